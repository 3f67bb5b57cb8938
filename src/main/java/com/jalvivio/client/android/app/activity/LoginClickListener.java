/*
 * Click handler for the Facebook login button of a SocialLogin screen. Each click disables that
 * button and registers a new FacebookLoginCallback on the screen's shared CallbackManager.
 */
package com.jalvivio.client.android.app.activity;

import android.view.View;

import app.ui.social.login.view.listeners.FacebookLoginCallback;

public class LoginClickListener implements View.OnClickListener {
    public final SocialLogin socialLogin;

    public LoginClickListener(SocialLogin socialLogin) {
        this.socialLogin = socialLogin;
    }

    @Override
    public void onClick(View view) {
        socialLogin.facebookLoginButton.setEnabled(false);
        // Callback registration
        socialLogin.facebookLoginButton.registerCallback(socialLogin.callbackManager, new FacebookLoginCallback(this));
    }
}
