/*
 * On a matching dialog button it notifies an optional listener and closes the dialog, and for any
 * other button it does nothing.
 */
package o;

import android.app.Dialog;

public class weekOfWeekyear$87 implements AlertDialogButtonListener {
    final MessageDialogClosedListener callback;

    public weekOfWeekyear$87(MessageDialogClosedListener callback) {
        this.callback = callback;
    }

    @Override
    public void IconCompatParcelizer(int i, Dialog dialog, String str) {
        // A null callback is allowed; the dialog still closes without any notification.
        if (i == setVendorEtxRef.MediaMetadataCompat.getImageListener) {
            if (this.callback != null) {
                this.callback.read();
            }
            dialog.dismiss();
        }
    }
}
