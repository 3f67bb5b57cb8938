/*
 * Resets the username field's error on every touch event it receives, down, move and up alike,
 * without handling the touch itself.
 */
package login.listeners;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.jalvivio.client.android.app.activity.LoginActivity;

/**
 * Username field of the username/password sign-in: a touch clears the field's error mark; the
 * touch itself goes on to the field.
 */
public class UsernameTouchListener implements View.OnTouchListener {
    public final LoginActivity loginActivity;

    public UsernameTouchListener(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        loginActivity.usernameField.setError(null);
        // Returning false lets the field go on handling the touch normally.
        return false;
    }
}
