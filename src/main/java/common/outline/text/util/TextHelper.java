/*
 * EditText accessors for the length and text of the contents, plus a StringBuilder seeded with
 * given text.
 */
package common.outline.text.util;

import android.widget.EditText;

public class TextHelper {

    public static int textLength(EditText editText) {
        return editText.getText().length();
    }

    public static StringBuilder newBuilder(String text) {
        // new StringBuilder(null) throws NullPointerException, so text must not be null.
        return new StringBuilder(text);
    }

    public static String textOf(EditText editText) {
        return editText.getText().toString();
    }
}
