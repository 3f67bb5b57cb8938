/*
 * Handles a click only by setting the clicked view's pressed state to true; it starts no activity.
 */
package app.ui.social.login.view.listeners;

import android.view.View;

import com.jalvivio.client.android.app.activity.SocialLogin;

/**
 * Home tab of the social login screen's bottom bar. Signed out, this screen is home, so the tab
 * only stays marked as the current one.
 */
public class HomeClickListener implements View.OnClickListener {
    public final SocialLogin socialLogin;

    public HomeClickListener(SocialLogin socialLogin) {
        this.socialLogin = socialLogin;
    }

    @Override
    public void onClick(View v) {
        // The pressed state is set and never cleared here, so the view keeps it until something
        // else resets it.
        v.setPressed(true);
    }
}
