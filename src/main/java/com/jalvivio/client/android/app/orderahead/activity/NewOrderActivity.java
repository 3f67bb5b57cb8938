/*
 * Finds stores by device location, postal code, city or two-letter state code, lists or maps them,
 * filters by distance or favorites, and starts an order at the chosen store through the OlO, MM or
 * OPENDINING provider. Search tasks fill storeList and allStores, then updateStoreList either
 * requests favorites or calls refreshStoreView to redraw the list or the map. Replies return to
 * onResponse or onError by request tag, and pendingRequestTag picks the call made after an
 * authorization grant succeeds. The provider is a global ApiProvider setting changed before
 * requests; fetchedStores and storeLocalResponseList are static and outlive one instance.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.jalvivio.client.android.api.GeoCodingCitySearchStatus;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.adapter.StoreListAdapter;
import com.jalvivio.client.android.app.orderahead.api.Favorites;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiBase;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.json.CreateBasketJSON;
import com.jalvivio.client.android.app.orderahead.api.json.OrderServiceSelectionJSON;
import com.jalvivio.client.android.app.orderahead.api.json.RestaurantJSON;
import com.jalvivio.client.android.app.orderahead.api.json.RestaurantsJSON;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.api.model.ODAddress;
import com.jalvivio.client.android.app.orderahead.api.model.OrderServiceType;
import com.jalvivio.client.android.app.orderahead.api.model.OrderServiceTypeObj;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;
import com.jalvivio.client.android.app.orderahead.api.model.SaveMmBasket;
import com.jalvivio.client.android.app.orderahead.api.model.StoreResponseDatabase;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.orderahead.json.FavoritesJSON;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;
import com.jalvivio.client.android.json.CitySearchDataParser;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.adw.library.widgets.discreteseekbar.DiscreteSeekBar;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click, network-reply, platform location and Play services connection
 * listener, so each of those events lands in a method of this class and is told apart by view id
 * or request tag.
 */
public class NewOrderActivity extends BaseActivity implements View.OnClickListener, NetworkListener, LocationListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Preference key written by fetchNearbyStores with the code of the first store the nearby
     * search returns, in the order the API gives them.
     */
    public static final String FIRST_STORE_CODE = "FirstStoreCode";
    public static final String CHECKED_STORE_CODE = "CheckedStoreCode";
    public static final String IS_NEED_TO_CALL_NEAR_BY_SERVICE = "IsNeedToCallNearByService";
    /**
     * Intent extra read in onCreate only when the takeout drawer is enabled; it sets
     * sideDrawerLocationEnabled, which getByRefResponse and openStoreInfo use.
     */
    public static final String IS_SIDE_DRAWER_LOACTION_ENABLE = "isSideDrawerLocationEnable";
    public static final String LAST_SEARCH_LOCATION = "last_search_location";
    /**
     * Preference holding the last shown view, LOCATION_SCREEN or "Map". onCreate defaults it to
     * LOCATION_SCREEN, the map and list buttons overwrite it, and onStop and onDestroy set it to
     * null, after which refreshStoreView treats the screen as the list.
     */
    public static final String LAST_VISIBLE_SCREEN = "LastVisibleScreen";
    public static final String LOCATION_SCREEN = "Location";
    /**
     * Preference key for the id of the store last ordered from. selectRestaurant,
     * makeSelectedStoreRequest and proceedWithSelectedStore compare a new selection against it and
     * reset basket state when it differs.
     */
    public static final String STORE_ID = "StoreId";
    /**
     * True when the GPS or network provider is on; set by searchByLocationType and, from a
     * background thread, by StateStoreSearchTask.
     */
    public boolean gpsOrNetworkEnabled = false;

    /**
     * Request code passed to startResolutionForResult; onActivityResult handles the user's answer
     * to the location-settings dialog under it.
     */
    public static final int REQUEST_LOCATION = 1;
    /**
     * Request code for the runtime permission prompt; onRequestPermissionsResult acts on it.
     */
    public static final int MULTIPLE_PERMISSIONS = 10;
    /**
     * Callers request just the permissions not yet granted, in this order, and
     * onRequestPermissionsResult decides on grantResults[0], the first of those requested.
     */
    public String[] locationPermissions = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    public LocationManager locationManager;
    /**
     * Latest position used for nearby searches; filled from the saved last location,
     * LocationManager, the fused provider or a location update, and null while none is known.
     */
    public Location currentLocation;
    public boolean sideDrawerLocationEnabled;
    public RelativeLayout slideMenuLayout;
    public ImageView slideMenuImageView, mapPlaceImageView, listIconImageView, filterImageView, slideMenuHomeImageView, clearSearchImageView;
    public TextView slideMenuTitleTextView;
    public LinearLayout filterOptionLayout, mapLayout, parentLayout, orderProgressLayout;
    public RecyclerView locationRecyclerView;
    public EditText searchEditText;
    public RelativeLayout searchLayout, filterRelativeLayout;
    /**
     * Service types parsed from storeResponseArray in proceedWithSelectedStore.
     */
    public List<OrderServiceType> orderServiceTypes = new ArrayList<>();

    /**
     * Most recent cache entry. It and the list below are static, so cached provider responses
     * persist across activity instances for as long as the process lives.
     */
    public static StoreResponseDatabase storeLocalResponse = new StoreResponseDatabase();
    /**
     * Cache searched by store code in fetchRestaurantStoreNumber; a hit reuses the saved response
     * array and catering flag and skips the restaurant lookups. Entries are appended in
     * getByRefResponse and proceedWithSelectedStore.
     */
    public static List<StoreResponseDatabase> storeLocalResponseList = new ArrayList<>();
    /**
     * Slots in storeResponseArray: the OlO restaurant object goes to index 0 and the MM one to
     * index 1. JSONArray.put(index, value) pads with nulls, so writing index 1 into an empty array
     * gives [null, mm].
     */
    public static int MM_RESTAURANT_OBJECT = 1, OLO_RESTAURANT_OBJECT = 0;
    /**
     * locationStoreGroupCode limits store searches to one store group and is re-read in onResume.
     * storeId is the chosen restaurant's id in the current provider's terms, set by response
     * handlers and passed to the menu, basket and store-info screens.
     */
    public String locationStoreGroupCode, storeId;
    /**
     * Screen size in pixels, used to scale views; maxDistanceLimit is the top of the distance
     * slider in miles, read from a resource.
     */
    public int screenWidth, screenHeight, maxDistanceLimit = 0;
    /**
     * Feature flags loaded in onCreate from resources or intent extras, plus runtime state:
     * favoriteFilterOn follows the favorites button, isCateringEnabled starts true and is changed
     * per store by fetchRestaurantStoreNumber and the OlO lookup reply, and isFromBasket comes
     * from the launching intent.
     */
    public boolean locationRequested = false, favoriteFilterOn = false, isSignedIn = false, isBasketTransferForMM, isOpenDiningEnabled,
            takeoutDrawerEnabled = false, isNativeOloEnabled, isGifAvailable, isMonkeyMediaEnabled, clearActivityStack,
            isDesign1Enabled, isCateringEnabled = true, isFromBasket = false, isStoreInfoShown = true,
            isCityStateSearchEnabled, isCitySearchEnabled;

    /**
     * Platform location listeners created in onRequestPermissionsResult and searchNearByLocation;
     * stopLocationUpdates unregisters and nulls them on pause.
     */
    public LocationListener gpsLocationListener;
    public LocationListener networkLocationListener;
    /**
     * Last location from AppUtil.getMyLastLocation after permission is granted; handed to
     * StateStoreSearchTask, whose query reads currentLocation.
     */
    public Location lastKnownLocation;
    /**
     * Favorite locations parsed from the favelocations reply; their vendor ids are matched against
     * numeric restaurant ids.
     */
    public List<Favorites> favorites = new ArrayList<>();
    /**
     * State-search result: returned stores that are also in fetchedStores, sorted by distance.
     */
    public List<Store> sortedStores = null;
    /**
     * restaurants is the full list from the restaurants reply; favoriteRestaurants collects those
     * whose numeric id equals a favorite vendor id, and their extref is then matched to store
     * codes.
     */
    public List<Restaurant> restaurants = new ArrayList<>(), favoriteRestaurants = new ArrayList<>();
    /**
     * Stores currently shown. The code changes it in place with clear and addAll, so the adapter
     * built with this list in onCreate and the info-window adapter from setMarker hold the same
     * object.
     */
    public List<Store> storeList;
    /**
     * Every store in the store group from the last StoreFetchTask, or null after a null result.
     * StateStoreSearchTask keeps only stores whose code appears here.
     */
    public static List<Store> fetchedStores;
    /**
     * Copy of the full result kept beside storeList; the favorites filter removes non-favorites
     * from storeList and restores them from here when switched off.
     */
    public List<Store> allStores;
    public StoreListAdapter storeListAdapter;
    public PreferencesManager preferencesManager;
    /**
     * Search radius in miles for nearby and postal searches; onCreate sets it from the default
     * resource and setMaxDistance overwrites it from the saved distance.
     */
    public double maxDistanceMiles = 50.00;
    public ApiService apiService;
    /**
     * Catering item JSON read from the catering_item_request preference with storeId added; sent
     * to the MM basket and saved back in openBasketScreen.
     */
    public JSONObject cateringItemRequest;
    /**
     * selectedDistance is saved under locationMaxDistance when a search starts. screenTitle and
     * fromScreen come from the title and from intent extras.
     */
    public String selectedDistance = "", screenTitle = null, fromScreen = null;
    /**
     * Created lazily by showLoading and nulled by hideLoading, so each show after a hide builds a
     * new dialog.
     */
    public ProgressDialog progressDialog;
    /**
     * Loading dialog used instead of progressDialog when both isDesign1Enabled and isGifAvailable
     * are true.
     */
    public Dialog validSelectionDialog;
    /**
     * Store the user picked, set by fetchRestaurantStoreNumber; response handlers read its code
     * and external store number.
     */
    public Store selectedStore;
    /**
     * Restaurant objects per provider, at OLO_RESTAURANT_OBJECT and MM_RESTAURANT_OBJECT; parsed
     * into orderServiceTypes and cached with the store.
     */
    public JSONArray storeResponseArray = new JSONArray();
    /**
     * Restaurant JSON from the OPENDINING lookup; its takeout and delivery booleans decide whether
     * the chosen order type is allowed.
     */
    public JSONObject selectedRestaurantObject;

    //VARIABLES FOR GOOGLE MAPS
    public MapView mapView;
    public GoogleMap googleMap;
    public Marker selectedMarker;
    /**
     * Store behind each marker, rebuilt by setMarker; the search tasks clear it whenever they
     * clear the map.
     */
    public Map<Marker, Store> markerStoreMap;
    /**
     * Marker icon source and its 100 by 100 pixel scaled copy, rebuilt on each setMarker call.
     */
    public BitmapDrawable markerDrawable;
    public Bitmap markerBitmap, scaledMarkerBitmap;
    /**
     * Position in storeList of each marker's store, written by setMarker.
     */
    public HashMap<Marker, Integer> markerIndexMap = new HashMap<>();
    /**
     * Shown instead of the list when the adapter is empty; its text depends on the favorites
     * button tint.
     */
    public TextView noLocationTextView;
    public FloatingActionButton favoriteButton;
    /**
     * updateMyLocation starts a nearby search only when locationUnavailable is true and
     * locationUpdated is false, and then sets locationUpdated; nothing shown resets it, so that
     * search runs at most once per instance.
     */
    public boolean locationUpdated = false, locationUnavailable = false;
    /**
     * selectedOrderServiceType comes from the selected_order_service_type extra. pendingRequestTag
     * names the request to send once an authorization grant reply arrives; onResponse case 1 reads
     * it, and an empty value sends nothing.
     */
    public String selectedOrderServiceType = "", pendingRequestTag = "";
    /** Set while the authorization grant is asked again after a failure, so a second failure ends the flow. */
    public boolean grantRetried = false;

    /**
     * Play services client for the settings check and fused locations; built and connected in
     * onCreate, reconnected in onStart, disconnected in onStop and onDestroy.
     */
    public GoogleApiClient googleApiClient;
    /**
     * Built by setLocationSetting: a high-accuracy request every 10000 ms, no faster than 2000 ms,
     * wrapped in a settings request for checkLocationSettings.
     */
    public PendingResult<LocationSettingsResult> settingsResult;
    public LocationSettingsRequest.Builder settingsRequestBuilder;
    public LocationRequest locationRequest;
    /**
     * Runs whenever the adapter reports a data change. It switches between the empty message and
     * the list, keeping the list hidden while the map is up, and then decides the favorites button
     * tint.
     */
    public RecyclerView.AdapterDataObserver adapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            RecyclerView.Adapter<?> adapter = locationRecyclerView.getAdapter();
            if (adapter == null) {
                return;
            }
            int dataSetCount = adapter.getItemCount();
            if (dataSetCount == 0) {
                // The focused tint means the favorites filter is on, so an empty list reads No
                // Favorites rather than the general no-location text.
                if (favoriteButton.getBackgroundTintList().getDefaultColor() == ContextCompat.getColor(NewOrderActivity.this, R.color.theme_one_color_favorite_bg_focus))
                    noLocationTextView.setText("No Favorites");
                else
                    noLocationTextView.setText(getString(R.string.no_location_found_text));
                noLocationTextView.setVisibility(View.VISIBLE);
                locationRecyclerView.setVisibility(View.GONE);
            } else {
                noLocationTextView.setVisibility(View.GONE);
                // With the map showing, the list stays GONE even when it has rows.
                if (mapLayout.getVisibility() != View.VISIBLE)
                    locationRecyclerView.setVisibility(View.VISIBLE);
                else
                    locationRecyclerView.setVisibility(View.GONE);
            }
            String lastVisibleScreen = preferencesManager.getStringValue(LAST_VISIBLE_SCREEN);
            boolean hasNonFave = false;
            // The tint stays focused only if it was focused and every row is a favorite; one
            // non-favorite row, or an unfocused tint, gives unfocused. Three favorite rows with
            // the button focused keep it focused, and an empty list keeps the current tint.
            for (Store store : storeList) {
                if (!store.isFaveStore()) {
                    hasNonFave = true;
                    break;
                }
            }
            if (hasNonFave || favoriteButton.getBackgroundTintList().getDefaultColor() == ContextCompat.getColor(NewOrderActivity.this, R.color.theme_one_color_favorite_bg_unfocus)) {
                favoriteButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(NewOrderActivity.this, R.color.theme_one_color_favorite_bg_unfocus)));
            } else
                favoriteButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(NewOrderActivity.this, R.color.theme_one_color_favorite_bg_focus)));
        }
    };

    /**
     * Launches this screen. With clearActivityStack it adds FLAG_ACTIVITY_NO_HISTORY, so the
     * screen leaves the back stack once the user navigates away, and FLAG_ACTIVITY_CLEAR_TOP, so
     * activities above a running instance are closed.
     */
    public static void start(Context context, boolean clearActivityStack) {
        Intent starter = new Intent(context, NewOrderActivity.class);
        if (clearActivityStack) {
            starter.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        context.startActivity(starter);
    }

    // Entry points used by the activity's listener and callback classes.
    public static void callUpdateMyLocation(NewOrderActivity activity) {
        activity.updateMyLocation();
    }

    public static void callSearchStores(NewOrderActivity activity) {
        activity.searchStores();
    }

    public static void callStopLocationUpdates(NewOrderActivity activity) {
        activity.stopLocationUpdates();
    }

    public static void callShowLoading(NewOrderActivity activity) {
        activity.showLoading();
    }

    public static void callHideLoading(NewOrderActivity activity) {
        activity.hideLoading();
    }

    public static void callClearStoreList(NewOrderActivity activity) {
        activity.clearStoreList();
    }

    public static boolean callIsLocationEnabled(NewOrderActivity activity) {
        return activity.isLocationEnabled();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The theme is applied before setContentView so the inflated layout uses it.
        setTheme(R.style.AppCompatTheme);
        setContentView(R.layout.activity_new_order);

        preferencesManager = new PreferencesManager(this);
        // A missing value means list view.
        if(TextUtils.isEmpty(preferencesManager.getStringValue(LAST_VISIBLE_SCREEN))) {
            preferencesManager.setStringValue(LAST_VISIBLE_SCREEN, LOCATION_SCREEN);
        }

        screenWidth = getWidth();
        screenHeight = getHeight();
        storeList = new ArrayList<>();
        allStores = new ArrayList<>();
        takeoutDrawerEnabled = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
        // Sign-in is read once here; the favorites button and several order paths depend on it.
        if (AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn())
            isSignedIn = true;
        isGifAvailable = AppUtil.isGifAvaialble(this);
        isDesign1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
        validSelectionDialog = AppUtil.showValidSelectionDialog(this);
        isNativeOloEnabled = getResources().getBoolean(R.bool.is_native_olo_enabled);
        isMonkeyMediaEnabled = getResources().getBoolean(R.bool.is_monkey_media_enabled);
        isOpenDiningEnabled = getResources().getBoolean(R.bool.is_open_dining_enabled);
        // This activity, a NetworkListener, is handed to ApiService; replies come back to
        // onResponse and onError keyed by request tag.
        apiService = new ApiService(this, this, NewOrderActivity.class.getSimpleName());
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        locationStoreGroupCode = AppUtil.getLocationStoreGroupCode(this);
        // After recreation, the sPxAPI client saved under PXCONTEXT_EXTRA replaces the static one.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
                AppUtil.sPxAPI = (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
            }
        }
        // With this resource on, every launch resets the OPENDINING order type to takeout before
        // any store is picked.
        if (getResources().getBoolean(R.bool.is_od_location_screen_nav_enabled))
            preferencesManager.setStringValue("ODOrderType", "takeout");

        favoriteFilterOn = false;
        // Slider upper bound and default distance, both in whole miles from resources.
        maxDistanceLimit = getResources().getInteger(R.integer.new_order_filter_alert_maximum_miles_value);
        maxDistanceMiles = getResources().getInteger(R.integer.new_order_filter_alert_default_miles_value);
        Utils.setIsShowBackScreen(false);

        parentLayout = findViewById(R.id.newOrderParentLinearLayout);
        slideMenuLayout = findViewById(R.id.slideMenuLayout);
        slideMenuImageView = findViewById(R.id.slideMenuImageView);
        slideMenuTitleTextView = findViewById(R.id.slideMenuTitleTextView);
        locationRecyclerView = findViewById(R.id.locationRecyclerView);
        mapLayout = findViewById(R.id.mapLayout);
        slideMenuHomeImageView = findViewById(R.id.slideMenuHomeImageView);
        filterOptionLayout = findViewById(R.id.locationFilterOptionLinearLayout);
        filterImageView = findViewById(R.id.locationFilterImageView);
        mapPlaceImageView = findViewById(R.id.currentPlaceMapImageView);
        listIconImageView = findViewById(R.id.newOrderListIconImageView);
        searchLayout = findViewById(R.id.searchLayout);
        searchEditText = findViewById(R.id.locationSearchEditText);
        clearSearchImageView = findViewById(R.id.clearSearchImageView);
        LinearLayout locationOptionsLayout = findViewById(R.id.locationOptionsLinearLayout);
        filterRelativeLayout = findViewById(R.id.locationFilterRelativeLayout);
        noLocationTextView = findViewById(R.id.noLocationFoundTextView);
        favoriteButton = findViewById(R.id.favoriteDisableIconImageView);
        orderProgressLayout = findViewById(R.id.layoutOrderProgressBar);

        // Initializes the maps library before the MapView is used, which BitmapDescriptorFactory
        // and camera updates need.
        MapsInitializer.initialize(this);
        mapView = findViewById(R.id.map);
        isCityStateSearchEnabled = getResources().getBoolean(R.bool.is_citystate_search_enabled);
        isCitySearchEnabled = getResources().getBoolean(R.bool.is_city_search_enabled);
        // A RuntimeException from the map's onCreate is caught so getMapAsync below still runs.
        // googleMap stays null until the map is ready, and each use of it checks for null.
        try {
            mapView.onCreate(savedInstanceState);
        } catch (RuntimeException e) {
        }
        mapView.getMapAsync(new MapReadyCallback(this));
        markerStoreMap = new HashMap<>();
        // isLocationEnabled() is sampled at construction; onResume and searchStores update the
        // adapter later with setisGpsEnabled.
        storeListAdapter = new StoreListAdapter(NewOrderActivity.this, storeList, screenWidth, screenHeight, isLocationEnabled());
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        locationRecyclerView.setAdapter(storeListAdapter);
        locationRecyclerView.setLayoutManager(mLayoutManager);
        // From here on, every notifyDataSetChanged runs adapterDataObserver.
        storeListAdapter.registerAdapterDataObserver(adapterDataObserver);
        if (getIntent() != null) {
            screenTitle = getIntent().getStringExtra("title");
            fromScreen = getIntent().getStringExtra("from");
        }
        // With the takeout drawer, title, store-info flag, home button and favorites button follow
        // intent extras and sign-in state; otherwise a simpler header with the background drawable
        // is used.
        if (takeoutDrawerEnabled) {
            if (getIntent() != null) {
                sideDrawerLocationEnabled = getIntent().getBooleanExtra(IS_SIDE_DRAWER_LOACTION_ENABLE, false);
                clearActivityStack = getIntent().getBooleanExtra("IsClearActivityInStack", false);
                isBasketTransferForMM = getIntent().getBooleanExtra("isBasketTransferForMM", false);
                selectedOrderServiceType = getIntent().getStringExtra("selected_order_service_type");
            }

            // The store-info screen is requested only when a title was passed, the side-drawer
            // location feature is on and the from extra equals locations; fromScreen must be
            // non-null whenever a title is given, since equals is called on it.
            if (!TextUtils.isEmpty(screenTitle)) {
                if (doesSideDrawerMenuLocationActionFeatureEnabled() && fromScreen.equals("locations")) {
                    Utils.saveDoesShowStoreInfoScreen(true);
                } else {
                    Utils.saveDoesShowStoreInfoScreen(false);
                }
            } else {
                screenTitle = getString(R.string.new_order_title_text);
                Utils.saveDoesShowStoreInfoScreen(false);
            }
            slideMenuTitleTextView.setText(screenTitle);
            slideMenuImageView.setVisibility(View.GONE);
            if (!isShowBasketScreen()) {
                slideMenuHomeImageView.setVisibility(View.VISIBLE);
            } else
                slideMenuHomeImageView.setVisibility(View.GONE);
            if (isSignedIn && !isOpenDiningEnabled) {
                favoriteButton.setVisibility(View.VISIBLE);
            } else {
                favoriteButton.setVisibility(View.GONE);
            }

            // The provider is switched to MM for the access-token request and then set back; any
            // provider other than MM before the call comes back as OlO. The reply arrives as
            // get_new_access_token_tag, handled in onResponse case 9.
            if (isMonkeyMediaEnabled) {
                showLoading();
                ApiProvider.Provider defaultProvider = ApiProvider.getInstance().getApiCurrentProvider() == ApiProvider.Provider.MM ?
                        ApiProvider.Provider.MM : ApiProvider.Provider.OlO;
                ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.MM);
                apiService.makeNewAccessTokenRequest();
                if (defaultProvider != ApiProvider.Provider.MM)
                    ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OlO);
            }

        } else {
            favoriteButton.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(screenTitle)) {
                // Same rule as the drawer branch, using its own feature resource.
                if (getResources().getBoolean(R.bool.olo_side_drawer_menu_location_action_feature_enabled) && fromScreen.equals("locations")) {
                    Utils.saveDoesShowStoreInfoScreen(true);
                } else {
                    Utils.saveDoesShowStoreInfoScreen(false);
                }
            } else {
                screenTitle = getString(R.string.locations_list_title);
                Utils.saveDoesShowStoreInfoScreen(false);
            }
            slideMenuHomeImageView.setVisibility(View.VISIBLE);
            slideMenuImageView.setVisibility(View.GONE);
            slideMenuTitleTextView.setText(screenTitle);
            parentLayout.setBackground(getResources().getDrawable(R.drawable.background));
        }
        Intent mIntent = getIntent();
        if (mIntent != null)
            isFromBasket = mIntent.getBooleanExtra("isFromBasket", false);
        // The list is shown when no view was saved, when the saved view is the list, or when
        // arriving from the basket; otherwise the map is shown.
        if (TextUtils.isEmpty(preferencesManager.getStringValue(LAST_VISIBLE_SCREEN)) || preferencesManager.getStringValue(LAST_VISIBLE_SCREEN).equalsIgnoreCase(LOCATION_SCREEN) || isFromBasket) {
            listIconImageView.setVisibility(View.GONE);
            mapPlaceImageView.setVisibility(View.VISIBLE);
            locationRecyclerView.setVisibility(View.VISIBLE);
            mapLayout.setVisibility(View.GONE);
        } else {
            listIconImageView.setVisibility(View.VISIBLE);
            mapPlaceImageView.setVisibility(View.GONE);
            mapLayout.setVisibility(View.VISIBLE);
            locationRecyclerView.setVisibility(View.GONE);
        }

        // Built once per instance. setLocationSetting runs right after connect() and checks
        // whether device settings allow high-accuracy location.
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(this)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API).build();
            googleApiClient.connect();
            setLocationSetting();
        }

        // Stretches the title horizontally by 20 percent when the letter-spacing resource is on.
        if (getResources().getBoolean(R.bool.is_letter_spacing_applied))
            slideMenuTitleTextView.setTextScaleX(1.2f);

        Utils.convertTextViewFont(this, Utils.HEADLINES_FONT_TYPE, slideMenuTitleTextView);
        Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, noLocationTextView);

        //LINEARLAYOUT PARAMS
        int viewHeight9 = (int) (screenHeight * .0899);
        // Sizes are fractions of the screen so the header keeps its proportions across devices; on
        // a 1080 by 1920 screen viewHeight9 is (int)(1920 * 0.0899) = 172 px and viewWidth1 is
        // (int)(1080 * 0.0864) = 93 px.
        int viewMargin4 = (int) (screenWidth * 0.0370);
        int viewWidth = (int) (screenWidth * 0.0617);
        int viewWidth1 = (int) (screenWidth * 0.0864);
        int viewMargin2 = (int) (screenHeight * 0.0075);
        int viewMargin5 = (int) (screenWidth * 0.0123);
        int viewWidth2 = (int) (screenWidth * 0.0494);

        LinearLayout.LayoutParams toolBarLayoutParams = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
        toolBarLayoutParams.height = viewHeight9;
        slideMenuLayout.setLayoutParams(toolBarLayoutParams);

        RelativeLayout.LayoutParams slideMenuLayoutParams = (RelativeLayout.LayoutParams) slideMenuImageView.getLayoutParams();
        slideMenuLayoutParams.setMargins(viewMargin4, 0, viewMargin4, 0);
        slideMenuLayoutParams.width = viewWidth;
        slideMenuLayoutParams.height = viewWidth;
        slideMenuImageView.setLayoutParams(slideMenuLayoutParams);

        LinearLayout.LayoutParams recyclerViewLayoutParams = (LinearLayout.LayoutParams) locationRecyclerView.getLayoutParams();
        recyclerViewLayoutParams.setMargins(viewMargin4, viewMargin2, viewMargin4, viewMargin2);
        locationRecyclerView.setLayoutParams(recyclerViewLayoutParams);
        // Draws the dotted divider drawable between rows.
        locationRecyclerView.addItemDecoration(new LocationItemDecoration(this, this,
                R.drawable.order_take_out_list_dotted_line_divider));

        LinearLayout.LayoutParams slideMenuHomeLayoutParams = (LinearLayout.LayoutParams) slideMenuHomeImageView.getLayoutParams();
        slideMenuHomeLayoutParams.setMargins(viewMargin4, 0, viewMargin4, 0);
        slideMenuHomeLayoutParams.width = viewWidth1;
        slideMenuHomeLayoutParams.height = viewWidth1;
        slideMenuHomeImageView.setLayoutParams(slideMenuHomeLayoutParams);

        filterRelativeLayout.setPadding(viewMargin5, viewMargin2 * 2, viewMargin5, viewMargin2 * 2);
        filterOptionLayout.setPadding(viewMargin5, 0, viewMargin5, 0);
        LinearLayout.LayoutParams filterImageLayoutParams = (LinearLayout.LayoutParams) filterImageView.getLayoutParams();
        filterImageLayoutParams.setMargins(viewMargin4 / 2, 5, 0, 5);
        filterImageLayoutParams.width = viewWidth1;
        filterImageLayoutParams.height = viewWidth1;
        filterImageView.setLayoutParams(filterImageLayoutParams);

        RelativeLayout.LayoutParams mapPlaceImageViewLayoutParams = (RelativeLayout.LayoutParams) mapPlaceImageView.getLayoutParams();
        mapPlaceImageViewLayoutParams.setMargins(viewMargin5, 0, viewMargin5, 0);
        mapPlaceImageViewLayoutParams.width = viewWidth1;
        mapPlaceImageViewLayoutParams.height = viewWidth1;
        mapPlaceImageView.setLayoutParams(mapPlaceImageViewLayoutParams);


        RelativeLayout.LayoutParams listIconImageViewLayoutParams = (RelativeLayout.LayoutParams) listIconImageView.getLayoutParams();
        listIconImageViewLayoutParams.setMargins(viewMargin5, 0, viewMargin5, 0);
        listIconImageViewLayoutParams.width = viewWidth1;
        listIconImageViewLayoutParams.height = viewWidth1;
        listIconImageView.setLayoutParams(listIconImageViewLayoutParams);

        RelativeLayout.LayoutParams searchLayoutLayoutParams = (RelativeLayout.LayoutParams) searchLayout.getLayoutParams();
        searchLayoutLayoutParams.setMargins(viewMargin4, 0, 0, 0);
        searchLayoutLayoutParams.height = viewWidth1;
        searchLayout.setLayoutParams(searchLayoutLayoutParams);

        RelativeLayout.LayoutParams searchEditTextLayoutParams = (RelativeLayout.LayoutParams) searchEditText.getLayoutParams();
        searchEditTextLayoutParams.setMargins(viewMargin5, viewMargin2, 0, viewMargin2);
        searchEditText.setLayoutParams(searchEditTextLayoutParams);
        searchEditText.setPadding(0, 0, 60, 0);

        RelativeLayout.LayoutParams clearSearchImageViewLayoutParams = (RelativeLayout.LayoutParams) clearSearchImageView.getLayoutParams();
        clearSearchImageViewLayoutParams.setMargins(viewMargin5, 0, viewMargin5, 0);
        clearSearchImageViewLayoutParams.width = viewWidth2;
        clearSearchImageViewLayoutParams.height = viewWidth2;
        clearSearchImageView.setLayoutParams(clearSearchImageViewLayoutParams);


        // Paired with removeClickListeners in onDestroy.
        setOnClickListeners();

        searchEditText.setHint(getString(R.string.new_order_edit_text_hint));
        Utils.showOrderProgressBar(this, orderProgressLayout, LOCATION_SCREEN);
        // Both listeners receive this activity and reach it through the static call* entry points.
        searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
        searchEditText.addTextChangedListener(new SearchTextWatcher(this));
    }

    // Builds the location request and checks the device location settings.
    public void setLocationSetting() {
        // High accuracy, polled every 10 s and accepted as often as every 2 s;
        // startLocationUpdates reuses this request.
        locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(10000);
        locationRequest.setFastestInterval(2000);

        settingsRequestBuilder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);

        showLocationPermissionDialog(); // Check for the integrity of the locationAccess settings
    }

    /**
     * For the turn on Location dialog
     */
    public void showLocationPermissionDialog() {
        // Asks Play services whether current settings meet locationRequest. The callback starts
        // the system dialog when the user can change them, and the answer returns through
        // onActivityResult under REQUEST_LOCATION; SUCCESS and an unchangeable state need no
        // action here.
        settingsResult = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, settingsRequestBuilder.build());

        settingsResult.setResultCallback(new ResultCallback<LocationSettingsResult>() {

            @Override
            public void onResult(@NonNull LocationSettingsResult result) {
                final Status status = result.getStatus();
                switch (status.getStatusCode()) {
                    case LocationSettingsStatusCodes.SUCCESS:

                        break;
                    case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:

                        // Ask to turn on GPS automatically
                        try {
                            // Show the dialog by calling startResolutionForResult(), and check the result in onActivityResult().
                            status.startResolutionForResult(NewOrderActivity.this, REQUEST_LOCATION);

                        } catch (IntentSender.SendIntentException e) {

                            // Ignore the error.
                        }
                        break;
                    case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:

                        // Location settings are not satisfied. However, we have no way to fix the
                        // settings so we won't show the dialog.

                        break;
                }
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // MapView needs the activity's lifecycle calls forwarded; this and the onResume, onPause,
        // onDestroy and onLowMemory overrides do so.
        mapView.onSaveInstanceState(outState);
    }

    /**
     * Registers this activity as click handler for the six header controls; onClick tells them
     * apart by id.
     */
    public void setOnClickListeners() {
        mapPlaceImageView.setOnClickListener(this);
        listIconImageView.setOnClickListener(this);
        filterImageView.setOnClickListener(this);
        slideMenuHomeImageView.setOnClickListener(this);
        clearSearchImageView.setOnClickListener(this);
        favoriteButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.locationFilterImageView) {
            // The filter dialog is not cancelable, so back presses and outside taps do not close
            // it; the Apply and Cancel listeners receive the dialog.
            final Dialog filterAlert = new Dialog(this, R.style.AlertDialog);
            LayoutInflater inflater = getLayoutInflater();
            View convertView = inflater.inflate(R.layout.filter_popup_screen, null);
            filterAlert.getWindow().setGravity(Gravity.CENTER);
            filterAlert.setCancelable(false);
            filterAlert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            filterAlert.setContentView(convertView);
            filterAlert.show();

            // Dialog dimensions scale with the screen; on a 1080-px-wide screen viewWidth is
            // (int)(1080 * 0.1481) = 159 px.
            int viewMargin50 = (int) (screenWidth * 0.0741);
            int viewMargin30 = (int) (screenWidth * 0.0494);
            int viewMargin30V = (int) (screenHeight * 0.0149);
            int viewMargin30VB = (int) (screenHeight * 0.0224);
            int viewMargin30VT = (int) (screenHeight * 0.0109);
            int viewWidth = (int) (screenWidth * 0.1481);

            FrameLayout filterAlertMainLayout = convertView.findViewById(R.id.filterAlertMainLayout);
            RelativeLayout filterAlertLayout = convertView.findViewById(R.id.filterAlertLayout);
            TextView filterAlertTitleTextView = convertView.findViewById(R.id.filterAlertTitleTextView);
            TextView filterAlertMilesTextView = convertView.findViewById(R.id.filterAlertMilesTextView);
            DiscreteSeekBar filterAlertMilesSeekBar = convertView.findViewById(R.id.filterAlertMilesSeekBar);
            TextView filterAlertMinimumMilesTextView = convertView.findViewById(R.id.filterAlertMinimumMilesTextView);
            TextView filterAlertMaximumMilesTextView = convertView.findViewById(R.id.filterAlertMaximumMilesTextView);
            TextView filterAlertSelectedMilesTextView = convertView.findViewById(R.id.filterAlertSelectedMilesTextView);
            TextView filterAlertApplyTextView = convertView.findViewById(R.id.filterAlertApplyTextView);
            TextView filterAlertCancelTextView = convertView.findViewById(R.id.filterAlertCancelTextView);


            FrameLayout.LayoutParams filterAlertLayoutLayoutParams = (FrameLayout.LayoutParams) filterAlertLayout.getLayoutParams();
            filterAlertLayoutLayoutParams.setMargins(viewMargin50, 0, viewMargin50, 0);
            filterAlertLayout.setLayoutParams(filterAlertLayoutLayoutParams);

            RelativeLayout.LayoutParams filterAlertTitleTextViewLayoutParams = (RelativeLayout.LayoutParams) filterAlertTitleTextView.getLayoutParams();
            filterAlertTitleTextViewLayoutParams.setMargins(viewMargin30, viewMargin30V, viewMargin30, 0);
            filterAlertTitleTextView.setLayoutParams(filterAlertTitleTextViewLayoutParams);

            RelativeLayout.LayoutParams filterAlertMilesSeekBarLayoutParams = (RelativeLayout.LayoutParams) filterAlertMilesSeekBar.getLayoutParams();
            filterAlertMilesSeekBarLayoutParams.setMargins(viewMargin30, viewMargin30VB, viewMargin30, 0);
            filterAlertMilesSeekBar.setLayoutParams(filterAlertMilesSeekBarLayoutParams);

            RelativeLayout.LayoutParams filterAlertMinimumMilesTextViewLayoutParams = (RelativeLayout.LayoutParams) filterAlertMinimumMilesTextView.getLayoutParams();
            filterAlertMinimumMilesTextViewLayoutParams.setMargins(viewMargin50, 0, 0, viewMargin30VB);
            filterAlertMinimumMilesTextView.setLayoutParams(filterAlertMinimumMilesTextViewLayoutParams);

            RelativeLayout.LayoutParams filterAlertMaximumMilesTextViewLayoutParams = (RelativeLayout.LayoutParams) filterAlertMaximumMilesTextView.getLayoutParams();
            filterAlertMaximumMilesTextViewLayoutParams.setMargins(0, 0, viewMargin30, viewMargin30VB);
            filterAlertMaximumMilesTextView.setLayoutParams(filterAlertMaximumMilesTextViewLayoutParams);

            RelativeLayout.LayoutParams filterAlertSelectedMilesTextViewLayoutParams = (RelativeLayout.LayoutParams) filterAlertSelectedMilesTextView.getLayoutParams();
            filterAlertSelectedMilesTextViewLayoutParams.setMargins(viewMargin30, 0, viewMargin30, viewMargin30V);
            filterAlertSelectedMilesTextView.setLayoutParams(filterAlertSelectedMilesTextViewLayoutParams);

            LinearLayout.LayoutParams filterAlertCancelTextViewLayoutParams = (LinearLayout.LayoutParams) filterAlertCancelTextView.getLayoutParams();
            filterAlertCancelTextViewLayoutParams.width = viewWidth;
            filterAlertCancelTextView.setLayoutParams(filterAlertCancelTextViewLayoutParams);
            filterAlertCancelTextView.setPadding(0, viewMargin30VT, 0, viewMargin30VT);

            LinearLayout.LayoutParams filterAlertApplyTextViewLayoutParams = (LinearLayout.LayoutParams) filterAlertApplyTextView.getLayoutParams();
            filterAlertApplyTextViewLayoutParams.setMargins(0, viewMargin30V, viewMargin30, viewMargin30V);
            filterAlertApplyTextViewLayoutParams.width = viewWidth;
            filterAlertApplyTextView.setLayoutParams(filterAlertApplyTextViewLayoutParams);
            filterAlertApplyTextView.setPadding(0, viewMargin30VT, 0, viewMargin30VT);

            Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, filterAlertTitleTextView, filterAlertMilesTextView
                    , filterAlertSelectedMilesTextView
                    , filterAlertMinimumMilesTextView
                    , filterAlertMaximumMilesTextView);
            Utils.convertTextViewFont(this, Utils.HEADLINES_FONT_TYPE, filterAlertApplyTextView, filterAlertCancelTextView);

            // The stored distance, or the default when none is stored, sets the slider as a
            // percentage of maxDistanceLimit: 25 miles of a 50-mile limit gives 0.5, progress 50.
            String distance = preferencesManager.getStringValue("locationMaxDistance");
            if (TextUtils.isEmpty(distance))
                distance = String.valueOf(getResources().getInteger(R.integer.new_order_filter_alert_default_miles_value));
            double totalMiles = Double.parseDouble(distance);
            double totalCount = Double.parseDouble(maxDistanceLimit + "");
            double value = totalMiles / totalCount;

            filterAlertMilesSeekBar.setProgress((int) (value * 100));

            // The label shows the minimum resource value and the current distance, for example
            // (Selected 1 - 25 miles) when the minimum is 1.
            filterAlertSelectedMilesTextView.setText("(Selected " + getResources().getInteger(R.integer.new_order_filter_alert_minimum_miles_value) + " - " + distance + " miles)");

            // At full scale the exact limit is stored. Otherwise the restored distance in miles is
            // stored.
            if (filterAlertMilesSeekBar.getProgress() == 100) {
                // setMaxDistance updates maxDistanceMiles as soon as the dialog opens, before
                // Apply or Cancel is tapped.
                setMaxDistance(String.valueOf(maxDistanceLimit));
                selectedDistance = String.valueOf(maxDistanceLimit);
            } else {
                setMaxDistance(distance);
                selectedDistance = distance;
            }

            // The slider, Apply and Cancel listeners receive this activity; the slider listener
            // also gets the label it updates.
            filterAlertMilesSeekBar.setOnProgressChangeListener(new FilterSeekBarListener(this, filterAlertSelectedMilesTextView));
            filterAlertApplyTextView.setOnClickListener(new FilterApplyListener(this, filterAlert));
            filterAlertCancelTextView.setOnClickListener(new FilterCancelListener(this, filterAlert));
        } else if (viewId == R.id.currentPlaceMapImageView) {
            // Map view: hides the favorites button, saves Map, shows the map, anchors the search
            // box left of the list icon, and draws markers centered on the first store when there
            // are results.
            favoriteButton.setVisibility(View.GONE);
            preferencesManager.setStringValue(LAST_VISIBLE_SCREEN, "Map");
            mapPlaceImageView.setVisibility(View.GONE);
            listIconImageView.setVisibility(View.VISIBLE);
            locationRecyclerView.setVisibility(View.GONE);
            mapLayout.setVisibility(View.VISIBLE);
            searchEditText.setEnabled(true);
            searchEditText.setHint(getString(R.string.new_order_edit_text_hint));
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) searchEditText.getLayoutParams();
            lp.addRule(RelativeLayout.LEFT_OF, listIconImageView.getId());
            searchEditText.setLayoutParams(lp);
            if (storeList != null && storeList.size() > 0) {
                setMarker(storeList.get(0));
                noLocationTextView.setVisibility(View.GONE);
            }
        } else if (viewId == R.id.newOrderListIconImageView) {
            // List view: the favorites button returns for a signed-in user with the takeout
            // drawer; the search box anchors left of the map icon and rows are rebound.
            if (takeoutDrawerEnabled && isSignedIn) {
                favoriteButton.setVisibility(View.VISIBLE);
            }
            preferencesManager.setStringValue(LAST_VISIBLE_SCREEN, LOCATION_SCREEN);
            mapPlaceImageView.setVisibility(View.VISIBLE);
            listIconImageView.setVisibility(View.GONE);
            locationRecyclerView.setVisibility(View.VISIBLE);
            mapLayout.setVisibility(View.GONE);
            searchEditText.setHint(getString(R.string.new_order_edit_text_hint));
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) searchEditText.getLayoutParams();
            lp.addRule(RelativeLayout.LEFT_OF, mapPlaceImageView.getId());
            searchEditText.setLayoutParams(lp);
            if (storeList != null) {
                // Clearing the recycled view pool discards cached row views, so rows are rebuilt
                // instead of taken from the pool.
                locationRecyclerView.getRecycledViewPool().clear();
                storeListAdapter.notifyDataSetChanged();
            }
        } else if (viewId == R.id.slideMenuHomeImageView) {
            Utils.showHomeScreen(this);
        } else if (viewId == R.id.clearSearchImageView) {
            searchEditText.setText("");
            clearSearchImageView.setVisibility(View.GONE);
        } else if (viewId == R.id.favoriteDisableIconImageView) {
            // Favorites on: allStores takes a snapshot of storeList, favorites are matched to
            // restaurants and then to stores, and non-favorites are removed from storeList.
            if (!favoriteFilterOn) {
                favoriteFilterOn = true;
                favoriteButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.primary_color)));

                if (allStores == null) {
                    allStores = new ArrayList<>();
                }
                allStores.clear();
                allStores.addAll(storeList);
                // A restaurant counts when it has an extref and its id parses as an int equal to a
                // favorite's vendor id; vendor id 42 matches id "42". An id that does not parse
                // leaves -1 and is skipped.
                for (Favorites favorites1 : favorites) {
                    for (Restaurant restaurant : restaurants) {
                        if (!TextUtils.isEmpty(restaurant.getId())) {
                            if (!TextUtils.isEmpty(restaurant.getExtRef())) {
                                int restaurantIntegerId = -1;
                                try {
                                    restaurantIntegerId = Integer.parseInt(restaurant.getId());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (restaurantIntegerId != -1 && favorites1.getVendorId() == restaurantIntegerId) {
                                    favoriteRestaurants.add(restaurant);
                                }
                            }
                        }
                    }
                }

                // Stores whose code equals a favorite restaurant's extref, ignoring case, are
                // flagged; extref "S1" flags store code "s1".
                for (Store store : storeList) {
                    for (Restaurant restaurant1 : favoriteRestaurants) {
                        if (restaurant1.getExtRef().equalsIgnoreCase(store.getCode())) {
                            store.setFaveStore(true);
                        }
                    }
                }

                // Removal goes through the iterator, which deletes from the list while looping
                // over it without a ConcurrentModificationException.
                Iterator<Store> storeIterator = storeList.iterator();
                while (storeIterator.hasNext()) {
                    final Store store = storeIterator.next();
                    if (!store.isFaveStore())
                        storeIterator.remove();
                }
                refreshStoreView();
            } else {
                // Favorites off: storeList is refilled from the snapshot. The fave flags set
                // earlier stay on the Store objects.
                favoriteFilterOn = false;
                favoriteButton.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.theme_one_color_favorite_bg_unfocus)));
                storeList.clear();
                storeList.addAll(allStores);
                if (storeListAdapter == null) {
                    storeListAdapter = new StoreListAdapter(NewOrderActivity.this, storeList, screenWidth, screenHeight, isLocationEnabled());
                    locationRecyclerView.setAdapter(storeListAdapter);
                } else {
                    locationRecyclerView.getRecycledViewPool().clear();
                    storeListAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public <T> void onResponse(T response, String requestTag) {
        int serviceRequestType = -1;
        switch (requestTag) {
            case "get_auth_grant_tag":
                serviceRequestType = 1;
                break;
            case "get_nearby_restaurants":
                serviceRequestType = 2;
                break;
            case "get_restaurants":
                serviceRequestType = 3;
                break;
            case "restaurants_byref":
                serviceRequestType = 4;
                break;
            case "basket_transfer_tag":
                serviceRequestType = 5;
                break;
            case "post_create_basket_tag":
                serviceRequestType = 6;
                break;
            case "get_favorite_location_tag":
                serviceRequestType = 7;
                break;
            case "get_restaurants_by_id_tag":
                serviceRequestType = 8;
                break;
            case "get_new_access_token_tag":
                serviceRequestType = 9;
                break;
            case "add_product_to_basket_tag":
                serviceRequestType = 10;
                break;
            case "create_open_dining_order":
                serviceRequestType = 11;
                break;
            case "validate_od_address_tag":
                serviceRequestType = 12;
                break;
            case "update_delivery_address":
                serviceRequestType = 13;
                break;
            case "post_update_order_tag":
                serviceRequestType = 14;
                break;
            case "get_refresh_token_tag":
                serviceRequestType = 0;
                break;
        }
        switch (serviceRequestType) {
            // Order type updated in OPENDINING: the flow goes on with the restaurant only if it
            // allows takeout, else the pickup message is shown.
            case 14:
                hideLoading();
                try {
                    if (selectedRestaurantObject != null && selectedRestaurantObject.getBoolean("takeout")) {
                        selectRestaurant(selectedRestaurantObject, storeId);
                    } else {
                        showMessage("SORRY", getResources().getString(R.string.restaurant_not_support_pickup));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Delivery address updated: a member with a card number needs a new grant first, with
            // validate_od_address_tag pending; a guest validates right away.
            case 13:
                if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                    pendingRequestTag = "validate_od_address_tag";
                    ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
                    apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), preferencesManager.getStringValue("emailaddress"));
                } else {
                    validateDeliveryAddress();
                }
                break;
            case 12:
                hideLoading();
                try {
                    JSONObject validateODObj = new JSONObject(response.toString());
                    if (!validateODObj.getString("located").equalsIgnoreCase("true") ||
                            !validateODObj.getString("can_deliver").equalsIgnoreCase("true")) {
                        List<ODAddress> odAddressesList = preferencesManager.getListValueOD("DeliveryAddress");
                        if (odAddressesList != null && odAddressesList.size() > 0) {
                            showMessage("SORRY WE CAN'T DELIVER TO", odAddressesList.get(0).getAddress() + ", " +
                                    odAddressesList.get(0).getAddress_line_2() + ", " + odAddressesList.get(0).getZip());
                        }
                    } else {
                        selectRestaurant(selectedRestaurantObject, storeId);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // The new OPENDINING order_id replaces any saved basket id; an empty order_id leaves
            // the basket id cleared. The menu opens in both cases.
            case 11:
                try {
                    JSONObject createOrderObj = new JSONObject(response.toString());
                    String orderIdStr = createOrderObj.optString("order_id");
                    if (isBasketIdAvailable()) {
                        clearBasketId();
                    }
                    if (!TextUtils.isEmpty(orderIdStr)) {
                        saveBasketID(orderIdStr);
                    }
                    openMenu(storeId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                hideLoading();
                break;
            // A token reply that fails to parse leaves the old token in place, and the grant is
            // still requested with it.
            case 0:
                try {
                    JSONObject tokenObj = new JSONObject(response.toString());
                    AppUtil.sPxAPI.fillTokenInfo(tokenObj);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // After refreshing the token, the authorization grant is retried once with the
                // new access token.
                apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), preferencesManager.getStringValue("emailaddress"));
                break;
            // Catering product added to the MM basket: the basket screen opens with this reply.
            case 10:
                hideLoading();
                openBasketScreen(response.toString());
                break;
            // One restaurant parsed from the by-id reply is added to favoriteRestaurants; an empty
            // reply adds nothing.
            case 8:
                String RestaurantByIdresponse = response.toString();
                hideLoading();
                if (!TextUtils.isEmpty(RestaurantByIdresponse)) {
                    try {
                        JSONObject restaurantsObj = new JSONObject(RestaurantByIdresponse);
                        Restaurant restaurant = RestaurantJSON.fromJSON("", restaurantsObj);
                        favoriteRestaurants.add(restaurant);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
            // The MM access token is stored, then apiService is rebuilt so later requests go
            // through a new instance.
            case 9:
                hideLoading();
                com.jalvivio.client.android.app.orderahead.api.helper.Utils.saveMMAccessToken(response.toString());
                apiService = new ApiService(this, this, NewOrderActivity.class.getSimpleName());
                break;
            // Favorites reply: favorites and favoriteRestaurants are reset and refilled. If any
            // exist, the restaurant list is fetched, and its get_restaurants reply goes through
            // case 3 to handleRestaurantsResponse and matchFavoriteRestaurants; otherwise the view
            // refreshes now.
            case 7:
                String favoritesResponse = response.toString();
                if (!TextUtils.isEmpty(favoritesResponse)) {
                    try {
                        JSONObject favoritesObj = new JSONObject(favoritesResponse);
                        JSONArray favoritesArray = favoritesObj.getJSONArray("favelocations");
                        favorites.clear();
                        favoriteRestaurants.clear();
                        for (int i = 0; i < favoritesArray.length(); i++) {
                            Favorites favorite = FavoritesJSON.fromJSON(favoritesArray.optJSONObject(i));
                            favorites.add(favorite);
                        }
                        if (favorites != null && !favorites.isEmpty()) {
                            apiService.getRestaurantsList(ApiBase.APP_API_KEY);
                        } else {
                            refreshStoreView();
                            hideLoading();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        hideLoading();
                    }
                } else {
                    hideLoading();
                }
                break;
            // Basket created with OlO: storeId is captured first, guest data is cleared for a
            // signed-out takeout user, the old basket id is replaced, and the menu opens for the
            // captured id.
            case 6:
                hideLoading();
                final String selectedStoreId = storeId;
                hideLoading();
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    CreateBasket createBasketObject = CreateBasketJSON.fromJSON(jsonObject);
                    //Basket products flag should be clear here
                    Utils.saveIsFirstTimeBasketScreen(true);
                    // A new basket starts with no product count and the basket screen marked as a
                    // first visit.
                    Utils.clearBasketProductListCount(this);
                    if (takeoutDrawerEnabled && !isSignedIn)
                        Utils.clearGuestinfo();

                    // Clearing a basket id that already exists
                    if (isBasketIdAvailable()) {
                        clearBasketId();
                    }

                    // Saving basket id response
                    if (!TextUtils.isEmpty(createBasketObject.getId()))
                        saveBasketID(createBasketObject.getId());

                    // Fetching pickup and delivery options
                    Restaurant restaurantObject = getRestaurantObject();
                    boolean canPickup = restaurantObject.getCanPickup();
                    boolean canDelivery = restaurantObject.getCanDeliver();
                    boolean canDeliverOrDispatch = canDelivery || restaurantObject.getSupportsDispatch();
                    boolean elveTroEnabled = restaurantObject.getSupportsElvetro();
                    // Elvetro is set as the basket's delivery mode only if the restaurant
                    // supports it and the app defaults to it.
                    if (elveTroEnabled && getResources().getBoolean(R.bool.is_elvetro_default)) {
                        HashMap<String, String> prototype = new HashMap<>();
                        prototype.put("deliverymode", "elvetro");
                        apiService.setParams(prototype);
                        apiService.makeAddDeliveryModeRequest(createBasketObject.getId());
                    }
                    // The menu opens right after the delivery-mode request is sent, without
                    // waiting for its reply.
                    openMenu(selectedStoreId);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Basket moved to another store: the id under basket.id becomes the saved basket id
            // and the basket screen opens with the full reply.
            case 5:
                hideLoading();
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    JSONObject basketObject = jsonObject.optJSONObject("basket");
                    String basketId = basketObject.optString("id");
                    saveBasketID(basketId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                openBasketScreen(response.toString());
                break;
            // Restaurant looked up by store reference; getByRefResponse takes it from here.
            case 4:
                hideLoading();
                getByRefResponse(response.toString(), false);
                break;
            // Both restaurant-list replies, all restaurants or nearby ones, feed
            // handleRestaurantsResponse.
            case 3:
                handleRestaurantsResponse(response.toString(), false);
                break;
            case 2:
                handleRestaurantsResponse(response.toString(), false);
                break;
            // Grant succeeded: grantRetried resets and the grant is stored under
            // saveODAccessToken, which validateDeliveryAddress later sends. pendingRequestTag then
            // chooses the follow-up; every path that requests a grant sets the tag first, and the
            // retry in case 0 keeps the tag it had.
            case 1:
                grantRetried = false;
                String responseAuth = response.toString();
                try {
                    JSONObject responseObject = new JSONObject(responseAuth);
                    preferencesManager.setStringValue("saveODAccessToken",
                            responseObject.getString("authorizationGrant"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (pendingRequestTag.equalsIgnoreCase("restaurants_byref")) {
                    // Store lookup by the selected store's code, now with a valid grant.
                    apiService.getRestaurantsWithStoreNumberOpenDining(selectedStore.getCode());
                } else if (pendingRequestTag.equalsIgnoreCase("validate_od_address_tag")) {
                    validateDeliveryAddress();
                } else if (pendingRequestTag.equalsIgnoreCase("create_open_dining_order")) {
                    // Delivery orders carry the first saved address, and no order is created when
                    // none is saved; other order types send empty address fields.
                    if (preferencesManager.getStringValue("ODOrderType").
                            equalsIgnoreCase("delivery")) {
                        List<ODAddress> odAddresses = preferencesManager.getListValueOD(
                                "DeliveryAddress");
                        if (odAddresses != null && odAddresses.size() > 0) {
                            apiService.createEmptyOrderInOpenDining(storeId, preferencesManager.
                                            getStringValue("ODOrderType"),
                                    odAddresses.get(0).getAddress(), odAddresses.get(0).getAddress_line_2(),
                                    odAddresses.get(0).getZip());
                        }
                    } else {
                        apiService.createEmptyOrderInOpenDining(storeId, preferencesManager.getStringValue("ODOrderType"), "", "", "");
                    }
                } else if (pendingRequestTag.equalsIgnoreCase("update_delivery_address")) {
                    showLoading();
                    ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
                    List<ODAddress> odAddressesList = preferencesManager.getListValueOD("DeliveryAddress");
                    if (odAddressesList != null && odAddressesList.size() > 0) {
                        apiService.updateDeliveryAddressinBasket(preferencesManager.
                                        getStringValue("BasketID"), odAddressesList.get(0).getAddress(),
                                odAddressesList.get(0).getAddress_line_2(), odAddressesList.get(0).getCity(),
                                odAddressesList.get(0).getState(), odAddressesList.get(0).getZip(), true);
                    }
                } else if (pendingRequestTag.equalsIgnoreCase("post_update_order_tag")) {
                    // Order type update for the saved basket, with empty address fields.
                    apiService.makeOrderTypeUpdateOD(getBasketId(), preferencesManager.getStringValue("ODOrderType"), "", "", "");
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        googleApiClient.disconnect();
        mapView.onDestroy();
        preferencesManager.setBooleanValue("stopPopup", false);
        preferencesManager.setStringValue(LAST_VISIBLE_SCREEN, null);
        removeClickListeners();
        hideLoading();
    }

    @Override
    public void onError(final Object error, String errorMsg) {
        hideLoading();
        if (errorMsg.equalsIgnoreCase("get_refresh_token_tag")) {
            grantRetried = false;
            handleRestaurantsResponse(error.toString(), true);
        } else if (errorMsg.equalsIgnoreCase("get_auth_grant_tag") && grantRetried) {
            grantRetried = false;
            Utils.showServiceErrorMessage(this, error);
        } else if (errorMsg.equalsIgnoreCase("get_auth_grant_tag")) {
            // When the grant first fails, a guest token is requested with the refresh token; its
            // response comes back as tag 0, which asks for the grant once more.
            grantRetried = true;
            apiService.makeRequestGuestToken(preferencesManager.getStringValue("emailaddress"),
                    AppUtil.sPxAPI.getCardNumber(), AppUtil.sPxAPI.getTokenInfo().getRefreshToken());
        } else if (errorMsg.equalsIgnoreCase("get_nearby_restaurants") || errorMsg.equalsIgnoreCase("get_restaurants")) {
            // Restaurant-list failures rebind the list and show the generic error toast.
            handleRestaurantsResponse(error.toString(), true);
        } else if (errorMsg.equalsIgnoreCase("restaurants_byref")) {
            getByRefResponse(error.toString(), true);
        } else if (errorMsg.equalsIgnoreCase("basket_transfer_tag") ||
                errorMsg.equalsIgnoreCase("post_create_basket_tag") ||
                errorMsg.equalsIgnoreCase("get_favorite_location_tag") ||
                errorMsg.equalsIgnoreCase("get_restaurants_by_id_tag") ||
                errorMsg.equalsIgnoreCase("get_new_access_token_tag")) {
            Utils.showServiceErrorMessage(this, error);
        } else if (errorMsg.equalsIgnoreCase("add_product_to_basket_tag")) {
            Utils.showToastMessage(this, getString(R.string.catering_basket_transfer_error_text));
        } else if (errorMsg.equalsIgnoreCase("create_open_dining_order") ||
                errorMsg.equalsIgnoreCase("validate_od_address_tag") ||
                errorMsg.equalsIgnoreCase("update_delivery_address") ||
                errorMsg.equalsIgnoreCase("post_update_order_tag")) {
            Utils.showServiceErrorMessage(this, error);
        }
    }

    /**
     * Starts a search from the search box, or from location when it is empty. With both city flags
     * on, trimmed text longer than two characters that is not all digits searches by city (for
     * example "abc"), exactly two non-digits search by state ("CO"), and anything else, such as
     * "12345", is a postal code.
     */
    public void searchStores() {
        if (Utils.isNetworkAvailable(this)) {
            // The slider choice is saved first, so the postal and nearby tasks read it back as
            // locationMaxDistance.
            preferencesManager.setStringValue("locationMaxDistance", selectedDistance);
            if (searchEditText.getText().toString().trim().length() > 0) {
                if (isCityStateSearchEnabled) {
                    if (isCitySearchEnabled && (searchEditText.getText().toString().trim().length() > 2) && !(TextUtils.isDigitsOnly(searchEditText.getText().toString().trim()))) {
                        searchCity(searchEditText.getText().toString(), NewOrderActivity.this);
                    } else if (searchEditText.getText().toString().length() == 2 && !(TextUtils.isDigitsOnly(searchEditText.getText().toString()))) {
                        new StateStoreSearchTask(searchEditText.getText().toString().trim(), lastKnownLocation).execute();
                    } else {
                        searchByLocationType(LocationSearchType.POSTAL_CODE);
                    }
                } else {
                    searchByLocationType(LocationSearchType.POSTAL_CODE);
                }
            } else if (isLocationEnabled() && ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                searchByLocationType(LocationSearchType.NEAR_BY_LOCATION);
            } else if (!(isLocationEnabled() && ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_DENIED)) {
                // checkSelfPermission returns GRANTED or DENIED, so this branch catches what the
                // previous one did not: location off or permission missing. The adapter is told
                // GPS is off, zipcity is cleared and the whole store group is loaded, sorted by
                // name.
                storeListAdapter.setisGpsEnabled(false);
                AppUtil.saveBoolToPrefs(getApplicationContext(), "zipcity", false);
                new StoreFetchTask().execute();
            }
        } else {
            if (takeoutDrawerEnabled)
                Utils.showInternetConnectionAlertMsg(this);
            else
                AppUtil.showToast(this, getResources().getString(R.string.not_connected), false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
        locationStoreGroupCode = AppUtil.getLocationStoreGroupCode(this);
        if (isLocationEnabled() && ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            storeListAdapter.setisGpsEnabled(true);
        } else {
            storeListAdapter.setisGpsEnabled(false);
        }
        if (AppUtil.sPxAPI == null) {
            AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(this);
        }
        clearStoreList();
        if (TextUtils.isEmpty(searchEditText.getText().toString().trim()) || searchEditText.getText().length() == 0) {
            if (isLocationEnabled() && ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                // With location usable the whole group is fetched into fetchedStores; the nearby
                // search below fills the visible list.
                new StoreFetchTask().execute();
                locationRequested = true;
            } else {
                AppUtil.saveBoolToPrefs(getApplicationContext(), "zipcity", false);
                // locationRequested makes the permission prompt appear once per instance; later
                // resumes without permission list the whole group instead.
                if (locationRequested)
                    new StoreFetchTask().execute();
                else {
                    locationRequested = true;
                    requestLocationPermissions();//request for location permissions
                }
            }
        }

        // The zipcity preference is set true for city and postal searches and false for state
        // searches or when no location can be used.
        if (searchEditText.getText().toString().trim().length() > 0) {
            if (isCityStateSearchEnabled) {
                if (isCitySearchEnabled && (searchEditText.getText().toString().trim().length() > 2) && !(TextUtils.isDigitsOnly(searchEditText.getText().toString().trim()))) {
                    slideMenuTitleTextView.setText(getString(R.string.new_order_choose_location_title_text));
                    AppUtil.saveBoolToPrefs(getApplicationContext(), "zipcity", true);
                    searchCity(searchEditText.getText().toString().trim(), NewOrderActivity.this);
                } else if (searchEditText.getText().toString().trim().length() == 2 && !(TextUtils.isDigitsOnly(searchEditText.getText().toString().trim()))) {
                    slideMenuTitleTextView.setText(getString(R.string.new_order_choose_location_title_text));
                    AppUtil.saveBoolToPrefs(getApplicationContext(), "zipcity", false);
                    new StateStoreSearchTask(searchEditText.getText().toString().trim(), lastKnownLocation).execute();
                } else {
                    AppUtil.saveBoolToPrefs(getApplicationContext(), "zipcity", true);
                    searchByLocationType(LocationSearchType.POSTAL_CODE);
                }
            } else {
                AppUtil.saveBoolToPrefs(getApplicationContext(), "zipcity", true);
                searchByLocationType(LocationSearchType.POSTAL_CODE);
            }
        } else if (isLocationEnabled() && ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            searchByLocationType(LocationSearchType.NEAR_BY_LOCATION);
        } else {
            AppUtil.saveBoolToPrefs(getApplicationContext(), "zipcity", false);
        }
        // Screen index 3 of screens_array, when present, is reported for analytics screen
        // tracking.
        if (AppUtil.getScreen(this, 3, R.array.screens_array) != null)
            AppUtil.setGoogleAnalyticsScreenTracking(this,
                    AppUtil.getScreen(this, 3, R.array.screens_array));
    }

    /**
     * Fetches every store of the store group. doInBackground checks isCancelled(), and an
     * exception is returned rather than thrown so onPostExecute can show it.
     */
    public class StoreFetchTask extends AsyncTask<Void, Void, Object> {

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(NewOrderActivity.this)) {
                AppUtil.notConnectedToast(NewOrderActivity.this);
                cancel(true);
            } else {
                // The loading dialog and list clearing happen only when connected; offline the
                // task is cancelled, and AsyncTask then skips onPostExecute.
                showLoading();
                storeList.clear();
                allStores.clear();
            }
        }

        @Override
        public Object doInBackground(Void... voids) {
            try {
                if (!isCancelled()) {
                    return AppUtil.sPxAPI.getStoresByStoreGroup(NewOrderActivity.this,
                            AppUtil.getLocationStoreGroupCode(NewOrderActivity.this));
                }
            } catch (Exception e) {
                return e;
            }
            return null;
        }

        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);
            // A failure is shown as a long toast with the exception text.
            if (o instanceof Exception) {
                hideLoading();
                Toast.makeText(NewOrderActivity.this, ((Exception) o).toString(), Toast.LENGTH_LONG).show();
            } else if (o != null && o instanceof List) {
                List<Store> storeList1 = (List<Store>) o;
                // The list is kept in fetchedStores before the location check, so
                // StateStoreSearchTask can use it in either case.
                fetchedStores = storeList1;
                // With location usable nothing is shown here; the visible list comes from the
                // nearby search.
                if (isLocationEnabled() && ContextCompat.checkSelfPermission(NewOrderActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_DENIED) {

                } else if (!(isLocationEnabled() && ContextCompat.checkSelfPermission(NewOrderActivity.this,
                        Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED)) {
                    // The list sorted is the same object as fetchedStores, so that cache becomes
                    // name-ordered too, ignoring case.
                    Collections.sort(storeList1, new Comparator<Store>() {
                        @Override
                        public int compare(Store o1, Store o2) {
                            return o1.getName().compareToIgnoreCase(o2.getName());
                        }
                    });
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                storeList.clear();
                                noLocationTextView.setVisibility(View.GONE);
                                storeList.addAll(fetchedStores);
                                if (storeListAdapter != null) {
                                    storeListAdapter.notifyDataSetChanged();
                                }

                                updateStoreList(storeList);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            } else {
                // A null result clears the cache, so a later state search keeps no stores.
                fetchedStores = null;
            }
            hideLoading();
        }
    }

    /**
     * Searches stores near a postal code within maxDistanceMiles.
     */
    public class PostalCodeSearchTask extends AsyncTask<Void, Void, Object> {
        public String postalCode = "";

        public PostalCodeSearchTask(String postalCode) {
            this.postalCode = postalCode;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(NewOrderActivity.this)) {
                AppUtil.notConnectedToast(NewOrderActivity.this);
                cancel(true);
            } else {
                showLoading();
                storeList.clear();
                allStores.clear();
            }
        }

        @Override
        public Object doInBackground(Void... voids) {
            return fetchStoresByPostalCode();
        }

        /**
         * Reads the saved distance into maxDistanceMiles, then queries. A non-empty result is
         * returned as its own list; no client or no stores returns storeList itself, which
         * onPostExecute treats as nothing found by identity; IOException and PxException are
         * returned for display.
         */
        public Object fetchStoresByPostalCode() {
            try {
                String distance = preferencesManager.getStringValue("locationMaxDistance");
                setMaxDistance(distance);

                if (AppUtil.sPxAPI != null) {
                    List<Store> stores = AppUtil.sPxAPI.nearbyLocationsForPostalCode(NewOrderActivity.this, this.postalCode,
                            maxDistanceMiles, null, locationStoreGroupCode);
                    if (stores != null && !stores.isEmpty()) {
                        // The shared lists are filled in onPostExecute, on the UI thread.
                        return stores;
                    }
                }
            } catch (IOException | PxException e) {
                return e;
            }
            return storeList;
        }

        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);
            hideLoading();
            // The identity check keeps storeList from being added to itself.
            if (o instanceof List && o != storeList) {
                storeList.addAll((List<Store>) o);
                allStores.addAll((List<Store>) o);
            }
            if (o instanceof Exception) {
                // An exception whose text contains "invalid" is taken as a bad postal code: a
                // dialog says so and the list, map and markers are cleared.
                if (o.toString().contains("invalid")) {
                    if (takeoutDrawerEnabled) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(NewOrderActivity.this);
                        builder.setMessage("Error:Invalid zipcode or unrecognized postal code");
                        builder.setPositiveButton("OK",
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int whichButton) {
                                    }
                                });
                        builder.show();
                    } else {
                        CustomDialogModal.newInstance(NewOrderActivity.this, "Error", "Invalid zipcode or unrecognized postal code",
                                "OK", CustomDialogModal.DialogType.ALERTTITLE, new DialogClickListner() {
                                    @Override
                                    public void onClick(int buttonId, Dialog dailog, String objectValue) {
                                        if (buttonId == R.id.okButton) {
                                            dailog.dismiss();
                                        }
                                    }
                                });
                    }
                    locationRecyclerView.getRecycledViewPool().clear();
                    storeListAdapter.notifyDataSetChanged();
                    if (googleMap != null)
                        googleMap.clear();
                    markerStoreMap.clear();
                    if (storeList != null && storeList.size() > 0) {
                        storeList.clear();
                        allStores.clear();
                    }
                } else if (o instanceof IOException) {
                    // Other IOExceptions show their message as a toast; other PxExceptions show
                    // nothing.
                    CharSequence errorMessage = ((IOException) o).getMessage();
                    if (takeoutDrawerEnabled) {
                        Toast.makeText(NewOrderActivity.this, errorMessage, Toast.LENGTH_SHORT).show();
                    } else
                        AppUtil.showToast(NewOrderActivity.this, errorMessage.toString(), false);
                }
            } else if (storeList == null || storeList.size() == 0) {
                // No stores: map and markers are cleared and the list rebinds, which lets
                // adapterDataObserver show the empty message.
                if (googleMap != null)
                    googleMap.clear();
                markerStoreMap.clear();
                locationRecyclerView.getRecycledViewPool().clear();
                storeListAdapter.notifyDataSetChanged();
            } else {
                updateStoreList(storeList);
            }

        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            hideLoading();
        }
    }

    /**
     * Nearby searches need the GPS or network provider and both permissions; missing permissions
     * are requested and the answer is handled in onRequestPermissionsResult. Postal searches run
     * whatever the provider state, and a nearby search with providers off clears the list and
     * reports location as disabled.
     */
    public void searchByLocationType(LocationSearchType searchType) {
        if (Utils.isNetworkAvailable(this)) {
            locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            final LocationManager manager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
            gpsOrNetworkEnabled = manager.isProviderEnabled(LocationManager.GPS_PROVIDER) || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
            // Marks location as missing, which later lets updateMyLocation start a nearby search
            // once a position is known.
            if (!gpsOrNetworkEnabled)
                locationUnavailable = true;

            if (gpsOrNetworkEnabled && searchType == LocationSearchType.NEAR_BY_LOCATION) {
                List<String> permissionsNeeded = new ArrayList<>();
                for (String permission : locationPermissions) {
                    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED)
                        permissionsNeeded.add(permission);
                }
                if (!permissionsNeeded.isEmpty()) {
                    ActivityCompat.requestPermissions(NewOrderActivity.this,
                            permissionsNeeded.toArray(new String[permissionsNeeded.size()]),
                            MULTIPLE_PERMISSIONS);
                } else {
                    searchNearByLocation();
                }
            } else if (searchType == LocationSearchType.POSTAL_CODE) {
                // Text searches switch the title to the choose-location text.
                slideMenuTitleTextView.setText(getString(R.string.new_order_choose_location_title_text));
                new PostalCodeSearchTask(searchEditText.getText().toString().trim()).execute();
            } else {
                if (storeList != null) {
                    storeList.clear();
                    allStores.clear();
                }
                locationRecyclerView.getRecycledViewPool().clear();
                storeListAdapter.notifyDataSetChanged();
                if (takeoutDrawerEnabled)
                    Utils.showLocationDisabledAlertMsg(this);
                else
                    AppUtil.showToast(this, getResources().getString(R.string.locations_disabled_error_text), false);
            }
        } else {
            if (takeoutDrawerEnabled)
                Utils.showInternetConnectionAlertMsg(NewOrderActivity.this);
            else
                AppUtil.showToast(NewOrderActivity.this, getResources().getString(R.string.no_internet_text), true);
        }
    }

    @Override
    public void onLocationChanged(Location location) {
        try {
            double lat = location.getLatitude();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String providerCode) {

    }

    @Override
    public void onProviderDisabled(String providerCode) {

    }

    /**
     * No connection state is tracked here; startLocationUpdates and searchNearByLocation check
     * isConnected() themselves.
     */
    @Override
    public void onConnected(@Nullable Bundle bundle) {

    }

    @Override
    public void onConnectionSuspended(int status) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    /**
     * Searches stores within maxDistanceMiles of the location given to the constructor; execute()
     * is called without arguments.
     */
    public class NearbyStoreSearchTask extends AsyncTask<Location, Void, Object> {
        public final Location location;

        public NearbyStoreSearchTask(Location location) {
            this.location = location;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(NewOrderActivity.this)) {
                AppUtil.notConnectedToast(NewOrderActivity.this);
                cancel(true);
            } else {
                showLoading();
                storeList.clear();
                allStores.clear();
            }
        }

        @Override
        public Object doInBackground(Location... locations) {

            return fetchNearbyStores();
        }

        /**
         * Returns the store list, an exception, or null when no stores came back.
         */
        public Object fetchNearbyStores() {

            try {
                String distance = preferencesManager.getStringValue("locationMaxDistance");
                setMaxDistance(distance);

                List<Store> stores = AppUtil.sPxAPI.nearbyLocations(NewOrderActivity.this,
                        location.getLatitude(), location.getLongitude(),
                        maxDistanceMiles, null, locationStoreGroupCode);

                if (stores != null && !stores.isEmpty()) {
                    // FIRST_STORE_CODE is written on the background thread, before the list
                    // reaches the UI.
                    preferencesManager.setStringValue(FIRST_STORE_CODE, stores.get(0).getCode());
                    return stores;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return e;
            }
            // Null means no stores were found.
            return null;

        }

        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);
            hideLoading();
            // Failure clears lists, map and markers.
            if (o instanceof Exception) {
                if (storeList != null) {
                    storeList.clear();
                    allStores.clear();
                }
                locationRecyclerView.getRecycledViewPool().clear();
                storeListAdapter.notifyDataSetChanged();
                if (googleMap != null)
                    googleMap.clear();
                markerStoreMap.clear();
            } else {
                // A null result adds nothing, so updateStoreList sees the lists emptied in
                // onPreExecute and shows the empty state.
                if (o instanceof List) {
                    storeList.addAll((List<Store>) o);
                    allStores.addAll((List<Store>) o);
                }
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (storeList == null) {
                                locationRecyclerView.getRecycledViewPool().clear();
                                storeListAdapter.notifyDataSetChanged();
                                if (googleMap != null)
                                    googleMap.clear();
                                markerStoreMap.clear();
                                return;
                            }
                            // updateStoreList receives the activity's own list, now holding the
                            // new results.
                            updateStoreList(NewOrderActivity.this.storeList);
                            if (storeListAdapter != null)
                                storeListAdapter.notifyDataSetChanged();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

            }
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
            hideLoading();
        }
    }

    /**
     * Non-empty results go through the favorites request first when the takeout drawer, native OLO
     * and sign-in are on and neither basket transfer nor OPENDINING is, because the favorites
     * chain marks favorites and then redraws; otherwise the view refreshes now. Empty results show
     * the empty message and clear the map.
     */
    public void updateStoreList(List<Store> storeList) {
        if (storeList.size() > 0) {
            if (takeoutDrawerEnabled && isNativeOloEnabled && isSignedIn && !isBasketTransferForMM && !isOpenDiningEnabled) {
                getFavoriteLocationRequest();
            } else {
                refreshStoreView();
            }
        } else {
            locationRecyclerView.getRecycledViewPool().clear();
            storeListAdapter.notifyDataSetChanged();
            noLocationTextView.setVisibility(View.VISIBLE);
            if (googleMap != null)
                googleMap.clear();
            markerStoreMap.clear();
        }
    }

    /**
     * In list view rows rebind; in map view markers are drawn around the first store. A null saved
     * view, as after onStop, counts as list view.
     */
    public void refreshStoreView() {
        String lastVisibleScreen = preferencesManager.getStringValue(LAST_VISIBLE_SCREEN);
        if (TextUtils.isEmpty(lastVisibleScreen) || lastVisibleScreen.equalsIgnoreCase(LOCATION_SCREEN)) {
            locationRecyclerView.getRecycledViewPool().clear();
            storeListAdapter.notifyDataSetChanged();
        } else {
            noLocationTextView.setVisibility(View.GONE);
            if (storeList != null && storeList.size() > 0) {
                setMarker(storeList.get(0));
            }
        }
    }

    /**
     * Unregisters and nulls both listeners, so a second call does nothing.
     */
    public void stopLocationUpdates() {
        if (locationManager != null) {
            if (gpsLocationListener != null) {
                locationManager.removeUpdates(gpsLocationListener);
                gpsLocationListener = null;
            }

            if (networkLocationListener != null) {
                locationManager.removeUpdates(networkLocationListener);
                networkLocationListener = null;
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (googleApiClient != null) {
            googleApiClient.unregisterConnectionCallbacks(this);
            googleApiClient.unregisterConnectionFailedListener(this);
        }
        mapView.onPause();
        stopLocationUpdates();
        preferencesManager.setBooleanValue("stopPopup", false);
        hideLoading();
    }

    @Override
    public void onStart() {
        if (googleApiClient != null)
            googleApiClient.connect();
        super.onStart();
    }

    @Override
    public void onStop() {
        if (googleApiClient != null)
            googleApiClient.disconnect();
        preferencesManager.setStringValue(LAST_VISIBLE_SCREEN, null);
        super.onStop();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
        System.gc();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        LocationSettingsStates.fromIntent(data);

        switch (requestCode) {
            case REQUEST_LOCATION:
                switch (resultCode) {
                    case Activity.RESULT_OK:
                        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                        boolean hasPermission = true;
                        // GPS itself must be on here; unlike isLocationEnabled, the network
                        // provider alone does not count.
                        if (locationManager != null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                            hasPermission = false;
                        } else {
                            for (String permission : locationPermissions) {
                                if (ContextCompat.checkSelfPermission(NewOrderActivity.this, permission) != PackageManager.PERMISSION_GRANTED) {
                                    hasPermission = false;
                                    break;
                                }
                            }
                        }
                        if (!hasPermission) {
                            requestLocationPermissions();
                        }

                        break;
                    case Activity.RESULT_CANCELED:
                        new StoreFetchTask().execute();
                        break;
                }
                break;
        }
    }

    /**
     * Redraws one marker per store that has coordinates, centres the camera on store at zoom 15
     * and opens its info window. Indices count every store, so with [A without coordinates, B, C]
     * the snippets are 1 for B and 2 for C, matching storeList positions.
     */
    public void setMarker(Store store) {
        if (googleMap == null)
            return;
        googleMap.clear();
        markerStoreMap.clear();

        Marker firstMarkerObject = null;
        markerDrawable = (BitmapDrawable) ContextCompat.getDrawable(NewOrderActivity.this, R.drawable.new_order_location_icon);
        markerBitmap = markerDrawable.getBitmap();
        // The icon is drawn at 100 by 100 pixels whatever the drawable's size.
        scaledMarkerBitmap = Bitmap.createScaledBitmap(markerBitmap, 100, 100, false);
        int index = 0;
        for (Store mStore : storeList) {
            // Store codes are compared exactly; the matching marker is remembered so its window
            // opens at the end.
            if (mStore.getCode().equals(store.getCode())) {
                if (mStore.getLatitude() != null && mStore.getLongitude() != null) {
                    selectedMarker = googleMap.addMarker(new MarkerOptions()
                            .position(new LatLng(mStore.getLatitude(), mStore.getLongitude())));
                    firstMarkerObject = selectedMarker;
                }
            } else if (mStore.getLatitude() != null && mStore.getLongitude() != null) {
                selectedMarker = googleMap.addMarker(new MarkerOptions()
                        .position(new LatLng(mStore.getLatitude(), mStore.getLongitude())));
            }
            // Only stores with coordinates get a marker and map entries, but index still advances
            // for every store.
            if (mStore.getLatitude() != null && mStore.getLongitude() != null) {
                markerStoreMap.put(selectedMarker, mStore);
                markerIndexMap.put(selectedMarker, index);

                try {
                    selectedMarker.setIcon(BitmapDescriptorFactory.fromBitmap(scaledMarkerBitmap));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The snippet carries the store's position in storeList. StoreInfoWindowAdapter
                // parses it to pick the store.
                selectedMarker.setSnippet("" + index);
            }
            index++;
        }
        // The info-window adapter reads storeList by the snippet index.
        googleMap.setInfoWindowAdapter(new StoreInfoWindowAdapter(storeList));
        if (store.getLatitude() != null && store.getLongitude() != null) {
            LatLng latLng = new LatLng(store.getLatitude(), store.getLongitude());
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15));
        }
        // The my-location layer needs both permissions at runtime from API 23; on API 22 and lower
        // they are granted at install, so it is turned on directly.
        if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) || Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1))
            googleMap.setMyLocationEnabled(true);

        final Marker finalFirstMarkerObject = firstMarkerObject;
        if (finalFirstMarkerObject != null) {
            // The info window opens in a Runnable posted 100 ms later on this thread's Handler.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    finalFirstMarkerObject.showInfoWindow();
                }
            }, 100);
        }
    }

    /**
     * Fills one inflated view, reused for every marker, with the store at the marker's snippet
     * index.
     */
    public class StoreInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {
        public List<Store> stores;
        public final View infoView;

        public StoreInfoWindowAdapter(List<Store> storeList) {
            this.stores = storeList;
            this.infoView = getLayoutInflater().inflate(R.layout.new_order_custom_info_content, null);
        }

        /**
         * The map asks for contents only when getInfoWindow returns null, and getInfoWindow here
         * returns the full view.
         */
        @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
        @Override
        public View getInfoContents(Marker marker) {
            return null;
        }

        @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
        @Override
        public View getInfoWindow(Marker marker) {
            View view = this.infoView;
            // The snippet is the store's index in storeList, set by setMarker.
            int index = Integer.parseInt(marker.getSnippet());

            int viewMargin20 = (int) (screenWidth * 0.04);
            int viewMargin20V = (int) (screenHeight * 0.015);
            int viewWidth = (int) (screenWidth * 0.06);

            LinearLayout mainLayout = view.findViewById(R.id.mainLayout);
            TextView nameTextView = view.findViewById(R.id.infoNameTextView);
            TextView addressTextView = view.findViewById(R.id.infoAddressTextView);
            TextView distanceTextView = view.findViewById(R.id.infoDistanceTextView);
            LinearLayout infoIconLayout = view.findViewById(R.id.infoIconLayout);
            ImageView infoIconImageView = view.findViewById(R.id.infoIconImageView);

            mainLayout.setPadding(0, viewMargin20V, 0, viewMargin20V);

            RelativeLayout.LayoutParams nameTextViewLayoutParams = (RelativeLayout.LayoutParams) nameTextView.getLayoutParams();
            nameTextViewLayoutParams.setMargins(viewMargin20, 0, 0, 0);
            nameTextView.setLayoutParams(nameTextViewLayoutParams);

            RelativeLayout.LayoutParams addressTextViewLayoutParams = (RelativeLayout.LayoutParams) addressTextView.getLayoutParams();
            addressTextViewLayoutParams.setMargins(viewMargin20, 0, 0, 0);
            addressTextView.setLayoutParams(addressTextViewLayoutParams);

            RelativeLayout.LayoutParams distanceTextViewLayoutParams = (RelativeLayout.LayoutParams) distanceTextView.getLayoutParams();
            distanceTextViewLayoutParams.setMargins(viewMargin20, 0, 0, 0);
            distanceTextView.setLayoutParams(distanceTextViewLayoutParams);

            LinearLayout.LayoutParams infoIconLayoutParams = (LinearLayout.LayoutParams) infoIconLayout.getLayoutParams();
            infoIconLayoutParams.setMargins(viewMargin20, 0, viewMargin20 / 2, 0);
            infoIconLayout.setLayoutParams(infoIconLayoutParams);

            LinearLayout.LayoutParams infoIconImageViewLayoutParams = (LinearLayout.LayoutParams) infoIconImageView.getLayoutParams();
            infoIconImageViewLayoutParams.height = viewWidth;
            infoIconImageViewLayoutParams.width = viewWidth;
            infoIconImageView.setLayoutParams(infoIconImageViewLayoutParams);

            if (stores.size() > 0) {
                nameTextView.setText(stores.get(index).getName());
                Utils.convertTextViewFont(NewOrderActivity.this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, nameTextView);
                addressTextView.setText(stores.get(index).getAddress().getAddress1().trim());
                Utils.convertTextViewFont(NewOrderActivity.this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, addressTextView);
                // Distance is shown with two decimals, 3.456 as "3.46 mi"; a null distance leaves
                // the text as it was.
                if (stores.get(index).getDistance() != null)
                    distanceTextView.setText(String.format("%.2f mi", stores.get(index).getDistance()));
                Utils.convertTextViewFont(NewOrderActivity.this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, distanceTextView);
            }
            return view;
        }
    }

    /**
     * On success the restaurant list is replaced and favorites are matched; a parse failure is
     * printed and the loading dialog closed. On error the list rebinds and a short generic error
     * toast appears. An empty successful reply does nothing.
     */
    public void handleRestaurantsResponse(String response, boolean isError) {
        if (!isError) {
            if (!TextUtils.isEmpty(response)) {
                try {
                    JSONObject restaurantsObj = new JSONObject(response);
                    restaurants.clear();
                    // The general catch below also takes exceptions thrown while matching
                    // favorites.
                    restaurants.addAll(RestaurantsJSON.fromJSON(restaurantsObj));
                    matchFavoriteRestaurants();
                    hideLoading();
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    hideLoading();
                }
            }
        } else {
            hideLoading();
            locationRecyclerView.getRecycledViewPool().clear();
            storeListAdapter.notifyDataSetChanged();
            Toast.makeText(getApplicationContext(), getString(R.string.error_text), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Same matching as the favorites button: numeric restaurant id equals a favorite vendor id,
     * then extref equals store code ignoring case. Matches go into favoriteRestaurants, which case
     * 7 clears before each favorites load, and the view refreshes at the end.
     */
    public void matchFavoriteRestaurants() throws Exception {
        for (Favorites favorites1 : favorites) {
            for (Restaurant restaurant : restaurants) {
                if (!TextUtils.isEmpty(restaurant.getId())) {
                    if (!TextUtils.isEmpty(restaurant.getExtRef())) {
                        int restaurantIntegerId = -1;
                        try {
                            restaurantIntegerId = Integer.parseInt(restaurant.getId());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (restaurantIntegerId != -1 && favorites1.getVendorId() == restaurantIntegerId) {
                            favoriteRestaurants.add(restaurant);
                        }
                    }
                }
            }
        }

        for (Store store : storeList) {
            for (Restaurant restaurant1 : favoriteRestaurants) {
                if (restaurant1.getExtRef().equalsIgnoreCase(store.getCode())) {
                    store.setFaveStore(true);
                }
            }
        }
        refreshStoreView();
    }

    /**
     * Checks that the OPENDINING restaurant supports the saved order type and sends the next
     * request. Members, recognised by a non-empty card number, get an authorization grant first
     * with the follow-up in pendingRequestTag; guests call the service directly. A saved basket
     * whose order type differs from the current one is updated.
     */
    public void handleOpenDiningRestaurant() {
        try {
            String orderType = preferencesManager.getStringValue("ODOrderType");
            if (orderType.equalsIgnoreCase("delivery")) {

                // Delivery needs the restaurant's delivery flag; a missing flag throws and ends in
                // the catch below without a message.
                if (selectedRestaurantObject != null && selectedRestaurantObject.getBoolean("delivery")) {
                    showLoading();
                    CreateBasket createBasket = Utils.retriveOpenDiningCreateBasket();
                    if (createBasket != null && !createBasket.getOrderType().equalsIgnoreCase(preferencesManager.
                            getStringValue("ODOrderType"))) {
                        if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                            pendingRequestTag = "update_delivery_address";
                            apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), preferencesManager.getStringValue("emailaddress"));
                        } else {
                            List<ODAddress> odAddressesList = preferencesManager.getListValueOD("DeliveryAddress");
                            if (odAddressesList != null && odAddressesList.size() > 0) {
                                apiService.updateDeliveryAddressinBasket(preferencesManager.getStringValue("BasketID"),
                                        odAddressesList.get(0).getAddress(), odAddressesList.get(0).getAddress_line_2(),
                                        odAddressesList.get(0).getCity(), odAddressesList.get(0).getState(), odAddressesList.get(0).getZip(), true);
                            }
                        }
                    } else if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                        pendingRequestTag = "validate_od_address_tag";
                        ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
                        apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), preferencesManager.getStringValue("emailaddress"));
                    } else {
                        validateDeliveryAddress();
                    }
                } else {
                    showMessage("SORRY", getResources().getString(R.string.restaurant_deliver_but_not_deliver_to_this_address));
                }

            } else {
                CreateBasket createBasket = Utils.retriveOpenDiningCreateBasket();
                if (createBasket != null && !createBasket.getOrderType().equalsIgnoreCase(preferencesManager.
                        getStringValue("ODOrderType"))) {
                    showLoading();
                    if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                        pendingRequestTag = "post_update_order_tag";
                        apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), preferencesManager.getStringValue("emailaddress"));
                    } else {
                        apiService.makeOrderTypeUpdateOD(getBasketId(), preferencesManager.getStringValue("ODOrderType"), "", "", "");
                    }
                } else if (selectedRestaurantObject != null && selectedRestaurantObject.getBoolean("takeout")) {
                    // Same order type as the saved basket, or no basket saved: the flow goes on
                    // only if takeout is offered.
                    selectRestaurant(selectedRestaurantObject, storeId);
                } else {
                    showMessage("SORRY", getResources().getString(R.string.restaurant_not_support_pickup));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the first saved delivery address with the stored grant for storeId; with no saved
     * address nothing is sent. The reply returns as validate_od_address_tag, case 12.
     */
    public void validateDeliveryAddress() {
        ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
        List<ODAddress> odAddressesList = preferencesManager.getListValueOD("DeliveryAddress");
        if (odAddressesList != null && odAddressesList.size() > 0) {
            final ODAddress deliveryAddress = odAddressesList.get(0);
            apiService.makeValidateAddressOpenDining(deliveryAddress,
                    preferencesManager.getStringValue("saveODAccessToken"), true, storeId);
        }
    }

    /**
     * Compares the id with the one last saved: a new store saves the id, resets basketCost and
     * goes on through showNextScreen, clearing basket details first under OPENDINING; the same
     * store opens the menu or transfers the basket; no saved id saves it and goes on. An empty id
     * gives a Store Id not found toast.
     */
    public void selectRestaurant(JSONObject response, String selectedStoreId) {
        if (!TextUtils.isEmpty(selectedStoreId)) {
            if (isStoreIdAvailable()) {
                if (!getLastStoreID().equalsIgnoreCase(selectedStoreId)) {
                    if (isOpenDiningEnabled) {
                        clearBasketDetails();
                        saveStoreID(selectedStoreId);
                        showNextScreen(selectedStoreId);
                        setRestaurantObject(response);
                    } else {
                        saveStoreID(selectedStoreId);
                        showNextScreen(selectedStoreId);
                        setRestaurantObject(response);
                    }
                    preferencesManager.setStringValue("basketCost", "");
                } else {
                    if (!isShowBasketScreen()) {
                        openMenu(selectedStoreId);
                    } else {
                        requestBasketTransfer(selectedStoreId);
                    }
                }
            } else {
                saveStoreID(selectedStoreId);
                setRestaurantObject(response);
                showNextScreen(selectedStoreId);
            }
        } else {
            Utils.showToastMessage(this, "Store Id not found");
        }
    }

    /**
     * With the basket screen flag set, the current basket moves to the new store. Otherwise MM
     * opens the menu for the storeId field, OPENDINING creates an order for the storeId field, and
     * other setups create a basket for the given id.
     */
    public void showNextScreen(String selectedStoreID) {
        if (!isShowBasketScreen()) {
            if (isMonkeyMediaEnabled) {
                openMenu(storeId);
            } else {
                if (isOpenDiningEnabled)
                    selectedStoreID = storeId;
                makeCreateBasketID(selectedStoreID);
            }
        } else {
            requestBasketTransfer(selectedStoreID);
        }
    }

    /**
     * Resets basket id, counts, payable, coupon, subtotal and the customer's name and phone. The
     * email is kept when OPENDINING is on and the card number is non-null, even if empty, because
     * TextUtils.isEmpty(null) is true and the check reduces to card number == null.
     */
    public void clearBasketDetails() {
        clearBasketId();
        Utils.clearBasketProductListCount(getApplicationContext());
        Utils.clearBalancePayable();
        Utils.clearBasketCoupon();
        Utils.clearGetSubTotal();
        preferencesManager.setStringValue("firstname", "");
        preferencesManager.setStringValue("lastname", "");
        if (!isOpenDiningEnabled || (AppUtil.sPxAPI.getCardNumber() == null && TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())))
            preferencesManager.setStringValue("emailaddress", "");
        preferencesManager.setStringValue("contactnumber", "");
    }

    /**
     * Sends {"vendorid": id} to move the saved basket; the reply is basket_transfer_tag, case 5.
     */
    public void requestBasketTransfer(String selectedVendorId) {
        JSONObject basketObject = new JSONObject();
        try {
            basketObject.put("vendorid", selectedVendorId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        apiService.makeBasketTransferRequest(getBasketId(), basketObject);
    }

    /**
     * Creates the order container for a store. OPENDINING members get a grant first with
     * create_open_dining_order pending; guests create the order at once, delivery orders with the
     * first saved address and none when no address is saved. Other setups create an OlO basket,
     * answered in case 6.
     */
    public void makeCreateBasketID(@NonNull String selectedStoreId) {
        preferencesManager.setStringValue("mayWeSuggestEnabledStore", "");
        storeId = selectedStoreId;
        if (isOpenDiningEnabled) {
            ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
            showLoading();
            if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                pendingRequestTag = "create_open_dining_order";
                apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), preferencesManager.getStringValue("emailaddress"));
            } else {
                if (preferencesManager.getStringValue("ODOrderType").
                        equalsIgnoreCase("delivery")) {
                    List<ODAddress> odAddressesList = preferencesManager.getListValueOD(
                            "DeliveryAddress");
                    if (odAddressesList != null && odAddressesList.size() > 0) {
                        apiService.createEmptyOrderInOpenDining(selectedStoreId, preferencesManager.
                                        getStringValue("ODOrderType"),
                                odAddressesList.get(0).getAddress(), odAddressesList.get(0).getAddress_line_2(),
                                odAddressesList.get(0).getZip());
                    }
                } else {
                    apiService.createEmptyOrderInOpenDining(selectedStoreId, preferencesManager.
                            getStringValue("ODOrderType"), "", "", "");
                }
            }
        } else {
            ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OlO);
            showLoading();
            // The basket request carries the app API key, store id and saved auth token.
            apiService.makeCreateBasketRequest(ApiBase.APP_API_KEY, selectedStoreId, Utils.getAuthToken(this));
        }
        if (ApiProvider.getInstance().getApiCurrentProvider() == ApiProvider.Provider.MM)
            ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OlO);
    }

    /**
     * Handles the restaurant-by-reference reply. OPENDINING takes the reply's id as storeId and
     * checks the order type; the takeout drawer without MM finds the restaurant whose extref
     * matches the store; MM gathers the OlO and MM replies into storeResponseArray. Offline, only
     * a toast is shown.
     */
    public void getByRefResponse(String response, boolean isError) {
        if (Utils.isNetworkAvailable(this)) {
            if (!isError) {
                if (!TextUtils.isEmpty(response)) {
                    try {
                        JSONObject selectedRestaurantObject1 = new JSONObject(response);
                        JSONArray restaurantsArray = selectedRestaurantObject1.optJSONArray("restaurants");
                        // && binds tighter than ||, so this reads (takeout drawer and not MM) or
                        // OPENDINING.
                        if (takeoutDrawerEnabled && !isMonkeyMediaEnabled || isOpenDiningEnabled) {
                            if (isOpenDiningEnabled) {
                                this.storeId = selectedRestaurantObject1.optString("id");
                                selectedRestaurantObject = selectedRestaurantObject1;
                                handleOpenDiningRestaurant();
                            } else {
                                String restaurantId = null;
                                if (restaurantsArray.length() > 0) {
                                    // If no extref matches, storeId keeps its old value and
                                    // restaurantId holds the last id scanned; with [7:A, 9:B] and
                                    // store code b, storeId and restaurantId are both 9.
                                    for (int i = 0; i < restaurantsArray.length(); i++) {
                                        JSONObject restaurantObj = restaurantsArray.optJSONObject(i);
                                        restaurantId = restaurantObj.optString("id");
                                        String restaurantExtRef = restaurantObj.optString("extref");
                                        if (selectedStore != null && selectedStore.getCode().equalsIgnoreCase(restaurantExtRef)) {
                                            this.storeId = restaurantId;
                                            break;
                                        }
                                    }
                                }
                                selectRestaurant(selectedRestaurantObject1, restaurantId);
                            }
                        } else if (isMonkeyMediaEnabled) {
                            // From the side drawer, store info opens with the first restaurant id
                            // when the provider is OlO, else with null.
                            if (sideDrawerLocationEnabled) {
                                String storeNumber = ApiProvider.getInstance().getApiCurrentProvider()
                                        == ApiProvider.Provider.OlO ? restaurantsArray.getJSONObject(0).optString("id") : null;
                                openStoreInfo(storeNumber, false, null, "");
                            } else {
                                if (isNativeOloEnabled && !isMonkeyMediaEnabled) {
                                    makeSelectedStoreRequest(selectedRestaurantObject1, new OrderServiceTypeObj());
                                    hideLoading();
                                } else {
                                    // A reply without a restaurants array is wrapped as
                                    // {"restaurants": [reply]} before being stored for MM.
                                    JSONObject jsonObject = new JSONObject();
                                    if (restaurantsArray == null && selectedRestaurantObject1.length() > 0) {
                                        JSONArray jsonArray = new JSONArray();
                                        jsonArray.put(selectedRestaurantObject1);
                                        jsonObject.put("restaurants", jsonArray);
                                    }
                                    // Two passes: the OlO reply is stored at index 0 with catering
                                    // off, the provider switches to MM and the lookup is sent with
                                    // the external store number. When that reply returns as
                                    // restaurants_byref it is stored at index 1 if its status is
                                    // true, and the store is then cached and opened.
                                    if (ApiProvider.getInstance().getApiCurrentProvider() == ApiProvider.Provider.OlO) {
                                        selectedRestaurantObject1.put("apiProviderType", "" + ApiProvider.Provider.OlO);
                                        // put at OLO_RESTAURANT_OBJECT replaces whatever index 0
                                        // held.
                                        storeResponseArray.put(OLO_RESTAURANT_OBJECT, selectedRestaurantObject1);
                                        isCateringEnabled = false;
                                    } else if (selectedRestaurantObject1.optBoolean("status")) {
                                        if (isBasketTransferForMM)
                                            this.storeId = selectedRestaurantObject1.optString("id");
                                        jsonObject.put("apiProviderType", "" + ApiProvider.Provider.MM);
                                        storeResponseArray.put(MM_RESTAURANT_OBJECT, jsonObject);
                                    }
                                    if (isMonkeyMediaEnabled && ApiProvider.getInstance().getApiCurrentProvider() == ApiProvider.Provider.OlO) {
                                        ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.MM);
                                        apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY,
                                                selectedStore.getExternalStoreNumber());
                                        return;
                                    }
                                    saveStoreObject(selectedStore);
                                    if (isMonkeyMediaEnabled) {
                                        // The cache entry holds the store code, the catering flag
                                        // and this response array.
                                        storeLocalResponse = new StoreResponseDatabase(selectedStore.getCode(),
                                                isCateringEnabled, storeResponseArray);
                                        storeLocalResponseList.add(storeLocalResponse);
                                    }
                                    proceedWithSelectedStore();
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                // On an OlO failure with MM on, the basket is cleared and the MM lookup is tried;
                // otherwise store info opens with an error popup, or, from the basket, the flow
                // goes on with the responses already held.
                if (ApiProvider.getApiCurrentProvider() == ApiProvider.Provider.OlO && isMonkeyMediaEnabled) {
                    if (isBasketIdAvailable()) {
                        clearBasketId();
                    }
                    ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.MM);
                    apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, selectedStore.getExternalStoreNumber());
                } else if (!isFromBasket) {
                    openStoreInfo("", true, null, "");
                } else {
                    proceedWithSelectedStore();
                }
            }
        } else {
            Toast.makeText(this, getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Turns storeResponseArray into service types and opens the next screen. With basket transfer
     * it adds the saved catering item to an MM basket for the order guide matching
     * selectedOrderServiceType; otherwise it resets basket state on a store change and opens
     * catering details, store info or the menu. Empty data shows the external-store-number toast.
     */
    public void proceedWithSelectedStore() {
        if (isMonkeyMediaEnabled) {
            storeLocalResponse = new StoreResponseDatabase(selectedStore.getCode(), isCateringEnabled, storeResponseArray);
            storeLocalResponseList.add(storeLocalResponse);
        }
        if (storeResponseArray != null && storeResponseArray.length() > 0) {
            orderServiceTypes = OrderServiceSelectionJSON.fromType(storeResponseArray);
            if (isBasketTransferForMM) {
                // Basket transfer needs an external store number; without it the flow ends with a
                // toast.
                if (selectedStore.getExternalStoreNumber() == null) {
                    hideLoading();
                    Toast.makeText(getApplicationContext(), getString(R.string.external_store_number_not_found_text), Toast.LENGTH_SHORT).show();
                    return;
                }
                if (orderServiceTypes != null && !orderServiceTypes.isEmpty()) {
                    // The pickup value from the intent becomes the distribution type name "Pick
                    // Up" before matching.
                    if (selectedOrderServiceType.equalsIgnoreCase("pickup")) {
                        selectedOrderServiceType = "Pick Up";
                    }
                    // break leaves only the inner loop, so a match in a later service channel
                    // overwrites order_or_store_id; each match uses the first order guide of its
                    // type.
                    for (int i = 0; i < orderServiceTypes.size(); i++) {
                        if (orderServiceTypes.get(i).getServiceChannel() != null &&
                                orderServiceTypes.get(i).getServiceChannel().getDistributionTypes() != null) {
                            int orderTypeLength = orderServiceTypes.get(i).getServiceChannel().getDistributionTypes().size();
                            for (int j = 0; j < orderTypeLength; j++) {
                                String selectedServiceType = orderServiceTypes.get(i)
                                        .getServiceChannel().getDistributionTypes().get(j).getDistributionTypeName();
                                String orderId = orderServiceTypes.get(i)
                                        .getServiceChannel().getDistributionTypes().get(j).getOrderGuides().get(0).getOrderGuideId();
                                if (selectedServiceType.equalsIgnoreCase(selectedOrderServiceType)) {
                                    preferencesManager.setStringValue("order_or_store_id", orderId);
                                    break;
                                }
                            }
                        }
                    }
                }
                // The saved catering request gets the external store number as storeId; the reply
                // is add_product_to_basket_tag, case 10.
                String cateringItemValue = preferencesManager.getStringValue("catering_item_request");
                try {
                    cateringItemRequest = new JSONObject(cateringItemValue.toString());
                    cateringItemRequest.put("storeId", selectedStore.getExternalStoreNumber());
                    ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.MM);
                    apiService.makeAddProductToBasket("", cateringItemRequest);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (orderServiceTypes != null && !orderServiceTypes.isEmpty()) {
                hideLoading();
                if (storeLocalResponseList != null) {
                    saveStoreObject(selectedStore);
                    // Switching store resets the service type, basket id, product count and cost;
                    // a first store resets only the service type.
                    if (isStoreIdAvailable()) {
                        if (!getLastStoreID().equalsIgnoreCase(selectedStore.getCode())) {
                            saveStoreID(selectedStore.getCode());
                            preferencesManager.setStringValue("selected_order_service_type", "");
                            preferencesManager.setStringValue("BasketID", "");
                            if (Utils.getBasketProductListCount(getApplicationContext()) > 0)
                                Utils.saveBasketProductListCount(getApplicationContext(), 0);
                            preferencesManager.setStringValue("basketCost", "");
                        }
                    } else {
                        saveStoreID(selectedStore.getCode());
                        preferencesManager.setStringValue("selected_order_service_type", "");
                    }
                    String selectedServiceType = preferencesManager.getStringValue("selected_order_service_type");
                    Intent intent;
                    // After a reset the service type is empty, so a catering-enabled store goes to
                    // catering details and the type becomes Catering; otherwise store info or the
                    // menu opens.
                    if (isCateringEnabled && !selectedServiceType.equalsIgnoreCase("Catering")) {
                        preferencesManager.setStringValue("selected_order_service_type", "Catering");
                        intent = new Intent(this, CateringDetailsScreenActivity.class);
                    } else {
                        if (doesSideDrawerMenuLocationActionFeatureEnabled() && Utils.doesShowStoreInfoScreen()) {
                            openStoreInfo(storeId, false, null, "");
                            return;
                        } else {
                            intent = new Intent(this, MenuActivity.class);
                        }
                    }
                    intent.putExtra("storeId", storeId);
                    intent.putExtra("store", selectedStore);
                    startActivity(intent);

                } else {
                    Utils.showToastMessage(this, "Store Id not found");
                }
            } else {
                hideLoading();
                Toast.makeText(getApplicationContext(), getString(R.string.external_store_number_not_found_text), Toast.LENGTH_SHORT).show();
            }
        } else {
            hideLoading();
            Toast.makeText(getApplicationContext(), getString(R.string.external_store_number_not_found_text), Toast.LENGTH_SHORT).show();
        }
    }

    public String getLastStoreID() {
        return preferencesManager.getStringValue(STORE_ID);
    }

    public boolean isStoreIdAvailable() {
        return !TextUtils.isEmpty(getLastStoreID());
    }

    public boolean isShowBasketScreen() {
        return preferencesManager.getBooleanValue("IsShowBasketScreen");
    }

    /**
     * Requests favorites from OlO unless in basket transfer; the reply is
     * get_favorite_location_tag, case 7.
     */
    public void getFavoriteLocationRequest() {
        if (Utils.isNetworkAvailable(this)) {
            if (!isBasketTransferForMM && isNativeOloEnabled) {
                ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OlO);
                apiService.getFavoriteLocationStore(Utils.getAuthToken(this));
            }
        } else {
            Utils.showInternetConnectionAlertMsg(this);
        }
    }

    /**
     * Starts the order flow for the store. Branches are tried in order, takeout drawer,
     * OPENDINING, then MM, so the MM branch runs only with the takeout drawer off. Guests and
     * signed-in users get a restaurant lookup by store code; other users, and setups with none of
     * these flags, get the store-info screen.
     */
    public void fetchRestaurantStoreNumber(Store item) {
        this.selectedStore = item;
        if (Utils.isNetworkAvailable(this) && selectedStore != null) {
            if (!isFromBasket)
                saveStoreObject(selectedStore);
            if (takeoutDrawerEnabled) {
                // Guest status comes from the isguest preference.
                if (AppUtil.getBoolToPrefs(this, "isguest") || isSignedIn) {
                    showLoading();
                    ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OlO);
                    apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, item.getCode());
                    return;
                }
            } else if (isOpenDiningEnabled) {
                if (AppUtil.getBoolToPrefs(this, "isODGuest") || isSignedIn) {
                    showLoading();
                    ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
                    // As in the other OPENDINING paths, the card number decides member or guest.
                    if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                        pendingRequestTag = "restaurants_byref";
                        apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), preferencesManager.getStringValue("emailaddress"));
                    } else {
                        apiService.getRestaurantsWithStoreNumberOpenDining(item.getCode());
                    }
                    return;
                }
            } else if (isMonkeyMediaEnabled) {
                boolean isFromLocal = false;
                // A cached entry for this store code restores its responses and catering flag and
                // skips the network.
                if (storeLocalResponseList != null && storeLocalResponseList.size() > 0) {
                    int position = -1;
                    for (int i = 0; i < storeLocalResponseList.size(); i++) {
                        if (storeLocalResponseList.get(i).getStoreId().equalsIgnoreCase(selectedStore.getCode())) {
                            position = i;
                            isCateringEnabled = storeLocalResponseList.get(position).isCateringEnabled();
                            isFromLocal = true;
                            break;
                        }
                    }
                    if (isFromLocal) {
                        storeResponseArray = storeLocalResponseList.get(position).getStoreResponse();
                        saveStoreObject(selectedStore);
                        proceedWithSelectedStore();
                        return;
                    } else {
                        // On a miss catering is re-enabled; with the takeout drawer off, as on
                        // this branch, the store is saved and store info opens.
                        isCateringEnabled = true;
                        if (!takeoutDrawerEnabled) {
                            saveStoreObject(selectedStore);
                            openStoreInfo("", false, null, "");
                            return;
                        }
                        storeResponseArray = new JSONArray();
                        if (isNativeOloEnabled) {
                            ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OlO);
                            saveStoreObject(selectedStore);
                            apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, this.selectedStore.getCode());
                        } else if (isMonkeyMediaEnabled) {
                            ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.MM);
                            apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, selectedStore.getExternalStoreNumber());
                        } else {
                            saveStoreObject(selectedStore);
                            openStoreInfo("", false, null, "");
                        }
                        return;
                    }
                } else if (takeoutDrawerEnabled) {
                    storeResponseArray = new JSONArray();
                    if (isNativeOloEnabled) {
                        ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OlO);
                        saveStoreObject(selectedStore);
                        apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, this.selectedStore.getCode());
                    } else if (isMonkeyMediaEnabled) {
                        ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.MM);
                        apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, selectedStore.getExternalStoreNumber());
                    } else {
                        saveStoreObject(selectedStore);
                        openStoreInfo("", false, null, "");
                    }
                    return;
                }
                saveStoreObject(selectedStore);
                openStoreInfo("", false, null, "");
                return;
            }
            openStoreInfo("", false, null, "");
        } else {
            AppUtil.showToast(this, getResources().getString(R.string.no_internet_text), false);
        }
    }

    /**
     * Works out the restaurant id and goes on. Native OLO alone picks the restaurant whose extref
     * matches the store; otherwise the given service-type object decides: an OlO restaurant for
     * this store takes the basket path, anything else the MM catering path.
     */
    public void makeSelectedStoreRequest(JSONObject restaurantsObjRef, OrderServiceTypeObj orderServiceTypeObj) {
        String restaurantIdentification = "";
        boolean isNeedToCallNearByService = true;
        if (isNativeOloEnabled && !isMonkeyMediaEnabled) {
            ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OlO);
            setRestaurantObject(restaurantsObjRef);
            JSONArray restaurantsArray = restaurantsObjRef.optJSONArray("restaurants");
            // restaurantsObjRef must hold a restaurants array, since optJSONArray returns null
            // without one.
            if (restaurantsArray.length() > 0) {
                for (int i = 0; i < restaurantsArray.length(); i++) {
                    JSONObject restaurantObj = restaurantsArray.optJSONObject(i);
                    restaurantIdentification = restaurantObj.optString("id");
                    String restaurantExtRef = restaurantObj.optString("extref");
                    if (selectedStore != null && selectedStore.getCode().equalsIgnoreCase(restaurantExtRef)) {
                        storeId = restaurantIdentification;
                        break;
                    }
                }
            }
        } else {
            if (restaurantsObjRef != null && restaurantsObjRef.length() > 0)
                setRestaurantObject(restaurantsObjRef);
            Restaurant selectedRestaurant = orderServiceTypeObj.getRestaurant();
            if (orderServiceTypeObj.getApiProvider().equalsIgnoreCase("OlO") &&
                    selectedRestaurant.getExtRef().equalsIgnoreCase(selectedStore.getCode())) {
                ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OlO);
                restaurantIdentification = selectedRestaurant.getId();
                storeId = selectedRestaurant.getId();
                isNeedToCallNearByService = true;
            } else {
                ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.MM);
                restaurantIdentification = selectedRestaurant.getId();
                storeId = selectedRestaurant.getId();
                isNeedToCallNearByService = false;
            }
        }
        if (!TextUtils.isEmpty(restaurantIdentification)) {

            // Basket path: a new store clears basket id, count and cost and goes on through
            // showNextScreen; the same store opens the menu or transfers the basket.
            if (isNeedToCallNearByService) {
                if (isStoreIdAvailable()) {
                    if (!getLastStoreID().equalsIgnoreCase(restaurantIdentification)) {
                        preferencesManager.setStringValue("BasketID", "");
                        if (Utils.getBasketProductListCount(getApplicationContext()) > 0)
                            Utils.saveBasketProductListCount(getApplicationContext(), 0);
                        saveStoreID(restaurantIdentification);
                        showNextScreen(restaurantIdentification);
                        preferencesManager.setStringValue("basketCost", "");
                    } else {
                        if (!isShowBasketScreen()) {
                            openMenu(restaurantIdentification);
                        } else {
                            requestBasketTransfer(restaurantIdentification);
                        }
                    }
                } else {
                    saveStoreID(restaurantIdentification);
                    showNextScreen(restaurantIdentification);
                }
            } else {
                // Catering path: a new store also clears the catering flags and request, the saved
                // MM basket and the subtotal; then the service-type object is saved as Gson JSON.
                if (isStoreIdAvailable()) {
                    if (!getLastStoreID().equalsIgnoreCase(restaurantIdentification)) {
                        preferencesManager.setStringValue("BasketID", "");
                        if (Utils.getBasketProductListCount(getApplicationContext()) > 0)
                            Utils.saveBasketProductListCount(getApplicationContext(), 0);
                        preferencesManager.setBooleanValue("catering_add_more_clicked", false);
                        preferencesManager.setStringValue("catering_item_request", "");
                        Utils.saveMmCreateBasketResponse(NewOrderActivity.this, new CreateBasket());
                        saveStoreID(restaurantIdentification);
                        Utils.clearGetSubTotal();
                        preferencesManager.setStringValue("basketCost", "");
                    }
                } else {
                    saveStoreID(restaurantIdentification);
                }
                String orderServiceTypeObjectString = new Gson().toJson(orderServiceTypeObj);
                saveOrderServiceTypeObject(orderServiceTypeObjectString);
                // Unless Add More was tapped, catering details open. Otherwise the menu opens with
                // fixed store extras and the OrderGuideID preference, which must parse as an int.
                if (!preferencesManager.getBooleanValue("catering_add_more_clicked")) {
                    Intent intent = new Intent(NewOrderActivity.this, CateringDetailsScreenActivity.class);
                    intent.putExtra("storeId", storeId);
                    intent.putExtra("store", selectedStore);
                    startActivity(intent);
                } else {
                    int orderOruiId = Integer.parseInt(AppUtil.getStringToPrefs(getApplicationContext(), "OrderGuideID"));
                    Intent intent = new Intent(NewOrderActivity.this, MenuActivity.class);
                    intent.putExtra("storeId", 23);
                    intent.putExtra("store", "Demo Vendor");
                    intent.putExtra("order_or_store_id", orderOruiId);
                    startActivity(intent);
                }
            }
        } else {
            Utils.showToastMessage(NewOrderActivity.this, "Store Id not found");
        }
    }

    public String getBasketId() {
        return preferencesManager.getStringValue("BasketID");
    }

    /**
     * Empty counts as no basket, so clearBasketId, which saves "", makes this false.
     */
    public boolean isBasketIdAvailable() {
        return !TextUtils.isEmpty(getBasketId());
    }

    public void removeClickListeners() {
        mapPlaceImageView.setOnClickListener(null);
        listIconImageView.setOnClickListener(null);
        filterImageView.setOnClickListener(null);
        slideMenuHomeImageView.setOnClickListener(null);
        clearSearchImageView.setOnClickListener(null);
        favoriteButton.setOnClickListener(null);
    }

    public void clearBasketId() {
        saveBasketID("");
    }

    public void saveBasketID(String value) {
        preferencesManager.setStringValue("BasketID", value);
    }

    public void saveStoreID(String value) {
        preferencesManager.setStringValue(STORE_ID, value);
    }

    public boolean isSideDrawerLocationEnable() {
        return sideDrawerLocationEnabled;
    }

    public void saveIsBasketScreen(boolean value) {
        preferencesManager.setBooleanValue("IsShowBasketScreen", value);
    }

    public void saveSelectedItem(String value) {
        preferencesManager.setStringValue("SelectedItem", value);
    }

    /**
     * Opens the basket screen after saving the store, the catering request and the parsed basket.
     * Under MM, storeId becomes the order guide id chosen in proceedWithSelectedStore and is saved
     * into the MM basket address. With clearActivityStack the basket opens with CLEAR_TOP and this
     * activity finishes.
     */
    public void openBasketScreen(String response) {
        hideLoading();
        saveStoreObject(selectedStore);
        try {
            JSONObject basketObject = new JSONObject(response);
            preferencesManager.setStringValue("catering_item_request", cateringItemRequest.toString());
            Utils.saveMmCreateBasketResponse(this, CreateBasketJSON.fromJSON(basketObject));
        } catch (Exception e) {
            e.printStackTrace();
        }
        saveIsBasketScreen(false);
        if (ApiProvider.getInstance().isMMProvider()) {
            storeId = preferencesManager.getStringValue("order_or_store_id");
            SaveMmBasket mmBasket = Utils.retriveMmAddress();
            mmBasket.setStoreId(storeId);
            Utils.saveMmBasketAddress(getApplicationContext(), mmBasket);
        }
        Intent intent = new Intent(this, BasketActivity.class);
        intent.putExtra("store", selectedStore);
        intent.putExtra("storeId", storeId);
        intent.putExtra("IsItemQuantityScreen", true);
        intent.putExtra("isBasketTransferForMM", isBasketTransferForMM);
        if (clearActivityStack) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            finish();
        }
        startActivity(intent);
    }

    /**
     * Offline, a toast appears and no task runs.
     */
    public void searchCity(String searchQuery, Context context) {
        if (AppUtil.isConnected(this)) {
            new CitySearchTask(context).execute(searchQuery);
        } else {
            AppUtil.showToast(NewOrderActivity.this, getResources().getString(com.jalvivio.client.android.app.R.string.not_connected), true);
        }
    }

    /**
     * Geocodes the query on a background thread with the map key resource, then searches near the
     * found city. A status containing OK starts NearbyStoreSearchTask; a missing status or
     * location shows the empty message; other statuses leave the screen as it is.
     */
    public class CitySearchTask extends AsyncTask {

        public CitySearchTask(Context context) {
        }

        @Override
        public Object doInBackground(Object[] objects) {
            String searchQuery = (String) objects[0];
            String mapKey = getResources().getString(R.string.mapkey);
            String response = AppUtil.sPxAPI.getCitySearch(NewOrderActivity.this, searchQuery, mapKey);
            return response;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(NewOrderActivity.this)) {
                AppUtil.notConnectedToast(NewOrderActivity.this);
                cancel(true);
            } else {
                storeList.clear();
                allStores.clear();
            }
        }

        @Override
        public void onPostExecute(Object o) {
            String response = (String) o;
            super.onPostExecute(response);
            // The getCitySearchStatus preference is set to true when the connection is gone by the
            // time the result arrives.
            if (!AppUtil.isConnected(NewOrderActivity.this)) {
                AppUtil.saveBoolToPrefs(getApplicationContext(), "getCitySearchStatus", true);
            }
            GeoCodingCitySearchStatus geoCodingCitySearchStatus = new GeoCodingCitySearchStatus();
            CitySearchDataParser citySearchDataParser = new CitySearchDataParser(NewOrderActivity.this);
            // The parser turns the geocoding reply into a status and a location; a null result
            // counts as not found.
            geoCodingCitySearchStatus = citySearchDataParser.getCityLocation(response);
            if (geoCodingCitySearchStatus != null && geoCodingCitySearchStatus.getCitySearchStatus() != null && geoCodingCitySearchStatus.getCityLocation() != null) {
                if (geoCodingCitySearchStatus.getCitySearchStatus().contains("OK")) {
                    noLocationTextView.setVisibility(View.GONE);
                    new NearbyStoreSearchTask(geoCodingCitySearchStatus.getCityLocation()).execute();
                }
            } else {
                noLocationTextView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Passes the selection and screen state to StoreInfoActivity; showMessage sends its title in
     * the errorCode position.
     */
    public void openStoreInfo(String restaurantIdentification, boolean isShowErrorPopup, String errorMessage, String errorCode) {
        StoreInfoActivity.start(this, selectedStore, restaurantIdentification, storeId,
                isStoreInfoShown, sideDrawerLocationEnabled, isShowErrorPopup, isFromBasket, errorMessage, errorCode);
    }

    /**
     * Opens the store-info screen instead of the menu when the side-drawer location feature and
     * the saved store-info flag are both on.
     */
    public void openMenu(String restaurantIdentification) {
        hideLoading();
        if (Utils.isNetworkAvailable(this)) {
            if (doesSideDrawerMenuLocationActionFeatureEnabled() && Utils.doesShowStoreInfoScreen()) {
                openStoreInfo(restaurantIdentification, false, null, "");
            } else {
                Intent intent = new Intent(this, MenuActivity.class);
                intent.putExtra("storeId", restaurantIdentification);
                intent.putExtra("store", selectedStore);
                startActivity(intent);
            }

        } else {
            Toast.makeText(this, getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * From the basket a dialog with a try-another button appears; otherwise store info opens and
     * shows the error there.
     */
    public void showMessage(String title, String message) {
        if (isFromBasket) {
            CustomDialogModal.newInstance(this, title,
                    message, getString(R.string.try_another),
                    CustomDialogModal.DialogType.ALERTTITLE, new DialogClickListner() {
                        @Override
                        public void onClick(int buttonId, Dialog dailog, String objectValue) {
                            if (buttonId == R.id.okButton) {
                                dailog.dismiss();
                            }
                        }
                    });
        } else
            openStoreInfo("", true, message, title);
    }

    /**
     * Two styles: the dialog built in onCreate for design1 with a gif, or a lazily built
     * non-cancelable progress dialog. Calls are not counted, so one hideLoading closes the dialog
     * however many showLoading calls came before.
     */
    public void showLoading() {
        // isDestroyed() keeps the gif dialog from being shown on a destroyed activity.
        if (isDesign1Enabled && isGifAvailable && !isDestroyed()) {
            if (validSelectionDialog != null) {
                validSelectionDialog.show();
            }
        } else {
            try {
                if (progressDialog == null) {
                    // Built once and reused until hideLoading dismisses and nulls it.
                    progressDialog = Utils.showProgressDialog(this, R.string.loading_title_label, R.string.loading_text_label);
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                }
                progressDialog.show();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    public void hideLoading() {
        if (isDesign1Enabled && isGifAvailable) {
            if (validSelectionDialog != null && validSelectionDialog.isShowing()) {
                validSelectionDialog.dismiss();
            }
        } else {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * LOCATION_PROVIDERS_ALLOWED is a comma-separated list of enabled provider names; either gps
     * or network counts as on.
     */
    public boolean isLocationEnabled() {
        String locationProviders = Settings.Secure.getString(getContentResolver(), Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
        if (locationProviders.contains(LocationManager.GPS_PROVIDER) || locationProviders.contains(LocationManager.NETWORK_PROVIDER))
            return true;
        else
            return false;
    }

    /**
     * With no cached position, waits 2000 ms with the loading dialog shown before asking again;
     * otherwise asks at once.
     */
    public void retryLastLocation() {
        currentLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
        if (currentLocation == null) {
            showLoading();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    updateMyLocation();
                }
            }, 2000);
        } else {
            updateMyLocation();
        }
    }

    /**
     * With a position, the nearby search runs once if location was earlier unavailable. Without
     * one the list empties and updates start, whose first result calls retryLastLocation. A
     * SecurityException from missing permission is caught.
     */
    @SuppressLint("MissingPermission")
    public void updateMyLocation() {
        try {
            currentLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
            if (currentLocation != null) {
                if (!locationUpdated && locationUnavailable) {
                    new NearbyStoreSearchTask(currentLocation).execute();
                    locationUpdated = true;
                }
            } else {
                clearStoreList();
                hideLoading();
                startLocationUpdates();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs a connected client; otherwise nothing is requested. The listener keeps the more
     * accurate reading, then retries and removes itself after the first callback.
     */
    @SuppressLint("MissingPermission")
    public void startLocationUpdates() {
        if (googleApiClient != null && googleApiClient.isConnected()) {
            LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient, locationRequest, new com.google.android.gms.location.LocationListener() {
                @Override
                public void onLocationChanged(Location location) {
                    // getAccuracy is a radius in meters, so the smaller value is the better
                    // reading.
                    if (currentLocation == null || location.getAccuracy() < currentLocation.getAccuracy())
                        currentLocation = location;
                    retryLastLocation();
                    LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
                }
            });
        }
    }

    /**
     * Empties both lists and rebinds; in map view refreshStoreView draws no markers because the
     * list is empty.
     */
    public void clearStoreList() {
        if (storeList != null) {
            storeList.clear();
            if (allStores != null)
                allStores.clear();
            refreshStoreView();
            if (storeListAdapter != null)
                storeListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Parses with DecimalFormat("0.00"): "25" gives 25.0 and "12.5mi" gives 12.5, since parsing
     * stops at the first non-numeric character. An empty string leaves the value; null or text
     * such as "abc" falls back to the default resource.
     */
    public void setMaxDistance(String maxDistance) {
        try {
            if (maxDistance.length() > 0) {
                maxDistanceMiles = new DecimalFormat("0.00").parse(maxDistance).doubleValue();
            }
        } catch (Exception e) {
            maxDistanceMiles = getResources().getInteger(R.integer.new_order_filter_alert_default_miles_value);
            e.printStackTrace();
        }
    }

    /**
     * Requests only missing permissions; if none are missing, nothing happens and no result
     * callback arrives.
     */
    public void requestLocationPermissions() {
        List<String> permissionsNeeded = new ArrayList<>();
        for (String permission : locationPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED)
                permissionsNeeded.add(permission);
        }
        if (!permissionsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(NewOrderActivity.this,
                    permissionsNeeded.toArray(new String[permissionsNeeded.size()]),
                    MULTIPLE_PERMISSIONS);
        }
    }

    /**
     * Permission prompt answer. If the first permission was granted, the best location is read and
     * GPS updates start; a fresh position searches nearby or by postal code, a stale one is
     * dropped and both providers are listened to. Granted or not, the list is cleared and the
     * whole store group fetched, and stopPopup is set.
     */
    @Override
    @SuppressLint("MissingPermission")
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MULTIPLE_PERMISSIONS: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (AppUtil.sPxAPI == null) {
                        AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(this);
                    }
                    String cardNumber = AppUtil.sPxAPI.getCardNumber();
                    currentLocation = AppUtil.getBestLocation(this, locationManager);
                    lastKnownLocation = AppUtil.getMyLastLocation(this);
                    gpsLocationListener = new MyLocationListener(this);
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, gpsLocationListener);
                    // AppUtil.locationTooOld decides freshness; a fresh position is used right
                    // away.
                    if (!AppUtil.locationTooOld(currentLocation)) {
                        if (TextUtils.isEmpty(searchEditText.getText().toString().trim()))
                            searchNearByLocation();
                        else
                            searchByLocationType(LocationSearchType.POSTAL_CODE);
                    } else {
                        currentLocation = null;
                        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, gpsLocationListener);
                        networkLocationListener = new MyLocationListener(this);
                        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, networkLocationListener);
                    }

                    clearStoreList();
                    new StoreFetchTask().execute();
                } else {
                    clearStoreList();
                    new StoreFetchTask().execute();
                }

                preferencesManager.setBooleanValue("stopPopup", true);
            }
        }
    }

    /**
     * Looks for a position in order: the saved last location, the best LocationManager reading
     * (restarting GPS updates with a new listener), then the fused last location if the client is
     * connected. With none, locationUnavailable is set; otherwise a nearby search runs. Any
     * exception closes the loading dialog.
     */
    @SuppressLint("MissingPermission")
    public void searchNearByLocation() {
        try {
            currentLocation = AppUtil.getMyLastLocation(this);
            if (currentLocation == null) {
                locationManager = (LocationManager) this.getSystemService(LOCATION_SERVICE);
                currentLocation = AppUtil.getBestLocation(this, locationManager);
                if (gpsLocationListener != null)
                    locationManager.removeUpdates(gpsLocationListener);
                gpsLocationListener = new NearbyLocationListener(this, this);
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, gpsLocationListener);
            }

            slideMenuTitleTextView.setText(screenTitle);
            if ((currentLocation == null) && (googleApiClient != null) && (googleApiClient.isConnected()))
                currentLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);

            // locationUnavailable set here lets updateMyLocation start the nearby search once a
            // position is known.
            if (currentLocation == null)
                locationUnavailable = true;
            else
                new NearbyStoreSearchTask(currentLocation).execute();
        } catch (Exception e) {
            hideLoading();
        }
    }

    @Override
    public void onBackPressed() {
        if (clearActivityStack) {
            BasketActivity.start(this, true);
        } else if (!Utils.isHomeScreenAvailable() && isSignedIn) {
            Utils.showHomeScreen(this);
        } else
            super.onBackPressed();
    }

    /**
     * Kinds of request accepted by searchByLocationType.
     */
    public enum LocationSearchType {
        NEAR_BY_LOCATION,
        POSTAL_CODE
    }

    /**
     * Lists stores in a state named by the two-letter code held in postalCode, upper-cased for the
     * query, with the favorite_store_max_locations resource as the count argument.
     */
    public class StateStoreSearchTask extends AsyncTask<Void, Void, Object> {
        public String postalCode;

        public StateStoreSearchTask(String stateName, Location currentLocation) {
            this.postalCode = stateName;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(NewOrderActivity.this)) {
                AppUtil.notConnectedToast(NewOrderActivity.this);
                cancel(true);
            } else {
                showLoading();
                AppUtil.getMyLastLocation(NewOrderActivity.this);
                noLocationTextView.setVisibility(View.GONE);
                storeList.clear();
                allStores.clear();
            }
        }

        @Override
        public Object doInBackground(Void... voids) {
            try {
                int topN = getResources().getInteger(com.jalvivio.client.android.app.R.integer.favorite_store_max_locations);
                if (!isCancelled()) {
                    List<Store> stores;
                    gpsOrNetworkEnabled = isLocationEnabled();
                    // Without location access or a fix, coordinates 0,0 are sent, so the distances
                    // returned do not reflect the user.
                    if (currentLocation != null && gpsOrNetworkEnabled && ContextCompat.checkSelfPermission(NewOrderActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                        stores = AppUtil.sPxAPI.locationsForStateProvinceList(NewOrderActivity.this,
                                currentLocation.getLatitude(),
                                currentLocation.getLongitude(),
                                (long) topN,
                                postalCode.toUpperCase(),
                                null);
                    } else {
                        stores = AppUtil.sPxAPI.locationsForStateProvinceList(NewOrderActivity.this,
                                0.00,
                                0.00,
                                (long) topN,
                                postalCode.toUpperCase(),
                                null);
                    }
                    return stores;
                }
            } catch (Exception e) {
                return e;
            }
            return null;
        }

        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);
            hideLoading();
            GoogleMap map;
            if (o instanceof Exception) {
                if (storeList != null) {
                    storeList.clear();
                    allStores.clear();
                }
                locationRecyclerView.getRecycledViewPool().clear();
                storeListAdapter.notifyDataSetChanged();
                map = googleMap;
                if (map != null)
                    map.clear();
            } else if (o instanceof PxException) {
                if (storeList != null) {
                    storeList.clear();
                    allStores.clear();
                }
                locationRecyclerView.getRecycledViewPool().clear();
                storeListAdapter.notifyDataSetChanged();
                map = googleMap;
                if (map != null)
                    map.clear();
            } else {
                // Keeps returned stores that are also in fetchedStores, matched on trimmed codes;
                // missing distances become 0.00 and the result is sorted by distance. With
                // fetchedStores null nothing is kept and the empty state follows. A code listed
                // twice in fetchedStores adds the store twice.
                if (o != null && o instanceof List) {
                    List<Store> stores = (List<Store>) o;
                    storeList.addAll(stores);
                    allStores.addAll(stores);
                    sortedStores = new ArrayList<>();
                    if (fetchedStores != null) {
                        for (int i = 0; i < stores.size(); i++) {
                            for (int j = 0; j < fetchedStores.size(); j++) {
                                if (fetchedStores.get(j).getCode().trim().equals(stores.get(i).getCode().trim())) {
                                    Store store = stores.get(i);
                                    if (store.getDistance() == null)
                                        store.setDistance(0.00);
                                    sortedStores.add(store);
                                }
                            }
                        }
                    }
                    // The null distances were set to 0.00 above, so every kept store compares by
                    // value.
                    Collections.sort(sortedStores, new ListComparator());
                    storeList.clear();
                    storeList.addAll(sortedStores);
                    if (storeListAdapter != null)
                        storeListAdapter.notifyDataSetChanged();
                    updateStoreList(storeList);
                } else {
                    noLocationTextView.setVisibility(View.VISIBLE);
                }
                // This return skips markerStoreMap.clear(), which runs only on the failure paths.
                return;
            }
            markerStoreMap.clear();
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
        }
    }

    /**
     * Orders stores by distance, smallest first: 1.5 comes before 3.0. A null distance on either
     * side compares as equal.
     */
    public class ListComparator implements Comparator<Store> {
        @Override
        public int compare(Store x, Store y) {
            if (x.getDistance() != null && y.getDistance() != null) {
                Double diffX = x.getDistance();
                Double diffY = y.getDistance();
                if (diffX.compareTo(diffY) < 0) {
                    return -1;
                } else if (diffX.compareTo(diffY) > 0) {
                    return 1;
                }
            }
            return 0;
        }
    }

}
