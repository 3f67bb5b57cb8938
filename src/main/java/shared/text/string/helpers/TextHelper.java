/*
 * Helpers that build a two-entry string map, join strings, put a builder's result into a map, and
 * write debug log lines.
 */
package shared.text.string.helpers;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class TextHelper {

    /**
     * Returns a new, modifiable map holding the two given entries.
     */
    public static Map<String, String> mapOf(String key1, String value1, String key2, String value2) {
        Map<String, String> map = new HashMap<String, String>();
        map.put(key1, value1);
        // If both keys are equal the second put overwrites the first, leaving one entry holding
        // value2.
        map.put(key2, value2);
        return map;
    }

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    public static String concat(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third).toString();
    }

    /**
     * Appends the value to the builder and puts the builder's text into the map under the key.
     */
    public static void appendAndPut(StringBuilder builder, String value, Map<String, String> map, String key) {
        // The append changes the caller's builder, so appending "a" then "b" to "x" puts "xa" and
        // then "xab".
        map.put(key, builder.append(value).toString());
    }

    public static void debug(String tag, String message) {
        // String.valueOf turns a null message into the text null.
        Log.d(tag, String.valueOf(message));
    }
}
