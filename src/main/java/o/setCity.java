/*
 * Runnable that delivers the tracker held in getAddress2. It first passes the tracker to the
 * object from the tracker's RemoteActionCompatParcelizer(), then calls read() on each
 * setPostalCode that setCountry lists for the owner. After that it checks the thread and
 * submission state, and hands the tracker to the setStateProvince transports in list order.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;
import android.net.Uri;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class setCity implements Runnable {
    final setCountry owner;
    final getAddress2 tracker;

    public final void run() {
        this.tracker.RemoteActionCompatParcelizer().write(this.tracker);
        for (setPostalCode read : setCountry.RemoteActionCompatParcelizer(this.owner)) {
            read.read();
        }
        // These checks run after the calls above, so those calls have already happened when either
        // check throws IllegalStateException.
        Preconditions.checkNotMainThread("deliver should be called from worker thread");
        Preconditions.checkState(this.tracker.MediaMetadataCompat(), "Measurement must be submitted");
        List<setStateProvince> transports = this.tracker.IconCompatParcelizer();
        if (!transports.isEmpty()) {
            // Each destination URI receives the measurement only once.
            Set<Uri> delivered = new HashSet<>();
            // Of two transports with equal URIs, only the earlier one in the list receives the
            // tracker.
            for (setStateProvince transport : transports) {
                Uri uri = transport.write();
                if (!delivered.contains(uri)) {
                    delivered.add(uri);
                    transport.IconCompatParcelizer(this.tracker);
                }
            }
        }
    }

    setCity(setCountry setcountry, getAddress2 getaddress2) {
        this.owner = setcountry;
        this.tracker = getaddress2;
    }
}
