/*
 * EditText helpers: the field's text length, with or without surrounding whitespace, and the
 * platform's phone number formatting attached to a field.
 */
package ui.text.edit.util;

import android.telephony.PhoneNumberFormattingTextWatcher;
import android.widget.EditText;

public class TextHelper {

    public static int trimmedLength(EditText editText) {
        // The length is taken after trim, so a field holding only spaces gives 0.
        return editText.getText().toString().trim().length();
    }

    /**
     * Formats the field's text as a phone number while the user types.
     */
    public static void setUpPhoneInput(EditText editText) {
        editText.addTextChangedListener(new PhoneNumberFormattingTextWatcher());
    }

    public static int textLength(EditText editText) {
        return editText.getText().length();
    }
}
