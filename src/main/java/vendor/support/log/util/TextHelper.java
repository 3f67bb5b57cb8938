/*
 * Logs an exception's toString at error level under the tag given.
 */
package vendor.support.log.util;

import android.util.Log;

public class TextHelper {

    public static void logError(String tag, Exception e) {
        Log.e(tag, e.toString());
    }
}
