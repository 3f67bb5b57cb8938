/*
 * Location listener that stores the first fix on the check-in screen and stops further updates. It
 * then starts a nearby-stores lookup for that fix and the view it was given.
 */
package shared.ui.app.activity.checkin.listeners;

import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;

import com.jalvivio.client.android.app.activity.QrCheckinDesign1;

/**
 * GPS updates of the check-in screen, asked for when no location was known: the first fix ends the
 * updates and looks up the stores near it to check in at.
 */
public class LocationUpdateListener2 implements LocationListener {
    public final QrCheckinDesign1 checkinActivity;
    public final View view;

    public LocationUpdateListener2(QrCheckinDesign1 checkinActivity, View view) {
        this.checkinActivity = checkinActivity;
        this.view = view;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Stored before the lookup starts, so the screen holds the same location that the task
        // uses.
        checkinActivity.lastLocation = location;
        LocationManager locationManager = QrCheckinDesign1.getLocationManager(checkinActivity);
        if (locationManager != null) {
            // Removing itself makes this a one-shot listener, and without it each later fix would
            // start another lookup.
            locationManager.removeUpdates(this);
        }
        checkinActivity.new NearbyStoresTask(location, view).execute();
    }

    /**
     * These provider callbacks are required by the interface and do nothing.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
