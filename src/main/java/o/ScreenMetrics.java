/*
 * Wraps the display metrics of a context's resources, obtained through the static factory, and
 * reports the screen height from them.
 */
package o;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The other version's screen size of a context, which its bottom sheets size themselves from
 * (not in the first commit; written from its callers o.TextInputBottomSheetFragment and o.TenderSheetLayoutListener).
 */
public final class ScreenMetrics {
    /**
     * Set only by the private constructor, which leaves the static factory as the only way to
     * build an instance.
     */
    private final DisplayMetrics metrics;

    private ScreenMetrics(DisplayMetrics metrics) {
        this.metrics = metrics;
    }

    public static ScreenMetrics MediaBrowserCompat$CustomActionResultReceiver(Context context) {
        return new ScreenMetrics(context.getResources().getDisplayMetrics());
    }

    /** The screen's height in pixels. */
    public int IconCompatParcelizer() {
        return metrics.heightPixels;
    }
}
