/*
 * Routes the two buttons of the custom link dialog by view id. Each branch writes the boolean
 * "fromfb" preference through the application context before starting its activity. Any click,
 * including one with an id neither branch matches, dismisses the dialog afterwards.
 */
package com.jalvivio.client.android.app.listener;

import android.app.Dialog;
import android.content.Intent;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.HomeScreen;
import com.jalvivio.client.android.app.activity.LoginActivity;
import com.jalvivio.client.android.app.activity.SignUpActivity;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.DialogClickListner;

/**
 * Answer to "link your Facebook account" of the launch screen, asked when the Facebook account is
 * unknown to the server: SIGN IN opens the sign-in and links the Facebook account to the account
 * signed in ("fromfb" true), SIGN UP opens the sign-up form filled from Facebook ("ISFB").
 */
public class FacebookLinkDialogListener implements DialogClickListner {
    public final HomeScreen homeScreen;

    public FacebookLinkDialogListener(HomeScreen homeScreen) {
        this.homeScreen = homeScreen;
    }

    @Override
    public void onClick(int id, Dialog dialog, String label) {
        if (id == R.id.confirm_yes_btn) {
            // Written before startActivity, so the value is already stored when LoginActivity
            // opens.
            AppUtil.saveBoolToPrefs(homeScreen.getApplicationContext(), "fromfb", true);
            homeScreen.startActivity(new Intent(homeScreen, LoginActivity.class));
        } else if (id == R.id.confirm_no_btn) {
            // Written as false so that a true left by an earlier sign-in choice does not carry
            // over into sign-up.
            AppUtil.saveBoolToPrefs(homeScreen.getApplicationContext(), "fromfb", false);
            homeScreen.startActivity(new Intent(homeScreen, SignUpActivity.class).putExtra("ISFB", true));
        }
        // Sits outside both branches, so the dialog closes even for an unmatched id.
        dialog.dismiss();
    }
}
