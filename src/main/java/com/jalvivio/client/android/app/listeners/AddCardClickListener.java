/*
 * Each click starts AddCard from the sign-in activity through an explicit intent with no extras,
 * leaving the sign-in screen on the back stack.
 */
package com.jalvivio.client.android.app.listeners;

import android.content.Intent;
import android.view.View;

import com.jalvivio.client.android.app.activity.AddCard;
import com.jalvivio.client.android.app.activity.SignIn;

/**
 * "Add card" of the saved-card sign-in: opens the add-card screen.
 */
public class AddCardClickListener implements View.OnClickListener {
    public final SignIn signIn;

    public AddCardClickListener(SignIn signIn) {
        this.signIn = signIn;
    }

    @Override
    public void onClick(View v) {
        signIn.startActivity(new Intent(signIn, AddCard.class));
    }
}
