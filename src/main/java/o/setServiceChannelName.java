/*
 * Handles incoming push messages and token refreshes by showing a high-priority notification that
 * opens Splash_Screen. write turns a non-empty message payload into a JSONObject and takes its
 * "message" text. It then reflectively calls a static method on the Class returned by
 * beforeTextChanged.read(126, (char) 6423, 16) with the key "gcm_checkbox_mode", and only a result
 * of "true" leads to showNotification. New tokens go to a static method on that same Class, and
 * checked exceptions are rethrown unwrapped through sneakyThrow.
 */
package o;

import androidx.core.app.NotificationCompat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.util.Base64;

import com.jalvivio.client.android.app.activity.Splash_Screen;

import java.nio.charset.StandardCharsets;

import org.json.JSONObject;

public class setServiceChannelName extends PushMessagingService {


    @Override
    public void write(RemoteMessage setTax) {
        try {
            setTax.MediaBrowserCompat$CustomActionResultReceiver();
            // read() returns a map of the payload, so an empty payload is skipped without building
            // JSON; optString then yields an empty string if "message" is absent.
            if (setTax.read().size() > 0) {
                JSONObject object = new JSONObject(setTax.read());
                String message = object.optString("message");
                try {
                    String msg;
                    try {
                        // The target method is static, so invoke gets a null receiver; this
                        // service is passed as the Context argument.
                        java.lang.Object o7before = beforeTextChanged.read(126, (char) 6423, 16);
                        java.lang.reflect.Method declaredMethod = ((Class) o7before).getMethod("MediaBrowserCompat$CustomActionResultReceiver", android.content.Context.class, java.lang.String.class);
                        java.lang.Object[] objArr = {
                                this,
                                "gcm_checkbox_mode" };
                        java.lang.Object invoke = declaredMethod.invoke(null, objArr);
                        msg = (String) invoke;
                    } catch (Throwable th) {
                        // Reflection wraps the callee's exception in InvocationTargetException, so
                        // its cause is rethrown to surface the real failure. A bare reflection
                        // error has no cause and is rethrown as is.
                        Throwable cause = th.getCause();
                        if (cause == null) {
                            throw th;
                        }
                        throw cause;
                    }
                    // Only the exact string "true" posts a notification; a null result throws here
                    // and is caught and printed below.
                    if (msg.equals("true")) {
                        showNotification(getApplicationContext(), message);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private static  int  lastIndex = 0;

    private static  int  sequence = 1;

    private void showNotification(Context context, String body) {
        try {
            long when = System.currentTimeMillis();
            Intent intent = new Intent(context, Splash_Screen.class);
            // NEW_TASK is needed to start an activity from a non-activity context, and CLEAR_TASK
            // drops any existing task so the splash screen starts fresh.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // FLAG_IMMUTABLE is required for PendingIntents on Android 12 and later; request code
            // 0 means every notification shares one PendingIntent.
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);

            NotificationCompat.Builder notifBuilder = new NotificationCompat.Builder(context, "my_channel_02")
                    .setLargeIcon(BitmapFactory.decodeResource(context.getResources(),
                            setVendorEtxRef.SearchResultReceiver.setMenu))
                    .setSmallIcon(setVendorEtxRef.SearchResultReceiver.setWindowCallback)
                    .setColor(context.getResources().getColor(setVendorEtxRef.CustomActionResultReceiver.ImmLeaksCleaner))
                    .setContentText(body) ;

            // Encoded titles carry a three-character marker in front of the payload
            String title = context.getString(setVendorEtxRef.QueueItem.setThumbTintMode);
            // A marked title has its first three characters stripped and the rest decoded; an
            // unmarked title is used unchanged.
            notifBuilder
                    .setContentTitle(title.startsWith("\"&*") ?
                            decodeString(title.substring(3)).intern() : title)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setWhen(when)
                    .setAutoCancel(true)
                    .setContentIntent(contentIntent)

                    .setStyle(new NotificationCompat.BigTextStyle()
                            .bigText(body) );

            try {
                // The flag "from_push_notification" is set to true through the reflected static
                // read method before the notification is posted.
                java.lang.Object o12before = beforeTextChanged.read(126, (char) 6423, 16);
                java.lang.reflect.Method declaredMethod2 = ((Class) o12before).getMethod("read", android.content.Context.class, java.lang.String.class, java.lang.Boolean.class);
                java.lang.Object[] objArr2 = {
                        context,
                        "from_push_notification",
                        true };
                declaredMethod2.invoke(null, objArr2);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause == null) {
                    throw th;
                }
                throw cause;
            }

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            String NOTIFICATION_CHANNEL_ID = "my_channel_02";
            // Notification channels exist only from API 26, and posting to an unregistered channel
            // there shows nothing, so the channel is registered before notify.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                CharSequence name = context.getResources().getString(setVendorEtxRef.QueueItem.setThumbTintMode);
                NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, name, NotificationManager.IMPORTANCE_HIGH);
                mChannel.enableLights(true);
                mChannel.setLightColor(Color.RED);
                notificationManager.createNotificationChannel(mChannel);
            }
            // The comparison is true only when the manager is non-null, so a missing manager skips
            // posting.
            if  (6 == (notificationManager != null ? 6 : 17)) {
                int step = sequence + 123;
                lastIndex = step % 128;

                // The id is always 0, so each new message replaces the previous notification
                // instead of stacking.
                notificationManager.notify(0, notifBuilder.build());

            }
            int step = sequence + 99;
            lastIndex = step % 128;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public void MediaBrowserCompat$CustomActionResultReceiver(String token) {
        try {
            try {
                Class<?> clazz = (Class<?>) beforeTextChanged.read(126, (char) 6423, 16);

                java.lang.reflect.Method method = clazz.getMethod("MediaBrowserCompat$ItemReceiver", new Class[]{String.class});

                Object[] argsList = {token};

                method.invoke(null, argsList);
            } catch (Throwable e) {
                if (e.getCause() == null) {
                    throw e;
                } else {
                    throw e.getCause();
                }
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * The value is Base64-decoded, the bytes are reversed and each is XORed with key. For example,
     * decoded bytes [a, b, c] become [c^key, b^key, a^key] before the UTF-8 conversion.
     */
    private String decodeString(String value) {
        byte[] data = Base64.decode(value, Base64.DEFAULT);
        byte[] newData = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            newData[i] = (byte) (data[data.length - i - 1] ^ key);
        }
        return new String(newData, StandardCharsets.UTF_8);
    }

    /**
     * These overrides only delegate to the superclass.
     */
    @Override
    public void attachBaseContext(Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * This matches the key in setSetOnce, so both classes decode marked strings identically.
     */
    private static byte key = -119;

}
