/*
 * Plain-dialog counterpart of the custom dialog's NO: it toasts the cannot-continue string from
 * the drawer's resources and dismisses, whatever button index arrives.
 */
package com.jalvivio.client.android.app.listener;

import android.content.DialogInterface;

import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.activity.DrawerActivity;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * NO of the plain "send the verification e-mail again?" dialog: the recharge cannot go on.
 */
public class ResendEmailNoListener implements DialogInterface.OnClickListener {
    public final DrawerActivity drawerActivity;

    public ResendEmailNoListener(DrawerActivity drawerActivity) {
        this.drawerActivity = drawerActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Passes false as the third toast argument, where the custom-dialog version passes true,
        // so the two paths may show the message differently.
        AppUtil.showToast(drawerActivity, drawerActivity.getResources().getString(R.string.recharge_unverified_email_cannot_continue), false);
        dialog.dismiss();
    }
}
