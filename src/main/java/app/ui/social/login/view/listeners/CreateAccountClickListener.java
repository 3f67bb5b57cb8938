/*
 * Passes a tap on create account to SocialLogin.showSignInOrJoinSheet, which holds all the logic.
 */
package app.ui.social.login.view.listeners;

import android.view.View;

import com.jalvivio.client.android.app.activity.SocialLogin;

/**
 * "Create account" of the social login screen: offers signing in with an existing card or joining.
 */
public class CreateAccountClickListener implements View.OnClickListener {
    public final SocialLogin socialLogin;

    public CreateAccountClickListener(SocialLogin socialLogin) {
        this.socialLogin = socialLogin;
    }

    @Override
    public void onClick(View v) {
        SocialLogin.showSignInOrJoinSheet(socialLogin);
    }
}
