/*
 * A phone-number formatting text watcher that empties its EditText whenever the text, after the
 * platform formatting has run, starts with the digit 1. The other two callbacks only delegate to
 * the superclass.
 */
package o;

import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.widget.EditText;

public class LeadingOneClearWatcher extends PhoneNumberFormattingTextWatcher {

    private EditText editText;

    public LeadingOneClearWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        super.onTextChanged(s, start, before, count);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        super.beforeTextChanged(s, start, count, after);
    }

    @Override
    public void afterTextChanged(Editable s) {
        super.afterTextChanged(s);
        // The check runs after super, so it sees the formatted text; any text starting with "1",
        // such as "1555", is cleared in full rather than trimmed.
        if (s.toString().startsWith("1")) {
            editText.setText("");
        }
    }
}
