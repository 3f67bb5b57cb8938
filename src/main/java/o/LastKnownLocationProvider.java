/*
 * Wraps the system LocationManager. RemoteActionCompatParcelizer tells whether a position may be
 * read at all. IconCompatParcelizer runs that check before every lookup and then prefers a stored
 * GPS fix over a network one. Only fixes the system already holds are returned; no new fix is
 * requested.
 */
package o;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

/**
 * The device's position for the P97 calls: whether a location provider is on and allowed, and
 * the last fix it holds (GPS first, then network).
 */
public class LastKnownLocationProvider {
    private final Context context;
    private final LocationManager manager;

    public LastKnownLocationProvider(Context context) {
        this.context = context;
        // May be null when the service is unavailable; RemoteActionCompatParcelizer checks for
        // that before any use.
        this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public boolean RemoteActionCompatParcelizer() {
        // All three must hold: the manager exists, fine-location permission is granted, and at
        // least one of the two providers is on. With only coarse permission this returns false.
        return manager != null
                && context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }

    @SuppressWarnings("MissingPermission")
    public Location IconCompatParcelizer() {
        if (!RemoteActionCompatParcelizer()) {
            // Null here means location is unavailable or not allowed, which is the same value that
            // means no stored fix.
            return null;
        }
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        // Falls back to the network fix whenever GPS holds none, even if GPS is the provider that
        // is on; both lookups can still give null.
        return location != null ? location : manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
    }
}
