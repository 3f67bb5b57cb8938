/*
 * String helpers that join two or three pieces through a StringBuilder. One helper appends to a
 * caller's builder and puts the result into a TextView.
 */
package outline.string.concat.helper;

import android.widget.TextView;

public class TextHelper {

    public static String concat(String first, String separator, String second) {
        // A null piece is appended as the text null, so ("a", "-", null) gives "a-null".
        return new StringBuilder().append(first).append(separator).append(second).toString();
    }

    public static String concatValue(String label, String value) {
        return new StringBuilder().append(label).append(value).toString();
    }

    public static String concatPair(String separator, String value) {
        return new StringBuilder().append(separator).append(value).toString();
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static void appendAndSetText(StringBuilder builder, String suffix, TextView view) {
        // Mutates the caller's builder, so reusing it keeps the appended suffix.
        view.setText(builder.append(suffix).toString());
    }
}
