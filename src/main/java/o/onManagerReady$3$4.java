/*
 * Alert-dialog button callback created by onManagerReady$3; it dismisses the dialog only when the
 * pressed button equals setVendorEtxRef.MediaMetadataCompat.getImageListener, ignoring every other
 * button.
 */
package o;

import android.app.Dialog;

class onManagerReady$3$4 implements AlertDialogButtonListener {

    final onManagerReady$3 parent;

    onManagerReady$3$4(onManagerReady$3 parent) {
        super();
        this.parent = parent;
    }

    public void IconCompatParcelizer(final int button, final Dialog dialog, final String tag) {
        if (button == setVendorEtxRef.MediaMetadataCompat.getImageListener) {
            dialog.dismiss();
        }
    }
}
