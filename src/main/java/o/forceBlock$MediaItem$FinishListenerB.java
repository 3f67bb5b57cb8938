/*
 * Dismisses the dialog, finishes the owning forceBlock activity and launches setToVerticalType,
 * but only for the one matching button id.
 */
package o;

import android.app.Dialog;
import android.content.Intent;

class forceBlock$MediaItem$FinishListenerB implements AlertDialogButtonListener{
    final forceBlock.MediaItem mediaItem;
    forceBlock$MediaItem$FinishListenerB(forceBlock.MediaItem item) {
        super();
        mediaItem=item;
    }
    @Override
    public void IconCompatParcelizer(int idx, Dialog dlg, String params) {
        // Other ids do nothing; finish runs before startActivity, and the finishing owner is still
        // used to launch the next screen.
        if (idx== setVendorEtxRef.MediaMetadataCompat.getImageListener) {
            dlg.dismiss();
            mediaItem.owner.finish();
            mediaItem.owner.startActivity(new Intent(mediaItem.owner, setToVerticalType.class));
        }
    }
}
