/*
 * Static holder of two checks that screens call with a Context and numeric arguments, plus three
 * shared static cache fields. Both methods always throw UnsupportedOperationException, so callers
 * never receive a getProductCount or a getMinimumHeight.
 */
package o;

import android.content.Context;

/**
 * Holder of an integrity check the screens run before they start: its computation is not in the
 * source tree, so the check fails plainly. The cache fields keep the code's "-1: nothing cached".
 */
public final class a {
    /**
     * -1 marks an empty cache, and nothing in this class ever changes it.
     */
    public static long IconCompatParcelizer = -1L;
    public static getProductCount write;
    public static getMinimumHeight MediaBrowserCompat$CustomActionResultReceiver;

    private a() {
    }

    public static getProductCount IconCompatParcelizer(Context context, int checksum, int kind, setImageFileName key) {
        throw new UnsupportedOperationException("integrity check is hidden (o.a); not in the source tree");
    }

    public static getMinimumHeight write(Context context, int checksum, int kind) {
        throw new UnsupportedOperationException("integrity check is hidden (o.a); not in the source tree");
    }
}
