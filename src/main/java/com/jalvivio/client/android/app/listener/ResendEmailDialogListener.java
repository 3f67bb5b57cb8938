/*
 * Custom dialog callback keyed by view id. YES starts a new SendVerificationEmailTask on the
 * drawer activity, NO shows the cannot-continue string as a toast with the flag true, and every
 * click ends by dismissing.
 */
package com.jalvivio.client.android.app.listener;

import android.app.Dialog;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.DrawerActivity;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.DialogClickListner;

/**
 * Answer to "your e-mail is not verified, send the verification e-mail again?" before a recharge:
 * YES sends it, NO tells the user the recharge cannot go on.
 */
public class ResendEmailDialogListener implements DialogClickListner {
    public final DrawerActivity drawerActivity;

    public ResendEmailDialogListener(DrawerActivity drawerActivity) {
        this.drawerActivity = drawerActivity;
    }

    @Override
    public void onClick(int id, Dialog dialog, String label) {
        if (id == R.id.confirm_yes_btn) {
            drawerActivity.new SendVerificationEmailTask().execute();
        } else if (id == R.id.confirm_no_btn) {
            // The toast's third argument is true here but false in the plain-dialog NO listener.
            AppUtil.showToast(drawerActivity, drawerActivity.getResources().getString(R.string.recharge_unverified_email_cannot_continue), true);
        }
        // Dismissed for any id, including one neither branch matches.
        dialog.dismiss();
    }
}
