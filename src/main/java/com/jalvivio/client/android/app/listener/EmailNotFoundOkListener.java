/*
 * Standard DialogInterface click callback that dismisses whichever dialog it is attached to,
 * whatever button index arrives as which.
 */
package com.jalvivio.client.android.app.listener;

import android.content.DialogInterface;

import com.jalvivio.client.android.app.activity.DrawerActivity;

/**
 * OK of the plain "No email found" dialog: closes it.
 */
public class EmailNotFoundOkListener implements DialogInterface.OnClickListener {
    public final DrawerActivity drawerActivity;

    public EmailNotFoundOkListener(DrawerActivity drawerActivity) {
        this.drawerActivity = drawerActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
