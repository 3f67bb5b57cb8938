/*
 * Builder and appending helpers, including showing masked text in a TextView.
 */
package helpers;

import android.widget.TextView;

public class AppendHelper {

    public static StringBuilder createBuilder(String text) {
        return new StringBuilder(text);
    }

    public static String appendText(String text, String suffix) {
        return new StringBuilder().append(text).append(suffix).toString();
    }

    /**
     * Shows the builder's text (the mask) followed by the given text in the view.
     */
    public static void setMaskedText(StringBuilder mask, String text, TextView textView) {
        // append changes the builder itself, so reusing a mask makes it grow. For example, mask
        // "**" with "12" shows "**12", and a later call with "34" shows "**1234".
        textView.setText(mask.append(text).toString());
    }
}
