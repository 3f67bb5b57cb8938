/*
 * Empties the search field of LocationsList on tap; everything else follows from the field's own
 * listeners.
 */
package app.activity.locations.list.ui.listeners;

import android.view.View;

import com.jalvivio.client.android.app.activity.LocationsList;

/**
 * Clear button of the store list's search field: empties the field (the field's text watcher then
 * lists the stores again without a search).
 */
public class ClearSearchClickListener implements View.OnClickListener {
    public final LocationsList locationsList;

    public ClearSearchClickListener(LocationsList locationsList) {
        this.locationsList = locationsList;
    }

    @Override
    public void onClick(View v) {
        // Focus and keyboard stay, unlike with cancel. On an already empty field SearchTextWatcher
        // does not reload, because there was no text before.
        locationsList.searchEditText.setText("");
    }
}
