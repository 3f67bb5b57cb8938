/*
 * EditText queries. inputLength and textLength give the same result.
 */
package common.text.util.helper;

import android.widget.EditText;

public class TextHelper {

    public static int inputLength(EditText editText) {
        return editText.getText().length();
    }

    public static boolean textEquals(EditText editText, String text) {
        // The comparison is exact and case-sensitive, and a null text gives false.
        return editText.getText().toString().equals(text);
    }

    public static int textLength(EditText editText) {
        return editText.getText().length();
    }
}
