/*
 * Runs on every global layout pass and toggles socialLogin.bottomBar by comparing the visible
 * window frame with the root view height. barHiddenForKeyboard links each hide to the later show.
 */
package app.ui.social.login.view.listeners;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.jalvivio.client.android.app.activity.SocialLogin;

/**
 * Watches the social login screen's root view for the soft keyboard: while the keyboard takes
 * more than a quarter of the root's height a shown bottom bar is hidden, so it does not ride up
 * over the form, and it comes back when the keyboard goes.
 */
public class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SocialLogin socialLogin;
    public final View rootView;
    /**
     * True only from a hide by this listener until the next layout without the keyboard, so a bar
     * hidden for any other reason is never brought back here.
     */
    public boolean barHiddenForKeyboard;

    public GlobalLayoutListener(SocialLogin socialLogin, View rootView) {
        this.socialLogin = socialLogin;
        this.rootView = rootView;
    }

    @Override
    public void onGlobalLayout() {
        View bottomBar = socialLogin.bottomBar;
        // Before the bar exists nothing is measured.
        if (bottomBar == null) {
            return;
        }
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int rootHeight = rootView.getRootView().getHeight();
        // Example: a root height of 2000 px and a visible bottom of 1100 px leave 900 px covered,
        // more than 2000/4 = 500, so the keyboard counts as shown.
        boolean keyboardShown = rootHeight - visible.bottom > rootHeight / 4;
        if (keyboardShown && bottomBar.getVisibility() == View.VISIBLE) {
            bottomBar.setVisibility(View.GONE);
            barHiddenForKeyboard = true;
        } else if (!keyboardShown && barHiddenForKeyboard) {
            bottomBar.setVisibility(View.VISIBLE);
            barHiddenForKeyboard = false;
        }
    }
}
