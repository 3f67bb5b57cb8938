/*
 * Exposes getCustomerId.access$2600 as one shared raw Comparator for File objects, so callers can
 * sort files by it.
 */
package o;

import java.io.File;
import java.util.Comparator;

final class getDeliveryId implements Comparator {
    private static final getDeliveryId INSTANCE = new getDeliveryId();

    private getDeliveryId() {
    }

    public static Comparator MediaBrowserCompat$CustomActionResultReceiver() {
        return INSTANCE;
    }

    @Override // java.util.Comparator
    public int compare(Object obj, Object obj2) {
        // Both arguments must be File instances; any other type fails the cast with
        // ClassCastException.
        return getCustomerId.access$2600((File) obj, (File) obj2);
    }
}
