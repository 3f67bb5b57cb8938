/*
 * Waits for a location when the nearby search had none. On the fix it stores the location, clears
 * the activity's locationUnavailable flag and stops the updates. It then starts a
 * NearbyStoreSearchTask for that location whatever the search box holds, unlike
 * MyLocationListener.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/** Waits for a location when none was known for the nearby search: the fix ends the updates and lists the stores near it. */
public class NearbyLocationListener implements LocationListener {

    public final Context context;
    public final NewOrderActivity activity;

    public NearbyLocationListener(Context context, NewOrderActivity activity) {
        this.context = context;
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(Location location) {
        activity.currentLocation = location;
        activity.locationUnavailable = false;
        activity.stopLocationUpdates();
        // The task is an inner class of NewOrderActivity, so it is created through activity.new
        // with the fresh location.
        activity.new NearbyStoreSearchTask(location).execute();
    }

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
