/*
 * Touch listener for the view returned by setReceipt.ComponentActivity$4. On a finger lift it
 * makes that view non-focusable. It then runs setTransitioning if the outer flag
 * ParcelableVolumeInfo is set, or shows a dialog if not. In both cases it passes the view and the
 * screen to a reflective helper. Returning false lets the view process the touch as well.
 */
package o;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

class setReceipt$30 implements View.OnTouchListener {
    final setReceipt outer;

    setReceipt$30(setReceipt receipt) {
        this.outer = receipt;
    }

    public boolean onTouch(View v, MotionEvent event) {
        try {
            // Action 1 is ACTION_UP, so the transition or dialog starts once per tap rather than
            // on the press.
            if (event.getAction() == 1) {
                setReceipt.ComponentActivity$4(this.outer).setFocusable(false);
                if (this.outer.ParcelableVolumeInfo) {
                    this.outer.setTransitioning();
                } else {
                    this.outer.showDialog(setVendorEtxRef.MediaMetadataCompat.SavedStateHandleController);
                }
                // Reached from both branches. A failure inside the helper is unwrapped to its
                // cause and rethrown unchecked.
                try {
                    ((Class) beforeTextChanged.read(126, (char) 6423, 16))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, Context.class)
                            .invoke(null, setReceipt.ComponentActivity$4(this.outer), this.outer);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
