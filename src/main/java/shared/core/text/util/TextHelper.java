/*
 * Two helpers: one starts a StringBuilder from text, and one logs an exception's toString at error
 * level.
 */
package shared.core.text.util;

import android.util.Log;

public class TextHelper {

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }

    public static void logException(String tag, Exception e) {
        Log.e(tag, e.toString());
    }
}
