/*
 * Google Tasks success callback: once the Firebase instance id request completes, the token string
 * goes to the static setter AppUtil.setFCMNotificationToken.
 */
package com.jalvivio.client.android.app.listener;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.InstanceIdResult;
import com.jalvivio.client.android.app.activity.DrawerActivity;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * Keeps the push-notification token Firebase hands out after a logout, so it is not asked for
 * again while one is known.
 */
public class FcmTokenSuccessListener implements OnSuccessListener<InstanceIdResult> {
    public final DrawerActivity drawerActivity;

    public FcmTokenSuccessListener(DrawerActivity drawerActivity) {
        this.drawerActivity = drawerActivity;
    }

    @Override
    public void onSuccess(InstanceIdResult instanceIdResult) {
        // Only success is handled; a failed task never reaches this listener, so no token is
        // stored then.
        AppUtil.setFCMNotificationToken(instanceIdResult.getToken());
    }
}
