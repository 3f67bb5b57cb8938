/*
 * Normalises text input so that blank and missing values are both treated as null.
 */
package com.jalvivio.client.android.util;

public class StringUtil {

    /**
     * Returns the value without leading and trailing white space, or null when the value is null
     * or blank.
     */
    public static String trimOrNull(String value) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        // For example, "  ab " gives "ab", while "   " trims to length 0 and gives null.
        return trimmed.length() == 0 ? null : trimmed;
    }
}
