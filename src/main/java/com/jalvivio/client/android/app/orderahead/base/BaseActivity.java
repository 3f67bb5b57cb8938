/*
 * Each create saves the display size in preferences, and a tap outside the focused text field
 * hides the keyboard. The chosen store and its restaurant answer are kept in preferences as text,
 * so any screen can read what another one saved. All storage goes through one PreferencesManager,
 * built in onCreate or on first use by preferences().
 */
package com.jalvivio.client.android.app.orderahead.base;

import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.json.RestaurantJSON;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The order-ahead screens' base: it saves the screen size the screens scale their views by, hides
 * the keyboard on a tap outside a text field, and keeps the chosen store (the loyalty store) and
 * its restaurant (the ordering server's answer for it) across the screens.
 */
public class BaseActivity extends FragmentActivity {

    /**
     * Created in onCreate, and built by preferences() when a method runs first, so other methods
     * go through preferences() rather than this field.
     */
    private PreferencesManager storage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storage = new PreferencesManager(this);
        // Android requires window features to be requested before the content view is set, so
        // subclasses must call super.onCreate before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Point size = new Point();
        // Runs on every create, so after a rotation the saved width and height are replaced with
        // the new orientation's values.
        getWindowManager().getDefaultDisplay().getSize(size);
        storage.setIntValue("ScreenWidth", size.x);
        storage.setIntValue("ScreenHeight", size.y);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Focus is read before dispatching, because the touch itself may move focus; the keyboard
        // check then applies to the field that was focused when the touch arrived.
        View view = getCurrentFocus();
        boolean handled = super.dispatchTouchEvent(event);
        if (view instanceof EditText && event.getAction() == MotionEvent.ACTION_UP) {
            int[] location = new int[2];
            view.getLocationOnScreen(location);
            // Turns the raw screen position into the view's parent coordinates: a view at screen x
            // 100 with left 20, tapped at raw x 50, gives 50 + 20 - 100 = -30, which is left of 20
            // and so outside.
            float x = event.getRawX() + view.getLeft() - location[0];
            float y = event.getRawY() + view.getTop() - location[1];
            // Only the lift of the finger is checked; a touch on the bottom edge counts as inside,
            // while one on the right edge counts as outside.
            if (x < view.getLeft() || x >= view.getRight() || y < view.getTop() || y > view.getBottom()) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
        // Returns super's result, so the touch still reaches the views whether or not the keyboard
        // was hidden.
        return handled;
    }

    /** The screen's width in pixels, as saved when the screen was created. */
    public int getWidth() {
        return preferences().getIntValue("ScreenWidth");
    }

    /**
     * The screen height, saved alongside the width in onCreate.
     */
    public int getHeight() {
        return preferences().getIntValue("ScreenHeight");
    }

    /**
     * Stores the store by Java serialization, then as Base64 text. If Store cannot be serialized,
     * writeObject throws NotSerializableException, an IOException, which is printed and leaves any
     * earlier saved store in place.
     */
    public void saveStoreObject(Store store) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(store);
            out.close();
            preferences().setStringValue("SelectedStoreObject", Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when nothing is saved or the bytes cannot be read back; each call builds a new
     * Store, so changing it does not change the saved copy.
     */
    public Store getStoreObject() {
        String saved = preferences().getStringValue("SelectedStoreObject");
        if (TextUtils.isEmpty(saved)) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(saved, Base64.DEFAULT)))) {
            return (Store) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** Keeps the ordering server's answer for the chosen store (a restaurant or a list of them). */
    public void setRestaurantObject(JSONObject restaurant) {
        // A null argument saves an empty string, which getRestaurantObject treats as no
        // restaurant.
        preferences().setStringValue("SelectedRestaurantObject", restaurant == null ? "" : restaurant.toString());
    }

    /** The chosen store's restaurant, read for the current provider; null when none is kept. */
    public Restaurant getRestaurantObject() {
        String saved = preferences().getStringValue("SelectedRestaurantObject");
        if (TextUtils.isEmpty(saved)) {
            return null;
        }
        try {
            JSONObject data = new JSONObject(saved);
            JSONArray restaurants = data.optJSONArray("restaurants");
            // A wrapper with a non-empty restaurants array gives its first entry; a missing or
            // empty array means data itself is taken as the restaurant.
            JSONObject restaurant = restaurants != null && restaurants.length() > 0 ? restaurants.optJSONObject(0) : data;
            // The provider value is turned into its String form by concatenation before it is
            // passed to the parser.
            return RestaurantJSON.fromJSON(ApiProvider.getApiCurrentProvider() + "", restaurant);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Saved as given; nothing in this class reads it back.
     */
    public void saveOrderServiceTypeObject(String orderServiceType) {
        preferences().setStringValue("OrderServiceTypeObject", orderServiceType);
    }

    /**
     * Read from a boolean resource, so it can differ by resource configuration without code
     * changes.
     */
    public boolean doesSideDrawerMenuLocationActionFeatureEnabled() {
        return getResources().getBoolean(R.bool.olo_side_drawer_menu_location_action_feature_enabled);
    }

    /**
     * Builds the manager on first use when onCreate has not run yet, so every accessor works no
     * matter the order of calls.
     */
    private PreferencesManager preferences() {
        if (storage == null) {
            storage = new PreferencesManager(this);
        }
        return storage;
    }
}
