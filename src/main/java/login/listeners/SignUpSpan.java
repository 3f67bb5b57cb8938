/*
 * Acts as a clickable link inside text on the sign-in screen: a click starts SignUpActivity, and
 * drawing restyles the span's text.
 */
package login.listeners;

import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.LoginActivity;
import com.jalvivio.client.android.app.activity.SignUpActivity;

/**
 * The "Sign up" link in "Don't have an account? Sign up" of the username/password sign-in: opens
 * the sign-up form. Drawn underlined in the primary colour.
 */
public class SignUpSpan extends ClickableSpan {
    public final LoginActivity loginActivity;

    public SignUpSpan(LoginActivity loginActivity) {
        this.loginActivity = loginActivity;
    }

    @Override
    public void onClick(View widget) {
        // No extras are passed.
        loginActivity.startActivity(new Intent(loginActivity, SignUpActivity.class));
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The default styling is applied first and the underline and colour are set over it, so
        // these two settings win.
        super.updateDrawState(ds);
        ds.setUnderlineText(true);
        ds.setColor(loginActivity.getResources().getColor(R.color.primary_color));
    }
}
