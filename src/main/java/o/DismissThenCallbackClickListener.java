/*
 * Click listener that dismisses its dialog, then forwards the clicked view to an optional
 * callback.
 */
package o;

import android.app.Dialog;
import android.view.View;

public class DismissThenCallbackClickListener implements View.OnClickListener {
    final Dialog dialog;
    final MessageDialogCallbacks.CustomActionResultReceiver listener;

    public DismissThenCallbackClickListener(Dialog dialog, MessageDialogCallbacks.CustomActionResultReceiver listener) {
        this.dialog = dialog;
        this.listener = listener;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Dismissal comes first, so the callback runs with the dialog already closed; a null
        // listener just dismisses.
        this.dialog.dismiss();
        MessageDialogCallbacks.CustomActionResultReceiver customActionResultReceiver = this.listener;
        if (customActionResultReceiver != null) {
            customActionResultReceiver.read(view);
        }
    }
}
