/*
 * Returns an EditText's current text as a String.
 */
package common.ui.text.util;

import android.widget.EditText;

public class TextHelper {

    public static String getText(EditText editText) {
        return editText.getText().toString();
    }
}
