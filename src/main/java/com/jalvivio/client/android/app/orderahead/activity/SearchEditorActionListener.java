/*
 * Handles the store search field's editor actions: on search, done or an Enter key press it hides
 * the soft keyboard, then asks NewOrderActivity to search stores.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/** Search key of the ordering store search: hides the keyboard and searches for the stores of the text typed. */
public class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final NewOrderActivity activity;

    public SearchEditorActionListener(NewOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // The event may be null when the action comes from the keyboard's action button, so it is
        // checked before it is read. Only the key-down Enter counts, so a key's up event does not
        // search a second time.
        boolean enterKey = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
        if (actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_ACTION_DONE && !enterKey) {
            // Returning false leaves every other action to the default handling.
            return false;
        }
        ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
        activity.searchStores();
        // Returning true marks the action as consumed.
        return true;
    }
}
