/*
 * SimpleAdapter calls setViewValue for each bound view; returning true tells it the binding is
 * done, while false lets it bind the default way.
 */
package com.jalvivio.client.android.app.listeners;

import android.view.View;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.jalvivio.client.android.app.activity.SignIn;

/**
 * Shows each saved card number of the card spinner in the screen's primary font, when one is set.
 */
public class CardViewBinder implements SimpleAdapter.ViewBinder {
    public final SignIn signIn;

    public CardViewBinder(SignIn signIn) {
        this.signIn = signIn;
    }

    @Override
    public boolean setViewValue(View view, Object data, String textRepresentation) {
        if (!(view instanceof TextView)) {
            // Views that are not TextViews get the adapter's own binding.
            return false;
        }
        TextView textView = (TextView) view;
        // The text must be set here, because returning true skips the adapter's default text
        // setting.
        textView.setText(textRepresentation);
        // Without a primary typeface the view keeps its current font.
        if (signIn.primaryTypeface != null) {
            textView.setTypeface(signIn.primaryTypeface);
        }
        return true;
    }
}
