/*
 * Keeps the cancel and clear buttons of LocationsList in step with the search field's focus.
 */
package app.activity.locations.list.ui.listeners;

import android.view.View;

import com.jalvivio.client.android.app.activity.LocationsList;

/**
 * Search field of the store list: while it has focus the cancel button is shown, and the clear
 * button whenever there is text to clear.
 */
public class SearchFocusListener implements View.OnFocusChangeListener {
    public final LocationsList locationsList;

    public SearchFocusListener(LocationsList locationsList) {
        this.locationsList = locationsList;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus never hides the cancel button; only CancelClickListener does that.
        if (hasFocus) {
            locationsList.cancelButton.setVisibility(View.VISIBLE);
        }
        // On both gaining and losing focus, the clear button is set from the field's current
        // length.
        locationsList.clearButton.setVisibility(locationsList.searchEditText.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
