package o;

import android.app.Dialog;

class onManagerReady$7$1 implements AlertDialogButtonListener {

    final onManagerReady$7 parent;

    onManagerReady$7$1(onManagerReady$7 parent) {
        super();
        this.parent = parent;
    }

    /**
     * Dismisses only for the getImageListener button. Other buttons keep the dialog open.
     */
    public void IconCompatParcelizer(final int button, final Dialog dialog, final String tag) {
        if (button == setVendorEtxRef.MediaMetadataCompat.getImageListener) {
            dialog.dismiss();
        }
    }
}
