/*
 * Handles the outcome of a Facebook login started from LoginClickListener. On success, the token
 * and user id are kept, a profile request is sent asynchronously, and only when it answers is the
 * profile stored and the SignInTask started. Cancel and error only restore the button, with error
 * also showing a toast.
 */
package app.ui.social.login.view.listeners;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.login.LoginResult;
import com.jalvivio.client.android.app.activity.LoginClickListener;
import com.jalvivio.client.android.app.activity.SocialLogin;
import com.jalvivio.client.android.app.util.AppUtil;

import org.json.JSONObject;

/**
 * Facebook login of the social login screen: keeps the Facebook token and user id, reads the
 * profile details (e-mail, birthday, location) for the sign-up form, stores them, and signs in
 * with the Facebook account. A failed or cancelled login enables the button again.
 */
public class FacebookLoginCallback implements FacebookCallback<LoginResult> {
    /**
     * The click listener that started the login; its socialLogin is the screen that every callback
     * writes to.
     */
    public final LoginClickListener clickListener;

    public FacebookLoginCallback(LoginClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        final SocialLogin socialLogin = clickListener.socialLogin;
        AccessToken accessToken = loginResult.getAccessToken();
        // The token and user id are set before the profile request, so they are already in place
        // when the sign-in starts in its callback.
        socialLogin.userAccessToken = accessToken.getToken();
        socialLogin.userID = accessToken.getUserId();
        // The sign-in runs inside this callback, so it always waits for the profile request,
        // whether that request succeeds or not.
        GraphRequest request = GraphRequest.newMeRequest(accessToken, new GraphRequest.GraphJSONObjectCallback() {
            @Override
            public void onCompleted(JSONObject user, GraphResponse response) {
                // With a null user, the birthday, location and e-mail keep their earlier values,
                // and the sign-in still goes ahead.
                if (user != null) {
                    socialLogin.userBirthday = user.optString("birthday", null);
                    JSONObject location = user.optJSONObject("location");
                    // location is an object, and only its "name" is kept; without the object, or
                    // without the name, userLocation becomes null.
                    socialLogin.userLocation = location != null ? location.optString("name", null) : null;
                    // A missing e-mail saves null under user_Email.
                    AppUtil.saveStringToPrefs(socialLogin, "user_Email", user.optString("email", null));
                }
                SocialLogin.refreshFacebookProfile(socialLogin);
                socialLogin.currentTask = socialLogin.new SignInTask(SocialLogin.getGuestFields(socialLogin)).execute();
            }
        });
        Bundle parameters = new Bundle();
        // The fields parameter decides what the me request returns, so each value read above has
        // to be named here.
        parameters.putString("fields", "id,name,email,first_name,last_name,birthday,location");
        request.setParameters(parameters);
        // executeAsync returns at once, and the callback above runs when the response arrives.
        request.executeAsync();
    }

    @Override
    public void onCancel() {
        // The button is enabled again so the user can retry.
        clickListener.socialLogin.facebookLoginButton.setEnabled(true);
    }

    @Override
    public void onError(FacebookException error) {
        clickListener.socialLogin.facebookLoginButton.setEnabled(true);
        // The error's message is shown as a toast after the button is restored.
        AppUtil.showToast(clickListener.socialLogin, error.getMessage(), true);
    }
}
