package o;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The other version's screen size of a context, which its bottom sheets size themselves from
 * (not in the first commit; written from its callers o.capacity and o.setDetectedCard$22).
 */
public final class centuries {
    private final DisplayMetrics metrics;

    private centuries(DisplayMetrics metrics) {
        this.metrics = metrics;
    }

    public static centuries MediaBrowserCompat$CustomActionResultReceiver(Context context) {
        return new centuries(context.getResources().getDisplayMetrics());
    }

    /** The screen's height in pixels. */
    public int IconCompatParcelizer() {
        return metrics.heightPixels;
    }
}
