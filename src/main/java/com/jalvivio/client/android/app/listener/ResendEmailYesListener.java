/*
 * Starts a new SendVerificationEmailTask from the drawer activity, then dismisses the dialog; the
 * button index is ignored.
 */
package com.jalvivio.client.android.app.listener;

import android.content.DialogInterface;

import com.jalvivio.client.android.app.activity.DrawerActivity;

/**
 * YES of the plain "send the verification e-mail again?" dialog: sends it.
 */
public class ResendEmailYesListener implements DialogInterface.OnClickListener {
    public final DrawerActivity drawerActivity;

    public ResendEmailYesListener(DrawerActivity drawerActivity) {
        this.drawerActivity = drawerActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A new inner task object is created on every click.
        drawerActivity.new SendVerificationEmailTask().execute();
        dialog.dismiss();
    }
}
