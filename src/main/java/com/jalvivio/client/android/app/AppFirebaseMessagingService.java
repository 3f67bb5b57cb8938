/*
 * Handles push messages and token updates. For a message with a non-empty payload, it parses the
 * payload as JSON and reads the "message" field. It then asks a class loaded through sinh.write
 * for the "gcm_checkbox_mode" setting, and shows a notification only when that value is "true". A
 * resource boolean decides whether payloads and new tokens are also passed to op. Failures inside
 * the reflective calls are rethrown unchecked through sneakyThrow. showNotification can decode its
 * title string with the private decode method.
 */
package com.jalvivio.client.android.app;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.Toast;

import com.jalvivio.client.android.app.activity.Splash_Screen;

import java.nio.charset.StandardCharsets;

import o.ach;
import o.animateTransform;
import o.clearAnimation;
import o.g;
import o.getLocationOnScreen;
import o.getViewTreeObserver;
import o.isInLayout;
import o.PushMessagingService;
import o.op;
import o.pd;
import o.NotificationCompatHelper;
import o.sinh;
import o.RemoteMessage;
import o.zk;

import org.json.JSONObject;

public class AppFirebaseMessagingService extends PushMessagingService {

    /**
     * flagCounter and notificationCounter are each set from the other, modulo 128, so both stay in
     * 0..127.
     */
    private static int flagCounter = 1;
    private static byte XOR_KEY = (byte)-4;
    private static int notificationCounter;

    /**
     * The op hand-off happens before the size check, so it also runs for an empty payload.
     */
    @Override
    public void write(RemoteMessage remoteMessage) {
        try {
            if (getResources().getBoolean(animateTransform.RemoteActionCompatParcelizer.setUiOptions)) {
                op.IconCompatParcelizer(remoteMessage.read(), new ach() {
                    @Override
                    public Object RemoteActionCompatParcelizer(Object objService) {
                        return IconCompatParcelizer((pd) objService);
                    }

                    public zk IconCompatParcelizer(pd mService) {
                        return null;
                    }
                });
            }
            remoteMessage.MediaBrowserCompat$CustomActionResultReceiver();
            if (remoteMessage.read().size() > 0) {

                remoteMessage.read();
                JSONObject json = new JSONObject(remoteMessage.read());
                // optString returns an empty string when "message" is missing, so the notification
                // can show empty text.
                String content = json.optString("message");

                try {
                    String flagShowNotif;
                    try {
                        Object[] objArr = new Object[2];
                        objArr[1] = "gcm_checkbox_mode";
                        objArr[0] = this;
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        // The class is found by sinh.write from three computed arguments. Its
                        // static method receives this service and the setting key.
                        Class<?> cls = (Class<?>) sinh.write((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 5, (char) (ViewConfiguration.getLongPressTimeout() >> 16), MotionEvent.axisFromString("") + 91);
                        flagShowNotif = (String) cls.getMethod("MediaMetadataCompat", Context.class, String.class).invoke(null, objArr);
                    } catch (Throwable th) {
                        // A reflective call wraps the called method's own exception. Rethrowing
                        // the cause lets that exception surface instead of the wrapper.
                        Throwable cause = th.getCause();
                        if (cause != null) {
                            throw sneakyThrow(cause);
                        }
                        throw sneakyThrow(th);
                    }
                    // A null result throws NullPointerException here. The catch below prints it,
                    // and no notification is shown.
                    if (flagShowNotif.equals("true")) {
                        showNotification(getApplicationContext(), content);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Throwable th3) {
            throw sneakyThrow(th3);
        }
    }

    /**
     * Posts one notification on channel "my_channel_02". Tapping it opens Splash_Screen. Before
     * posting, a reflective call stores "from_push_notification" as true. Every post uses id 0, so
     * each new one replaces the last.
     */
    private void showNotification(Context context, String message) {
        try {
            long when = System.currentTimeMillis();
            Intent splashIntent = new Intent(context, Splash_Screen.class);
            // Tapping the notification starts the splash screen in a fresh task.
            splashIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            // Request code 0 and an identical intent give the same PendingIntent on every call.
            PendingIntent contentIntent = PendingIntent.getActivity(context, 0, splashIntent, PendingIntent.FLAG_IMMUTABLE);
            NotificationCompatHelper.write builder = new NotificationCompatHelper.write(context, "my_channel_02");
            builder.IconCompatParcelizer(BitmapFactory.decodeResource(context.getResources(), animateTransform.ItemReceiver.setShowingForActionMode));
            builder.MediaBrowserCompat$CustomActionResultReceiver(animateTransform.ItemReceiver.setMenuCallbacks);
            builder.RemoteActionCompatParcelizer(context.getResources().getColor(animateTransform.read.ImmLeaksCleaner));
            NotificationCompatHelper.write notificationBuilder = builder.IconCompatParcelizer((CharSequence) message);
            String contentTitle = context.getString(animateTransform.QueueItem.setSwitchPadding);
            // Only a title that starts with the four-character marker is decoded. substring(4)
            // strips exactly those four characters.
            if (contentTitle.startsWith("&*(+")) {
                // Example: with notificationCounter at 0, flagCounter becomes (0 + 109) % 128 =
                // 109.
                flagCounter = (notificationCounter + 109) % 128;
                contentTitle = decode(contentTitle.substring(4)).intern();
            }
            notificationBuilder.RemoteActionCompatParcelizer(contentTitle).write(1).write(when).read(true).MediaBrowserCompat$CustomActionResultReceiver(contentIntent).RemoteActionCompatParcelizer(new NotificationCompatHelper.CustomActionResultReceiver().MediaBrowserCompat$CustomActionResultReceiver(message));
            try {
                Class<?> cls = (Class<?>) sinh.write(5 + TextUtils.indexOf("", '0'), (char) (20 + android.os.Process.getThreadPriority(0) >> 6), 90 - (ViewConfiguration.getScrollBarSize() >> 8));
                Object[] objArr = new Object[3];
                objArr[2] = true;
                objArr[1] = "from_push_notification";
                objArr[0] = context;
                cls.getMethod("IconCompatParcelizer", Context.class, String.class, Boolean.class).invoke(null, objArr);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(th);
            }
            // The channel name comes from the same resource as the title but is never decoded.
            String name = context.getResources().getString(animateTransform.QueueItem.setSwitchPadding);
            // "notification" is the value of Context.NOTIFICATION_SERVICE.
            NotificationManager notificationManager = (NotificationManager) context.getSystemService("notification");
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Channel id must match the one given to the builder.
                NotificationChannel channel = new NotificationChannel("my_channel_02", name, NotificationManager.IMPORTANCE_HIGH);
                channel.enableLights(true);
                channel.setLightColor(-65536);
                notificationManager.createNotificationChannel(channel);
            }
            if (notificationManager != null) {
                // Example: with flagCounter at 109, the result is (109 + 41) % 128 = 22.
                notificationCounter = (flagCounter + 41) % 128;
                // Posting with fixed id 0 replaces any earlier notification from this method.
                notificationManager.notify(0, builder.read());
            }
        } catch (Throwable th2) {
            throw sneakyThrow(th2);
        }
    }

    /**
     * A new token is first passed to a static method found by reflection. Only afterwards is it
     * given to op, and only when the resource flag is set. A failure in the first step skips the
     * second.
     */
    @Override
    public void MediaBrowserCompat$CustomActionResultReceiver(String newToken) {
        try {
            try {
                Class<?> cls = (Class<?>) sinh.write(3 - android.os.Process.getGidForName(""), (char) View.MeasureSpec.getSize(0), ExpandableListView.getPackedPositionType(0L) + 90);
                Object[] objArr = {newToken};
                cls.getMethod("MediaDescriptionCompat", String.class).invoke(null, objArr);
            } catch (Throwable th) {
                Throwable cause = th.getCause();
                if (cause != null) {
                    throw sneakyThrow(cause);
                }
                throw sneakyThrow(th);
            }
            if (getResources().getBoolean(animateTransform.RemoteActionCompatParcelizer.setUiOptions)) {
                op.IconCompatParcelizer(newToken);
            }
        } catch (Throwable th22) {
            throw sneakyThrow(th22);
        }
    }

    // Base64-decodes, reverses the bytes and XORs each with XOR_KEY
    private String decode(String encodedString) {
        byte[] data = Base64.decode(encodedString, 0);
        byte[] decodedData = new byte[data.length];

        for (int i = 0; i < data.length; i++) {
            // Byte i comes from position length - 1 - i. For 3 bytes, output 0 comes from input 2
            // and output 2 from input 0, each XORed with the key.
            decodedData[i] = (byte) (data[data.length - i - 1] ^ XOR_KEY);
        }

        // Bytes that are not valid UTF-8 become replacement characters rather than causing an
        // exception.
        return new String(decodedData, StandardCharsets.UTF_8);
    }

    /**
     * This is the same cached check as in the other components, with a 1977 ms reuse window. It
     * reads and writes the same static fields of g.
     */
    @Override
    public void attachBaseContext(Context context) {
        long lastCheckTime = g.read;
        clearAnimation check;
        // Reuse a recent integrity check result instead of running it again
        if (lastCheckTime != -1L && lastCheckTime + 1977L >= SystemClock.elapsedRealtime()) {
            check = g.RemoteActionCompatParcelizer;
        } else {
            Context applicationContext;
            if (context != null) {
                applicationContext = context.getApplicationContext();
            } else {
                applicationContext = context;
            }
            if (applicationContext == null) {
                super.attachBaseContext(context);
                return;
            }
            check = g.RemoteActionCompatParcelizer(applicationContext, hashCode(), 32, new isInLayout(-1606434547));
            g.RemoteActionCompatParcelizer = check;
            g.read = SystemClock.elapsedRealtime();
        }
        int expected = check.IconCompatParcelizer();
        int actual = check.read();
        if (actual != expected) {
            // Mismatch: ends with an out-of-bounds index
            new getLocationOnScreen(actual, expected, getViewTreeObserver.MediaBrowserCompat$CustomActionResultReceiver);
            int[] slots = new int[actual];
            int lastIndex = actual - 1;
            slots[lastIndex] = 1;
            Toast.makeText(null, slots[actual * lastIndex % 2 - 1], 1).show();
        }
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

    /**
     * The cast to T is erased at runtime, so any Throwable, checked or not, is thrown without
     * being declared. The RuntimeException return type lets callers write "throw sneakyThrow(...)"
     * so the compiler treats the path as ending.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
