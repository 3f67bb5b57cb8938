/*
 * Close callback for a message dialog. It is created with a StoreMenuItemClickListener reference,
 * and its read method has an empty body, so a close triggers nothing.
 */
package o;

import android.view.View;

class CheckInSignInPromptCloseListener implements MessageDialogCallbacks.CustomActionResultReceiver {

    final StoreMenuItemClickListener outer;

    CheckInSignInPromptCloseListener(StoreMenuItemClickListener outer) {
        this.outer = outer;
    }

    /**
     * Intentionally does nothing: the sign-in prompt is shown with this listener, so closing it
     * has no follow-up action.
     */
    @Override
    public void read(View v) {

    }
}
