package o;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/** A callback for location events. */
public class GmsLocationCallback {

    /**
     * Receives location results.
     *
     * <p>The default implementation does nothing.
     *
     * @param locationResult The result containing the device locations.
     */
    public void read(LocationResult locationResult) {}

    /**
     * Receives location availability.
     *
     * <p>The default implementation does nothing.
     *
     * @param locationAvailability The location availability.
     */
    public void MediaBrowserCompat$CustomActionResultReceiver(LocationAvailability locationAvailability) {}

}
