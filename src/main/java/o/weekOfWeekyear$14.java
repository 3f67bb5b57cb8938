/*
 * Dismisses the dialog when the button id equals
 * setVendorEtxRef.MediaMetadataCompat.getImageListener; any other id leaves it open.
 */
package o;

import android.app.Dialog;

public class weekOfWeekyear$14 implements AlertDialogButtonListener {
    @Override
    public void IconCompatParcelizer(int id, Dialog dialog, String text) {
        if (id == setVendorEtxRef.MediaMetadataCompat.getImageListener) {
            dialog.dismiss();
        }
    }
}
