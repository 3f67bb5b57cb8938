/*
 * Wraps getCustomerId.access$2400 as a FilenameFilter, exposed as one shared instance because it
 * holds no state.
 */
package o;

import java.io.File;
import java.io.FilenameFilter;

final class getDeliveryCompany implements FilenameFilter {
    private static final getDeliveryCompany INSTANCE = new getDeliveryCompany();

    private getDeliveryCompany() {
    }

    public static FilenameFilter write() {
        return INSTANCE;
    }

    @Override // java.io.FilenameFilter
    public boolean accept(File file, String str) {
        // Acceptance is decided wholly by the delegate.
        return getCustomerId.access$2400(file, str);
    }
}
