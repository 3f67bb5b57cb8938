/*
 * Reads and writes the start and end margins of a MarginLayoutParams on any API level. On API 17
 * and later it uses the relative margin accessors; below that it falls back to leftMargin for
 * start and rightMargin for end.
 */
package o;

import android.os.Build;
import android.view.ViewGroup;

public final class MarginLayoutParamsCompat {
    public static int read(ViewGroup.MarginLayoutParams marginLayoutParams) {
        // API 17 added start and end margins. Older releases only have left and right, so those
        // are used whatever the layout direction.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return marginLayoutParams.getMarginStart();
        }
        return marginLayoutParams.leftMargin;
    }

    /**
     * End-margin counterpart of read, with rightMargin as the fallback before API 17.
     */
    public static int RemoteActionCompatParcelizer(ViewGroup.MarginLayoutParams marginLayoutParams) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return marginLayoutParams.getMarginEnd();
        }
        return marginLayoutParams.rightMargin;
    }

    /**
     * Below API 17 the end margin is written to rightMargin, matching the getter above.
     */
    public static void read(ViewGroup.MarginLayoutParams marginLayoutParams, int marginEnd) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            marginLayoutParams.setMarginEnd(marginEnd);
        } else {
            marginLayoutParams.rightMargin = marginEnd;
        }
    }
}
