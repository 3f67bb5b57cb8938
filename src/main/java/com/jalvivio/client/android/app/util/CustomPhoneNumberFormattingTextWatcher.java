/*
 * Hands the field to the LeadingOneClearWatcher superclass, which holds all the behaviour; this
 * class adds no state or logic.
 */
package com.jalvivio.client.android.app.util;

import android.widget.EditText;

import o.LeadingOneClearWatcher;

/**
 * Formats a phone field as a phone number while typing and clears it when it starts with "1".
 */
public class CustomPhoneNumberFormattingTextWatcher extends LeadingOneClearWatcher {

    public CustomPhoneNumberFormattingTextWatcher(EditText editText) {
        super(editText);
    }
}
