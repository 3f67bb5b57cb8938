/*
 * Abstract activity layer that forwards screen size and the chosen store and restaurant to
 * inherited BaseActivity methods under other names. The two
 * MediaBrowserCompat$CustomActionResultReceiver overloads are chosen by argument type: an
 * ExternalRefStore goes to saveStoreObject, a JSONObject to setRestaurantObject. Nothing is stored
 * in this class itself.
 */
package o;

import com.jalvivio.client.android.app.orderahead.base.BaseActivity;

import org.json.JSONObject;

/**
 * Base of the other version's order-history and favourite-store screens (RecentOrdersActivity,
 * FavoriteStoreActivity): the order-ahead screens' base (no title bar, the screen's size, the chosen
 * store and its restaurant kept across the screens) under the names that version calls. Written
 * from what its subclasses call.
 */
public abstract class OrderAheadBaseActivity extends BaseActivity {

    /** The screen's width in pixels. */
    public int setStackedBackground() {
        return getWidth();
    }

    /** The screen's height in pixels. */
    public int setVisibility() {
        return getHeight();
    }

    /** Keeps the chosen store. */
    public void MediaBrowserCompat$CustomActionResultReceiver(ExternalRefStore store) {
        saveStoreObject(store);
    }

    /** Keeps the ordering server's restaurant for the chosen store. */
    public void MediaBrowserCompat$CustomActionResultReceiver(JSONObject restaurant) {
        setRestaurantObject(restaurant);
    }
}
