/*
 * Constant holder that maps names to Android resource ids in R, grouped by resource type in nested
 * classes. It holds one bool, two drawables, one string and one color, all named with the at_
 * prefix.
 */
package o;

import com.jalvivio.client.android.app.R;

/**
 * Resource ids used by AppFirebaseMessagingService (res/values/messaging.xml and the at_
 * drawables).
 */
public final class animateTransform {

    /**
     * Private, so the holder is never instantiated; the nested classes hold only static ids.
     */
    private animateTransform() {
    }

    /**
     * The field holds the bool's resource id, not the flag itself, which comes from
     * Resources.getBoolean.
     */
    public static final class RemoteActionCompatParcelizer {
        /** Whether message data and new tokens also go to the second SDK (o.op). */
        public static final int setUiOptions = R.bool.at_setUiOptions;
    }

    public static final class ItemReceiver {
        /** Small notification icon. */
        public static final int setMenuCallbacks = R.drawable.at_setMenuCallbacks;
        /** Large notification icon. */
        public static final int setShowingForActionMode = R.drawable.at_setShowingForActionMode;
    }

    public static final class QueueItem {
        /** Notification title and channel name. */
        public static final int setSwitchPadding = R.string.at_setSwitchPadding;
    }

    public static final class read {
        /** Notification accent color. */
        public static final int ImmLeaksCleaner = R.color.at_ImmLeaksCleaner;
    }
}
