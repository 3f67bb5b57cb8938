/*
 * Receives the map once it is ready and stores it on the NewOrderActivity. If that screen's store
 * list has already loaded, it places a marker for the first store.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;

/** Hands the ordering store map to its screen once ready; the screen's stores are marked on it. */
public class MapReadyCallback implements OnMapReadyCallback {

    public final NewOrderActivity activity;

    public MapReadyCallback(NewOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMapReady(GoogleMap googleMap) {
        activity.googleMap = googleMap;
        // Only the first store, get(0), is marked. A null or empty list marks nothing, but the map
        // is still kept on the activity.
        if (activity.storeList != null && !activity.storeList.isEmpty()) {
            activity.setMarker(activity.storeList.get(0));
        }
    }
}
