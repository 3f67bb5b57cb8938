/*
 * Handles a dialog button click. It first passes the view to a class resolved at runtime, then
 * calls the activity's MediaBrowserCompat$SearchResultReceiver, closes the dialog and calls
 * setTitle on the activity.
 */
package o;

import android.app.AlertDialog;
import android.view.View;

class updateGuestPBM$3$1 implements View.OnClickListener {
    final updateGuestPBM$3 this$1;
    final AlertDialog val$dialog;

    updateGuestPBM$3$1(updateGuestPBM$3 this$1, AlertDialog alertDialog) {
        this.this$1 = this$1;
        this.val$dialog = alertDialog;
    }

    public void onClick(View v) {
        // hands the click to a class resolved at runtime
        try {
            ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class).invoke(null, v);
        } catch (Throwable e) {
            // Unwraps the InvocationTargetException cause so the target's own exception
            // propagates.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        // These three steps are reached only if the reflective call did not throw.
        updateGuestPBM.MediaBrowserCompat$SearchResultReceiver(this.this$1.this$0);
        this.val$dialog.cancel();
        this.this$1.this$0.setTitle();
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
