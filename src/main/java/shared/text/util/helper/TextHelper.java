/*
 * One helper that joins two strings, where a null piece becomes the text null.
 */
package shared.text.util.helper;

public class TextHelper {

    public static String concat(String first, String second) {
        return new StringBuilder().append(first).append(second).toString();
    }
}
