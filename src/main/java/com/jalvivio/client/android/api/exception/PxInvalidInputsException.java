/*
 * A checked exception whose constructor flattens the per-field error map into its message through
 * joinMessages, then stores the map itself for field-by-field lookup.
 */
package com.jalvivio.client.android.api.exception;

import java.util.List;
import java.util.Map;

/**
 * The server refused one or more input fields ("invalidInputs" / "invalid_request"). getErrorsByField
 * maps each field name to its messages; the exception message is all those messages, one per line,
 * so it can be shown as is.
 */
public class PxInvalidInputsException extends Exception {
    private static final long serialVersionUID = 1L;

    private final Map<String, List<String>> errorsByField;

    public PxInvalidInputsException(Map<String, List<String>> errorsByField) {
        // joinMessages is static because it must run inside the super call, before any field of
        // this object is set.
        super(joinMessages(errorsByField));
        this.errorsByField = errorsByField;
    }

    public Map<String, List<String>> getErrorsByField() {
        return errorsByField;
    }

    private static String joinMessages(Map<String, List<String>> errorsByField) {
        StringBuilder message = new StringBuilder();
        // A null map gives an empty message rather than a NullPointerException.
        if (errorsByField != null) {
            for (List<String> fieldErrors : errorsByField.values()) {
                for (String fieldError : fieldErrors) {
                    // A newline goes before every message except the first, so a map of user to
                    // [A] and email to [B, C] yields "A\nB\nC", in the map's iteration order.
                    if (message.length() > 0) {
                        message.append('\n');
                    }
                    message.append(fieldError);
                }
            }
        }
        return message.toString();
    }
}
