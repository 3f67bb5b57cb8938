/*
 * Checks the login fields in order, username first and then password, and shows a toast for the
 * first one that is empty. Otherwise it starts SocialLogin's SignInTask and keeps the task in
 * currentTask.
 */
package app.ui.social.login.view.listeners;

import android.view.View;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.SocialLogin;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * Sign-in button of the social login screen: hides the keyboard, checks the fields and signs in
 * with username and password. A sign-in the server refuses then shows the invalid-input message
 * (invalidInputPending).
 */
public class SignInClickListener implements View.OnClickListener {
    public final SocialLogin socialLogin;

    public SignInClickListener(SocialLogin socialLogin) {
        this.socialLogin = socialLogin;
    }

    @Override
    public void onClick(View v) {
        SocialLogin.hideKeyboard(socialLogin);
        // The username is trimmed, so a name made only of spaces counts as empty. The password is
        // not trimmed, so a password of spaces passes.
        if (socialLogin.userName.getText().toString().trim().length() == 0) {
            AppUtil.showToast(socialLogin, socialLogin.getString(R.string.username_invalid), true);
        } else if (socialLogin.passWord.getText().toString().length() == 0) {
            AppUtil.showToast(socialLogin, socialLogin.getString(R.string.password_invalid), true);
        } else {
            // Set before the task is started, so the flag is already raised when the task reports
            // back.
            socialLogin.invalidInputPending = true;
            // getSignInFields runs at click time, so the task works on the field values as they
            // stand at this click.
            socialLogin.currentTask = socialLogin.new SignInTask(SocialLogin.getSignInFields(socialLogin)).execute();
        }
    }
}
