/*
 * Touch listener for the outer screen's setSubtitle view. On a finger lift it makes the view
 * non-focusable, shows a dialog and passes the view and the screen to a reflective helper. It
 * always returns false, so the view's own touch handling still runs.
 */
package o;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

class setReceipt$27 implements View.OnTouchListener {
    final setReceipt outer;

    setReceipt$27(setReceipt receipt) {
        this.outer = receipt;
    }

    public boolean onTouch(View v, MotionEvent event) {
        try {
            // Action 1 is MotionEvent.ACTION_UP, so down and move events go straight to return
            // false and the dialog opens once per tap.
            if (event.getAction() == 1) {
                this.outer.setSubtitle.setFocusable(false);
                this.outer.showDialog(setVendorEtxRef.MediaMetadataCompat.setWindowTitle);
                try {
                    ((Class) beforeTextChanged.read(126, (char) 6423, 16))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class, Context.class)
                            .invoke(null, this.outer.setSubtitle, this.outer);
                } catch (Throwable e) {
                    // Unwraps the exception that Method.invoke wraps around the helper's failure,
                    // so the real error is rethrown.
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
