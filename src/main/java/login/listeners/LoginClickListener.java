/*
 * Checks the sign-in form in a fixed order: empty username, then email format when emails serve as
 * usernames, then empty password. It shows one toast for the first failure, and only a form that
 * passes all three starts SignInTask.
 */
package login.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.LoginActivity;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * Log-in button of the username/password sign-in: hides the keyboard, checks the fields and signs
 * in. A sign-in the server refuses then shows the invalid-input message (showInvalidInputError).
 */
public class LoginClickListener implements View.OnClickListener {
    public final LoginActivity loginActivity;

    public LoginClickListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onClick(View v) {
        // The keyboard can only be hidden through a focused view's window token, so nothing is
        // hidden when no view has focus.
        View focused = loginActivity.getCurrentFocus();
        if (focused != null) {
            InputMethodManager inputManager = (InputMethodManager) loginActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.hideSoftInputFromWindow(focused.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
        // The username is trimmed, so "   " counts as empty, while the password is taken as typed,
        // spaces included.
        String username = loginActivity.usernameField.getText().toString().trim();
        String password = loginActivity.passwordField.getText().toString();
        if (username.length() == 0) {
            AppUtil.showToast(loginActivity, loginActivity.getString(loginActivity.isEmailAsUsername ? R.string.email_unregistered : R.string.username_invalid), true);
        } else if (loginActivity.isEmailAsUsername && !loginActivity.emailValidator(username)) {
            AppUtil.showToast(loginActivity, loginActivity.getString(R.string.email_unregistered), true);
        } else if (password.length() == 0) {
            AppUtil.showToast(loginActivity, loginActivity.getString(R.string.password_invalid), true);
        } else {
            // The flag is set before the task starts, so it is already in place whenever the task
            // reads it.
            loginActivity.showInvalidInputError = true;
            loginActivity.runningTask = loginActivity.new SignInTask(loginActivity.buildFormGuestFields()).execute();
        }
    }
}
