/*
 * Small text helpers for emptiness and length checks on text fields, string joins, list appends,
 * builder starts and one debug log line.
 */
package outlined.support.text.helpers;

import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

public class TextHelper {

    public static boolean isTextEmpty(TextView textView) {
        // TextUtils.isEmpty is true for null or zero-length text, so a field holding only spaces
        // counts as not empty.
        return TextUtils.isEmpty(textView.getText());
    }

    public static boolean isEditTextEmpty(EditText editText) {
        return TextUtils.isEmpty(editText.getText());
    }

    /**
     * Adds the token to the list and returns the next index (index + step).
     */
    public static int addTokenAndAdvance(String token, List<String> list, int index, int step) {
        list.add(token);
        // For example index 4 and step 2 return 6, and the list grows by one either way.
        return index + step;
    }

    public static String concat(String first, String second) {
        return new StringBuilder().append(first).append(second).toString();
    }

    public static String concatThree(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third).toString();
    }

    public static int getTextLength(EditText editText) {
        return editText.getText().length();
    }

    public static void logDebug(String tag, int iteration, String suffix) {
        // The int and suffix are concatenated, so (tag, 3, " done") logs "3 done".
        Log.d(tag, iteration + suffix);
    }

    /**
     * Adds the name with its number, e.g. ("Custom", 2) adds "Custom2".
     */
    public static void addMissingCustomField(String name, int number, List<String> list) {
        // The number becomes decimal text, and duplicates are not checked, so the same name and
        // number can be added twice.
        list.add(name + number);
    }

    public static StringBuilder appendText(String text, String suffix) {
        return new StringBuilder(text).append(suffix);
    }

    public static StringBuilder newStringBuilder(String text) {
        return new StringBuilder(text);
    }
}
