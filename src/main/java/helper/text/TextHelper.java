/*
 * Seeds a StringBuilder, and text must not be null.
 */
package helper.text;

public class TextHelper {

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder(text);
    }
}
