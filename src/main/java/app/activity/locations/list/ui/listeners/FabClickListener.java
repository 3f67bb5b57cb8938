/*
 * Opens LocationsMap from LocationsList when the map button is tapped.
 */
package app.activity.locations.list.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.jalvivio.client.android.app.activity.LocationsList;
import com.jalvivio.client.android.app.activity.LocationsMap;

/**
 * Map button of the store list: shows the stores on the map.
 */
public class FabClickListener implements View.OnClickListener {
    public final LocationsList locationsList;

    public FabClickListener(LocationsList locationsList) {
        this.locationsList = locationsList;
    }

    @Override
    public void onClick(View v) {
        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing LocationsMap in the task to the front
        // instead of starting a second one, so switching between list and map does not stack
        // screens.
        locationsList.startActivity(new Intent(locationsList, LocationsMap.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
}
