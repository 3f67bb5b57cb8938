/*
 * Helpers for phone entry fields: one reads a field's text and one attaches formatting as the user
 * types.
 */
package shared.text.view.helper;

import android.telephony.PhoneNumberFormattingTextWatcher;
import android.widget.EditText;

public class TextHelper {

    public static String textOf(EditText editText) {
        return editText.getText().toString();
    }

    /**
     * Formats the field's text as a phone number while the user types.
     */
    public static void prepareField(EditText editText) {
        // Each call adds another watcher, so calling twice attaches two.
        editText.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
    }
}
