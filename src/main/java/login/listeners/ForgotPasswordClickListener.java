/*
 * Opens ResetPassword from the sign-in screen and passes along the text of the username field.
 */
package login.listeners;

import android.content.Intent;
import android.view.View;

import com.jalvivio.client.android.app.activity.LoginActivity;
import com.jalvivio.client.android.app.activity.ResetPassword;

/**
 * "Forgot password" of the username/password sign-in: opens the password reset with the username
 * typed so far.
 */
public class ForgotPasswordClickListener implements View.OnClickListener {
    public final LoginActivity loginActivity;

    public ForgotPasswordClickListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(loginActivity, ResetPassword.class);
        // The text goes under the extra key "username" untrimmed, unlike LoginClickListener, which
        // trims it; an empty field passes an empty string.
        intent.putExtra("username", loginActivity.usernameField.getText().toString());
        loginActivity.startActivity(intent);
    }
}
