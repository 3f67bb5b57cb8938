/*
 * Dialog button callback. It compares the pressed button with
 * setBitmap.MediaDescriptionCompat.logSlowRequests, dismisses the dialog on a match, and ignores
 * the text argument.
 */
package o;

import android.app.Dialog;

class CheckInSignInAlertListener implements AlertDialogButtonListener {

    final StoreMenuItemClickListener outer;

    CheckInSignInAlertListener(StoreMenuItemClickListener outer) {
        this.outer = outer;
    }

    @Override
    public void IconCompatParcelizer(int buttonPressed, Dialog dialog, String text) {
        // Every other button is ignored, so the dialog then stays on screen.
        if (buttonPressed == setBitmap.MediaDescriptionCompat.logSlowRequests)
            dialog.dismiss();

    }

}
