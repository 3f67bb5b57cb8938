/*
 * Debug-level logging helper.
 */
package debug.log.util.text;

import android.util.Log;

public class TextHelper {

    public static void d(String tag, String message) {
        // String.valueOf makes a null message log as "null".
        Log.d(tag, String.valueOf(message));
    }
}
