/*
 * Starts ResetPassword from SocialLogin and passes the current contents of the userName field
 * under the extra "username".
 */
package app.ui.social.login.view.listeners;

import android.content.Intent;
import android.view.View;

import com.jalvivio.client.android.app.activity.ResetPassword;
import com.jalvivio.client.android.app.activity.SocialLogin;

/**
 * "Forgot password" of the social login screen: opens the password reset with the username typed
 * so far.
 */
public class ForgotPasswordClickListener implements View.OnClickListener {
    public final SocialLogin socialLogin;

    public ForgotPasswordClickListener(SocialLogin socialLogin) {
        this.socialLogin = socialLogin;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(socialLogin, ResetPassword.class);
        // The text is sent as typed, without trimming, and may be empty; ResetPassword gets
        // whatever the field holds at the moment of the click.
        intent.putExtra("username", socialLogin.userName.getText().toString());
        socialLogin.startActivity(intent);
    }
}
