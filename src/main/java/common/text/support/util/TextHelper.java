/*
 * String joining helpers.
 */
package common.text.support.util;

public class TextHelper {

    /**
     * Concatenation turns a null part into "null", e.g. ("a", null, "b") gives "anullb".
     */
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String appendAll(StringBuilder builder, String first, String second) {
        // Changes the builder passed in and returns its whole text, not just the appended parts.
        return builder.append(first).append(second).toString();
    }
}
