/*
 * Handles a button press on the confirmation alert. The RemoteActionCompat code clears the
 * drainFused flag if it is set, then closes both the alert and the outer bottom sheet dialog. The
 * IconCompat code closes only the alert, and any other code does nothing.
 */
package o;

import android.app.Dialog;

class setDetectedCard$33$3 implements AlertDialogButtonListener {
    final setDetectedCard$33 this$1;

    setDetectedCard$33$3(setDetectedCard$33 setdetectedcard33) {
        this.this$1 = setdetectedcard33;
    }

    public void IconCompatParcelizer(int i, Dialog dialog, String str) {
        if (i == setVendorEtxRef.MediaMetadataCompat.RemoteActionCompat) {
            if (drainFused.MediaSessionCompat$QueueItem) {
                drainFused.MediaSessionCompat$QueueItem = false;
            }
            dialog.dismiss();
            // This closes the bottom sheet held by the enclosing listener, not just the alert that
            // received the click.
            this.this$1.val$dialog.dismiss();
        } else if (i == setVendorEtxRef.MediaMetadataCompat.IconCompat) {
            dialog.dismiss();
        }
    }
}
