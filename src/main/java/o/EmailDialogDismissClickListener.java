/*
 * Handles a dialog button click in a fixed order. It first passes the View to a static method
 * found by reflection. It then calls a static updateGuestPBM helper on the outer activity, cancels
 * the dialog and calls setPopupCallback on that activity. The activity is reached through
 * this$1.this$0, the outer instance of the enclosing updateGuestPBM$10.
 */
package o;

import android.app.AlertDialog;
import android.view.View;

/**
 * Click handler for a dialog button that closes the dialog and then calls setPopupCallback on the
 * outer activity.
 */
class EmailDialogDismissClickListener implements View.OnClickListener {
    final updateGuestPBM$10 this$1;
    final AlertDialog val$dialog;

    EmailDialogDismissClickListener(updateGuestPBM$10 this$1, AlertDialog dialog) {
        this.this$1 = this$1;
        this.val$dialog = dialog;
    }

    public void onClick(View v) {
        // hands the click to a class resolved at runtime
        try {
            ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class).invoke(null, v);
        } catch (Throwable e) {
            // Reflection wraps failures from the target in InvocationTargetException, so the
            // underlying cause is rethrown when present and the wrapper otherwise.
            Throwable cause = e.getCause();
            throw rethrow(cause != null ? cause : e);
        }
        // This runs only after the reflective call returns normally; if that call throws, the
        // dialog stays open.
        updateGuestPBM.MediaBrowserCompat$SearchResultReceiver(this.this$1.this$0);
        // The helper runs while the dialog is still showing, and setPopupCallback comes only after
        // cancel.
        this.val$dialog.cancel();
        this.this$1.this$0.setPopupCallback();
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased, so the original throwable leaves unchanged; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
