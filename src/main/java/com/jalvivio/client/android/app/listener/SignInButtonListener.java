/*
 * Holds two dialogs: the clicked one arrives as dialog, and the one supplied at construction is
 * alertDialog. A click writes "fromfb" true, cancels alertDialog (not necessarily the clicked
 * dialog), then opens LoginActivity.
 */
package com.jalvivio.client.android.app.listener;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;

import com.jalvivio.client.android.app.activity.HomeScreen;
import com.jalvivio.client.android.app.activity.LoginActivity;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * SIGN IN of the plain "link your Facebook account" dialog of the launch screen: opens the sign-in
 * with the Facebook account to be linked ("fromfb" true) and closes the first dialog shown.
 */
public class SignInButtonListener implements DialogInterface.OnClickListener {
    public final HomeScreen homeScreen;
    public final AlertDialog alertDialog;

    public SignInButtonListener(HomeScreen homeScreen, AlertDialog alertDialog) {
        this.homeScreen = homeScreen;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Stored before LoginActivity starts, so the flag is already in place when it opens.
        AppUtil.saveBoolToPrefs(homeScreen.getApplicationContext(), "fromfb", true);
        // cancel, unlike dismiss, also fires any cancel listener set on that alert.
        alertDialog.cancel();
        homeScreen.startActivity(new Intent(homeScreen, LoginActivity.class));
    }
}
