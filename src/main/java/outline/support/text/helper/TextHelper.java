/*
 * Builder helpers that start a builder, wrap an int between two strings, or finish a builder into
 * a TextView's text.
 */
package outline.support.text.helper;

import android.widget.TextView;

public class TextHelper {

    public static StringBuilder beginBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder joinAround(String start, int value, String end) {
        // For example ("(", 3, ")") returns a builder holding "(3)".
        return new StringBuilder(start).append(value).append(end);
    }

    public static void appendAndSetText(StringBuilder builder, String suffix, TextView view) {
        view.setText(builder.append(suffix).toString());
    }
}
