/*
 * Logs an exception's toString at error level under the tag given.
 */
package support.common.util.text;

import android.util.Log;

public class TextHelper {

    public static void logException(String tag, Exception e) {
        Log.e(tag, e.toString());
    }
}
