/*
 * Tests the store finder under Robolectric against two local servers, a loyalty server and a
 * geocoding server, both started before and stopped after each test. Flags is a Robolectric
 * shadow. startServers turns design1 off so that the drawer's Locations entry opens LocationsList,
 * and single tests turn search flags on before opening it; stopServers resets them all.
 * storeFinder prepares a saved card and a device location, then opens the list from the drawer.
 * The helpers rows and search, together with the shown text, let each test read distances, follow
 * a row to details and directions, switch to the map, or search by postal code, city or state.
 */
package com.jalvivio.client.android.app;

import static com.jalvivio.client.android.app.AppRunner.savedCard;
import static com.jalvivio.client.android.app.AppRunner.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.jalvivio.client.android.app.activity.LocationsDetails;
import com.jalvivio.client.android.app.activity.LocationsList;
import com.jalvivio.client.android.app.activity.LocationsMap;
import com.jalvivio.client.android.app.util.AppUtil;

import localserver.GeocodingServer;
import localserver.LoyaltyServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** The job "find stores": list, details, directions, map and search, against the servers of stubs/. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = Flags.class)
public class StoreFinderJobsTest {
    private LoyaltyServer server;
    /**
     * Records the queries it is asked, which the city search test reads back.
     */
    private GeocodingServer geocoder;
    private Context context;
    private AppRunner runner;

    @Before
    public void startServers() throws Exception {
        server = new LoyaltyServer();
        server.start();
        geocoder = new GeocodingServer();
        geocoder.start();
        context = RuntimeEnvironment.getApplication();
        runner = new AppRunner();
        // The build whose drawer opens the loyalty store finder (design1 routes to ordering).
        Flags.set("is_design1_enabled", false);
    }

    @After
    public void stopServers() {
        server.stop();
        geocoder.stop();
        Flags.reset();
    }

    /** The device is near the Downtown Loop store, as its GPS last found it, and the user lets the app use it. */
    static void deviceInChicago(Context context) {
        // Turns GPS on, sets its last-known fix to 41.8790, -87.6300 and grants both location
        // permissions, so the list has a device position to measure from.
        LocationManager manager = context.getSystemService(LocationManager.class);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(41.8790);
        here.setLongitude(-87.6300);
        // The fix is stamped with the current time rather than left at zero.
        here.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    /** The store finder, opened from the drawer of the account screen. */
    private LocationsList storeFinder() throws Exception {
        // The card is saved first, because the drawer belongs to the account screen the start
        // reaches.
        savedCard(server);
        deviceInChicago(context);
        Activity screen = runner.fromDrawer("Locations");
        assertTrue(shown(screen), screen instanceof LocationsList);
        return (LocationsList) screen;
    }

    /** The texts of the list's rows, as a user sees them scrolling through it. */
    private static List<String> rows(LocationsList list) {
        RecyclerView view = list.findViewById(R.id.recyclerView);
        RecyclerView.Adapter adapter = view.getAdapter();
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Binds each position into a new view holder instead of reading the rows on screen, so
            // rows beyond the visible area are collected too, in row order.
            RecyclerView.ViewHolder row = adapter.createViewHolder(view, adapter.getItemViewType(i));
            adapter.bindViewHolder(row, i);
            AppRunner.collect(row.itemView, texts);
        }
        return texts;
    }

    /** Types into the search field and presses the keyboard's search key. */
    private static void search(LocationsList list, String text) {
        EditText field = list.findViewById(R.id.ed_Search);
        AppRunner.type(field, text);
        // The search key's action is sent to the field directly; settle then lets the search
        // finish before the caller reads the list.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        AppRunner.settle();
    }

    @Test
    public void nearbyStoreDetailsAndDirections() throws Exception {
        LocationsList list = storeFinder();
        // Within the first radius (5 miles) of the device: the Loop store, not Evanston nor Madison.
        String shown = shown(list);
        // Rows read as name|distance in the shown text; the Loop store is 0.16 mi from the device
        // fix.
        assertTrue(shown, shown.contains("Downtown Loop|0.16 mi"));
        assertFalse(shown, shown.contains("Evanston") || shown.contains("Madison"));

        // Tapping the named row opens its details screen, which must show the store's street
        // address.
        AppRunner.click(AppRunner.row(list.findViewById(R.id.recyclerView), "Downtown Loop"));
        Activity details = runner.follow(list);
        assertTrue(shown(details), details instanceof LocationsDetails);
        assertTrue(shown(details), shown(details).contains("120 S State St"));

        AppRunner.click(details, R.id.location_details_directions_btn);
        Intent directions = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, directions.getAction());
        // The start is the device fix written without trailing zeros (41.8790 appears as 41.879),
        // and the end is the store's position.
        assertEquals("http://maps.google.com/maps?saddr=41.879,-87.63&daddr=41.8806,-87.6278", directions.getDataString());
    }

    @Test
    public void mapScreenKeepsTheRadius() throws Exception {
        LocationsList list = storeFinder();
        AppRunner.click(list, R.id.fab_places);
        Activity map = runner.follow(list);
        assertTrue(shown(map), map instanceof LocationsMap);
        assertEquals("Map", ((LocationsMap) map).titleTextView.getText().toString());
        // The real Maps package hands no GoogleMap here, so the map shows no markers; the radius
        // picked on it is the one the list searches with.
        AppRunner.pick(((LocationsMap) map).distanceSpinner, 2);
        assertEquals("2", AppUtil.getStringToPrefs(map, "distance"));
        assertEquals(25.0, ((LocationsMap) map).searchRadius, 0);
    }

    @Test
    public void searchByPostalCode() throws Exception {
        LocationsList list = storeFinder();
        search(list, "60201");
        String shown = shown(list);
        // Distances are now measured from the postal code rather than the device: Evanston shows
        // 0.00 mi and the Loop store is not listed.
        assertTrue(shown, shown.contains("Evanston|0.00 mi"));
        assertFalse(shown, shown.contains("Downtown Loop"));
    }

    @Test
    public void unknownPostalCodeIsRefused() throws Exception {
        LocationsList list = storeFinder();
        search(list, "99999");
        // An unknown code opens an error dialog; its texts are collected from the dialog's decor
        // view.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        List<String> texts = new ArrayList<>();
        AppRunner.collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), texts);
        assertTrue(texts.toString(), texts.contains("Error:Invalid zipcode or unrecognized postal code"));
        // No " mi" anywhere in the list means no result rows were shown.
        assertFalse(shown(list), shown(list).contains(" mi"));
    }

    @Test
    public void searchByCityThroughTheGeocoder() throws Exception {
        // The build that searches cities and states.
        Flags.set("is_citystate_search_enabled", true);
        Flags.set("is_city_search_enabled", true);
        LocationsList list = storeFinder();
        search(list, "Evanston");
        // Exactly one query, the city name, must have reached the geocoder.
        assertEquals("[Evanston]", geocoder.asked.toString());
                String shown = shown(list);
        assertTrue(shown, shown.contains("Evanston|0.32 mi"));
        assertFalse(shown, shown.contains("Downtown Loop"));
    }

    @Test
    public void searchByState() throws Exception {
        // The build that searches states; a user who has used the store finder before (its radius is kept).
        Flags.set("is_citystate_search_enabled", true);
        // The radius choice "0" is saved before the list opens, as an earlier visit would leave
        // it; the state search then runs with that kept radius.
        android.preference.PreferenceManager.getDefaultSharedPreferences(context).edit().putString("distance", "0").commit();
        LocationsList list = storeFinder();
        search(list, "IL");
        String shown = rows(list).toString();
        // rows gives names and distances as separate entries, so the list's toString shows them
        // comma-separated in row order.
        assertTrue(shown, shown.contains("[Downtown Loop, 0.16 mi, Evanston, 11.86 mi]"));
        assertFalse(shown, shown.contains("Madison"));
    }

    @Test
    public void anotherRadiusForAPostalCodeWithLocationOff() throws Exception {
        // Location services are off on the device: the user searches a postal code, then picks a wider radius.
        savedCard(server);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = context.getSystemService(LocationManager.class);
        // With both providers off there is no device position, so the postal code is the only
        // point to search from.
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        Activity screen = runner.fromDrawer("Locations");
        assertTrue(shown(screen), screen instanceof LocationsList);
        LocationsList list = (LocationsList) screen;
        search(list, "60201");
        // Picking radius index 2 after the search reruns it; Evanston must then be listed exactly
        // once.
        AppRunner.pick(list.distanceSpinner, 2);

        List<String> shown = rows(list);
        assertEquals(shown.toString(), 1, shown.stream().filter("Evanston"::equals).count());
    }
}
