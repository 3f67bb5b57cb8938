/*
 * Helpers for a phone number field.
 */
package common.ui.text.input;

import android.telephony.PhoneNumberFormattingTextWatcher;
import android.widget.EditText;

public class TextHelper {

    /**
     * Formats the field's text as a phone number while the user types.
     */
    public static void applyPhoneFormatting(EditText editText) {
        // The watcher formats by the country of the locale current when it is created.
        editText.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
    }

    public static String getText(EditText editText) {
        return editText.getText().toString();
    }
}
