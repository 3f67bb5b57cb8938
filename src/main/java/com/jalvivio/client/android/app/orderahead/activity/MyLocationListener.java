/*
 * Handles location updates for the store search. The first fix is stored on the NewOrderActivity
 * and the updates are stopped, so later fixes are not processed. A nearby search runs only if the
 * search box holds no text once trimmed, so a typed search is left alone.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

/** Location updates of the ordering store search: the first fix ends the updates and, with no search text, lists the stores near it. */
public class MyLocationListener implements LocationListener {

    public final NewOrderActivity activity;

    public MyLocationListener(NewOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationChanged(Location location) {
        activity.currentLocation = location;
        // Updates stop on the first fix, so each location request drives at most one automatic
        // search.
        activity.stopLocationUpdates();
        if (activity.searchEditText.getText().toString().trim().isEmpty()) {
            activity.searchByLocationType(NewOrderActivity.LocationSearchType.NEAR_BY_LOCATION);
        }
    }

    /**
     * Status and provider changes are ignored; only a fix triggers a search.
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
