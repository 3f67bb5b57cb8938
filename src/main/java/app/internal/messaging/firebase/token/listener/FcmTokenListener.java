/*
 * Success callback for the start-up push token request from Splash_Screen. The token in the result
 * is handed to AppUtil.setFCMNotificationToken.
 */
package app.internal.messaging.firebase.token.listener;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.iid.InstanceIdResult;
import com.jalvivio.client.android.app.activity.Splash_Screen;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * Keeps the push-notification token Firebase hands out at start-up, so it is not asked for again
 * while one is known.
 */
public class FcmTokenListener implements OnSuccessListener<InstanceIdResult> {
    public final Splash_Screen splashScreen;

    public FcmTokenListener(Splash_Screen splashScreen) {
        this.splashScreen = splashScreen;
    }

    @Override
    public void onSuccess(InstanceIdResult instanceIdResult) {
        // This runs only on success; a failed request never reaches this call.
        AppUtil.setFCMNotificationToken(instanceIdResult.getToken());
    }
}
