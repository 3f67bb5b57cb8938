package o;

import com.google.android.gms.common.api.Status;

public class setReceiverName {
    public static getLongname read(Status status) {
        // The status decides which result subtype comes back; the status is never null-checked.
        if (status.MediaBrowserCompat$MediaItem()) {
            return new setIsCustomerVisible(status);
        }
        return new getLongname(status);
    }
}
