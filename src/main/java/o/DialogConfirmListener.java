/*
 * Confirms a choice: it closes the dialog, then gives the callback the TextView's current text as
 * a string.
 */
package o;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

public class DialogConfirmListener implements View.OnClickListener {
    final Dialog dialog;
    final TextView textView;
    final Callback callback;

    public DialogConfirmListener(Dialog dialog, TextView textView, Callback callback) {
        this.dialog = dialog;
        this.textView = textView;
        this.callback = callback;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        // Read at click time, so the callback gets whatever the view holds then, an empty string
        // if it has no text.
        String text = textView.getText().toString();
        callback.onWeekConfirmed(text);
    }
}
