/*
 * Adapts getCustomerId.access$2300 into a raw Comparator over File objects, returned as one shared
 * instance.
 */
package o;

import java.io.File;
import java.util.Comparator;

final class getDeliveryFee implements Comparator {
    private static final getDeliveryFee INSTANCE = new getDeliveryFee();

    private getDeliveryFee() {
    }

    public static Comparator write() {
        return INSTANCE;
    }

    @Override // java.util.Comparator
    public int compare(Object obj, Object obj2) {
        // These casts throw ClassCastException if either compared element is not a File.
        return getCustomerId.access$2300((File) obj, (File) obj2);
    }
}
