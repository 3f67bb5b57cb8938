/*
 * StringBuilder helpers for building labelled values.
 */
package lib.text.builder.util;

public class TextHelper {

    public static StringBuilder builderWith(String text) {
        return new StringBuilder(text);
    }

    public static void appendValue(StringBuilder builder, String value, char quote, String nextLabel) {
        // For example, ("5", '"', ",b=") appends 5",b= to the builder.
        builder.append(value).append(quote).append(nextLabel);
    }
}
