/*
 * Runs the store search when the keyboard's search, done or enter key is pressed in the search
 * field of LocationsList. The text is hidden behind the keyboard first, then saved as postal_Code,
 * then the stores are reloaded.
 */
package app.activity.locations.list.ui.listeners;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.jalvivio.client.android.app.activity.LocationsList;
import com.jalvivio.client.android.app.util.AppUtil;

/**
 * Search key of the store list's search field: hides the keyboard, remembers the search text as
 * the postal code searched for and lists the stores for it (postal code, city or state, as the
 * screen routes the text).
 */
public class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final LocationsList locationsList;

    public SearchEditorActionListener(LocationsList locationsList) {
        this.locationsList = locationsList;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // A hardware enter key comes with an event, but IME actions may come with a null event, so
        // the event is checked for null before its key code is read.
        boolean enterKey = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN;
        // Any other action returns false so the field handles it as usual. For example,
        // IME_ACTION_NEXT with a null event returns false.
        if (actionId != EditorInfo.IME_ACTION_SEARCH && actionId != EditorInfo.IME_ACTION_DONE && !enterKey) {
            return false;
        }
        InputMethodManager inputManager = (InputMethodManager) locationsList.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        String text = v.getText().toString().trim();
        // Text that trims to empty, such as "  ", stores null so no postal code is kept. Otherwise
        // the trimmed text is stored before reloadStores runs.
        AppUtil.saveStringToPrefs(locationsList, "postal_Code", text.length() > 0 ? text : null);
        locationsList.reloadStores();
        // Returning true consumes the action, so the field's default handling does not also run.
        return true;
    }
}
