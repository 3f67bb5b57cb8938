/*
 * Joins two strings or seeds a builder. A null part joins as "null".
 */
package common.util.text.support;

public class TextHelper {

    public static StringBuilder builder(String text) {
        return new StringBuilder(text);
    }

    public static String join(String first, String second) {
        return new StringBuilder().append(first).append(second).toString();
    }
}
