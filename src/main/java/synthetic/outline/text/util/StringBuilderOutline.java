/*
 * String helpers: wrap text in a new StringBuilder, or concatenate two strings.
 */
package synthetic.outline.text.util;

public class StringBuilderOutline {

    public static StringBuilder builderOf(String text) {
        return new StringBuilder(text);
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
