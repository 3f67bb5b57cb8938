/*
 * Watches the search field of LocationsList. Each edit updates the clear button, and a change from
 * some text to none clears postal_Code and reloads.
 */
package app.activity.locations.list.ui.listeners;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.jalvivio.client.android.app.activity.LocationsList;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * Search field of the store list: the clear button shows while there is text; emptying the field
 * forgets the postal code searched for and lists the stores again without a search.
 */
public class SearchTextWatcher implements TextWatcher {
    public final LocationsList locationsList;
    /**
     * Whether the field held text just before the current change. It is set in beforeTextChanged
     * and read in afterTextChanged.
     */
    public boolean hadText;

    public SearchTextWatcher(LocationsList locationsList) {
        this.locationsList = locationsList;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        hadText = s.length() > 0;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean empty = s.length() == 0;
        locationsList.clearButton.setVisibility(empty ? View.GONE : View.VISIBLE);
        // Only a change from text to empty reloads. Deleting "ab" down to "" reloads once, while
        // setting "" on an already empty field only hides the clear button.
        if (empty && hadText) {
            AppUtil.saveStringToPrefs(locationsList, "postal_Code", null);
            locationsList.reloadStores();
        }
    }
}
