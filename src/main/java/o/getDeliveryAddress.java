/*
 * Adapts a static file-name test in getCustomerId to the FilenameFilter interface, handing out one
 * shared instance.
 */
package o;

import java.io.File;
import java.io.FilenameFilter;

final class getDeliveryAddress implements FilenameFilter {
    private static final getDeliveryAddress INSTANCE = new getDeliveryAddress();

    private getDeliveryAddress() {
    }

    public static FilenameFilter MediaBrowserCompat$CustomActionResultReceiver() {
        return INSTANCE;
    }

    @Override // java.io.FilenameFilter
    public boolean accept(File file, String str) {
        // The directory and entry name pass through unchanged, so getCustomerId.write alone
        // decides acceptance.
        return getCustomerId.write(file, str);
    }
}
