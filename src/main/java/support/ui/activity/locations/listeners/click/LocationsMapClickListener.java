/*
 * Click listener kept by a LocationsMap screen that opens LocationsList from it, starting that
 * activity with the map as its context.
 */
package support.ui.activity.locations.listeners.click;

import android.content.Intent;
import android.view.View;

import com.jalvivio.client.android.app.activity.LocationsList;
import com.jalvivio.client.android.app.activity.LocationsMap;

/**
 * List button of the store map's title bar: shows the stores as a list.
 */
public class LocationsMapClickListener implements View.OnClickListener {
    public final LocationsMap locationsMap;

    public LocationsMapClickListener(LocationsMap locationsMap) {
        this.locationsMap = locationsMap;
    }

    @Override
    public void onClick(View v) {
        // REORDER_TO_FRONT brings a LocationsList already in the task to the front instead of
        // stacking a new one on top of the map.
        locationsMap.startActivity(new Intent(locationsMap, LocationsList.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
    }
}
