/*
 * Reads an EditText's content, either its length or its text as a String.
 */
package app.support.text.util;

import android.widget.EditText;

public class TextHelper {

    public static int getLength(EditText editText) {
        return editText.getText().length();
    }

    public static String getText(EditText editText) {
        return editText.getText().toString();
    }
}
