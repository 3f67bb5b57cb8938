/*
 * Static helpers: textOf copies an EditText's text into a String, and concat joins string, int and
 * string, so "id", 7, "x" gives "id7x".
 */
package app.util.text;

import android.widget.EditText;

public class TextHelper {

    public static String textOf(EditText editText) {
        return editText.getText().toString();
    }

    public static String concat(String first, int second, String third) {
        return new StringBuilder().append(first).append(second).append(third).toString();
    }
}
