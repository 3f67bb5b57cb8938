/*
 * Returns a TextView's current text as a String. The view must not be null.
 */
package com.shared.util.text;

import android.widget.TextView;

public class TextHelper {

    /** The text a field holds. */
    public static String getText(TextView view) {
        return view.getText().toString();
    }
}
