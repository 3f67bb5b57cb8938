/*
 * Helpers for numbered token lists and string building. The index returned is unrelated to the
 * list's size.
 */
package common.text.outline.helpers;

import android.widget.EditText;

import java.util.List;

public class TextHelper {

    /**
     * Adds the token to the list and returns the next index (index + step).
     */
    public static int addToList(String token, List<String> list, int index, int step) {
        list.add(token);
        // For example, (t, list, 5, 2) adds t and returns 7, whatever the list holds.
        return index + step;
    }

    public static String concat(String first, String second) {
        // A null argument is appended as "null".
        return new StringBuilder().append(first).append(second).toString();
    }

    public static String join(String first, int second, String third) {
        // For example, ("Custom", 3, "Label") gives "Custom3Label".
        return new StringBuilder().append(first).append(second).append(third).toString();
    }

    public static int length(EditText editText) {
        return editText.getText().length();
    }

    /**
     * Adds the name with its number, e.g. ("Custom", 2) adds "Custom2".
     */
    public static void addNumbered(String name, int number, List<String> list) {
        list.add(name + number);
    }

    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }

    public static boolean isBlank(EditText editText) {
        // trim drops leading and trailing spaces, so text of only spaces counts as blank here,
        // unlike a length check.
        return editText.getText().toString().trim().isEmpty();
    }
}
