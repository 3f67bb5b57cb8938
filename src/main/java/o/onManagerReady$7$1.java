/*
 * Alert-dialog button callback holding a FacebookLoginResultCallback; the button equal to
 * setVendorEtxRef.MediaMetadataCompat.getImageListener dismisses the dialog, and any other button
 * leaves it open.
 */
package o;

import android.app.Dialog;

class onManagerReady$7$1 implements AlertDialogButtonListener {

    final FacebookLoginResultCallback parent;

    onManagerReady$7$1(FacebookLoginResultCallback parent) {
        super();
        this.parent = parent;
    }

    public void IconCompatParcelizer(final int button, final Dialog dialog, final String tag) {
        if (button == setVendorEtxRef.MediaMetadataCompat.getImageListener) {
            dialog.dismiss();
        }
    }
}
