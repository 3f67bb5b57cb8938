/*
 * StringBuilder seeding and error logging helpers.
 */
package common.util.text.helper;

import android.util.Log;

public class TextHelper {

    public static StringBuilder concat(String first, String second) {
        // Returns the builder so more can be appended. first must not be null.
        return new StringBuilder(first).append(second);
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    public static void report(String tag, Exception e) {
        // Logs only e.toString(), meaning the class and message, without the stack trace.
        Log.e(tag, e.toString());
    }
}
