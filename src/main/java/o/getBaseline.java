/*
 * Static holder of a one-argument check plus two shared cache fields. The check always throws
 * UnsupportedOperationException, so it never returns a getMinimumWidth.
 */
package o;

import android.content.Context;

/**
 * Holder of the first integrity check of the block screen and the past-order screens: its
 * computation is not in the source tree, so the check fails plainly. The cache fields keep the
 * code's "-1: nothing cached".
 */
public final class getBaseline {
    /**
     * -1 means nothing is cached, and this class never changes it.
     */
    public static long read = -1L;
    public static getMinimumWidth write;

    private getBaseline() {
    }

    public static getMinimumWidth MediaBrowserCompat$CustomActionResultReceiver(Context context, int checksum) {
        throw new UnsupportedOperationException("integrity check is hidden (o.getBaseline); not in the source tree");
    }
}
