/*
 * Static holder of a check and its cached outcome. The clearAnimation field and the timestamp
 * field are shared by every caller, and the check method always throws
 * UnsupportedOperationException.
 */
package o;

import android.content.Context;

/**
 * The integrity check run in attachBaseContext, with its last result cached for all callers.
 */
public final class g {

    /** Result of the last check, shared by every caller. */
    public static clearAnimation RemoteActionCompatParcelizer;
    /** SystemClock.elapsedRealtime() of the last check; -1 before the first one. */
    public static long read = -1L;

    private g() {
    }

    /**
     * Runs the check. Its computation is not in the source tree, so it fails instead of giving a
     * result.
     */
    public static clearAnimation RemoteActionCompatParcelizer(Context context, int caller, int kind, isInLayout seed) {
        // Throws before touching either field, so this method never updates the cache.
        throw new UnsupportedOperationException("integrity check not in the source tree");
    }
}
