/*
 * Logs an exception's toString at error level, without the stack trace.
 */
package debug.log.util.helper;

import android.util.Log;

public class TextHelper {

    public static void log(String tag, Exception e) {
        Log.e(tag, e.toString());
    }
}
