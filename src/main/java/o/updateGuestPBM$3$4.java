/*
 * Keeps a button enabled only while the watched text has non-whitespace content; only
 * onTextChanged acts.
 */
package o;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

class updateGuestPBM$3$4 implements TextWatcher {
    final updateGuestPBM$3 this$1;
    final Button val$button;

    updateGuestPBM$3$4(updateGuestPBM$3 this$1, Button button) {
        this.this$1 = this$1;
        this.val$button = button;
    }

    public void beforeTextChanged(CharSequence s, int start, int i, int i2) {
    }

    public void onTextChanged(CharSequence s, int start, int i, int i2) {
        // For example, "   " trims to length 0 and disables the button, while " a" enables it.
        if (s.toString().trim().length() > 0) {
            this.val$button.setEnabled(true);
        } else {
            this.val$button.setEnabled(false);
        }
    }

    public void afterTextChanged(Editable edt) {
    }
}
