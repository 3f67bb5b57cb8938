/*
 * Reads the spinner's selected row, which the adapter holds as a Map, takes its "card" value, and
 * starts ExistingCardSignInTask with it, keeping the running task in currentTask.
 */
package com.jalvivio.client.android.app.listeners;

import android.view.View;
import android.widget.Spinner;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.SignIn;

import java.util.Map;

/**
 * Sign-in button of the saved-card sign-in: signs in with the card selected in the spinner.
 */
public class DoNextClickListener implements View.OnClickListener {
    public final SignIn signIn;

    public DoNextClickListener(SignIn signIn) {
        this.signIn = signIn;
    }

    @Override
    public void onClick(View v) {
        Spinner spinner = (Spinner) signIn.findViewById(R.id.card_list);
        Object selected = spinner.getSelectedItem();
        // A null selection or a non-map row makes the click do nothing, since instanceof is false
        // for null.
        if (!(selected instanceof Map)) {
            return;
        }
        // The cast assumes "card" holds a String; any other type would throw ClassCastException.
        String cardNumber = (String) ((Map<?, ?>) selected).get("card");
        signIn.currentTask = signIn.new ExistingCardSignInTask(cardNumber).execute();
    }
}
