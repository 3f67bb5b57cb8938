/*
 * Layout listener that, on every global layout pass, compares the window's visible frame with the
 * root height. It hides or restores the sign-up screen's bottom Next button from that comparison.
 */
package signup.ui.root.layout.keyboard.listener;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.jalvivio.client.android.app.activity.SignUpActivity;

/**
 * Watches the sign-up form's root view for the soft keyboard: while the keyboard takes more than a
 * quarter of the root's height a shown bottom Next button is hidden, so it does not ride up over
 * the fields, and it comes back when the keyboard goes.
 */
public class SignUpGlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SignUpActivity signUpActivity;
    public final View rootView;
    /**
     * Records that this listener hid the button, so it restores only a button it hid itself and
     * not one hidden by the screen.
     */
    public boolean buttonHiddenForKeyboard;

    public SignUpGlobalLayoutListener(SignUpActivity signUpActivity, View rootView) {
        this.signUpActivity = signUpActivity;
        this.rootView = rootView;
    }

    @Override
    public void onGlobalLayout() {
        View bottomNextButton = signUpActivity.bottomNextButton;
        // A null button means there is nothing to toggle, so the pass is skipped.
        if (bottomNextButton == null) {
            return;
        }
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        int rootHeight = rootView.getRootView().getHeight();
        // With a 2000 px root and a visible bottom at 1200, 800 is covered, more than 500, so the
        // keyboard counts as shown. A bottom at 1900 covers only 100, so it does not.
        boolean keyboardShown = rootHeight - visible.bottom > rootHeight / 4;
        if (keyboardShown && bottomNextButton.getVisibility() == View.VISIBLE) {
            bottomNextButton.setVisibility(View.GONE);
            buttonHiddenForKeyboard = true;
        } else if (!keyboardShown && buttonHiddenForKeyboard) {
            bottomNextButton.setVisibility(View.VISIBLE);
            buttonHiddenForKeyboard = false;
        }
    }
}
