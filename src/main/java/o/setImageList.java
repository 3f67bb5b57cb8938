/*
 * Static holder of three lookups that each always throw UnsupportedOperationException, so no
 * setSoldOut result ever comes back from them. It also holds three static longs and three static
 * setSoldOut references.
 */
package o;

import android.content.Context;

/**
 * Holder of the integrity checks the screens run before they start: their computation is not in the
 * source tree, so each check fails plainly. The cache fields keep the code's "-1: nothing cached".
 */
public final class setImageList {
    /**
     * The three longs start at -1 and the three setSoldOut references at null.
     */
    public static long write = -1L;
    public static long IconCompatParcelizer = -1L;
    public static long RemoteActionCompatParcelizer = -1L;
    public static setSoldOut MediaDescriptionCompat;
    public static setSoldOut MediaBrowserCompat$CustomActionResultReceiver;
    public static setSoldOut read;

    private setImageList() {
    }

    /**
     * Takes only a number, unlike the other two, which also take a Context, and all three throw
     * the same way.
     */
    public static setSoldOut MediaBrowserCompat$CustomActionResultReceiver(int checksum) {
        throw new UnsupportedOperationException("integrity check is hidden (setImageList); not in the source tree");
    }

    public static setSoldOut write(Context context, int checksum) {
        throw new UnsupportedOperationException("integrity check is hidden (setImageList); not in the source tree");
    }

    public static setSoldOut read(Context context, int checksum) {
        throw new UnsupportedOperationException("integrity check is hidden (setImageList); not in the source tree");
    }
}
