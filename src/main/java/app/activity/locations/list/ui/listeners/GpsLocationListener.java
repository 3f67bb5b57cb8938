/*
 * Receives location fixes for LocationsList and turns the first one into a nearby-stores load.
 * Provider on/off events refresh isGPSEnabled.
 */
package app.activity.locations.list.ui.listeners;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.jalvivio.client.android.app.activity.LocationsList;

/**
 * Location updates for the store list (GPS and network providers): the first fix ends the updates
 * and, unless a search is shown, lists the stores near it in place of the "waiting for location"
 * row. A provider switched on or off updates the screen's GPS flag.
 */
public class GpsLocationListener implements LocationListener {
    public final LocationsList locationsList;

    public GpsLocationListener(LocationsList locationsList) {
        this.locationsList = locationsList;
    }

    @Override
    public void onLocationChanged(Location location) {
        // The fix is kept in lastLocation in every case, even when an active search means no
        // nearby list is loaded.
        locationsList.lastLocation = location;
        // Updates are stopped at the first fix, so later fixes are not waited for.
        LocationsList.stopLocationUpdatesFor(locationsList);
        // An empty search field means no search is shown. When the field has text, the search
        // results are left as they are.
        if (locationsList.searchEditText.length() == 0) {
            locationsList.new NearbyLocationsTask(location).execute();
        }
    }

    /**
     * Status changes are ignored; only enabling or disabling a provider changes state.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
        // The flag is recomputed by checkGpsProvider on any provider change, whichever provider
        // the event names.
        locationsList.isGPSEnabled = LocationsList.checkGpsProvider(locationsList);
    }

    @Override
    public void onProviderDisabled(String provider) {
        locationsList.isGPSEnabled = LocationsList.checkGpsProvider(locationsList);
    }
}
