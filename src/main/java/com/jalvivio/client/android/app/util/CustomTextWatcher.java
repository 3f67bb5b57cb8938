/*
 * Holds the field it watches and reacts only after each edit, leaving the other two callbacks
 * empty, so the text is never reformatted.
 */
package com.jalvivio.client.android.app.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Phone field watcher for configured lengths that are not formatted: the digits stay as typed,
 * and the field is cleared when it starts with "1", as CustomPhoneNumberFormattingTextWatcher
 * does.
 */
public class CustomTextWatcher implements TextWatcher {
    private final EditText editText;

    public CustomTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.toString().startsWith("1")) {
            // Clearing fires afterTextChanged again with empty text, which fails the check, so the
            // recursion stops after one step; "21" stays, "1" vanishes.
            editText.setText("");
        }
    }
}
