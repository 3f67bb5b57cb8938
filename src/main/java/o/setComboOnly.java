/*
 * Static holder whose only method always throws UnsupportedOperationException, so its callers
 * never receive a getProduct back.
 */
package o;

/**
 * Holder of an integrity check the screens run before they start: its computation is not in the
 * source tree, so the check fails plainly. The cache fields keep the code's "-1: nothing cached".
 */
public final class setComboOnly {
    /**
     * Starts at -1, while read, an object reference, starts at null.
     */
    public static long write = -1L;
    public static getProduct read;

    private setComboOnly() {
    }

    public static getProduct RemoteActionCompatParcelizer(android.content.Context context, int checksum, int kind) {
        throw new UnsupportedOperationException("integrity check is hidden (setComboOnly); not in the source tree");
    }
}
