/*
 * Shows the stores of one store group as a list, chosen by the device's location, by typed search
 * text (postal code, two-letter state or province, or city name) and by the radius picked in the
 * distance spinner. Lifecycle callbacks, the spinner listener and reloadStores decide which
 * AsyncTask to start, and each task's onPostExecute replaces storeList and rebuilds displayRows
 * through addStores before notifying mAdapter. Item clicks index storeList with the adapter
 * position, so the two lists must stay in the same order. GPS and network listeners are registered
 * in onResume or after a permission answer and removed by stopLocationUpdates, which onPause
 * calls. The "stopPopup" preference keeps the permission block in onResume from running right
 * after onRequestPermissionsResult has handled it.
 */
package com.jalvivio.client.android.app.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.api.GeoCodingCitySearchStatus;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.common.MultiThirdPartApiDataHandler;
import com.jalvivio.client.android.app.common.MultiThirdPartySSOModel;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;
import com.jalvivio.client.android.json.CitySearchDataParser;

import app.activity.locations.list.ui.listeners.GpsLocationListener;
import app.activity.locations.list.ui.listeners.SearchFocusListener;
import app.activity.locations.list.ui.listeners.SearchTextWatcher;
import app.activity.locations.list.ui.listeners.ClearSearchClickListener;
import app.activity.locations.list.ui.listeners.SearchEditorActionListener;
import app.activity.locations.list.ui.listeners.CancelClickListener;
import app.activity.locations.list.ui.listeners.FabClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity behind the locations tab; it also acts as the swipe listener for its own gesture
 * filter, which shows or hides the search bar.
 */
@SuppressWarnings("deprecation")
public class LocationsList extends DrawerActivity implements SimpleGestureFilter.SwipeListener{

    /**
     * Default shared preferences; among other keys, "distance" holds the spinner index as a
     * decimal string.
     */
    public SharedPreferences prefs;
    public LocationManager locationManager;
    /**
     * GPS listener registered in onResume or onRequestPermissionsResult; stopLocationUpdates
     * removes it and sets this back to null.
     */
    public LocationListener gpsListener;
    /**
     * Network listener, registered only when the cached fix is judged too old.
     */
    public LocationListener networkListener;
    /**
     * Re-read in onCreate and onResume and passed to the nearby and postal-code lookups.
     */
    public String storeGroupCode;
    public boolean signedIn;
    /**
     * Recomputed from the GPS provider alone in onCreate, onStart and onResume, from either
     * provider in reloadStores, and inside StateProvinceTask's doInBackground.
     */
    public boolean isGPSEnabled = true;
    public RecyclerView recyclerView;
    /**
     * Spinner position of the chosen distance; saved to the "distance" preference on every
     * selection.
     */
    public static int distanceIndex;
    /**
     * Radius parsed from the spinner item text; used by NearbyLocationsTask and PostalCodeTask and
     * left unchanged when the text is not a number.
     */
    public static double searchDistance;
    public EditText searchEditText;
    public ImageButton clearButton;
    public Button cancelButton;
    /**
     * Kept pressed and made non-clickable, so it only marks this tab as selected.
     */
    public static ToggleButton locationToggle;
    /**
     * Request code that onRequestPermissionsResult matches to recognise this screen's permission
     * request.
     */
    public static final int MULTIPLE_PERMISSIONS = 10;
    /**
     * onRequestPermissionsResult judges the answer by grantResults[0] alone, which is the first
     * permission in this order that was still missing when the request was made.
     */
    public String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    /**
     * Read from boolean resources in onCreate; together they decide whether search text goes to
     * city, state or postal-code search.
     */
    public boolean stateSearchEnabled,citySearchEnabled;
    public ImageView fabPlaces;
    public LinearLayout searchBar;
    /**
     * Empty-state panels: no results for a postal code, no stores found, and location service
     * unavailable.
     */
    public RelativeLayout noZipcodeLayout,noLocationLayout,noServiceLayout;
    /**
     * lastLocation is the best cached fix, set to null when too old; both click and reload code
     * fall back to it when AppUtil.getMyLastLocation returns null.
     */
    public Location lastKnownLocation,lastLocation;
    /**
     * Reacts to a new radius: stores the index, parses the radius and then reruns the search that
     * fits the current text and location state.
     */
    public class MyOnItemSelectedListener implements AdapterView.OnItemSelectedListener {

        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int pos,long id) {
            // Taken before the rows are cleared so the lookups below can use it; may still be null
            // after the fallback at the next check.
            Location location=AppUtil.getMyLastLocation(LocationsList.this);
            // Rows are cleared only with the GPS provider on and fine location granted; otherwise
            // the old rows stay until a task replaces them.
            if(checkGpsProvider(LocationsList.this)  && (ContextCompat.checkSelfPermission(LocationsList.this,Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)){
                displayRows.clear();
            }
            noZipcodeLayout.setVisibility(View.GONE);
            mAdapter.notifyDataSetChanged();
            // commit() writes synchronously, so onResume can compare this saved index with the
            // spinner position right away.
            distanceIndex = pos;
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("distance", String.valueOf(distanceIndex));
            editor.commit();
            locationToggle.setPressed(true);
            if(location==null){
                location=lastLocation;
            }

            try {
                // For an item "5" the radius becomes 5.0; a label that is not numeric throws here
                // and the previous radius is kept.
                searchDistance = Double.valueOf(parent.getItemAtPosition(pos).toString());
            } catch (NumberFormatException nfe) {
            }
            try{
                // Non-empty search text takes the search path; an empty field falls back to stores
                // near the device.
                if(searchEditText.length()>0) {
                    noZipcodeLayout.setVisibility(View.GONE);
                    String str=searchEditText.getText().toString();
                    if(str.length()>0){
                        // Examples with state search on: "Ohio" goes to city search when that is
                        // enabled; "OH" goes to city search too if enabled, else to the state
                        // lookup; "90210" is digits only and goes to the postal-code lookup.
                        if(stateSearchEnabled){
                            if(citySearchEnabled && str.length()>=2 && !TextUtils.isDigitsOnly(searchEditText.getText().toString())){
                                searchCity(searchEditText.getText().toString(), LocationsList.this);
                            }else if(str.length()==2 && !TextUtils.isDigitsOnly(searchEditText.getText().toString())){
                                new StateProvinceTask(searchEditText.getText().toString().trim(),location).execute();
                            }else{
                                new PostalCodeTask().execute();
                            }
                        }else{
                            new PostalCodeTask().execute();
                        }

                    }else{
                        new NearbyLocationsTask(location).execute();
                    }
                    searchEditText.setSelected(false);
                }else{
                    // With no search text, a fix is used only when location service is on and fine
                    // location is granted; otherwise the no-service panel is shown.
                    if(isLocationServiceEnabled()){
                        if(ContextCompat.checkSelfPermission(LocationsList.this,Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED){
                            noServiceLayout.setVisibility(View.GONE);
                            // If location is still null, the task catches the resulting exception
                            // in the background and leaves the list unchanged.
                            new NearbyLocationsTask(location).execute();
                            // The check-in radius comes from a string resource; a parse failure
                            // lands in the empty catch below and skips the default-store lookup.
                            double radius = Double.parseDouble(getResources().getString(R.string.check_in_distance));
                            // Looks up the default store within the check-in radius, separately
                            // from the list lookup started above.
                            new NearbyStoresTask(location,radius).execute();
                        }
                    }else{
                        noServiceLayout.setVisibility(View.VISIBLE);
                    }

                }
            }catch (Exception e){
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
            // Do nothing.
        }
    }
    // All stores of the store group, the adapter and the rows it displays.
    public static List<Store> allStores;
    public RecyclerAdapter mAdapter;
    /**
     * Backing rows for mAdapter, each a map with "NAME" and "DISTANCE"; the list object is never
     * replaced, only cleared and refilled, and each change is followed by notifyDataSetChanged.
     */
    public final List<Map<String, String>> displayRows = new ArrayList<Map<String, String>>();


    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Builds the screen, wires the search, tab and list listeners, and sets up the distance
        // spinner, whose selection listener triggers the first lookup.
        super.onCreate(savedInstanceState);
        // Read before any task can be created, since the lookups pass it along.
        this.storeGroupCode = AppUtil.getLocationStoreGroupCode(this);

        // Restores the static API object that onSaveInstanceState stored under PXCONTEXT_EXTRA.
        if (savedInstanceState != null) {

            if (savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
                AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState
                        .getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
            }

        }
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        // Gets every touch from dispatchTouchEvent and reports swipes to onSwipe.
        gestureFilter = new SimpleGestureFilter(this,this);
        locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
        // Marks the locations tab as the current one in preferences; onResume writes it again.
        AppUtil.saveStringToPrefs(this, "locations_tab", "1");

        @SuppressWarnings("static-access")
        LayoutInflater inflater = (LayoutInflater) getSystemService(this.LAYOUT_INFLATER_SERVICE);
        //View to set content view
        View view = inflater.inflate(R.layout.locations_list, null, false);
        titleTextView.setText(getResources().getString(R.string.locations_list_title));
        filterLabel.setVisibility(View.VISIBLE);
        distanceSpinner.setVisibility(View.VISIBLE);
        frameLayout.addView(view, 0);


        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(LocationsList.this);
        // Fixed size lets the RecyclerView skip remeasuring itself when only the rows change.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        isGPSEnabled = locationManager
                .isProviderEnabled(LocationManager.GPS_PROVIDER);

        /** Initialising UI fields */

        searchEditText = (EditText) findViewById(R.id.ed_Search);
        cancelButton = (Button) findViewById(R.id.btn_cancel);
        clearButton = (ImageButton) findViewById(R.id.ed_cancel);
        TextView textLoc = (TextView) findViewById(R.id.no_locations);
        TextView textZip = (TextView) findViewById(R.id.no_zip_locations);
        TextView textGps = (TextView) findViewById(R.id.no_location_service);
        searchBar = (LinearLayout) findViewById(R.id.search_bar);
        noZipcodeLayout=(RelativeLayout) findViewById(R.id.no_zipcode_location_lay);
        noLocationLayout = (RelativeLayout) findViewById(R.id.no_location_lay);
        noServiceLayout=(RelativeLayout) findViewById(R.id.no_location_service_lay);
        distanceLabel = (TextView) findViewById(R.id.distance_label);
        fabPlaces = (ImageView) findViewById(R.id.fab_places);
        // An empty search field clears any saved postal code so an earlier search is not reused.
        if(searchEditText.getText().toString().length()==0){
            AppUtil.saveStringToPrefs(this, "postal_Code",null);
        }
        // Both flags are read once here and stay fixed for the life of the activity.
        stateSearchEnabled =getResources().getBoolean(R.bool.is_citystate_search_enabled);
        citySearchEnabled = getResources().getBoolean(R.bool.is_city_search_enabled);
        /**Check the locations_tab selected */
        locationToggle = (ToggleButton) findViewById(R.id.locationbtn);
        // The toggle stays pressed and cannot be clicked; onResume and onPause press it again.
        locationToggle.setPressed(true);
        locationToggle.setClickable(false);
        // Configures the bottom-bar buttons for the current sign-in state.
        tabUI();

        // Each listener gets the activity itself and works on its public fields.
        searchEditText.setOnFocusChangeListener(new SearchFocusListener(LocationsList.this));
        searchEditText.addTextChangedListener(new SearchTextWatcher(LocationsList.this));
        clearButton.setOnClickListener(new ClearSearchClickListener(LocationsList.this));
        searchEditText.setOnEditorActionListener(new SearchEditorActionListener(LocationsList.this));
        cancelButton.setOnClickListener(new CancelClickListener(LocationsList.this));
        fabPlaces.setOnClickListener(new FabClickListener(LocationsList.this));


        final int sdk = android.os.Build.VERSION.SDK_INT;

        // With the bottom bar enabled it is shown; otherwise the places button gets a 20-pixel
        // right and bottom margin.
        if (this.getResources().getBoolean(R.bool.is_bottombar_button_enabled)) {
            LinearLayout bottombar = (LinearLayout)findViewById(R.id.bottombar);
            bottombar.setVisibility(View.VISIBLE);
        }else{
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams)fabPlaces.getLayoutParams();
            params.setMargins(0, 0, 20, 20);
            fabPlaces.setLayoutParams(params);
        }

        // Starts empty; tasks later either refill it in place or replace it with the list they
        // fetched.
        this.storeList = new ArrayList<Store>();
        lastLocation = null;
        isGPSEnabled = isGpsProviderEnabled();

        // Init the adapter.

        mAdapter = new RecyclerAdapter(LocationsList.this,displayRows,
                R.layout.location_item, new String[] { "NAME", "DISTANCE" },
                new int[] {R.id.location_name,R.id.location_distance}, storeList,isGPSEnabled);
        // The adapter maps each row's NAME and DISTANCE to the name and distance views of
        // location_item.
        recyclerView.setAdapter(mAdapter);

        // position is used as an index into storeList, so it is right only while storeList holds
        // the stores in the order of displayRows.
        mAdapter.setOnItemClickListener(new RecyclerAdapter.ClickListener() {
            @Override
            public void onItemClick(int position, View v) {
                // With storeList empty, as while the "waiting for location" placeholder row is
                // shown, a click does nothing.
                if(storeList!=null && storeList.size()!=0){
                    Store store=storeList.get(position);
                    lastKnownLocation=AppUtil.getMyLastLocation(LocationsList.this);
                    if(lastKnownLocation==null){
                        lastKnownLocation=lastLocation;
                    }
                    Intent i = new Intent(LocationsList.this, LocationsDetails.class);
                    Bundle b = new Bundle();
                    // With no search text the details screen gets the device's coordinates; with
                    // search text it gets the store's own coordinates under the same keys, so the
                    // distance from the searched area is not tied to the device.
                    if (searchEditText.getText().length() <= 0) {
                        b.putSerializable("store",store);
                        if (lastKnownLocation != null) {
                            b.putDouble("last_location_long", lastKnownLocation.getLongitude());
                            b.putDouble("last_location_lat", lastKnownLocation.getLatitude());
                        }
                    }
                    if (searchEditText.getText().length() > 0) {
                        b.putSerializable("store", store);
                        b.putDouble("last_location_long", store.getLongitude());
                        b.putDouble("last_location_lat", store.getLatitude());
                    }

                    i.putExtras(b);
                    // Records in preferences that the details screen was opened from this list.
                    AppUtil.saveStringToPrefs(LocationsList.this, "activity", "list");
                    startActivity(i);
                }
            }
        });



        /** Distance spinner filter. */
        ArrayAdapter<CharSequence> adapter =
                ArrayAdapter.createFromResource(this, R.array.distance_array, R.layout.distance_filter);
        // The spinner items come from the distance_array resource, and their text is what the
        // selection listener parses as the radius.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        distanceSpinner.setAdapter(adapter);
        // Setting the listener last means any selection event comes after the adapter and the rows
        // are ready.
        distanceSpinner.setOnItemSelectedListener(new MyOnItemSelectedListener());

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the static API object so onCreate can restore it from the bundle.
        outState.putSerializable(IntentExtraKeys.PXCONTEXT_EXTRA, AppUtil.sPxAPI);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        // Clears the rows, restarts location tracking if permitted, requests missing permissions
        // and then refreshes the stores for the saved radius.
        super.onResume();

        if(displayRows!=null){
            displayRows.clear();
        }
        mAdapter.notifyDataSetChanged();

        // onRequestPermissionsResult sets "stopPopup" to true and onPause and onDestroy set it
        // back to false, so this block is skipped on the resume that follows an answer the
        // callback has already handled.
        if(!AppUtil.getBoolToPrefs(getApplicationContext(),"stopPopup")){
            List<String> listPermissionsNeeded = new ArrayList<>();
            // The body runs once per granted permission. With both coarse and fine granted, the
            // lookup is done twice, and the second pass removes the listeners of the first.
            for (String p : locationPermissions) {
                int result = ContextCompat.checkSelfPermission(LocationsList.this, p);
                if (result != PackageManager.PERMISSION_GRANTED) {
                    listPermissionsNeeded.add(p);
                }else{
                    lastLocation = AppUtil.getBestLocation(LocationsList.this, locationManager);
                    // Removes earlier listeners before new ones are created, so none is left
                    // registered.
                    stopLocationUpdates();
                    long time=0;
                    long distance=0;
                    gpsListener = new GpsLocationListener(this);
                    // A minimum time and distance of 0 ask for every update the provider reports.
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, time, distance, gpsListener);
                    // When the cached fix is too old it is dropped, both providers are asked for
                    // fixes, and a single placeholder row tells the user to wait.
                    boolean tooOld = AppUtil.locationTooOld(lastLocation);
                    if (tooOld) {
                        lastLocation = null;
                        displayRows.clear();
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, gpsListener);

                        networkListener = new GpsLocationListener(this);
                        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, networkListener);

                        Map<String, String> map = new HashMap<String, String>();
                        displayRows.add(map);
                        map.put("NAME", getString(R.string.waiting_for_location_text));
                        // The placeholder has an empty distance; storeList stays empty, so tapping
                        // it does nothing.
                        map.put("DISTANCE", "");

                        mAdapter.notifyDataSetChanged();
                    } else {

                        // The lookup runs on a background task. A failure leaves the list as it
                        // is.
                        stopLocationUpdates();
                        new NearbyLocationsTask(lastLocation).execute();
                    }
                }
            }

            // Only permissions not yet granted are requested, under MULTIPLE_PERMISSIONS.
            if (!listPermissionsNeeded.isEmpty()) {
                ActivityCompat.requestPermissions(this, listPermissionsNeeded.toArray(new String[listPermissionsNeeded.size()]),MULTIPLE_PERMISSIONS );
            }
        }
        this.storeGroupCode = AppUtil.getLocationStoreGroupCode(this);
        if(searchEditText.getText().toString().length()==0){
            AppUtil.saveStringToPrefs(this, "postal_Code",null);
        }
        // The no-service panel takes the place of the no-stores panel when no provider is on.
        if(!isLocationServiceEnabled()){
            noServiceLayout.setVisibility(View.VISIBLE);
            noLocationLayout.setVisibility(View.GONE);
        }
        if(prefs.getString("distance",null) !=null){
            // If the saved index matches the spinner, the stores are reloaded directly; if it
            // differs, setSelection below moves the spinner and its selection listener does the
            // reload.
            if(Integer.valueOf(prefs.getString("distance",null))==distanceSpinner.getSelectedItemPosition()){
                isGpsProviderEnabled();
                reloadStores();
            }
        }
        if (prefs.getString("distance", null) != null) {
            // Restores the saved radius index; Integer.valueOf can parse it because it is always
            // written as String.valueOf of an int.
            distanceSpinner.setSelection(Integer.valueOf(prefs.getString("distance",null)));
        }

        locationToggle.setPressed(true);

        AppUtil.saveStringToPrefs(this, "locations_tab", "1");
        tabUI();
        currentPosition = -1;
        isGPSEnabled = isGpsProviderEnabled();
        // The adapter is told whether distances apply: only with location service on and fine
        // location granted.
        if (isLocationServiceEnabled() && (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
            mAdapter.setisGpsEnabled(true);
        } else {
            mAdapter.setisGpsEnabled(false);
        }
        loadMenu();
    }

    /**
     * Handles the answer to the location request; a grant starts tracking as in onResume, a denial
     * of fine location falls back to the full store list.
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MULTIPLE_PERMISSIONS: {
                // Only the first result is checked, so a grant of coarse location alone counts as
                // a grant when coarse was asked first.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED){
                    lastLocation = AppUtil.getBestLocation(LocationsList.this, locationManager);
                    long time=0;
                    long distance=0;
                    gpsListener = new GpsLocationListener(this);
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, time, distance, gpsListener);
                    boolean tooOld = AppUtil.locationTooOld(lastLocation);
                    if (tooOld) {
                        lastLocation = null;
                        displayRows.clear();
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, gpsListener);

                        networkListener = new GpsLocationListener(this);
                        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, networkListener);

                        Map<String, String> map = new HashMap<String, String>();
                        displayRows.add(map);
                        map.put("NAME", getString(R.string.waiting_for_location_text));
                        map.put("DISTANCE", "");

                        mAdapter.notifyDataSetChanged();
                    } else {

                        // Empties the current list before the nearby lookup fills it again.
                        storeList.clear();
                        stopLocationUpdates();
                        new NearbyLocationsTask(lastLocation).execute();


                    }
                  // Fetches the whole store group; its list is shown only without location service
                  // or fine location, and otherwise it refreshes allStores for state filtering.
                  new StoreGroupTask().execute();
                    mAdapter.notifyDataSetChanged();


                } else if((ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) && isLocationServiceEnabled() ||
                ((ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) && !isLocationServiceEnabled()) ){
                     new StoreGroupTask().execute();
                 }
                // Keeps the next onResume from repeating the permission work.
                AppUtil.saveBoolToPrefs(getApplicationContext(), "stopPopup", true);
            }
        }
    }

    /**
     * Appends one row per store, in list order, without clearing displayRows, so callers clear it
     * first; a null or empty list only triggers a redraw. For three stores it adds three rows and
     * notifies the adapter three times.
     */
    public final void addStores(List<Store> nearbyStores){
        if (nearbyStores == null || nearbyStores.size()==0) {
                mAdapter.notifyDataSetChanged();
                return;
        }
                    for (Store store : nearbyStores) {
                        Map<String, String> map = new HashMap<String, String>();
                        displayRows.add(map);
                        map.put("NAME", store.getName());
                        // The distance text comes from AppUtil.formatDistance on the store's
                        // distance.
                        map.put("DISTANCE", AppUtil.formatDistance(store.getDistance()));
                        RecyclerView.Adapter adapter = mAdapter;
                        if (adapter != null)
                            mAdapter.notifyDataSetChanged();
                    }
            }

    /*
     * Sets up the fourth bottom-bar tab.
     */
   public void fourthTabConfig() {
        boolean isMultiSSOEnabled= getResources().getBoolean(R.bool.is_third_party_sso_enabled);
        Button rewardsbtn =  (Button) findViewById(R.id.tgRewardYourself);
        if (this.getResources().getBoolean(R.bool.is_bottombar_rewards_button_enabled) && AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn()) {
            rewardsbtn.setVisibility(View.VISIBLE);
            rewardsbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent inte = new Intent(LocationsList.this,RewardYourselfDesign1.class);
                    startActivity(inte.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
            });
        } else if(isMultiSSOEnabled){
                Button oloSso =(Button) findViewById(R.id.btnThirdPartySso);
                oloSso.setVisibility(View.VISIBLE);
                oloSso.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The configured index selects which third-party sign-on setup to use; the
                        // same index is passed to the next screen.
                        int positionIndex = AppUtil.parseInt(getResources().getString(R.string.bottom_bar_third_party_sso_index_position));
                        MultiThirdPartySSOModel gSsoModel = MultiThirdPartApiDataHandler.GetInstance().findMultiThirdPartySSOModelByPosition(positionIndex);
                        // The screen opens only if AppUtil.validateOloUrl accepts the configured
                        // URLs and client id.
                        if(AppUtil.validateOloUrl(LocationsList.this,true, getResources().getBoolean(R.bool.is_third_party_sso_enabled),gSsoModel.getLoggedUrl(),gSsoModel.getNonLoggedUrl(),"null",gSsoModel.getClientId())) {
                            Intent ssoIntent = new Intent(LocationsList.this, OloSSO.class);
                            // No-history means the sign-on screen is not kept in the back stack
                            // after the user leaves it.
                            ssoIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
                            ssoIntent.putExtra("MultiThiredParySsoApiPositionArg", positionIndex);
                            startActivity(ssoIntent);
                        }
                    }
                });
         }
         else   {
                Button embeddedBrowserButton = (Button) findViewById(R.id.embeddedbrowserbtn);
                Boolean embeddedBrowserEnabled = getResources().getBoolean(R.bool.embedded_browser_enabled);
                Boolean isOloEnabled=getResources().getBoolean(R.bool.is_olo_configuration_enabled);
                Button oloSso =(Button) findViewById(R.id.olossobtn);
                // The online-ordering button takes precedence over the embedded browser button
                // when both are enabled.
                if(isOloEnabled){
                    oloSso.setVisibility(View.VISIBLE);
                    oloSso.setOnClickListener(new View.OnClickListener() {
                         @Override
                     public void onClick(View v) {
                    if(AppUtil.validateOloUrl(LocationsList.this,true, LocationsList.this.getResources().getBoolean(R.bool.is_olo_configuration_enabled),LocationsList.this.getResources().getString(R.string.olo_loggedin_url),LocationsList.this.getResources().getString(R.string.olo_non_loggedin_url),LocationsList.this.getResources().getString(R.string.olo_redirect_uri),LocationsList.this.getResources().getString(R.string.olo_sso_client_id))) {
                        // "dash_index" is cleared before leaving this screen.
                        AppUtil.saveStringToPrefs(LocationsList.this.getApplicationContext(), "dash_index", null);
                        Intent ssoIntent = new Intent(LocationsList.this, OloSSO.class);
                        ssoIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(ssoIntent);
                    }}
                });
                }else if (embeddedBrowserEnabled) {
                    embeddedBrowserButton.setVisibility(View.VISIBLE);
                    embeddedBrowserButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                AppUtil.saveStringToPrefs(getApplicationContext(), "dash_index", null);
                                URLValidation urlValidation = new URLValidation(LocationsList.this);
                            // A configured multi sign-on goes straight to MultiSSO; otherwise the
                            // browser opens only if URLValidation accepts the URL.
                            if(getResources().getBoolean(R.bool.is_multisso_configured)){
                                startActivity(new Intent(LocationsList.this, MultiSSO.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                            }else if (urlValidation.validateUrl()) {
                                startActivity(new Intent(LocationsList.this, EmbeddedBrowser.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                            }


                        }
                    });
                }
            }

    }

    /**
     * Result of StateProvinceTask: the state-search stores that also belong to allStores.
     */
    public List<Store> filteredStores= null;
             @Override
        public void onStart() {

            // Each start begins with empty lists; the no-service panel is hidden only with
            // location service on and fine location not denied.
            super.onStart();
            isGPSEnabled = isGpsProviderEnabled();
            storeList.clear();
            displayRows.clear();
            if(isLocationServiceEnabled() && (ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_DENIED)){
                    noServiceLayout.setVisibility(View.GONE);
            }else{
                noServiceLayout.setVisibility(View.VISIBLE);
            }
        }

    /**
     * LOCATION_PROVIDERS_ALLOWED is a comma-separated list of provider names, such as
     * "network,gps"; the check passes if either name appears in it.
     */
    public final boolean isLocationServiceEnabled() {
        String locationProviders = Settings.Secure.getString(getContentResolver(),Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
     return (locationProviders.contains(LocationManager.GPS_PROVIDER)|| locationProviders.contains(LocationManager.NETWORK_PROVIDER));
   }

    /**
     * Same setting as isLocationServiceEnabled, but only the GPS provider counts.
     */
    public final boolean isGpsProviderEnabled() {
         String locationProviders = Settings.Secure.getString(getContentResolver(),Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
           return locationProviders.contains(LocationManager.GPS_PROVIDER);
     }
    /**
     * Static form of the GPS check for callers that hold a LocationsList.
     */
    public static boolean checkGpsProvider(LocationsList locationsList) {
        return locationsList.isGpsProviderEnabled();
    }
    /**
     * Static form of stopLocationUpdates for callers that hold a LocationsList.
     */
    public static void stopLocationUpdatesFor(LocationsList locationsList) {
        locationsList.stopLocationUpdates();
    }

    public TextView distanceLabel;
    public List<Store> storeList;
    public SimpleGestureFilter gestureFilter;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Any configuration change locks the screen to portrait.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    // Allows the permission block in onResume to run again the next time the activity is created.
    AppUtil.saveBoolToPrefs(getApplicationContext(), "stopPopup", false);
    }

    @Override
    public void onPause() {
        // Clears the stores and stops location updates so no listener keeps running while the
        // screen is not in front; also resets "stopPopup".
        super.onPause();
        if (storeList != null) {
            storeList.clear();
        }
        locationToggle.setPressed(true);
        stopLocationUpdates();
        AppUtil.saveBoolToPrefs(getApplicationContext(), "stopPopup", false);
    }

    /**
     * Removing and nulling each listener makes repeated calls harmless and lets onResume register
     * fresh listeners.
     */
    public final void stopLocationUpdates() {
        // Remove the location listeners.
        if ((locationManager != null)) {
            if (gpsListener != null) {
                locationManager.removeUpdates(gpsListener);
                gpsListener = null;
            }
            if (networkListener != null) {
                locationManager.removeUpdates(networkListener);
                networkListener = null;
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        // Every touch goes to the gesture filter first and then through normal dispatch, so swipes
        // never block taps or scrolling.
        this.gestureFilter.onTouchEvent(me);
        return super.dispatchTouchEvent(me);
    }

    @Override
    public void onSwipe(int direction) {
        // Direction 1 hides the search bar, direction 2 shows it.
        switch (direction) {

            case 1:
                // Any direction other than 1 or 2 is ignored.
                searchBar.setVisibility(View.GONE);
                break;
            case 2:
                searchBar.setVisibility(View.VISIBLE);
                break;
        }



    }

    @Override
    public void onDoubleTap() {
    }

    @Override
    public boolean onDown(MotionEvent arg0) {
        // Returning false leaves the down event unconsumed by this listener.
        return false;
    }

    /**
     * Fetches stores of the group within searchDistance of the given location and, on success,
     * replaces storeList and rebuilds the rows. The location is set in the constructor; execute()
     * is called without arguments.
     */
    public class NearbyLocationsTask extends AsyncTask<Location, Void, Object> {

        public final Location location;
        public List<Store> nearbyStores = null;

        public NearbyLocationsTask(Location loc) {

            this.location = loc;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Offline, the task shows a toast and cancels itself, so onPostExecute does not run
            // and the list is left as it is.
            if (!AppUtil.isConnected(actionBarView.getContext().getApplicationContext())) {
                AppUtil.showToast(LocationsList.this,
                        getResources().getString(R.string.not_connected), true);
                cancel(true);
            } else if (storeList != null) {
                storeList.clear();
            }
        }

        @Override
        public Object doInBackground(Location... params) {
            return fetchNearbyLocations();
        }

        /**
         * Returns null on success and the exception on failure; the stores themselves go to
         * nearbyStores, which onPostExecute reads. A null location also ends up here as an
         * exception.
         */
        public Object fetchNearbyLocations() {
            Object result = null;
            try {
                nearbyStores = AppUtil.sPxAPI.nearbyLocations(LocationsList.this, location.getLatitude(),
                        location.getLongitude(), searchDistance, null, storeGroupCode);
            } catch (Exception e) {
                result = e;
            }
            return result;
        }

        @Override
        public void onPostExecute(Object output) {
            super.onPostExecute(output);
            if (output instanceof Exception) {
                return;
            }

            // The no-service panel is shown first; a non-empty result below hides it again.
            if (!isGPSEnabled) {
                noServiceLayout.setVisibility(View.VISIBLE);
                noZipcodeLayout.setVisibility(View.GONE);
            }
            if (nearbyStores != null && nearbyStores.size() != 0) {
                noLocationLayout.setVisibility(View.GONE);
                noServiceLayout.setVisibility(View.GONE);
                distanceLabel.setVisibility(View.VISIBLE);
                // storeList now refers to the fetched list, and the rows are rebuilt from it in
                // the same order.
                storeList =  nearbyStores;
                displayRows.clear();
                addStores(storeList);
               mAdapter.notifyDataSetChanged();
            } else {
                // An empty result shows the no-stores panel unless the no-service panel is already
                // showing.
                noLocationLayout.setVisibility(View.VISIBLE);
                if (noServiceLayout.isShown()) {
                    noLocationLayout.setVisibility(View.GONE);
                }
            }

        }
    }
    /**
     * Fetches every store of the group into the static allStores; the list is shown, sorted by
     * name, only when location service is off or fine location is denied.
     */
    public class StoreGroupTask extends AsyncTask<Void, Void, Object>{

        @Override
        public Object doInBackground(Void... params) {
            Object result = null;
            try {
                // Skips the fetch if the task was cancelled, which leaves the result null.
                if (!isCancelled()) {
                    List<Store> locations = AppUtil.sPxAPI.getStoresByStoreGroup(LocationsList.this,
                            AppUtil.getLocationStoreGroupCode(LocationsList.this));
                    result = locations;
                }
            } catch (Exception e) {
                result = e;
            }

            return result;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            if (result instanceof Exception) {
                // Failures are shown to the user as the exception's text.
                AppUtil.showToast(LocationsList.this, ((Exception) result).toString(), true);
            } else if (result != null && result instanceof List) {
                allStores = (List<Store>) result;
                distanceSpinner.setEnabled(true);
                if (!isLocationServiceEnabled() || (ContextCompat.checkSelfPermission(LocationsList.this,Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED)) {
                    // Sorts allStores in place, by name and ignoring case.
                    Collections.sort(allStores, new Comparator<Store>() {
                        @Override
                        public int compare(Store s1, Store s2) {
                            return s1.getName().compareToIgnoreCase(s2.getName());
                        }
                    });
                    // A copy, so later clearing of storeList does not empty allStores.
                    storeList = new ArrayList<Store>(allStores);
                    distanceLabel.setVisibility(View.GONE);
                    if(storeList!=null){
                        addStores(storeList);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                // A null result sets storeList to null.
                storeList = null;
            }
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
        }

        @Override
        public void onPreExecute() {
            // Runs synchronously inside execute(), so the lists are empty from the moment the task
            // is started.
            super.onPreExecute();
            if (storeList != null) {
                storeList.clear();
            }
            displayRows.clear();
        }
    }
    /**
     * Looks up stores within the check-in radius and saves the code of the first one as the
     * "store" preference; nothing is shown in the list.
     */
    public class NearbyStoresTask extends AsyncTask<Location, Void, Object> {
        public final Location location;

        public NearbyStoresTask(Location loc, double radius) {
            this.location = loc;
            this.searchRadius = radius;

        }

        @Override
        public Object doInBackground(Location... params) {
            return fetchNearbyStores();
        }

        public List<Store> nearbyStores = null;

        public final double searchRadius;

        public Object fetchNearbyStores() {
            Object result = null;
            try {
                nearbyStores = AppUtil.sPxAPI.nearbyLocations(LocationsList.this, location.getLatitude(),
                        location.getLongitude(), searchRadius, null, storeGroupCode);
            } catch (Exception e) {
                result = e;
            }
            return result;
        }

        @Override
        public void onPostExecute(Object output) {
            super.onPostExecute(output);
            if (output instanceof Exception) {
                return;
            }
            // The default store is saved only while isGPSEnabled holds when the result arrives.
            if (isGPSEnabled) {
                if (nearbyStores != null && !nearbyStores.isEmpty()) {
                    final String defaultStore = nearbyStores.get(0).getCode();
                    AppUtil.saveStringToPrefs(LocationsList.this, "store", defaultStore);

                }
            }
        }
    }


    /**
     * Searches stores by a two-letter state or province, keeps only those also in allStores, sorts
     * them by distance and shows them.
     */
    public class StateProvinceTask extends AsyncTask<Void, Void, Object> {
        public String stateProvince;
        public final Location location;
        public StateProvinceTask(String state, Location location) {
               stateProvince = state;
               this.location = location;
           }


        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Location location=AppUtil.getMyLastLocation(LocationsList.this);
        }

        @Override
        public Object doInBackground(Void... params) {
            Object result = null;
            Object result1 = null;
           try {

               // The result size limit comes from the favorite_store_max_locations integer
               // resource.
               long limit = getResources().getInteger(R.integer.favorite_store_max_locations);

                if (!isCancelled()) {
                    isGPSEnabled = checkGpsProvider(LocationsList.this);
                    List<Store> locations;
                    if(location != null && isGPSEnabled && (ContextCompat.checkSelfPermission(LocationsList.this,Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)){
                        // Uses the passed location when GPS and fine location are available and a
                        // location is known.
                        result = AppUtil.sPxAPI.locationsForStateProvinceList(LocationsList.this, location.getLatitude(),
                                location.getLongitude(), limit, stateProvince.toUpperCase(), null);
                        locations =(List<Store>) result;
                        result1 = locations;
                    }else {
                        // Without a usable location or fix, 0,0 is sent as the origin, so the
                        // distances in the result are not relative to the user.
                        result = AppUtil.sPxAPI.locationsForStateProvinceList(LocationsList.this, 0.00d,
                                 0.00d, limit, stateProvince.toUpperCase(), null);
                        locations =(List<Store>) result;
                        result1 = locations;
                    }

                }
            } catch (Exception e) {
                // Any failure, including the unchecked cast of the result, is returned to
                // onPostExecute as the exception.
                result = e;
            }

            return result;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
           // On failure the current list is emptied and redrawn; the rows are not touched.
           if (result instanceof Exception) {
               if(storeList!=null){
                   storeList.clear();
               }
               mAdapter.notifyDataSetChanged();
               return;
           }
                if(result instanceof PxException){
                    if(storeList!=null){
                        storeList.clear();
                    }
                    mAdapter.notifyDataSetChanged();
                    return;
                }

            // A store is kept when its trimmed code equals the trimmed code of a store in
            // allStores, so " A1" matches "A1"; duplicate codes in allStores add the store more
            // than once. With allStores still null, nothing is kept.
            if (result != null && result instanceof List) {
               List<Store> stores = (List<Store>) result;
               filteredStores=new ArrayList<Store>();
                if(allStores!=null){
                    for (int k = 0; k < stores.size(); k++) {
                        for (int i = 0; i < allStores.size(); i++) {
                            if (allStores.get(i).getCode().trim().equals(stores.get(k).getCode().trim())) {
                                Store store = stores.get(k);
                                // A missing distance becomes 0.0, so such stores sort first.
                                if(store.getDistance()==null){
                                    store.setDistance(0.0);
                                }
                                filteredStores.add(store);
                            }
                        }
                    }
                }

                // Distances are hidden when they cannot be relative to the user.
                if (!isLocationServiceEnabled() || (ContextCompat.checkSelfPermission(LocationsList.this,Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED)){
                    distanceLabel.setVisibility(View.GONE);
                }
                   // ListComparator puts the nearest stores first.
                   Collections.sort(filteredStores, new ListComparator());
                   // storeList is refilled in place rather than replaced.
                   storeList.clear();
                   storeList.addAll(filteredStores);
                // addStores appends to displayRows without clearing, so the rows are cleared
                // here first.
                displayRows.clear();
                addStores(storeList);
            }
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
        }

    }


    /**
     * Looks up stores near the postal code typed in the search field, within searchDistance, and
     * shows them or the no-results panel.
     */
    public class PostalCodeTask extends AsyncTask<Location, Void, Object> {


        public List<Store> postalStores = null;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Offline, the task cancels itself after a toast, so onPostExecute does not run.
            if (!AppUtil.isConnected(LocationsList.this)) {
                AppUtil.showToast(LocationsList.this,
                        getResources().getString(R.string.not_connected), true);
                cancel(true);
            }
        }

        @Override
        public Object doInBackground(Location... params) {
            Object result = null;
           try {
                // The postal code is the search field's text as it is when the background work
                // runs.
                postalStores = AppUtil.sPxAPI.nearbyLocationsForPostalCode(LocationsList.this, searchEditText.getText().toString(), searchDistance, null, storeGroupCode);
               result = postalStores;
           } catch (IOException e) {
              result = e;
          } catch (PxException e) {
               result = e;
           }

           return result;
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
          if (result instanceof Exception) {
               // An error whose text contains "invalid" gets a dialog; the resource
               // is_Signin_refresh_enabled picks the custom modal or a plain AlertDialog.
               if (result.toString().contains("invalid")) {
                   if(LocationsList.this.getResources().getBoolean(R.bool.is_Signin_refresh_enabled)){

                      CustomDialogModal.newInstance(LocationsList.this,
                               "Error:Invalid zipcode or unrecognized postal code",
                               "OK", CustomDialogModal.DialogType.ALERT,
                        new DialogClickListner() {
                                    @Override
                                    public void onClick(int buttonType, Dialog dialog,
                                            String txt) {
                                        if (buttonType == R.id.okButton) {
                                             dialog.dismiss();
                                        }
                                    }
                                });
                   }else {
                       AlertDialog.Builder alertDialog = new AlertDialog.Builder(LocationsList.this);
                       alertDialog.setMessage("Error:Invalid zipcode or unrecognized postal code");
                       // The OK button has no action of its own; the AlertDialog closes itself on
                       // the positive button.
                       alertDialog.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                           @Override
                           public void onClick(DialogInterface dialog, int which) {
                           }
                       });
                       alertDialog.show();
                   }
               } else {
                   // Other failures show their message as a toast.
                   if (result instanceof IOException) {
                       AppUtil.showToast(LocationsList.this, ((IOException) result).getMessage(), true);
                   }
                   if (result instanceof PxException) {
                       AppUtil.showToast(LocationsList.this, ((PxException) result).getMessage(), true);
                   }
               }


              return;
            }

            if(postalStores!=null && postalStores.size()!=0){
                    distanceLabel.setVisibility(View.VISIBLE);
                    noLocationLayout.setVisibility(View.GONE);
                    // storeList now refers to the fetched list, and the rows are rebuilt from it.
                    storeList = postalStores;
                   displayRows.clear();
                   addStores(storeList);
              mAdapter.notifyDataSetChanged();
                     return;
            }
                // An empty result shows the no-results-for-postal-code panel in place of the
                // no-stores panel.
                noZipcodeLayout.setVisibility(View.VISIBLE);
                noLocationLayout.setVisibility(View.GONE);
        }
        }


    /**
     * Orders stores by ascending distance; for 1.2 and 3.4 it returns -1. If either distance is
     * null the two count as equal.
     */
    public class ListComparator implements Comparator<Store> {
        @Override
        public int compare(Store store1, Store store2) {
            if(store1.getDistance()!=null && store2.getDistance()!=null) {
                Double d1 = store1.getDistance();
                Double d2 = store2.getDistance();
                if (d1.compareTo(d2) < 0)
                    return -1;
                else if (d1.compareTo(d2) > 0)
                    return 1;
                return 0;
            }else{
                return 0;
            }
        }
    }

    public void tabUI() {
        // A null API object counts as signed out.
        signedIn = (AppUtil.sPxAPI == null ? false : AppUtil.sPxAPI.isSignedIn());

        // When signed in, both the account button and the home button open the Balance screen.
        if (signedIn) {
            // Sign in/out configuration
            Button accountbtn = (Button) findViewById(R.id.accountbtn);
            accountbtn.setVisibility(View.VISIBLE);
            accountbtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(LocationsList.this, Balance.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
            });


            Button homebtn = (Button) findViewById(R.id.homebtn);
            homebtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(LocationsList.this, Balance.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                }
            });
        } else {
            // Signed out, the tab buttons are set up by AppUtil.tab_Preferences with false.
            AppUtil.tab_Preferences(this, false);

        }
        // The fourth tab is configured in both cases.
        fourthTabConfig();
    }

    /**
     * Offline, only a toast is shown and no task starts; ctx is passed to the task's constructor,
     * which does not use it.
     */
    public final void searchCity(String city, Context ctx) {
        if(!AppUtil.isConnected(this)){
            AppUtil.showToast(this, getResources().getString(R.string.not_connected), true);
            return ;
        }
        CitySearchTask citySearchTask = new CitySearchTask(ctx);
        citySearchTask.execute(city);

    }

    /**
     * Geocodes a city name with the mapkey resource and, when the parsed status contains "OK" and
     * a location was found, lists the stores near that location.
     */
    public class CitySearchTask extends AsyncTask<String, Void, Object> {


        public CitySearchTask(Context ctx) {
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }


        @Override
        public Object doInBackground(String... params) {

            String key = getResources().getString(R.string.mapkey);
            String address = params[0];
            // Empties the current list before the geocoding request.
            storeList.clear();
            return AppUtil.sPxAPI.getCitySearch(LocationsList.this, address, key);
        }


        @Override
        public void onPostExecute(Object str) {
            // The background result is the raw response text, which the parser turns into a status
            // and a location.
            super.onPostExecute((String) str);
            if (!AppUtil.isConnected(LocationsList.this)) {
             // Offline when the result arrives, "getCitySearchStatus" is saved as true.
             AppUtil.saveBoolToPrefs(getApplicationContext(), "getCitySearchStatus", true);
            }
            GeoCodingCitySearchStatus output = new GeoCodingCitySearchStatus();

            CitySearchDataParser searchParser = new CitySearchDataParser(LocationsList.this);
            output = searchParser.getCityLocation((String) str);
            if (output != null && output.getCitySearchStatus() != null && output.getCityLocation() != null
                    && output.getCitySearchStatus().contains("OK")) {
                distanceLabel.setVisibility(View.VISIBLE);
                // The geocoded location becomes the origin of an ordinary nearby lookup with the
                // current radius.
                new NearbyLocationsTask(output.getCityLocation()).execute();
            }


        }
    }

    /**
     * Clears the list, then chooses what to load from location availability and the search text;
     * on the location path it also looks up the default store and finally refreshes the store
     * group.
     */
    public final void reloadStores() {
        // Here isGPSEnabled means either provider is on.
        isGPSEnabled = isLocationServiceEnabled();
        displayRows.clear();
        storeList.clear();
          mAdapter.notifyDataSetChanged();


        // Without a usable location, only the postal-code search or the full store list can be
        // shown.
        if (!isGPSEnabled || ((ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED))) {
            try{
                if (searchEditText.length() > 0) {
                    noZipcodeLayout.setVisibility(View.GONE);
                    new PostalCodeTask().execute();
                    searchEditText.setSelected(false);
                } else {
                    // The full list is loaded when exactly one of the two conditions holds: fine
                    // location granted with service off, or fine location denied with service on.
                    if (((ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)
                            && !isLocationServiceEnabled()) || ((ContextCompat
                            .checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_DENIED) && isLocationServiceEnabled())) {
                        // Each branch saves the "showdistance" and "showdistancestate" booleans to
                        // preferences before its task starts.
                        AppUtil.saveBoolToPrefs(getApplicationContext(), "showdistance",
                                false);
                        AppUtil.saveBoolToPrefs(getApplicationContext(), "showdistancestate",
                                false);
                        new StoreGroupTask().execute();
                    }
                    noServiceLayout.setVisibility(View.VISIBLE);
                    noLocationLayout.setVisibility(View.GONE);

                }
                }catch (Exception e){
            e.printStackTrace();
            }
        } else {
            if ((ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                noServiceLayout.setVisibility(View.GONE);
                // Uses the newest fix, or the one kept from onResume or the permission result.
                Location location = AppUtil.getMyLastLocation(LocationsList.this);
                if (location == null) {
                    location = lastLocation;
                }
                double radius = Double.parseDouble(getResources().getString(R.string.check_in_distance));
                new NearbyStoresTask(location,radius).execute();

                try {
                    if (searchEditText.length() > 0) {
                        String str = searchEditText.getText().toString();
                        noZipcodeLayout.setVisibility(View.GONE);
                        if(str.length()>0){
                            if(stateSearchEnabled){
                                // Same search choice as the spinner listener: city first, then a
                                // two-letter state, then postal code.
                                if(citySearchEnabled && str.length()>=2 && !TextUtils.isDigitsOnly(searchEditText.getText().toString())){
                                    AppUtil.saveBoolToPrefs(getApplicationContext(), "showdistance",
                                            true);
                                    AppUtil.saveBoolToPrefs(getApplicationContext(), "showdistancestate",
                                            false);
                                    searchCity(searchEditText.getText().toString(), this);
                                }
                                else if(str.length()==2 && !TextUtils.isDigitsOnly(searchEditText.getText().toString())){
                                    if (isLocationServiceEnabled() && (ContextCompat.checkSelfPermission(this,Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {

                                      AppUtil.saveBoolToPrefs(getApplicationContext(), "showdistancestate",
                                            true);

                                    }
                                    AppUtil.saveBoolToPrefs(getApplicationContext(), "showdistance",
                                            false);
                                    // State results are filtered against allStores as it stands
                                    // when this task's results come back.
                                    new StateProvinceTask(searchEditText.getText().toString().trim(),location).execute();
                                }else{
                                    AppUtil.saveBoolToPrefs(getApplicationContext(), "showdistance",
                                            true);
                                    AppUtil.saveBoolToPrefs(getApplicationContext(), "showdistancestate",
                                            false);
                                    new PostalCodeTask().execute();
                                }
                            }else{
                                AppUtil.saveBoolToPrefs(getApplicationContext(), "showdistance",
                                        true);
                                AppUtil.saveBoolToPrefs(getApplicationContext(), "showdistancestate",
                                        false);
                                new PostalCodeTask().execute();
                            }


                        }else{
                         AppUtil.saveBoolToPrefs(getApplicationContext(), "showdistance",
                                        true);
                                AppUtil.saveBoolToPrefs(getApplicationContext(), "showdistancestate",
                                        false);
                            new NearbyLocationsTask(location).execute();
                        }
                            searchEditText.setSelected(false);
                    } else {
                        noLocationLayout.setVisibility(View.GONE);
                        noServiceLayout.setVisibility(View.GONE);
                        AppUtil.saveBoolToPrefs(getApplicationContext(), "showdistance",
                                true);
                        AppUtil.saveBoolToPrefs(getApplicationContext(), "showdistancestate",
                                false);

                            new NearbyLocationsTask(location).execute();
                    }
                }catch (Exception e){
                    // A failure returns early, so the store group below is not refreshed.
                    return;
                }

            }
            // On this path location is available, so StoreGroupTask only refreshes allStores and
            // does not list the stores; its onPreExecute still clears storeList and displayRows at
            // once.
            new StoreGroupTask().execute();
        }
    }

}
