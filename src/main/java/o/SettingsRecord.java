/*
 * Wraps a string-array record of display settings, offers typed getters over its first five
 * entries, and shares one main-thread timer. When MediaBrowserCompat$CustomActionResultReceiver
 * runs, it builds an isFixed from the record, saves it, schedules a delayed task at a time taken
 * from that configuration, and then calls ImmLeaksCleaner. All scheduling goes through one lazily
 * created main-looper Handler, and each new schedule clears whatever that handler had pending.
 */
package o;

import android.os.Handler;
import android.os.Looper;

public class SettingsRecord extends dividedBy {

    private static final toStandardHours DEFAULT_VALUE = toStandardHours.write("a");
    private static Handler handler = null;

    public SettingsRecord(String[] record) {
        super(record);
    }

    /**
     * Takes an absolute time in epoch seconds. Example: an expiration of 100 with a current time
     * of 40 gives 60 s, posted as a 60000 ms delay; a time already reached schedules nothing and
     * leaves any pending task in place.
     */
    public static void scheduleAt(long bid_answer_expiration_time) {
        long inSeconds = bid_answer_expiration_time - (System.currentTimeMillis() / 1000);
        if (inSeconds <= 0L) {
            return;
        }
        scheduleIn(inSeconds);
    }

    public static void scheduleIn(long seconds) {
        Handler mainHandler = mainHandler();
        // Clearing first keeps at most one pending task on this handler, but it also drops any
        // other callbacks posted to it.
        mainHandler.removeCallbacksAndMessages(null);
        mainHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                new isStandardOffset();
            }
        }, (seconds * 1000L));
    }


    /**
     * Any other string maps to -1, and a null unit throws NullPointerException in the string
     * switch.
     */
    private static int pxScale(String px) {
        switch (px) {
            case "_px":
                return 1;
            case "_px2":
                return 2;
            case "_px3":
                return 3;
            default:
                return -1;
        }
    }

    public static void cancel() {
        Handler mainHandler = mainHandler();
        mainHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Synchronized so that concurrent first calls still create just one Handler.
     */
    public static Handler mainHandler() {
        synchronized (SettingsRecord.class) {
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            return handler;
        }
    }

    @Override
    public SdkResponseHandler.read IconCompatParcelizer() {
        return SdkResponseHandler.read.BAKE;
    }

    public void save(isFixed uiConfiguration) {
        getMillisKeepLocal.RemoteActionCompatParcelizer().MediaSessionCompat$QueueItem().write(uiConfiguration);
    }

    @Override
    public void MediaBrowserCompat$CustomActionResultReceiver() {
        isFixed uiConfiguration = toFixed();
        save(uiConfiguration);

        getMillisKeepLocal keepLocal = getMillisKeepLocal.RemoteActionCompatParcelizer();
        scheduleAt(uiConfiguration.MediaBrowserCompat$CustomActionResultReceiver);
        keepLocal.ImmLeaksCleaner();
    }

    /**
     * Any value other than "true" (case ignored) reads as false, while the numeric getters throw
     * NumberFormatException on non-numeric text.
     */
    public boolean isEnabled() {
        return Boolean.parseBoolean(this.IconCompatParcelizer[3]);
    }

    public int getWidth() {
        return Integer.parseInt(this.IconCompatParcelizer[1]);
    }

    public String getUnit() {
        return this.IconCompatParcelizer[0];
    }

    public int getOrder() {
        return Integer.parseInt(this.IconCompatParcelizer[4]);
    }

    public String getLabel() {
        return this.IconCompatParcelizer[2];
    }

    public int getScale() {
        return pxScale(getUnit());
    }

    public void saveSelf() {
        save(toFixed());
    }

    public isFixed toFixed() {
        return new isFixed(getScale(), getLabel(), getWidth(), isEnabled(), getOrder());
    }
}
