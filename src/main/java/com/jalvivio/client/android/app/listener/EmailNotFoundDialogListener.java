/*
 * Implements the app's DialogClickListner callback, which passes the clicked view id, the dialog
 * and a label; only the OK id dismisses, so any other id leaves the dialog open.
 */
package com.jalvivio.client.android.app.listener;

import android.app.Dialog;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.DrawerActivity;
import com.jalvivio.client.android.app.util.DialogClickListner;

/**
 * OK of "No email found", shown over the account editor opened to enter one: closes the dialog.
 */
public class EmailNotFoundDialogListener implements DialogClickListner {
    public final DrawerActivity drawerActivity;

    public EmailNotFoundDialogListener(DrawerActivity drawerActivity) {
        this.drawerActivity = drawerActivity;
    }

    @Override
    public void onClick(int id, Dialog dialog, String label) {
        // The label is ignored and matching is by view id alone.
        if (id == R.id.okButton) {
            dialog.dismiss();
        }
    }
}
