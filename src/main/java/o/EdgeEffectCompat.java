/*
 * Sends an overscroll pull to an EdgeEffect through whichever onPull overload the running Android
 * release provides.
 */
package o;

import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeEffectCompat {
    /**
     * Forwards a pull to the edge effect, dropping the second value where the platform cannot take
     * it.
     */
    public static void RemoteActionCompatParcelizer(EdgeEffect edgeEffect, float f, float f2) {
        // The two-argument onPull exists from API 21 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            edgeEffect.onPull(f, f2);
        } else {
            // Before API 21 only f reaches the effect, so f2 has no influence on those releases.
            edgeEffect.onPull(f);
        }
    }
}
