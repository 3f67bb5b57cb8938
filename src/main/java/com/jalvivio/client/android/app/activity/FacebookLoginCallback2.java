/*
 * On success, copies the token and user id onto the activity and asks the Graph API for the user's
 * profile fields. When that answer arrives, it fills the birthday and location and stores the
 * e-mail, then stores the profile details, sets the fromfb flag and starts a sign-in task with
 * guest fields. Cancel and error both re-enable the Facebook button.
 */
package com.jalvivio.client.android.app.activity;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.jalvivio.client.android.app.util.AppUtil;

import org.json.JSONObject;

/**
 * Facebook login of the sign-in/sign-up screen: keeps the Facebook token and user id, reads the
 * profile details, stores them, and signs in with the Facebook account; an account the server does
 * not know leads to the link-or-join sheet of the screen.
 */
public class FacebookLoginCallback2 implements FacebookCallback<LoginResult> {
    public final SignInSignUpActivityDesign1 activity;

    public FacebookLoginCallback2(SignInSignUpActivityDesign1 activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        AccessToken accessToken = loginResult.getAccessToken();
        // Set before the Graph request, so the token and id are on the activity even if the
        // profile request fails.
        activity.userAccessToken = accessToken.getToken();
        activity.userID = accessToken.getUserId();
        GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject user, GraphResponse response) {
                // A failed Graph request gives a null user; the details below and the sign-in
                // still run, without a new birthday, location or e-mail.
                if (user != null) {
                    activity.userBirthday = user.optString("birthday", null);
                    JSONObject location = user.optJSONObject("location");
                    // A missing location object makes userLocation null rather than keeping an
                    // older value.
                    activity.userLocation = location != null ? location.optString("name", null) : null;
                    AppUtil.saveStringToPrefs(activity, "user_Email", user.optString("email", null));
                }
                SignInSignUpActivityDesign1.storeFacebookUserDetails(activity);
                AppUtil.saveBoolToPrefs(activity, "fromfb", true);
                // Runs inside the Graph callback, so sign-in always waits for the profile request
                // to finish; the task handle is kept on the activity.
                activity.mTask = activity.new SignInTask(activity.buildGuestFields()).execute();
            }
        });
        Bundle parameters = new Bundle();
        // Only the listed fields are requested, so the callback reads nothing beyond them.
        parameters.putString("fields", "id,name,email,first_name,last_name,birthday,location");
        request.setParameters(parameters);
        request.executeAsync();
    }

    @Override
    public void onCancel() {
        // Re-enabled so the user can try again; the success path leaves the button as it is.
        activity.facebookLoginButton.setEnabled(true);
    }

    @Override
    public void onError(FacebookException error) {
        activity.facebookLoginButton.setEnabled(true);
        // The SDK's error text is shown as a toast.
        AppUtil.showToast(activity, error.getMessage(), true);
    }
}
