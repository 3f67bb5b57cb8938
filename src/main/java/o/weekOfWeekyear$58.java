/*
 * Handles a click by dismissing a DialogHolder read from the static field
 * MediaBrowserCompat$MediaItem on a class that beforeTextChanged.read returns. The path depends on
 * the stored activity name. For "EgiftPaymentActivity" only that dismissal happens. For any other
 * name, the dismissal uses read arguments computed from process and clock values. It is then
 * followed by a static declared method IconCompatParcelizer, which gets the clicked view and the
 * stored activity. Every failure reaches the outer catch and is rethrown unwrapped.
 */
package o;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

public class weekOfWeekyear$58 implements View.OnClickListener {
    /**
     * Compared with equals before anything else, so it must be non-null. A null name ends onClick
     * with a NullPointerException.
     */
    final String activityName;
    final Activity activity;

    public weekOfWeekyear$58(String activityName, Activity activity) {
        this.activityName = activityName;
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // The dialog holder class is resolved at runtime
            if (this.activityName.equals("EgiftPaymentActivity")) {
                ((DialogHolder) ((Class<?>) beforeTextChanged.read(TextUtils.indexOf("", "") + 126,
                        (char) (6423 - TextUtils.indexOf("", "", 0)), 15 - TextUtils.indexOf("", '0', 0)))
                        .getField("MediaBrowserCompat$MediaItem").get(null)).dismiss();
            } else {
                // Only the shifted process id is added to the base here, and the next reading
                // contributes only its sign, as -1, 0 or 1.
                int first = (android.os.Process.myPid() >> 22) + 126;
                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                ((DialogHolder) ((Class<?>) beforeTextChanged.read(first,
                        (char) ((elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 6422),
                        16 - (ViewConfiguration.getTapTimeout() >> 16))).getField("MediaBrowserCompat$MediaItem")
                        .get(null)).dismiss();
                // Only the IconCompatParcelizer call is unwrapped here. Errors from the field read
                // or dismiss above, such as a null field or a failed cast, go straight to the
                // outer catch unchanged.
                try {
                    // The second and third read arguments take only the signs of the timeout and
                    // the friction value, each as -1, 0 or 1.
                    int helperFirst = 125 - TextUtils.lastIndexOf("", '0', 0, 0);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    ((Class<?>) beforeTextChanged.read(helperFirst,
                            (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 6422),
                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 15))
                            .getDeclaredMethod("IconCompatParcelizer", View.class, Activity.class)
                            .invoke(null, v, this.activity);
                } catch (Throwable e) {
                    // Rethrow the original failure of the reflective call
                    Throwable cause = e.getCause();
                    // The exception thrown inside IconCompatParcelizer is taken from
                    // InvocationTargetException and thrown in its place.
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            // Covers both branches, so a failure on the "EgiftPaymentActivity" path also escapes
            // unchecked.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Rethrows any Throwable without declaring it, through the erased cast. The RuntimeException
     * return type only permits the caller's throw.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
