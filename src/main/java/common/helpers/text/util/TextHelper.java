/*
 * Small helpers for views, token lists and logging. addToken and addTokenIfPresent both return
 * index + step whether or not they added the token, so a caller's index advances the same way
 * either way.
 */
package common.helpers.text.util;

import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

public class TextHelper {

    public static boolean isEmptyText(TextView textView) {
        // TextUtils.isEmpty is true for null or zero-length text, so text made only of spaces
        // counts as not empty.
        return TextUtils.isEmpty(textView.getText());
    }

    public static boolean isEmptyEditText(EditText editText) {
        return TextUtils.isEmpty(editText.getText());
    }

    /**
     * Adds the token to the list and returns the next index (index + step).
     */
    public static int addToken(String token, List<String> list, int index, int step) {
        list.add(token);
        return index + step;
    }

    /**
     * Adds the token to the list unless it is empty, and returns the next index (index + step).
     */
    public static int addTokenIfPresent(String token, List<String> list, int index, int step) {
        // For example, with index 3 and step 1, an empty or null token adds nothing but still
        // returns 4.
        if (!TextUtils.isEmpty(token)) {
            list.add(token);
        }
        return index + step;
    }

    public static StringBuilder createBuilder(String text) {
        return new StringBuilder(text);
    }

    public static void logIteration(String tag, int iteration, String suffix) {
        // Logs at info level, e.g. (tag, 3, " done") logs "3 done".
        Log.i(tag, iteration + suffix);
    }

    /**
     * Adds the name with its number, e.g. ("Custom", 2) adds "Custom2".
     */
    public static void addFieldName(String name, int number, List<String> list) {
        list.add(name + number);
    }

    public static String withPrefix(String prefix, String text) {
        // A null prefix or text is appended as the word "null".
        return new StringBuilder().append(prefix).append(text).toString();
    }
}
