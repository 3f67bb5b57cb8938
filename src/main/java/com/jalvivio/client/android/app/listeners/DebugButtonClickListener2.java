/*
 * Opens ServerSelectionActivity from the sign-in screen with a plain explicit intent and no
 * extras; nothing in this listener checks the build type.
 */
package com.jalvivio.client.android.app.listeners;

import android.content.Intent;
import android.view.View;

import com.jalvivio.client.android.app.activity.ServerSelectionActivity;
import com.jalvivio.client.android.app.activity.SignIn;

/**
 * Server list button of the saved-card sign-in (debug builds only): opens the server selection.
 */
public class DebugButtonClickListener2 implements View.OnClickListener {
    public final SignIn signIn;

    public DebugButtonClickListener2(SignIn signIn) {
        this.signIn = signIn;
    }

    @Override
    public void onClick(View v) {
        signIn.startActivity(new Intent(signIn, ServerSelectionActivity.class));
    }
}
