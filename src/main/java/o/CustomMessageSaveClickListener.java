/*
 * Click handler for a custom-message dialog. It first runs a reflected static method on the
 * clicked view. It then stores the typed text both in the owning activity's setCheckable field and
 * under the Custom_msg preference. Finally it closes the dialog and calls setTitle.
 */
package o;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

/**
 * Saves the typed custom message, then closes the dialog.
 */
class CustomMessageSaveClickListener implements View.OnClickListener {
    final updateGuestPBM$3 this$1;
    final AlertDialog val$dialog;
    final EditText val$input;

    CustomMessageSaveClickListener(updateGuestPBM$3 this$1, EditText editText, AlertDialog alertDialog) {
        this.this$1 = this$1;
        this.val$input = editText;
        this.val$dialog = alertDialog;
    }

    /**
     * If the reflected call throws, the exception escapes before anything is saved, and the dialog
     * stays open.
     */
    public void onClick(View v) {
        // hands the click to a class resolved at runtime
        try {
            ((Class<?>) beforeTextChanged.read(126, (char) 6423, 16))
                    .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class).invoke(null, v);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            // Unwraps the target's own exception when reflection wraps it, so the caller sees the
            // original throwable.
            throw rethrow(cause != null ? cause : e);
        }
        // Unlike the email handlers, the text is not trimmed, so leading and trailing spaces are
        // stored as typed.
        String orig_msg = this.val$input.getText().toString();
        // The activity field and the stored preference receive the same text, keeping the two in
        // step.
        this.this$1.this$0.setCheckable = this.val$input.getText().toString();
        // Edits the preferences returned by the static
        // updateGuestPBM.MediaBrowserCompat$SearchResultReceiver().
        SharedPreferences.Editor eMsg = updateGuestPBM.MediaBrowserCompat$SearchResultReceiver().edit();
        eMsg.putString("Custom_msg", orig_msg);
        // commit writes synchronously, so the value is on disk before the dialog closes and
        // setTitle runs.
        eMsg.commit();
        // Hands the owning activity to the static overload after the commit, so it runs with the
        // new message already stored.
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
