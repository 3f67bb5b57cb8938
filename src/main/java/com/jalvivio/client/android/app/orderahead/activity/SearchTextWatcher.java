/*
 * Watches the store search field and records, before each edit, whether it held text, so the
 * after-edit step can tell a clearing edit from an edit on an already empty field.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/** Ordering store search field: the clear button shows while there is text; emptying it searches again without text (nearby stores). */
public class SearchTextWatcher implements TextWatcher {

    public final NewOrderActivity activity;
    public boolean hadText;

    public SearchTextWatcher(NewOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // beforeTextChanged runs before afterTextChanged for the same edit, so hadText holds the
        // state before the edit when it is read below.
        hadText = s.length() > 0;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean empty = s.length() == 0;
        activity.clearSearchImageView.setVisibility(empty ? View.GONE : View.VISIBLE);
        // Both checks are needed: only a change from some text to none searches, so an edit that
        // leaves an empty field empty starts no new search.
        if (empty && hadText) {
            activity.searchStores();
        }
    }
}
