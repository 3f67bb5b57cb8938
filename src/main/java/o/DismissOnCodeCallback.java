/*
 * Button callback that dismisses the dialog only when the code equals
 * setBitmap.MediaDescriptionCompat.logSlowRequests; any other code leaves it open.
 */
package o;

import android.app.Dialog;

public class DismissOnCodeCallback implements AlertDialogButtonListener {
    @Override
    public void IconCompatParcelizer(int num, Dialog dialog, String msg) {
        if (num == setBitmap.MediaDescriptionCompat.logSlowRequests) {
            dialog.dismiss();
        }
    }
}
