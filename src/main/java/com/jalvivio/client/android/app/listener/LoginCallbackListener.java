/*
 * Carries a Facebook login result through a Graph "me" request to the server sign-in. On success
 * the access token and user id are copied onto HomeScreen at once, then an asynchronous Graph
 * request fetches profile fields. Its callback copies birthday, location name and e-mail,
 * refreshes the saved profile, and starts SignInTask, keeping it in mTask. Cancel and error both
 * re-enable the Facebook button, and error also shows the exception message as a toast.
 */
package com.jalvivio.client.android.app.listener;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.jalvivio.client.android.app.activity.HomeScreen;
import com.jalvivio.client.android.app.activity.LoginButtonClickListener;
import com.jalvivio.client.android.app.util.AppUtil;

import org.json.JSONObject;

/**
 * Facebook login of the launch screen: keeps the Facebook token and user id, reads the profile
 * details (e-mail, birthday, location) for the sign-up form, stores them, and signs in with the
 * Facebook account. A failed or cancelled login enables the button again.
 */
public class LoginCallbackListener implements FacebookCallback<LoginResult> {
    public final LoginButtonClickListener clickListener;

    public LoginCallbackListener(LoginButtonClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        final HomeScreen homeScreen = clickListener.homeScreen;
        AccessToken accessToken = loginResult.getAccessToken();
        // These fields are filled before the request is sent, so they are in place when the
        // callback runs.
        homeScreen.userAccessToken = accessToken.getToken();
        homeScreen.userID = accessToken.getUserId();
        GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject user, GraphResponse response) {
                // When user is null the profile fields keep their previous values, yet the saved
                // profile is still refreshed and the sign-in still starts below.
                if (user != null) {
                    homeScreen.userBirthday = user.optString("birthday", null);
                    JSONObject location = user.optJSONObject("location");
                    // Location is a nested object whose "name" is taken, or null when either is
                    // missing; for example {"location":{"name":"Paris"}} gives "Paris".
                    homeScreen.userLocation = location != null ? location.optString("name", null) : null;
                    AppUtil.saveStringToPrefs(homeScreen, "user_Email", user.optString("email", null));
                }
                HomeScreen.refreshSavedProfile(homeScreen);
                homeScreen.mTask = homeScreen.new SignInTask(homeScreen.createGuestAuthenticationFields()).execute();
            }
        });
        Bundle parameters = new Bundle();
        // Graph returns only the fields named here, so any field read in the callback must be
        // listed.
        parameters.putString("fields", "id,name,email,first_name,last_name,birthday,location");
        request.setParameters(parameters);
        request.executeAsync();
    }

    @Override
    public void onCancel() {
        // Re-enabling the button lets the user try again after backing out.
        clickListener.homeScreen.facebookLoginButton.setEnabled(true);
    }

    @Override
    public void onError(FacebookException error) {
        clickListener.homeScreen.facebookLoginButton.setEnabled(true);
        AppUtil.showToast(clickListener.homeScreen, error.getMessage(), true);
    }
}
