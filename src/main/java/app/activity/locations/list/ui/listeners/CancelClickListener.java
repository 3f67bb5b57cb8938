/*
 * Resets the search of LocationsList when cancel is tapped: the text is emptied, focus leaves the
 * field, the keyboard closes and the cancel button disappears.
 */
package app.activity.locations.list.ui.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.jalvivio.client.android.app.activity.LocationsList;

/**
 * Cancel button of the store list's search: empties the search field (which lists the stores
 * again without a search), leaves the field, hides the keyboard and the cancel button.
 */
public class CancelClickListener implements View.OnClickListener {
    public final LocationsList locationsList;

    public CancelClickListener(LocationsList locationsList) {
        this.locationsList = locationsList;
    }

    @Override
    public void onClick(View v) {
        // When the field had text, SearchTextWatcher sees it go empty, forgets the saved postal
        // code and reloads the stores.
        locationsList.searchEditText.setText("");
        locationsList.searchEditText.clearFocus();
        InputMethodManager inputManager = (InputMethodManager) locationsList.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(locationsList.searchEditText.getWindowToken(), 0);
        // The cancel button is hidden here because SearchFocusListener only ever shows it.
        locationsList.cancelButton.setVisibility(View.GONE);
    }
}
