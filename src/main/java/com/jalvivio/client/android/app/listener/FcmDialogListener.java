/*
 * Stores the user's answer as the string "true" or "false" under "gcm_checkbox_mode" via AppUtil,
 * then marks "dialog_Shown" and closes the dialog. The shown flag is written directly to the
 * private "PREFERENCE" file rather than through AppUtil.
 */
package com.jalvivio.client.android.app.listener;

import android.app.Dialog;
import android.content.Context;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.HomeScreen;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.DialogClickListner;

/**
 * Answer to the push-notification question of the launch screen: YES turns push notifications on
 * ("gcm_checkbox_mode" "true"), NO turns them off; either way the question is not asked again
 * ("dialog_Shown" in the "PREFERENCE" file).
 */
public class FcmDialogListener implements DialogClickListner {
    public final HomeScreen homeScreen;

    public FcmDialogListener(HomeScreen homeScreen) {
        this.homeScreen = homeScreen;
    }

    @Override
    public void onClick(int id, Dialog dialog, String label) {
        if (id == R.id.confirm_yes_btn) {
            // Kept as a string, not a boolean, so readers must compare against "true".
            AppUtil.saveStringToPrefs(homeScreen, "gcm_checkbox_mode", "true");
        } else if (id == R.id.confirm_no_btn) {
            AppUtil.saveStringToPrefs(homeScreen, "gcm_checkbox_mode", "false");
        }
        // Runs for every click, so even an unmatched id counts as answered; apply() writes
        // asynchronously.
        homeScreen.getSharedPreferences("PREFERENCE", Context.MODE_PRIVATE).edit().putBoolean("dialog_Shown", true).apply();
        dialog.dismiss();
    }
}
