/*
 * Enables or disables the captured Button on each text change. It judges the whole current text
 * rather than the changed range, so deleting back to blanks disables the button again.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

/**
 * Keeps a button disabled until the watched text holds something besides whitespace.
 */
class EmailDialogSaveButtonWatcher implements TextWatcher {
    final updateGuestPBM$10 this$1;
    final Button val$button;

    /**
     * Nothing here sets the button's state at construction, so it keeps its prior state until the
     * first edit.
     */
    EmailDialogSaveButtonWatcher(updateGuestPBM$10 this$1, Button button) {
        this.this$1 = this$1;
        this.val$button = button;
    }

    public void beforeTextChanged(CharSequence s, int start, int i, int i2) {
    }

    public void onTextChanged(CharSequence s, int start, int i, int i2) {
        // Trimming first means input made only of spaces counts as empty and keeps the button
        // disabled.
        if (s.toString().trim().length() > 0) {
            this.val$button.setEnabled(true);
        } else {
            this.val$button.setEnabled(false);
        }
    }

    public void afterTextChanged(Editable edt) {
    }
}
