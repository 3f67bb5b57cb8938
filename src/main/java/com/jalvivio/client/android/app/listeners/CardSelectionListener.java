/*
 * Toggles the signin_do_next view, looked up again on every callback: selecting any position
 * enables it, and the spinner reporting nothing selected disables it.
 */
package com.jalvivio.client.android.app.listeners;

import android.view.View;
import android.widget.AdapterView;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.SignIn;

/**
 * Card spinner of the saved-card sign-in: the sign-in button is enabled only while a card is
 * selected.
 */
public class CardSelectionListener implements AdapterView.OnItemSelectedListener {
    public final SignIn signIn;

    public CardSelectionListener(SignIn signIn) {
        this.signIn = signIn;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The position is not checked, so any entry, including the first, enables the button.
        signIn.findViewById(R.id.signin_do_next).setEnabled(true);
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        signIn.findViewById(R.id.signin_do_next).setEnabled(false);
    }
}
