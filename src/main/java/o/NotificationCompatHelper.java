/*
 * Builds notifications through fluent wrappers. A write object owns one NotificationCompat builder
 * for a context and channel. Each setter forwards one value and returns the same wrapper so calls
 * chain, and read builds a Notification from the settings made so far. A
 * CustomActionResultReceiver carries a big-text style and is attached by passing it to a write
 * wrapper.
 */
package o;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.core.app.NotificationCompat;

/**
 * Notification building: write wraps NotificationCompat.Builder and CustomActionResultReceiver
 * wraps NotificationCompat.BigTextStyle.
 */
public final class NotificationCompatHelper {

    /**
     * No instances: the class only holds the nested wrappers.
     */
    private NotificationCompatHelper() {
    }

    public static class write {

        private final NotificationCompat.Builder builder;

        public write(Context context, String channelId) {
            builder = new NotificationCompat.Builder(context, channelId);
        }

        /** Large icon. */
        public write IconCompatParcelizer(Bitmap icon) {
            // IconCompatParcelizer is overloaded for Bitmap and CharSequence, so a bare null
            // argument is ambiguous and needs a cast.
            builder.setLargeIcon(icon);
            return this;
        }

        /** Content text. */
        public write IconCompatParcelizer(CharSequence text) {
            builder.setContentText(text);
            return this;
        }

        /** Small icon (a drawable resource id). */
        public write MediaBrowserCompat$CustomActionResultReceiver(int icon) {
            builder.setSmallIcon(icon);
            return this;
        }

        /** Intent sent when the notification is tapped. */
        public write MediaBrowserCompat$CustomActionResultReceiver(PendingIntent intent) {
            builder.setContentIntent(intent);
            return this;
        }

        /** Accent color (ARGB). */
        public write RemoteActionCompatParcelizer(int argb) {
            // RemoteActionCompatParcelizer takes an int, a CharSequence or a style. A bare null
            // does not compile without a cast, and a null style fails when its style field is
            // read.
            builder.setColor(argb);
            return this;
        }

        /** Content title. */
        public write RemoteActionCompatParcelizer(CharSequence title) {
            builder.setContentTitle(title);
            return this;
        }

        /** Expanded style. */
        public write RemoteActionCompatParcelizer(CustomActionResultReceiver style) {
            builder.setStyle(style.style);
            return this;
        }

        /** Priority, e.g. 1 = NotificationCompat.PRIORITY_HIGH. */
        public write write(int priority) {
            // An int argument picks this priority overload; pass a long such as 0L to reach the
            // time overload.
            builder.setPriority(priority);
            return this;
        }

        /** Time shown, in System.currentTimeMillis() terms. */
        public write write(long when) {
            builder.setWhen(when);
            return this;
        }

        /** Whether a tap also dismisses the notification. */
        public write read(boolean autoCancel) {
            builder.setAutoCancel(autoCancel);
            return this;
        }

        /**
         * Nothing here clears the builder, so the wrapper can be changed and built again.
         */
        public Notification read() {
            return builder.build();
        }
    }

    public static class CustomActionResultReceiver {

        final NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();

        /** Text shown when the notification is expanded. */
        public CustomActionResultReceiver MediaBrowserCompat$CustomActionResultReceiver(CharSequence text) {
            style.bigText(text);
            return this;
        }
    }
}
