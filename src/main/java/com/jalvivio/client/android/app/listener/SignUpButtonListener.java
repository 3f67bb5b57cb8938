/*
 * Mirrors the sign-in button: it clears "fromfb", cancels the alert passed in at construction (not
 * necessarily the clicked dialog), and starts SignUpActivity with the "ISFB" extra set to true.
 */
package com.jalvivio.client.android.app.listener;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.jalvivio.client.android.app.activity.HomeScreen;
import com.jalvivio.client.android.app.activity.SignUpActivity;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * SIGN UP of the plain "link your Facebook account" dialog of the launch screen: opens the sign-up
 * form filled from Facebook ("ISFB") and closes the first dialog shown.
 */
public class SignUpButtonListener implements DialogInterface.OnClickListener {
    public final HomeScreen homeScreen;
    public final AlertDialog alertDialog;

    public SignUpButtonListener(HomeScreen homeScreen, AlertDialog alertDialog) {
        this.homeScreen = homeScreen;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Cleared so that a true left by an earlier sign-in choice does not apply to this sign-up.
        AppUtil.saveBoolToPrefs(homeScreen.getApplicationContext(), "fromfb", false);
        // cancel also fires any cancel listener set on that alert, which dismiss would not.
        alertDialog.cancel();
        homeScreen.startActivity(new Intent(homeScreen, SignUpActivity.class).putExtra("ISFB", true));
    }
}
