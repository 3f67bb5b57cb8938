/*
 * Shows one store, passed in as the "store" extra, on a map, and when the marker's info window is
 * tapped it looks that store up on the active ordering provider before opening the store info,
 * menu, catering or basket screen. onCreate shows a loading indicator and loads the map
 * asynchronously; setMarker hides the indicator, draws the marker and wires the info-window tap to
 * fetchRestaurantStoreNumber. Network calls go through ApiService, which reports to this
 * activity's onResponse and onError by a tag string, so each flow is started in one method and
 * continued in the handler for its tag. When a card number is present, OPENDINING calls first
 * fetch an authorization grant, and pendingRequestTag names the call to replay once the grant
 * arrives. The current store ID, basket ID and basket-screen flag live in PreferencesManager and
 * decide whether a basket is created, transferred or reused.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiBase;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.json.CreateBasketJSON;
import com.jalvivio.client.android.app.orderahead.api.json.OrderServiceSelectionJSON;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.api.model.ODAddress;
import com.jalvivio.client.android.app.orderahead.api.model.OrderServiceType;
import com.jalvivio.client.android.app.orderahead.api.model.OrderServiceTypeObj;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;
import com.jalvivio.client.android.app.orderahead.api.model.StoreResponseDatabase;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LocationInfoActivity extends BaseActivity implements View.OnClickListener, NetworkListener {
    /**
     * Restaurant ID on the ordering provider, set from lookup responses and basket calls; it is
     * separate from store.getCode() and is what the next screens and order calls receive.
     */
    public String storeId;

    // Google Map API variable
    public GoogleMap map;
    /**
     * Preference key for the basket total; it is emptied whenever the selected store changes.
     */
    public static final String BASKET_COST = "basketCost";

    public LinearLayout orderProgressLayout;
    public LinearLayout parentLayout;

    // Slide Menu items
    public ImageView slideMenuImageView;
    public RelativeLayout slideMenuLayout;
    public TextView slideMenuTitleTextView;
    public ImageView slideMenuHomeImageView;
    /**
     * Intent extra key; when the flag is true, openNextScreen opens the menu instead of reopening
     * store info.
     */
    public static final String IS_STORE_INFO_PREVIOUS_SCREEN = "IsStoreInfoPreviousScreen";
    public boolean isStoreInfoPreviousScreen;
    /**
     * Intent extra key; when the flag is true, a successful MM lookup opens store info instead of
     * the menu.
     */
    public static final String IS_SIDE_DRAWER_LOACTION_ENABLE = "isSideDrawerLocationEnable";
    public boolean sideDrawerLocationEnabled;
    public boolean storeInfoScreenShown;

    // Location Permissions
    public String[] locationPermissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};

    // Display Dimensions
    public int screenWidth, screenHeight;

    /* Order and Take Menu Variables */
    public boolean orderTakeoutEnabled = false;
    /**
     * Read once in onCreate; together with the "isguest" and "isODGuest" preferences it gates the
     * provider lookups.
     */
    public boolean signedIn = false;
    /**
     * Collects lookup results for the MM flow: slot OLO_RESTAURANT_OBJECT holds the OlO response,
     * slot MM_RESTAURANT_OBJECT the MM one, and openMenuScreen parses the whole array into order
     * service types.
     */
    public JSONArray storeResponse = new JSONArray();
    public List<OrderServiceType> orderServiceTypes = new ArrayList<>();
    public JSONObject restaurantObject;
    /**
     * Names the request to resume after a get_auth_grant_tag response; it is read only in that
     * case.
     */
    public String pendingRequestTag = "";
    /**
     * Marker icon scaled to 100x100 px in setMarker and applied to the marker after a short delay.
     */
    public Bitmap markerIconBitmap;
    public BitmapDrawable markerDrawable;
    public Bitmap originalMarkerBitmap;

    public Store store;

    /**
     * Index in storeResponse for the OlO restaurant response; MM_RESTAURANT_OBJECT below is the
     * index for the MM response.
     */
    public static int OLO_RESTAURANT_OBJECT = 0;
    public static int MM_RESTAURANT_OBJECT = 1;

    public boolean oloEnabled = false;
    public boolean monkeyMediaEnabled = false;
    public boolean openDiningEnabled = false;
    /**
     * Starts true; it is taken from a cached store entry, reset to true before a fresh lookup, or
     * set false when an OlO response is stored, and openMenuScreen uses it to choose the catering
     * screen over the menu.
     */
    public boolean cateringEnabled = true;

    public ApiService apiService;
    /**
     * Used as the loading indicator instead of progressDialog when designOneEnabled and
     * gifAvailable are both true.
     */
    public Dialog validSelectionDialog;
    public ProgressDialog progressDialog;
    public com.jalvivio.client.android.app.orderahead.helper.PreferencesManager preferencesManager;
    public boolean designOneEnabled;
    public boolean gifAvailable;

    /**
     * Builds the launch intent with the store and both flags as extras; FLAG_ACTIVITY_CLEAR_TOP
     * clears any activities above an existing instance in the task instead of stacking another
     * copy.
     */
    public static void start(Context context, Store store, boolean isStoreInfoPreviousScreen, boolean sideDrawerLocationEnable) {

        Intent intent = new Intent(context, LocationInfoActivity.class);
        intent.putExtra("store", store);
        intent.putExtra(IS_STORE_INFO_PREVIOUS_SCREEN, isStoreInfoPreviousScreen);
        intent.putExtra(IS_SIDE_DRAWER_LOACTION_ENABLE, sideDrawerLocationEnable);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * Reads feature flags from resources, wires views and the map, and shows a loading indicator
     * that setMarker later dismisses; the flags read here decide every later branch in
     * fetchRestaurantStoreNumber and the response handlers.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_info);
        preferencesManager = new com.jalvivio.client.android.app.orderahead.helper.PreferencesManager(this);
        // get Display Dimensions
        screenWidth = getWidth();
        screenHeight = getHeight();

        // A null sPxAPI counts as signed out.
        signedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();

        orderTakeoutEnabled = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
        oloEnabled = getResources().getBoolean(R.bool.is_native_olo_enabled);
        monkeyMediaEnabled = getResources().getBoolean(R.bool.is_monkey_media_enabled);
        openDiningEnabled = getResources().getBoolean(R.bool.is_open_dining_enabled);

        // This activity is both the caller and the NetworkListener, so results come back through
        // onResponse and onError.
        apiService = new ApiService(this, this, LocationInfoActivity.class.getSimpleName());
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        parentLayout = findViewById(R.id.locationInfoParentLinearLayout);
        slideMenuLayout = findViewById(R.id.slideMenuLayout);
        slideMenuImageView = findViewById(R.id.slideMenuImageView);
        slideMenuTitleTextView = findViewById(R.id.slideMenuTitleTextView);
        slideMenuHomeImageView = findViewById(R.id.slideMenuHomeImageView);
        LinearLayout mapLayoutView = findViewById(R.id.mapLayout);
        // The store is read here, before the map callback can run, because onMapReady hands it to
        // setMarker.
        store = (Store) getIntent().getSerializableExtra("store");
        isStoreInfoPreviousScreen = getIntent().getBooleanExtra(IS_STORE_INFO_PREVIOUS_SCREEN, false);
        sideDrawerLocationEnabled = getIntent().getBooleanExtra(IS_SIDE_DRAWER_LOACTION_ENABLE, false);

        // Get the Google Map
        SupportMapFragment supportMapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);

        // Load the map asynchronously
        supportMapFragment.getMapAsync(new OnMapReadyCallback() {

            @Override
            public void onMapReady(@NonNull GoogleMap googleMap) {
                // The map field stays null until this callback runs, so setMarker is only called
                // once a map exists.
                if (googleMap != null) {
                    map = googleMap;

                    map.setOnMyLocationButtonClickListener(new GoogleMap.OnMyLocationButtonClickListener() {
                        @Override
                        public boolean onMyLocationButtonClick() {
                            // Returning false keeps the map's default my-location button behavior
                            // of moving the camera to the user.
                            return false;
                        }
                    });

                    // Show the store marker
                    setMarker(store);
                }
            }
        });

        // Order or Take Out Menu Layout
        if (orderTakeoutEnabled || openDiningEnabled) {
            // The title follows the ordering flags; without takeout or OPENDINING the screen is a
            // plain locations map with the background drawable.
            slideMenuTitleTextView.setText(getString(R.string.location_info_title_text));
        } else {

            slideMenuTitleTextView.setText(getString(R.string.locations_map_title));
            parentLayout.setBackground(getResources().getDrawable(R.drawable.background));
        }

        // The drawer icon is hidden and the home icon shown; taps on the home icon are handled in
        // onClick.
        slideMenuImageView.setVisibility(View.GONE);
        slideMenuHomeImageView.setVisibility(View.VISIBLE);
        gifAvailable = AppUtil.isGifAvaialble(this);
        designOneEnabled = getResources().getBoolean(R.bool.is_design1_enabled);

        // Created up front so showLoading and hideLoading can toggle it; it is only shown when
        // designOneEnabled and gifAvailable are both true.
        validSelectionDialog = AppUtil.showValidSelectionDialog(this);
        orderProgressLayout = findViewById(R.id.layoutOrderProgressBar);
        if (getResources().getBoolean(R.bool.is_letter_spacing_applied))
            slideMenuTitleTextView.setTextScaleX(1.2f);
        Utils.convertTextViewFont(this, Utils.HEADLINES_FONT_TYPE, slideMenuTitleTextView);

        // Sizes scale with the screen: on 1080x1920 the bar is (int)(1920*0.0899)=172 px high, the
        // icon margin (int)(1080*0.037)=39 px and the icon (int)(1080*0.0864)=93 px square.
        int slideMenuHeight = (int) (screenHeight * 0.0899);
        int slideMenuImageMarginWidth = (int) (screenWidth * 0.037);
        int slideMenuImageWidth = (int) (screenWidth * 0.0864);

        // The casts require the bar to sit in a LinearLayout, the drawer icon in a RelativeLayout
        // and the home icon in a LinearLayout; another parent type throws ClassCastException.
        LinearLayout.LayoutParams slideMenuLayoutLayoutParams = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
        slideMenuLayoutLayoutParams.height = slideMenuHeight;
        slideMenuLayout.setLayoutParams(slideMenuLayoutLayoutParams);

        RelativeLayout.LayoutParams slideMenuImagellp = (RelativeLayout.LayoutParams) slideMenuImageView.getLayoutParams();
        slideMenuImagellp.setMargins(slideMenuImageMarginWidth, 0, slideMenuImageMarginWidth, 0);
        slideMenuImagellp.width = slideMenuImageWidth;
        slideMenuImagellp.height = slideMenuImageWidth;

        slideMenuImageView.setLayoutParams(slideMenuImagellp);
        LinearLayout.LayoutParams slideMenuHomeImagellp = (LinearLayout.LayoutParams) slideMenuHomeImageView.getLayoutParams();
        slideMenuHomeImagellp.setMargins(slideMenuImageMarginWidth, 0, slideMenuImageMarginWidth, 0);
        slideMenuHomeImagellp.width = slideMenuImageWidth;
        slideMenuHomeImagellp.height = slideMenuImageWidth;

        slideMenuHomeImageView.setLayoutParams(slideMenuHomeImagellp);

        slideMenuHomeImageView.setOnClickListener(this);

        // Marks the "Location" step in the order progress bar.
        Utils.showOrderProgressBar(this, orderProgressLayout, "Location");

        // Without a network no indicator is shown; setMarker still runs when the map loads, and
        // its dismiss calls then have nothing to hide.
        if (Utils.isNetworkAvailable(this)) {

            if (designOneEnabled && gifAvailable) {
                validSelectionDialog.show();
            } else {
                progressDialog = Utils.showProgressDialog(this, R.string.loading_title_label, R.string.loading_text_label);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }

        } else {
            // The toast style depends on whether takeout ordering is enabled.
            if (orderTakeoutEnabled)
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
            else
                AppUtil.showToast(this, getResources().getString(R.string.no_internet_text), false);
        }
    }

    /* Take Out Menu Related Methods start */

    @SuppressLint("MissingPermission")
    public void setMarker(final Store store) {

        // Any exception in the marker setup, such as a null store, is printed and the remaining
        // steps are skipped.
        try {

            // The indicator from onCreate is dismissed first, so it closes even if a later step
            // throws.
            if (designOneEnabled && gifAvailable) {
                if (validSelectionDialog != null) {
                    validSelectionDialog.dismiss();
                }
            } else if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }

            // Add the location Marker to the map
            Marker marker = this.map.addMarker(new MarkerOptions().position(new LatLng(store.getLatitude(), store.getLongitude())));

            // The icon resource must be a bitmap drawable; any other drawable type throws here and
            // leaves the default marker icon.
            markerDrawable = (BitmapDrawable) ContextCompat.getDrawable(this, R.drawable.new_order_location_icon);
            originalMarkerBitmap = markerDrawable.getBitmap();
            // Scaled to a fixed 100x100 px without filtering, regardless of screen density.
            markerIconBitmap = Bitmap.createScaledBitmap(originalMarkerBitmap, 100, 100, false);
            // Every marker's info window now shows this store's name through MapInfoWindowAdapter.
            this.map.setInfoWindowAdapter(new MapInfoWindowAdapter(store));

            LatLng location = new LatLng(store.getLatitude(), store.getLongitude());
            // Centres the camera on the store at zoom level 15 without animation.
            this.map.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15));

            // Set visibility based on permission
            boolean locDisplayPerm = false;
            // The my-location layer is enabled only when the GPS provider is on and every
            // permission in locationPermissions is granted; if the LocationManager is null the GPS
            // check is skipped and the permissions alone decide.
            LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);

            // Is Location disabled by the system
            boolean locationDisabled = false;

            if (locationManager != null && !locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                locationDisabled = true;
            } else {

                // Is Location Permission disabled by the app
                boolean locPermission = true;


                // check each permission to be permitted
                for (final String permission : locationPermissions) {
                    // Stops at the first permission that is not granted.
                    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        locPermission = false;
                        break;
                    }
                }

                // display the location icon flag
                locDisplayPerm = locPermission;

                // Newer than Android 7.0?
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                    // check if the permissions have been granted to the activity
                    locDisplayPerm = locPermission
                            && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                            && checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                }
            }

            // Enable the location display?
            if (!locationDisabled && locDisplayPerm) {
                // Reached only after the checks above, which is what the MissingPermission
                // suppression on this method covers.
                this.map.setMyLocationEnabled(true);
            }

            // A tap on the store's info window starts the lookup chain in
            // fetchRestaurantStoreNumber.
            this.map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {

                @Override
                public void onInfoWindowClick(Marker marker) {

                    // Uses the store passed to setMarker, which is the one read from the intent.
                    fetchRestaurantStoreNumber(store);

                }
            });

            // With no marker the default icon stays and no info window is opened.
            if (marker == null)
                return;
            Handler handler = new Handler();
            // Runs 100 ms later on the thread that called setMarker, swapping in the scaled icon
            // and opening the info window so the store name shows without a tap.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    marker.setIcon(BitmapDescriptorFactory.fromBitmap(markerIconBitmap));
                    marker.showInfoWindow();
                }
            }, 100);


        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Chooses a lookup path by feature flag in fixed priority: takeout ordering first, then
     * OPENDINING, then MM, otherwise straight to store info. Each path either shows a loader and
     * starts a restaurant lookup whose result comes back through onResponse, or opens store info
     * without one.
     */
    public void fetchRestaurantStoreNumber(Store store) {
        saveStoreObject(store);

        if (orderTakeoutEnabled) { // Order and Take Menu

            // With OlO active, only guests (the "isguest" preference) or signed-in users get a
            // lookup by store code, others see store info; with MM active the lookup uses the
            // external store number, and any other provider does nothing beyond saving the store.
            if (ApiProvider.getInstance().getApiCurrentProvider()== ApiProvider.Provider.OlO) {

                if (AppUtil.getBoolToPrefs(this, "isguest") || signedIn) {

                    showLoading();
                    apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, store.getCode());

                } else {
                    openStoreInfo("",false,null,"");
                }
            } else if (ApiProvider.getInstance().getApiCurrentProvider()== ApiProvider.Provider.MM) {
                showLoading();
                apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, store.getExternalStoreNumber());
            }
        } else if (openDiningEnabled) {

            // OPENDINING needs the "isODGuest" preference or a signed-in user; everyone else goes
            // to store info.
            if (AppUtil.getBoolToPrefs(this, "isODGuest") || signedIn) {

                showLoading();
                // The provider is switched to OPENDINING before either request is made.
                ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OPENDINING);

                // A non-empty card number means an authorization grant is fetched first;
                // pendingRequestTag makes the grant handler in onResponse continue with the lookup
                // by store code.
                if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {

                    pendingRequestTag = "restaurants_byref";
                    apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), preferencesManager.getStringValue("emailaddress"));
                } else {
                    apiService.getRestaurantsWithStoreNumberOpenDining(store.getCode());
                }
            } else {
                openStoreInfo("",false,null,"");
            }
        } else if (monkeyMediaEnabled) {

            // The MM path needs both a network and a store; otherwise only the no-internet message
            // is shown.
            if (Utils.isNetworkAvailable(this) && this.store != null) {

                // Reuses lookups cached in NewOrderActivity's static list, matched on store code
                // ignoring case; a hit opens the menu with no network call.
                List<StoreResponseDatabase> storeLocalResponseList = NewOrderActivity.storeLocalResponseList;

                if (storeLocalResponseList != null && storeLocalResponseList.size() > 0) {

                    boolean storeExists = false;
                    int index = 0;

                    // index stays at the matching entry because the loop breaks there; it is only
                    // read when storeExists is true.
                    for (index = 0; index < storeLocalResponseList.size(); index++) {

                        if (storeLocalResponseList.get(index).getStoreId().equalsIgnoreCase(this.store.getCode())) {

                            cateringEnabled = storeLocalResponseList.get(index).isCateringEnabled();
                            storeExists = true;
                            break;
                        }
                    }

                    if (storeExists) {

                        // A cache hit restores both the stored provider responses and the catering
                        // flag saved with them.
                        storeResponse = storeLocalResponseList.get(index).getStoreResponse();
                        saveStoreObject(this.store);
                        openMenuScreen();
                    } else {

                        // On a cache miss catering is reset to its default of true before the
                        // outcome is decided.
                        showLoading();
                        cateringEnabled = true;
                        if (orderTakeoutEnabled) { // Order or Take Menu

                            storeResponse = new JSONArray();
                            if (oloEnabled) {

                                ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OlO);

                                if(AppUtil.getBoolToPrefs(this, "isguest") || signedIn) {
                                    saveStoreObject(this.store);
                                    apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, this.store.getCode());
                                } else {
                                    openStoreInfo("",false,null,"");
                                }
                            } else if (monkeyMediaEnabled) {

                                ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.MM);

                                apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, this.store.getExternalStoreNumber());
                            } else {
                                saveStoreObject(this.store);
                                openStoreInfo("",false,null,"");
                            }
                        } else {
                            openStoreInfo("",false,null,"");

                        }
                    }
                } else {
                    // An empty or missing cache is handled the same way as a miss.
                    showLoading();
                    saveStoreObject(this.store);
                    if (orderTakeoutEnabled) { // Order or Take Menu

                        storeResponse = new JSONArray();
                        if (oloEnabled) {
                            ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OlO);
                            apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, this.store.getCode());
                        } else if (monkeyMediaEnabled) {
                            ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.MM);
                            apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, this.store.getExternalStoreNumber());
                        } else {
                            openStoreInfo("",false,null,"");
                        }
                    } else {
                        openStoreInfo("",false,null,"");
                    }
                }
            } else { // Internet connection not available case
                if (orderTakeoutEnabled)
                    Utils.showInternetConnectionAlertMsg(this);
                else
                    AppUtil.showToast(this, getResources().getString(R.string.no_internet_text), false);

            }
        } else {

            // No ordering feature is enabled, so the store info screen is the only destination.
            openStoreInfo("",false,null,"");
        }
    }

    /**
     * Turns the collected provider responses into order service types, resets basket state when
     * the store differs from the last one saved, then opens the catering details screen or the
     * menu. Example: on the first visit to a store the service type has just been reset to "", so
     * with catering enabled it becomes "Catering" and the catering screen opens; a later call for
     * the same store finds "Catering" saved and opens MenuActivity.
     */
    public final void openMenuScreen(){
        if (storeResponse != null && storeResponse.length() > 0) {


            // A null or empty result shows the store-not-found toast and stops without opening
            // anything.
            orderServiceTypes = OrderServiceSelectionJSON.fromType(storeResponse);

            if (orderServiceTypes == null || orderServiceTypes.isEmpty()) {
                hideLoading();

                Toast.makeText(getApplicationContext(), getString(R.string.external_store_number_not_found_text), Toast.LENGTH_SHORT).show();
                return;
            }

            saveStoreObject(store);

            if (isStoreIdAvailable()) {

                // Switching stores discards the old basket ID, item count, cost and chosen service
                // type so nothing carries over from the previous store.
                if (!getLastStoreID().equalsIgnoreCase(store.getCode())) {

                    preferencesManager.setStringValue("BasketID", "");
                    if (Utils.getBasketProductListCount(getApplicationContext()) > 0) {
                        Utils.saveBasketProductListCount(getApplicationContext(), 0);
                    }
                    preferencesManager.setStringValue(BASKET_COST, "");
                    saveStoreID(store.getCode());
                    preferencesManager.setStringValue("selected_order_service_type", "");
                }
            } else {
                /**
                 * Saving current selected store ID
                 */
                saveStoreID(store.getCode());
                preferencesManager.setStringValue("selected_order_service_type", "");
            }

            // Read after the reset above, so a store change always sees an empty service type
            // here.
            String currentServiceType = preferencesManager.getStringValue("selected_order_service_type");

            Intent intent;
            if (cateringEnabled && !currentServiceType.equalsIgnoreCase("Catering")) {
                preferencesManager.setStringValue("selected_order_service_type", "Catering");

                intent = new Intent(LocationInfoActivity.this, CateringDetailsScreenActivity.class);

            } else {
                intent = new Intent(LocationInfoActivity.this, MenuActivity.class);
            }

            // The next screen gets the provider restaurant ID from the field alongside the store
            // object.
            intent.putExtra("storeId", storeId);
            intent.putExtra("store", store);
            startActivity(intent);

            hideLoading();

        } else {
            // An empty storeResponse means no provider returned the store.
            hideLoading();

            Toast.makeText(getApplicationContext(), getString(R.string.external_store_number_not_found_text), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Saves the ID of a newly created or transferred basket and moves on; the tag argument is
     * passed to openNextScreen as the store ID, and onResponse supplies this.storeId for it. A
     * body that does not parse is printed and nothing else happens.
     */
    public final void onBasketCreated(Object spec, String tag) {

        try {

            CreateBasket createBasket = CreateBasketJSON.fromJSON(new JSONObject(spec.toString()));
            // Marks the basket screen as first-time and clears the saved item count for the new
            // basket.
            Utils.saveIsFirstTimeBasketScreen(true);
            Utils.clearBasketProductListCount(LocationInfoActivity.this);

            /** Clearing Guest info for guest users when change store*/
            if (orderTakeoutEnabled && !signedIn) {
                Utils.clearGuestinfo();
            }

            if (isBasketIdAvailable()) {
                clearBasketId();
            }

            if (!TextUtils.isEmpty(createBasket.getId()))
                saveBasketID(createBasket.getId());

            openNextScreen(tag);

        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Asks the backend to move the basket saved under "BasketID" to another restaurant with the
     * body {"vendorid": storeId}; onResponse handles "basket_transfer_tag" the same way as a newly
     * created basket.
     */
    public final void transferBasket(String storeId) {

        JSONObject data = new JSONObject();

        // Add the keys to the Body
        try {
            data.put("vendorid", storeId);
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        showLoading();
        // The loader stays up until onResponse or onError hides it.
        apiService.makeBasketTransferRequest(getBasketId(), data);
    }

    /**
     * The first argument is the ID chosen by the caller (empty in most calls, null from the MM
     * side-drawer case) and is passed along with the field this.storeId; isError, errorMessage and
     * errorTitle let the store info screen say why ordering cannot go ahead.
     */
    public final void openStoreInfo(String storeId, boolean isError, String errorMessage, String errorTitle) {

        StoreInfoActivity.start(this, store, storeId, this.storeId, storeInfoScreenShown, sideDrawerLocationEnabled,isError,false,errorMessage,errorTitle);
    }

    /**
     * Makes a looked-up restaurant the current store. Example: with "A" saved and "B" selected,
     * OPENDINING basket details are cleared, "B" is saved, showNextScreen creates or transfers a
     * basket and the cost is emptied; selecting "B" again opens the next screen directly, or
     * transfers the basket when the basket-screen flag is set. With nothing saved, "B" is saved
     * and showNextScreen runs.
     */
    public final void selectRestaurant(JSONObject responseObject, String storeId) {

        if (!TextUtils.isEmpty(storeId)) {
            if (isStoreIdAvailable()) {

                if (!getLastStoreID().equalsIgnoreCase(storeId)) {

                    // Only OPENDINING clears item count, balance, coupon and subtotal when the
                    // store changes.
                    if(openDiningEnabled) {
                        clearBasketDetails();
                    }

                    // The new ID is saved before showNextScreen so everything it starts sees the
                    // new store.
                    saveStoreID(storeId);

                    showNextScreen(storeId);

                    setRestaurantObject(responseObject);

                    preferencesManager.setStringValue(BASKET_COST, "");
                } else {
                    if (!isShowBasketScreen()) {
                        openNextScreen(storeId);

                    } else {
                        transferBasket(storeId);
                    }
                }
            } else {

                saveStoreID(storeId);
                setRestaurantObject(responseObject);
                showNextScreen(storeId);
            }
        } else {
            // An empty or null ID stops here with a toast.
            Utils.showToastMessage(this, "Store Id not found");
        }
    }
    /* Take Out Menu Related Methods ends */

    public class MapInfoWindowAdapter implements GoogleMap.InfoWindowAdapter {

        // Window view
        public final View infoView;
        /**
         * Store whose name is shown in the window.
         */
        public Store store;

        /**
         * Inflates the window layout once; the same view is reused for every marker.
         */
        public MapInfoWindowAdapter(Store store) {

            this.store = store;
            this.infoView = getLayoutInflater().inflate(R.layout.location_info_custom_content, null);
        }

        /**
         * The map only asks for contents when getInfoWindow returns null, which it never does
         * here.
         */
        @Override
        public View getInfoContents(Marker marker) {
            return null; // use default info window frame
        }

        @Override
        public View getInfoWindow(Marker marker) {
            if (marker != null) {

                // Margins scale with the screen: on 1080x1920 they are (int)(1080*0.04)=43 px
                // sideways and (int)(1920*0.015)=28 px vertically.
                int infoMarginWidth = (int) (screenWidth * (0.04));
                int infoMarginHeight = (int) (screenHeight * (0.015));

                LinearLayout customInfoLayout = infoView.findViewById(R.id.customInfoLayout);

                TextView infoTextView = infoView.findViewById(R.id.infoNameTextView);

                LinearLayout.LayoutParams infoTextViewLayout = (LinearLayout.LayoutParams) infoTextView.getLayoutParams();
                infoTextViewLayout.setMargins(infoMarginWidth, infoMarginHeight, infoMarginWidth, infoMarginHeight);
                infoTextView.setLayoutParams(infoTextViewLayout);
                infoTextView.setText(store.getName());

                Utils.convertTextViewFont(LocationInfoActivity.this, Utils.HEADLINES_FONT_TYPE, infoTextView);
            }
            // For a null marker the view is returned without being updated.
            return infoView;
        }
    }

    /* Order and Take Menu Related Methods*/

    @Override
    public void onClick(View v) {
        // Only the home icon reacts; it opens the home screen, and taps on other views are
        // ignored.
        switch (v.getId()) {
            case R.id.slideMenuHomeImageView:
                Utils.showHomeScreen(this);
                break;

            default:

                break;
        }

    }

    /**
     * Continues each flow by the tag of the finished request. The loader is hidden first, and the
     * methods that start a further call show it again where they need it.
     */
    @Override
    public <T> void onResponse(T spec, String serviceType) {

        hideLoading();
        switch (serviceType) {

            // After a token refresh the token info is updated and a new grant requested, so the
            // flow comes back to the get_auth_grant_tag case with pendingRequestTag unchanged.
            case "get_refresh_token_tag":
                try {
                    AppUtil.sPxAPI.fillTokenInfo(new JSONObject(spec.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Request a new authorization grant with the refreshed token
                apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), preferencesManager.getStringValue("emailaddress"));
                break;
            case "get_auth_grant_tag":
                try {
                    JSONObject jsonObject = new JSONObject(spec.toString());
                    // The grant is saved as "saveODAccessToken", which validateDeliveryAddress
                    // sends; if the key is missing the error is printed and the pending request
                    // still runs.
                    preferencesManager.setStringValue("saveODAccessToken", jsonObject.getString("authorizationGrant"));
                } catch (JSONException e) {
                    e.printStackTrace();

                }

                // Replays the request that was waiting for the grant, chosen by pendingRequestTag.
                if (pendingRequestTag.equalsIgnoreCase("restaurants_byref")) {
                    apiService.getRestaurantsWithStoreNumberOpenDining(store.getCode());
                } else if (pendingRequestTag.equalsIgnoreCase("create_open_dining_order")) {
                    // Delivery orders use the first saved address; with no saved address no order
                    // is created.
                    if (preferencesManager.getStringValue("ODOrderType")
                            .equalsIgnoreCase("delivery")){
                        List<ODAddress> address = preferencesManager.getListValueOD("DeliveryAddress");

                        if (address != null && address.size() > 0) {

                            apiService.createEmptyOrderInOpenDining(storeId,
                                    preferencesManager.getStringValue("ODOrderType"),
                                    address.get(0).getAddress(), address.get(0).getAddress_line_2(),
                                    address.get(0).getZip());
                        }
                    }else {

                        apiService.createEmptyOrderInOpenDining(storeId, preferencesManager.getStringValue("ODOrderType"), "", "", "");
                    }
                }else if (pendingRequestTag.equalsIgnoreCase("update_delivery_address")) {
                    // Sends the first saved delivery address to the basket; with no saved address
                    // nothing is sent.
                    showLoading();

                    ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OPENDINING);

                    List<ODAddress> address = preferencesManager.getListValueOD("DeliveryAddress");

                    if (address != null && address.size() > 0) {


                        apiService.updateDeliveryAddressinBasket(preferencesManager.getStringValue("BasketID"), address.get(0).getAddress(), address.get(0).getAddress_line_2(), address.get(0).getCity()
                                , address.get(0).getState(), address.get(0).getZip(), true);
                    }
                } else if (pendingRequestTag.equalsIgnoreCase("post_update_order_tag")) {
                    apiService.makeOrderTypeUpdateOD(getBasketId(), preferencesManager.getStringValue("ODOrderType"), "", "", "");

                }else if (pendingRequestTag.equalsIgnoreCase("validate_od_address_tag")) {
                    // Validation goes through the same method used when no grant is needed.
                    validateDeliveryAddress();
                }

                break;
            // post_create_basket_tag falls through into basket_transfer_tag, so a new basket and a
            // transferred one are both handled by onBasketCreated.
            case "post_create_basket_tag":
                hideLoading();
            case "basket_transfer_tag":
                onBasketCreated(spec, storeId);

                break;
            // A successful lookup is interpreted by getByRefResponse with error false.
            case "restaurants_byref":
                getByRefResponse(spec.toString(), false);

                break;

            case "update_delivery_address":

                // Without a card number the address is validated at once; with one, a grant is
                // fetched first and validation resumes from the grant handler.
                if (AppUtil.sPxAPI.getCardNumber() == null || TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                   validateDeliveryAddress();
                } else {

                    pendingRequestTag = "validate_od_address_tag";
                    ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OPENDINING);

                    apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), preferencesManager.getStringValue("emailaddress"));
                }
                break;

            case "validate_od_address_tag":
                try {
                    JSONObject validateObj = new JSONObject(spec.toString());
                    // Both "located" and "can_deliver" must read "true" in any case for the
                    // restaurant to be selected; a missing key throws and is printed, and no
                    // screen opens.
                    if (validateObj.getString("located").equalsIgnoreCase("true") &&
                            validateObj.getString("can_deliver").equalsIgnoreCase("true")) {

                        selectRestaurant(restaurantObject, storeId);

                    }else {
                        List<ODAddress> address = preferencesManager.getListValueOD("DeliveryAddress");

                       openStoreInfo("", true, address.get(0).getAddress() + ", " + address.get(0).getAddress_line_2() + ", " + address.get(0).getZip()
                               , "SORRY WE CAN'T DELIVER TO");

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case "post_update_order_tag":
                hideLoading();

                try {
                    // After an order type update the restaurant must offer takeout to be selected;
                    // otherwise store info shows the no-pickup message.
                    if (restaurantObject != null &&restaurantObject.getBoolean("takeout")) {
                        selectRestaurant(restaurantObject, storeId);
                    } else {
                        openStoreInfo("", true, getResources().getString(R.string.restaurant_not_support_pickup), "SORRY");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                break;
            case "create_open_dining_order":
                try {
                    JSONObject orderData = new JSONObject(spec.toString());
                    // optString gives "" when "order_id" is absent, and only a non-empty ID is
                    // saved as the basket ID.
                    String orderId = orderData.optString("order_id");

                    if (isBasketIdAvailable()) {
                        clearBasketId();
                    }
                    if (!TextUtils.isEmpty(orderId))
                        saveBasketID(orderId);

                    openNextScreen(storeId);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

        }
    }

    /**
     * Hides the loader, then decides by tag: a refresh-token failure ends there, a failed grant
     * falls back to a guest token request using the stored refresh token, a failed lookup takes
     * getByRefResponse's error path, and the listed basket and order tags show the service error.
     * Other tags produce no message.
     */
    @Override
    public void onError(Object spec, String serviceType) {
        hideLoading();

        if (!serviceType.equalsIgnoreCase("get_refresh_token_tag")) {

            if (serviceType.equalsIgnoreCase("get_auth_grant_tag")) {
                showLoading();
                // The guest token request sends the saved email, the card number and the refresh
                // token.
                apiService.makeRequestGuestToken(preferencesManager.getStringValue("emailaddress"), AppUtil.sPxAPI.getCardNumber(), AppUtil.sPxAPI.getTokenInfo().getRefreshToken());

            } else if (serviceType.equalsIgnoreCase("restaurants_byref")) {
                getByRefResponse(spec.toString(), true);

            } else if (serviceType.equalsIgnoreCase("basket_transfer_tag") ||
                    serviceType.equalsIgnoreCase("post_create_basket_tag") ||
                    serviceType.equalsIgnoreCase("create_open_dining_order") ||
                    serviceType.equalsIgnoreCase("add_item_to_existing_order_open_dining_tag") ||
                    serviceType.equalsIgnoreCase("add_coupons_to_order_open_dining_tag") ||
                    serviceType.equalsIgnoreCase("update_delivery_address") ||
                    serviceType.equalsIgnoreCase("validate_od_address_tag") ||
                    serviceType.equalsIgnoreCase("post_update_order_tag")) {
                Utils.showServiceErrorMessage(this, spec);
            }

        }
    }

    /**
     * Interprets a restaurant lookup response, or its failure when error is true; with no network
     * only a toast is shown, whatever the response.
     */
    public final void getByRefResponse(String object, boolean error) {
        if (Utils.isNetworkAvailable(this)) {
            if (!error) {

                if (!TextUtils.isEmpty(object)) {

                    try {
                        JSONObject restaurants = new JSONObject(object);
                        // optJSONArray gives null when the response has no "restaurants" array, as
                        // for a single-restaurant response.
                        JSONArray restaurantsArray = restaurants.optJSONArray("restaurants");
                        String storeId = null;

                        // OPENDINING and takeout without MM select a restaurant here; the MM path
                        // below collects provider responses instead.
                        if ((orderTakeoutEnabled && !monkeyMediaEnabled) || openDiningEnabled) {
                            if(openDiningEnabled){
                                // For OPENDINING the response is a single restaurant: its "id"
                                // becomes this.storeId and the whole object becomes the
                                // restaurantObject that checkOrderType reads.
                                this.storeId = restaurants.optString("id");
                                restaurantObject = restaurants;
                                checkOrderType();
                            } else {

                                // An empty list leaves storeId null, and selectRestaurant then
                                // shows "Store Id not found".
                                if (restaurantsArray.length() > 0) {
                                    if (restaurantsArray.length() > 0) {
                                        // Get the First restaurant ID
                                        storeId = restaurantsArray.optJSONObject(0).optString("id");
                                        this.storeId = storeId;
                                    }
                                }

                                // The whole response is passed on, not just the first restaurant.
                                selectRestaurant(restaurants, storeId);
                            }

                        } else if (monkeyMediaEnabled) {

                            if(sideDrawerLocationEnabled){

                                // When opened from the side-drawer location entry, the MM path
                                // shows store info instead of building a menu.
                                openStoreInfo(null, false, null,"");

                            } else {
                                if(oloEnabled&&!monkeyMediaEnabled){
                                    makeSelectedStoreRequest(restaurants, new OrderServiceTypeObj());
                                    hideLoading();

                                } else {
                                    // jsonObjectResponse gets content only when the response is a
                                    // single restaurant without a "restaurants" array; it is then
                                    // wrapped as {"restaurants":[response]}.
                                    JSONObject jsonObjectResponse = new JSONObject();
                                    if (restaurantsArray == null && restaurants.length() > 0) {
                                        JSONArray restarurantResponse = new JSONArray();
                                        restarurantResponse.put(restaurants);

                                        jsonObjectResponse.put("restaurants", restarurantResponse);
                                    }

                                    // With OlO active, the raw response tagged with
                                    // apiProviderType goes into slot 0 and catering is turned off;
                                    // otherwise a response whose "status" is true goes into slot
                                    // 1, and JSONArray.put pads slot 0 with null if it is still
                                    // empty.
                                    if (ApiProvider.getInstance().getApiCurrentProvider() == ApiProvider.Provider.OlO) {
                                        restaurants.put("apiProviderType", "" + ApiProvider.Provider.OlO);
                                        storeResponse.put(OLO_RESTAURANT_OBJECT, restaurants);
                                        cateringEnabled = false;
                                    } else if (restaurants.optBoolean("status")) {
                                        jsonObjectResponse.put("apiProviderType", "" + ApiProvider.Provider.MM);
                                        storeResponse.put(MM_RESTAURANT_OBJECT, jsonObjectResponse);
                                    }

                                    // An OlO result is followed by a second lookup with MM by
                                    // external store number. Example: OlO response into slot 0,
                                    // provider switched to MM, MM response with status true into
                                    // slot 1, then the else branch opens the menu.
                                    if (monkeyMediaEnabled && ApiProvider.getInstance().getApiCurrentProvider() == ApiProvider.Provider.OlO) {

                                        ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.MM);
                                        apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, store.getExternalStoreNumber());
                                    } else {
                                        openMenuScreen();
                                        if (monkeyMediaEnabled) {
                                            // The collected responses are cached with the store
                                            // code and catering flag, where
                                            // fetchRestaurantStoreNumber finds them on the next
                                            // tap.
                                            NewOrderActivity.storeLocalResponse = new StoreResponseDatabase(store.getCode(), cateringEnabled, storeResponse);
                                            NewOrderActivity.storeLocalResponseList.add(NewOrderActivity.storeLocalResponse);
                                        }
                                    }
                                }
                            }
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }
            } else { // Error handling
                // A failed OlO lookup is retried once with MM when MM is enabled; because the
                // provider is then MM, a second failure opens store info with isError true.
                if (ApiProvider.getApiCurrentProvider() == ApiProvider.Provider.OlO && monkeyMediaEnabled) {
                    showLoading();
                    ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.MM);
                    // Make StoreNumber API Call
                    apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, store.getExternalStoreNumber());
                } else
                    openStoreInfo("",true,null,"");
            }
        } else {
            // The no-network toast replaces any handling of the response.
            Toast.makeText(this, getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back closes this screen before the default key handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {


            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Shows the indicator chosen by the design flags; for the progress dialog, a call while one is
     * already showing returns early so repeated calls do not stack dialogs. RuntimeExceptions
     * while showing are printed and ignored.
     */
    public final void showLoading() {
        if (designOneEnabled && gifAvailable) {
            if (validSelectionDialog != null) {
                validSelectionDialog.show();
            }
        } else {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    return;
                }
                progressDialog = Utils.showProgressDialog(this, R.string.loading_title_label, R.string.loading_text_label);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            } catch (RuntimeException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Dismisses whichever indicator the design flags chose; nulling the reference after dismiss
     * lets showLoading build a fresh dialog next time.
     */
    public final void hideLoading() {
        if (designOneEnabled && gifAvailable) {
            if (validSelectionDialog != null && validSelectionDialog.isShowing()) {
                validSelectionDialog.dismiss();
            }
        } else {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            } catch (RuntimeException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Starts a new basket or order at the given restaurant ID, which also becomes this.storeId.
     * OPENDINING creates an empty order, after a grant when a card number exists; any other setup
     * switches to OlO and creates a basket with the user's auth token, and the result continues in
     * onResponse.
     */
    public void makeCreateBasketID(String storeId) {

        preferencesManager.setStringValue("mayWeSuggestEnabledStore", "");
        this.storeId = storeId;

        showLoading();
        if(openDiningEnabled){

            //Create Basket Request
            showLoading();
            ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
            // A card number routes through the grant handler, which replays
            // create_open_dining_order with the same saved order type and address.
            if(AppUtil.sPxAPI.getCardNumber()!=null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {

                pendingRequestTag = "create_open_dining_order";

                apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), preferencesManager.getStringValue("emailaddress"));

            } else {

                // A delivery order with no saved address sends no request.
                if (preferencesManager.getStringValue("ODOrderType").equalsIgnoreCase("delivery")) {
                    List<ODAddress> address = preferencesManager.getListValueOD("DeliveryAddress");

                    if (address != null && address.size() > 0) {

                        apiService.createEmptyOrderInOpenDining(storeId, preferencesManager.getStringValue("ODOrderType"),
                                address.get(0).getAddress(), address.get(0).getAddress_line_2(),
                                address.get(0).getZip());
                    }
                } else {
                    apiService.createEmptyOrderInOpenDining(storeId, preferencesManager.getStringValue("ODOrderType"), "", "", "");
                }
            }
        } else {
            // Outside OPENDINING the basket is always created with the OlO provider.
            ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OlO);

            showLoading();
            //Create Basket Request
            apiService.makeCreateBasketRequest(ApiBase.APP_API_KEY, storeId, Utils.getAuthToken(this));
        }
    }

    /**
     * Resolves the restaurant ID either from an OlO lookup response (oloEnabled without MM) or
     * from an OrderServiceTypeObj, sets the active provider to match, then follows the OlO basket
     * rules or, for MM, resets catering state and opens the catering details screen.
     */
    public void makeSelectedStoreRequest(JSONObject restaurants, OrderServiceTypeObj orderObj) {
        String storeId = "";
        boolean isOlo = false;

        if (oloEnabled && !monkeyMediaEnabled) {

            ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OlO);
            setRestaurantObject(restaurants);

            isOlo = true;

            // Scans for the restaurant whose "extref" equals the store code ignoring case; a match
            // sets this.storeId and ends the scan.
            JSONArray restaurantsArray = restaurants.optJSONArray("restaurants");
            if (restaurantsArray.length() > 0) {

                for (int index = 0; index < restaurantsArray.length(); index++) {

                    JSONObject restaurantObject = restaurantsArray.optJSONObject(index);
                    storeId = restaurantObject.optString("id");
                    String extRef = restaurantObject.optString("extref");

                    if (store != null) {
                        if (store.getCode().equalsIgnoreCase(extRef)) {
                            this.storeId = storeId;

                            break;
                        }
                    }
                }
            }

        } else {

            if (restaurants != null && restaurants.length() > 0) {

                setRestaurantObject(restaurants);
            }
            Restaurant restaurant = orderObj.getRestaurant();

            // OlO is chosen only when the provider string is "OlO" and the restaurant's extref
            // matches the store code; anything else is handled as MM.
            if (orderObj.getApiProvider().equalsIgnoreCase("OlO") && restaurant.getExtRef().equalsIgnoreCase(store.getCode())) {

                ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OlO);
                storeId = restaurant.getId();
                isOlo = true;

            } else {
                ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.MM);
                storeId = restaurant.getId();
            }

            // this.storeId takes the order object's restaurant ID in both cases.
            this.storeId = restaurant.getId();
        }

        if (!TextUtils.isEmpty(storeId)) {
            if (isOlo) {
                if (isStoreIdAvailable()) {

                    // showNextScreen runs before "BasketID" is emptied, so a transfer it starts
                    // still reads the old basket ID.
                    if (!getLastStoreID().equalsIgnoreCase(storeId)) {

                        saveStoreID(storeId);

                        showNextScreen(storeId);

                        preferencesManager.setStringValue(BASKET_COST, "");
                        preferencesManager.setStringValue("BasketID", "");
                        if (Utils.getBasketProductListCount(getApplicationContext()) > 0) {
                            Utils.saveBasketProductListCount(getApplicationContext(), 0);
                        }

                    } else {

                        // Same store again: the basket-screen flag decides between opening the
                        // next screen and transferring the basket.
                        if (!isShowBasketScreen()) {

                            openNextScreen(storeId);
                        } else {
                            transferBasket(storeId);
                        }
                    }
                } else {
                    /**
                     * Saving current selected store ID
                     */
                    saveStoreID(storeId);

                    // Make post create basket requets
                    showNextScreen(storeId);

                }
            } else { // MM Case with catering handling


                // For MM a store change resets the catering flags, the saved MM basket response,
                // subtotal, basket ID, item count and cost.
                if (isStoreIdAvailable()) {

                    if (!getLastStoreID().equalsIgnoreCase(storeId)) {
                        preferencesManager.setBooleanValue("catering_add_more_clicked", false);
                        preferencesManager.setStringValue("catering_item_request", "");

                        Utils.saveMmCreateBasketResponse(this, new CreateBasket());
                        saveStoreID(storeId);
                        Utils.clearGetSubTotal();
                        preferencesManager.setStringValue("BasketID", "");
                        if (Utils.getBasketProductListCount(getApplicationContext()) > 0) {
                            Utils.saveBasketProductListCount(getApplicationContext(), 0);
                        }
                        preferencesManager.setStringValue(BASKET_COST, "");
                    }
                } else {
                    /**
                     * Saving current selected store ID
                     * */
                    saveStoreID(storeId);
                }

                // The order service type is saved as Gson JSON before the catering screen opens.
                saveOrderServiceTypeObject(new Gson().toJson(orderObj));

                Intent intent = new Intent(this, CateringDetailsScreenActivity.class);
                intent.putExtra("storeId", this.storeId);
                intent.putExtra("store", this.store);
                startActivity(intent);
            }
        } else {
            // An empty ID stops with a toast and no screen opens.
            Utils.showToastMessage(this, "Store Id not found");
        }
    }

    /**
     * Picks the screen once a store is settled: the basket when the basket-screen flag is set,
     * store info only when the side-drawer location feature is on, Utils.doesShowStoreInfoScreen()
     * is true and this screen was not opened from store info, and the menu in every other case.
     * With no network only a toast is shown.
     */
    public final void openNextScreen(String storeId) {

        if (Utils.isNetworkAvailable(this)) {

            if (isShowBasketScreen()) {
                // Reached once the basket is at this store: show it rather than transfer it again.
                BasketActivity.start(this, false);
            } else {

                if (doesSideDrawerMenuLocationActionFeatureEnabled()) {
                    if (Utils.doesShowStoreInfoScreen()) {
                        if (!isStoreInfoPreviousScreen) {
                            openStoreInfo(storeId,false,null,"");
                        } else {

                            Intent menuIntent = new Intent(this, MenuActivity.class);
                            menuIntent.putExtra("storeId", storeId);
                            menuIntent.putExtra("store", store);
                            startActivity(menuIntent);

                        }
                    } else {
                        Intent menuIntent = new Intent(this, MenuActivity.class);
                        menuIntent.putExtra("storeId", storeId);
                        menuIntent.putExtra("store", store);
                        startActivity(menuIntent);
                    }
                } else {

                    Intent menuIntent = new Intent(this, MenuActivity.class);
                    menuIntent.putExtra("storeId", storeId);
                    menuIntent.putExtra("store", store);
                    startActivity(menuIntent);
                }
            }
        } else {
            Toast.makeText(this, getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
        }
    }

    public void saveIsBasketScreen(boolean isShowBasket) {
        preferencesManager.setBooleanValue("IsShowBasketScreen", isShowBasket);
    }

    /**
     * Backed by the "IsShowBasketScreen" preference, which decides between opening or transferring
     * a basket throughout this class; a missing value reads as PreferencesManager's default.
     */
    public boolean isShowBasketScreen() {
        return preferencesManager.getBooleanValue("IsShowBasketScreen");
    }

    public void saveBasketID(String token) {
        preferencesManager.setStringValue("BasketID", token);
    }

    /**
     * An empty or missing "BasketID" counts as no basket.
     */
    public boolean isBasketIdAvailable() {
        return !TextUtils.isEmpty(getBasketId());
    }

    public String getBasketId() {
        return preferencesManager.getStringValue("BasketID");
    }

    public void clearBasketId() {
        saveSelectedItem("");
    }

    /**
     * Clears the saved basket state used when OPENDINING switches to another store.
     */
    public void clearBasketDetails(){

        clearBasketId();
        Utils.clearBasketProductListCount(getApplicationContext());
        Utils.clearBalancePayable();
        Utils.clearBasketCoupon();
        Utils.clearGetSubTotal();

    }

    public void saveSelectedItem(String selectedItem) {
        preferencesManager.setStringValue("SelectedItem", selectedItem);
    }

    /**
     * "StoreId" holds whatever the caller passes: the store code in openMenuScreen and a
     * restaurant ID elsewhere; the store-change checks compare against it.
     */
    public void saveStoreID(String token) {
        preferencesManager.setStringValue("StoreId", token);
    }

    public String getLastStoreID() {
        return preferencesManager.getStringValue("StoreId");
    }

    /**
     * An empty or missing value means no store has been selected yet.
     */
    public boolean isStoreIdAvailable() {
        return !TextUtils.isEmpty(getLastStoreID());
    }

    /**
     * With the basket-screen flag set, the current basket is transferred to storeId; otherwise MM
     * goes straight to the next screen with this.storeId, OPENDINING creates an order for
     * this.storeId and the other setups create a basket for the storeId argument.
     */
    public void showNextScreen(String storeId) {
        if (!isShowBasketScreen()) {

            if(monkeyMediaEnabled){
                openNextScreen(this.storeId);
            } else  {
                makeCreateBasketID((openDiningEnabled)? this.storeId: storeId);
            }

        } else {
            transferBasket(storeId);
        }
    }

    /**
     * Validates the first saved delivery address against this.storeId using the saved grant; with
     * no saved address nothing is sent.
     */
    public final void validateDeliveryAddress(){

        ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OPENDINING);

        List<ODAddress> address = preferencesManager.getListValueOD("DeliveryAddress");

        if (address != null && address.size() > 0) {
            ODAddress deliveryAddress = address.get(0);
            apiService.makeValidateAddressOpenDining(deliveryAddress, preferencesManager.getStringValue("saveODAccessToken"), true, storeId);
        }
    }

    /**
     * Decides how an OPENDINING restaurant can take the saved order type ("ODOrderType"). Example:
     * saved basket "pickup", chosen "delivery", restaurant delivery true, no card number: the
     * basket address is updated, the update_delivery_address response triggers validation, and a
     * located, deliverable address selects the restaurant.
     */
    public final void checkOrderType(){

        // A missing "delivery" or "takeout" key throws JSONException, which is printed and opens
        // no screen.
        try {
            if (preferencesManager.getStringValue("ODOrderType").equalsIgnoreCase("delivery")) {

                // A restaurant that does not deliver goes to store info with an error.
                if (restaurantObject != null && restaurantObject.getBoolean("delivery")) {

                    CreateBasket createBasket = Utils.retriveOpenDiningCreateBasket();

                    showLoading();

                    // A saved basket whose order type differs from the chosen one is updated
                    // first; a matching or missing basket goes straight to validation.
                    if (createBasket != null && (!createBasket.getOrderType().equalsIgnoreCase(preferencesManager.getStringValue("ODOrderType")))) {

                        if (AppUtil.sPxAPI.getCardNumber() == null || TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                            List<ODAddress> address = preferencesManager.getListValueOD("DeliveryAddress");

                            if (address != null && address.size() > 0) {

                                apiService.updateDeliveryAddressinBasket(preferencesManager.getStringValue("BasketID"), address.get(0).getAddress(), address.get(0).getAddress_line_2(),
                                        address.get(0).getCity(), address.get(0).getState(), address.get(0).getZip(), true);
                            }

                        } else {

                            // With a card number the address update waits for a grant and is
                            // replayed by the grant handler.
                            pendingRequestTag = "update_delivery_address";

                            apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), preferencesManager.getStringValue("emailaddress"));
                        }

                    } else {
                        if (AppUtil.sPxAPI.getCardNumber() == null || TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                            validateDeliveryAddress();

                        } else {

                            // Validation also waits for a grant when a card number exists.
                            pendingRequestTag = "validate_od_address_tag";
                            ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OPENDINING);

                            apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), preferencesManager.getStringValue("emailaddress"));
                        }
                    }

                } else {

                    openStoreInfo("", true, getResources().getString(R.string.restaurant_deliver_but_not_deliver_to_this_address), "SORRY");
                }
            } else { // Pickup Order

                CreateBasket createBasket = Utils.retriveOpenDiningCreateBasket();

                // For pickup, a saved basket of another order type is switched first;
                // post_update_order_tag then checks takeout support.
                if ((createBasket != null && (!createBasket.getOrderType().equalsIgnoreCase(preferencesManager.getStringValue("ODOrderType"))))) {
                    showLoading();

                    if (AppUtil.sPxAPI.getCardNumber() == null || TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                        apiService.makeOrderTypeUpdateOD(getBasketId(), preferencesManager.getStringValue("ODOrderType"), "", "", "");
                    } else {
                        pendingRequestTag = "post_update_order_tag";
                        apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), preferencesManager.getStringValue("emailaddress"));
                    }
                } else {
                    // With no type change needed, the restaurant is selected only if it offers
                    // takeout.
                    if (restaurantObject != null && restaurantObject.getBoolean("takeout")) {
                        selectRestaurant(restaurantObject, storeId);
                    } else {
                        openStoreInfo("", true, getResources().getString(R.string.restaurant_not_support_pickup), "SORRY");
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
