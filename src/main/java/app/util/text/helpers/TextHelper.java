/*
 * Counts the characters of an EditText's current text without first converting it to a String.
 */
package app.util.text.helpers;

import android.widget.EditText;

public class TextHelper {

    public static int textLength(EditText editText) {
        return editText.getText().length();
    }
}
