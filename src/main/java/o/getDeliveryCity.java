/*
 * Builds FilenameFilter objects that each hold one string and pass it, with the directory and
 * name, to a static test in getCustomerId.
 */
package o;

import java.io.File;
import java.io.FilenameFilter;

final class getDeliveryCity implements FilenameFilter {
    /**
     * Set once at construction; since write makes a new object on every call, each filter keeps
     * its own value.
     */
    private final String value;

    private getDeliveryCity(String extension) {
        this.value = extension;
    }

    public static FilenameFilter write(String extension) {
        return new getDeliveryCity(extension);
    }

    @Override // java.io.FilenameFilter
    public boolean accept(File file, String str) {
        return getCustomerId.MediaBrowserCompat$CustomActionResultReceiver(this.value, file, str);
    }
}
