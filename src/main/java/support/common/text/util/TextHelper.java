/*
 * Static helpers over an EditText's current text: the text as a string, its length, and a
 * StringBuilder that joins two strings.
 */
package support.common.text.util;

import android.widget.EditText;

public class TextHelper {

    public static String textOf(EditText editText) {
        return editText.getText().toString();
    }

    public static int lengthOf(EditText editText) {
        return editText.getText().length();
    }

    public static StringBuilder join(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
