/*
 * Shows one store's details screen: name, address, weekly hours, a static map, and a row of
 * configurable actions for calling, ordering, directions, check-in and links. onCreate reads the
 * Store and flags from the launching intent, turns the hours string into per-day rows for
 * applyBusinessHours, and sizes views from the saved screen size. functionality() then shows any
 * saved check-in code, builds the action row and, for signed-in OLO users, asks for favorites.
 * Network calls go through ApiService, whose replies reach onResponse and onError by request tag,
 * so ordering is a chain: restaurant lookups feed getByRefResponse, which hands off to
 * openStoreMenu or makeSelectedStoreRequest, and basket or order creation ends in openMenuScreen.
 * Check-in runs in CheckInTask, which sets the shown code, starts a countdown and opens the QR
 * screen or an alert, while the current ApiProvider, shared preferences and a few static fields
 * carry state between steps and screens.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.gson.Gson;
import com.jalvivio.client.android.api.CheckWithRewards;
import com.jalvivio.client.android.api.CheckinReply;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.api.exception.PxAlreadyCheckedInException;
import com.jalvivio.client.android.app.activity.PBMOpenCheckActivity;
import com.jalvivio.client.android.app.activity.QrCheckinDesign1;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.adapter.StoreInfoActionAdapter;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiBase;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.json.CreateBasketJSON;
import com.jalvivio.client.android.app.orderahead.api.json.FavoritesJSON;
import com.jalvivio.client.android.app.orderahead.api.json.OrderServiceSelectionJSON;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.api.model.Favorites;
import com.jalvivio.client.android.app.orderahead.api.model.ODAddress;
import com.jalvivio.client.android.app.orderahead.api.model.OrderServiceType;
import com.jalvivio.client.android.app.orderahead.api.model.OrderServiceTypeObj;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;
import com.jalvivio.client.android.app.orderahead.api.model.StoreResponseDatabase;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.orderahead.listeners.PBMStoreDetailsListener;
import com.jalvivio.client.android.app.orderahead.listeners.RecyclerTouchListener;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;
import com.jalvivio.client.android.database.ShortCardNum;
import com.jalvivio.client.android.json.CheckWithRewardsJSON;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreInfoActivity extends BaseActivity
        implements View.OnClickListener, NetworkListener, PBMStoreDetailsListener {

    /**
     * Intent extra keys shared by start() and onCreate. STORE carries a Serializable Store.
     * STORE_ID carries an id string that onCreate uses for vendorId only when the saved StoreId
     * preference is empty, and that functionality keeps as storeIdExtra for startOrderFlow.
     */
    public static final String STORE = "store";
    public static final String STORE_ID = "storeId";
    public static final String IS_BOTTOM_SHEET_APPLIED = "isBottomsheetApplied";
    public static final String IS_SIDE_DRAWER_LOACTION_ENABLE = "isSideDrawerLocationEnable";
    /**
     * Preference key under which CheckInTask records the code of the store the user last checked
     * in to, written on a successful reply.
     */
    public static final String CHECKED_STORE_CODE = "CheckedStoreCode";

    /**
     * Static handle to the running screen. The initializer calls getInstance while the field is
     * still unset, so it starts null, and onCreate assigns this. Being static, it keeps pointing
     * at the last created instance.
     */
    public static StoreInfoActivity instance = getInstance();
    public static StoreInfoActivity getInstance() {
        return instance;
    }

    /**
     * Read from the isFromBasket extra. Together with isStoreNotConfigured it hides the home
     * button in updateMenuButtonVisibility.
     */
    public boolean isFromBasket = false;

    /**
     * When true the favorite icon stays hidden. In drawer or open dining mode, without a
     * store-info click, the order action then shows the intent's error instead of ordering.
     */
    public boolean isStoreNotConfigured = false;

    /**
     * Slots inside storeResponseArray where getByRefResponse puts each provider's reply. This one
     * is never assigned, so it holds the int default 0 for the OLO reply, while the MM reply goes
     * to slot 1.
     */
    public static int OLO_RESTAURANT_OBJECT;
    public static int MM_RESTAURANT_OBJECT = 1;

    /**
     * Display strings built from the Store in onCreate. storePhone is what callStore dials, and an
     * empty value there shows an error toast instead of opening the dialer.
     */
    public String storeName = "";
    public String storeAddressLine = "";
    public String storeCityLine = "";
    public String storePhone = "";
    /**
     * Pixel sizes read from preferences in onCreate. Every proportional size and margin in
     * onCreate and showCheckinCodeAlert is a fraction of these, so missing values of zero would
     * shrink those views to nothing.
     */
    public int screenHeight, screenWidth;
    /**
     * Static, so it keeps the view from the most recently created screen. onCreate replaces its
     * background with the plain drawable when the signed-in drawer header is not used.
     */
    public static LinearLayout storeInfoParentLinearLayout;
    public RelativeLayout slideMenuLayout;
    public ImageView slideMenuImageView;
    public TextView slideMenuTitleTextView;
    public ImageView slideMenuHomeImageView;
    public FrameLayout detailLayout;
    public ImageView menuBackgroundImageView;
    public CardView detailContainerCardView;
    public TextView storeNameTextView;
    public TextView storeTypeTextView;
    public ImageView callImageView;
    public TextView callTextView;
    public ImageView orderNowImageView;
    public ImageView directionsImageView;
    public LinearLayout checkInLinearLayout;
    public ImageView checkInImageView;

    /**
     * Static like storeInfoParentLinearLayout. It is shown when a short check-in code exists for
     * the store and hidden again by applyTimer once no code remains.
     */
    public static LinearLayout checkInCodeContainerLinearLayout;
    /**
     * Bound only inside showCheckinCodeAlert from its inflated alert layout, not from the activity
     * layout, so they are null until that alert has been shown once.
     */
    public LinearLayout pbmLinearLayout;
    public TextView pbmCheckinCodeTextView;
    public TextView pbmValidTextView;

    public TextView descriptionTextView;
    public TextView openHoursTextView;
    /**
     * The two hour blocks are sized and hidden together: both go when hours are missing or when
     * every day spans a full day, leaving the open-24-hours block.
     */
    public LinearLayout firstHourListLayout;
    public LinearLayout sundayLayout;
    public TextView sundayTextView;
    public LinearLayout sundayTimeMainLayout;
    public TextView sundayClosedTextView;
    public LinearLayout sundayTimeLayout;
    public TextView sundayStartTimeTextView;
    public View sundayTimeDividerView;
    public TextView sundayEndTimeTextView;
    public LinearLayout mondayLayout;
    public TextView mondayTextView;
    public LinearLayout mondayTimeMainLayout;
    public TextView mondayClosedTextView;
    public LinearLayout mondayTimeLayout;
    public TextView mondayStartTimeTextView;
    public View mondayTimeDividerView;
    public TextView mondayEndTimeTextView;
    public LinearLayout tuesdayLayout;
    public TextView tuesdayTextView;
    public LinearLayout tuesdayTimeMainLayout;
    public TextView tuesdayClosedTextView;
    public LinearLayout tuesdayTimeLayout;
    public TextView tuesdayStartTimeTextView;
    public View tuesdayTimeDividerView;
    public TextView tuesdayEndTimeTextView;
    public LinearLayout wednesdayLayout;
    public TextView wednesdayTextView;
    public LinearLayout wednesdayTimeMainLayout;
    public TextView wednesdayClosedTextView;
    public LinearLayout wednesdayTimeLayout;
    public TextView wednesdayStartTimeTextView;
    public View wednesdayTimeDividerView;
    public TextView wednesdayEndTimeTextView;
    public LinearLayout secondHourListLayout;
    public LinearLayout thursdayLayout;
    public TextView thursdayTextView;
    public LinearLayout thursdayTimeMainLayout;
    public TextView thursdayClosedTextView;
    public LinearLayout thursdayTimeLayout;
    public TextView thursdayStartTimeTextView;
    public View thursdayTimeDividerView;
    public TextView thursdayEndTimeTextView;
    public LinearLayout fridayLayout;
    public TextView fridayTextView;
    public LinearLayout fridayTimeMainLayout;
    public TextView fridayClosedTextView;
    public LinearLayout fridayTimeLayout;
    public TextView fridayStartTimeTextView;
    public View fridayTimeDividerView;
    public TextView fridayEndTimeTextView;
    public LinearLayout saturdayLayout;
    public TextView saturdayTextView;
    public LinearLayout saturdayTimeMainLayout;
    public TextView saturdayClosedTextView;
    public LinearLayout saturdayTimeLayout;
    public TextView saturdayStartTimeTextView;
    public View saturdayTimeDividerView;
    public TextView saturdayEndTimeTextView;
    public FrameLayout mapLayout;
    /**
     * Set only in the getMapAsync callback and null until then; setMarker's catch absorbs calls
     * made while it is still null.
     */
    public GoogleMap googleMap;
    public TextView cityTextView;
    public TextView countryTextView;
    public TextView checkInCodeTextView;
    public TextView checkInCodeLabelTextView;

    public TextView shortCodeLabelTextView;

    public TextView orderNowTextView;
    public TextView directionsTextView;
    public TextView checkInTextView;
    public RecyclerView actionsControlRecyclerView;

    /**
     * Guards check-in against repeated taps while CheckInTask runs. It is static, so all instances
     * share it, and CheckInTask clears it on its offline path, its QR path and when its alerts or
     * dialogs are clicked.
     */
    public static boolean isClicked;

    /**
     * Short card number chosen by the pay-by-mobile button. OpenCheckTask reads it on its
     * background thread.
     */
    public String checkInCode;
    public CheckWithRewards checkWithRewards;
    /**
     * Resource value in seconds multiplied by 1000, e.g. a value of 5 gives 5000 ms before
     * showCheckinCodeAlert closes its alert on its own.
     */
    public int alertDismissTimeMs;
    /**
     * Validity line shown in showCheckinCodeAlert. CheckInTask sets it from the check-in result
     * before the alert is opened.
     */
    public String checkinMessage;
    public Button payMobileButton;
    public List<StoreInfoActionInfo> actionInfoList;
    public PreferencesManager preferencesManager;
    /**
     * Holds SystemClock.elapsedRealtime milliseconds, so changes to the wall clock do not affect
     * the order action's two-second window.
     */
    public long lastClickTime = 0L; // To avoid multi click
    /**
     * Kept from setMarker: the icon drawable, its bitmap and the 75 by 75 pixel copy handed to the
     * map marker.
     */
    public Bitmap scaledMarkerBitmap;
    public Bitmap markerBitmap;
    public BitmapDrawable markerDrawable;
    public boolean isDrawerEnabled = false;
    public boolean isSignedIn = false;
    /**
     * Feature switches read from boolean resources in onCreate. isNativeOloEnabled with
     * isMonkeyMediaEnabled decides whether a restaurant lookup stops at OLO or continues to MM in
     * getByRefResponse.
     */
    public boolean isNativeOloEnabled = false;
    public boolean isMonkeyMediaEnabled = false;
    /**
     * Rebuilt by openStoreMenu from storeResponseArray; only whether it is empty matters here.
     */
    public List<OrderServiceType> orderServiceTypes = new ArrayList<>();
    public ApiService apiService;
    /**
     * Holds lookup replies at the fixed slots OLO_RESTAURANT_OBJECT and MM_RESTAURANT_OBJECT.
     * getByRefResponse fills it, openStoreMenu reads it, and fetchRestaurantStoreNumber either
     * swaps in a cached copy or resets it to empty before a new lookup.
     */
    public JSONArray storeResponseArray = new JSONArray();
    /**
     * Starts true. An OLO reply in getByRefResponse turns it off, and openStoreMenu uses it to
     * choose between the menu and the catering details screen.
     */
    public boolean isCateringEnabled = true;
    public boolean isOpenDiningEnabled = false;
    public boolean isDesign1Enabled;
    /**
     * The configured home-screen feature string, read in onCreate. Values compared without case,
     * such as qrcode, barcode, checkin, qrcheckin and barcheckin, change the check-in UI and
     * whether the pay button can appear.
     */
    public String orderActionTag;
    /**
     * Starts empty. startOrderFlow sets it to create_open_dining_order so that the auth-grant
     * reply in onResponse knows to create the open dining order next.
     */
    public String openDiningRequestTag = "";
    /** Set while the grant in flight is the one retried after a failed grant. */
    public boolean isAuthGrantRetried = false;
    public boolean isDesign1Theme;
    /**
     * Milliseconds from now until the check-in expires, computed by CheckInTask. It drives the
     * countdown and goes to the QR screen as auto_interval, and is 0 until an expiry has been
     * parsed.
     */
    public long checkinDurationMs;
    /**
     * Created lazily by displayProgressDialog or showProgress and set back to null on dismissal,
     * so a null value tells displayProgressDialog that it may create a new one.
     */
    public ProgressDialog progressDialog;
    /**
     * Refilled from each favorites reply. The favorite icon turns active when an entry's vendor
     * id, as a string, equals vendorId.
     */
    public List<Favorites> favoritesList;
    public ImageView favoriteImageView;
    public TextView weAreOpenTextView;
    /**
     * Latest short code from CheckInTask, or null after a failed check-in. It is passed to the QR
     * screen and to showCheckinCodeAlert.
     */
    public String checkInShortCode;
    public boolean isBottomSheetApplied;

    // Intents
    public Store store;
    /**
     * Int extra, 0 when absent, passed unchanged to MenuActivity.start by the order action.
     */
    public int orderOrStoreId;
    public TextView weAreCustomerTextView;
    public LinearLayout openTwentyFourLayout;
    /**
     * Set while parsing hours: true selects the per-day rows and false the open-24-hours display.
     * See the parsing loop in onCreate and the per-day recomputation in applyBusinessHours.
     */
    public boolean isOpen24Hours;

    /**
     * Intent flag. When true the order action builds a basket or order on this screen through
     * startOrderFlow; when false it opens the menu from the side drawer or goes back.
     */
    public boolean isClickedStoreInfo;
    /**
     * Restaurant id used for baskets, favorites and open dining orders. onCreate takes it from the
     * StoreId preference, falling back to the STORE_ID extra, and makeSelectedStoreRequest and
     * makeCreateBasketID later overwrite it with the chosen restaurant id.
     */
    public String vendorId;

    /**
     * STORE_ID extra kept as the second fallback for vendorId in startOrderFlow.
     */
    public String storeIdExtra;
    public String errorMessage;
    public boolean isSideDrawerLocationEnable;
    /**
     * Used as the loading indicator in place of progressDialog when design 1 and a GIF are both
     * available.
     */
    public Dialog validSelectionDialog;
    public boolean isGifAvailable;
    public String errorTitle;

    /**
     * Starts as a single space and becomes the whole minutes left after a check-in.
     * StoreLookupTask sends it along with its lookup.
     */
    public String checkinMinutesText = " ";

    /**
     * Order matters here: views are bound before anything touches them, the store is read from the
     * extras before hours and labels are filled, and functionality runs last because it relies on
     * store, orderActionTag and the bound views.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_store_info);
        preferencesManager = new PreferencesManager(StoreInfoActivity.this);
        this.screenWidth = preferencesManager.getIntValue("ScreenWidth");
        this.screenHeight = preferencesManager.getIntValue("ScreenHeight");
        instance = this;
        // Resource flags are read once. They fix which header, favorite, check-in and ordering
        // paths this screen takes for its whole life.
        isDrawerEnabled = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
        isDesign1Theme = getResources().getBoolean(R.bool.is_design1_enabled);
        alertDismissTimeMs = getResources().getInteger(R.integer.store_info_time_to_dismiss_alert) * 1000;
        isNativeOloEnabled = getResources().getBoolean(R.bool.is_native_olo_enabled);
        isMonkeyMediaEnabled = getResources().getBoolean(R.bool.is_monkey_media_enabled);
        isOpenDiningEnabled = getResources().getBoolean(R.bool.is_open_dining_enabled);
        // ApiService gets this activity as its listener, so every reply comes back through
        // onResponse or onError together with its request tag.
        apiService =  new ApiService(this, this, StoreInfoActivity.class.getSimpleName());
        JalvivioAPI jalvivioAPI = AppUtil.sPxAPI;
        // Signed in only when the shared API object exists and reports a session; a null object
        // counts as signed out.
        isSignedIn = (jalvivioAPI != null) && jalvivioAPI.isSignedIn();
        favoritesList = new ArrayList<>();
        actionInfoList = new ArrayList<>();
        uiInitializtion();
        this.isGifAvailable = AppUtil.isGifAvaialble(this);
        this.isDesign1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
        this.validSelectionDialog = AppUtil.showValidSelectionDialog(this);
        // A theme colour equal to transparent counts as unset, so the open-hours label then falls
        // back to the primary colour.
        if (ContextCompat.getColor(getApplicationContext(), R.color.theme_one_openhours_text_color) != ContextCompat.getColor(getApplicationContext(), android.R.color.transparent)) {
            openHoursTextView.setTextColor(getResources().getColor(R.color.theme_one_openhours_text_color));
        }else{
            openHoursTextView.setTextColor(getResources().getColor(R.color.primary_color));
        }

        // The map callback reads the store field whenever it runs. A store that is still null only
        // makes setMarker throw inside its own try block, which prints the trace and leaves the
        // map empty.
        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        mapFragment.getMapAsync(map -> {
            googleMap = map;
            setMarker(store);
        });

        Bundle b = getIntent().getExtras();

        if (b != null) {
            // The Store arrives as a Serializable extra. The hours parsing and address strings
            // below are skipped when it is null.
            store = (Store) b.getSerializable(STORE);
            isClickedStoreInfo = getIntent().getExtras().getBoolean("isClickedStoreInfo");
            orderOrStoreId = b.getInt("order_or_store_id", 0);
            isBottomSheetApplied = getIntent().getBooleanExtra(IS_BOTTOM_SHEET_APPLIED, false);
            vendorId = getIntent().getStringExtra("vendorid");
            isSideDrawerLocationEnable = b.getBoolean(IS_SIDE_DRAWER_LOACTION_ENABLE);
            isStoreNotConfigured = b.getBoolean("isStoreNotConfigured", false);
            isFromBasket = b.getBoolean("isFromBasket", false);
            // errorMessage stays null when absent, and the order action then shows a toast instead
            // of a dialog; errorTitle defaults to empty.
            errorMessage = b.getString("errorMessage", null);
            errorTitle = b.getString("errorTitle", "");

            // Either flag alone is enough to treat the screen as opened from a bottom sheet.
            isBottomSheetApplied = (isBottomSheetApplied || isSideDrawerLocationEnable);

            if (store != null) {
               String time = new StringBuilder("").append(store.getHoursOfOperation()).toString();

                String timing = store.getHoursOfOperation();
                // A span of 23:59 or more on every day means the store never closes
                if (store.getHoursOfOperation() != null) {
                    // Each comma-separated entry is one day. Worked case: 10:00AM-9:00PM becomes
                    // 10:00 am and 9:00 pm, an 11 h gap, so hours is 11, the span is short and the
                    // loop stops with the flag true. 12:00AM-11:59PM gives 23 h 59 min and moves
                    // on to the next day.
                    String[] hoursValue = TextUtils.split(timing, ",");
                    for (int i = 0; i < hoursValue.length; i++) {
                        try {
                            String getSystemDatetime = hoursValue[i];
                            // Normalises the entry to the h:mm a pattern: a space before am or pm
                            // and colons where dots were used, since entries may use either
                            // separator.
                            getSystemDatetime = getSystemDatetime.replace("AM", " am");
                            getSystemDatetime = getSystemDatetime.replace(".", ":");
                            getSystemDatetime = getSystemDatetime.replace("PM", " pm");
                            getSystemDatetime = getSystemDatetime.replace(".", ":");
                            SimpleDateFormat dateFormat = new SimpleDateFormat("h:mm a");
                            SimpleDateFormat dateFormat1 = new SimpleDateFormat("h:mm a");
                            Date date1 = dateFormat.parse(getSystemDatetime.split("-")[0]);
                            Date date2 = dateFormat1.parse(getSystemDatetime.split("-")[1]);
                            long difference = date2.getTime() - date1.getTime();
                            // Minutes and hours are taken modulo 60 and 24 from the millisecond
                            // gap. An end before the start gives negative values, which also count
                            // as a short span.
                            long minutes = difference / (60 * 1000) % 60;
                            long hours = difference / (60 * 60 * 1000) % 24;
                            // The first short day decides: the flag becomes true and scanning
                            // stops.
                            if (!(hours >= 23 && minutes >= 59)) {
                                isOpen24Hours = true;
                                break;
                            } else {
                                isOpen24Hours = false;
                            }
                        } catch (ParseException e) {
                            isOpen24Hours = true;
                            e.printStackTrace();
                            break;
                        }

                    }
                } else {
                    // No hours string at all also selects the per-day branch, which then hides the
                    // hour views because the string is null.
                    isOpen24Hours = true;
                }


                // Per-day branch: one DayHours per entry, handed to applyBusinessHours after the
                // missing days are marked closed.
                if (isOpen24Hours) {
                    if (store.getHoursOfOperation() != null) {
                        List<DayHours> dayHoursList = new ArrayList<>();
                        String[] dayHoursValue = TextUtils.split(store.getHoursOfOperation(), ",");
                        List<String> dayHoursValueNotNull = new ArrayList<String>();

                        // Remove nulls from dayHoursValue
                        for(String dayHourValue : dayHoursValue) {
                            // Null entries are dropped and at most 8 are kept. An eighth entry
                            // gets no weekday below, so applyBusinessHours skips it.
                            if(dayHourValue != null && dayHoursValueNotNull.size() < 8) {
                                dayHoursValueNotNull.add(dayHourValue);
                            }
                        }
                        String[] dayHoursValuesMainArray = dayHoursValueNotNull.toArray(new String[dayHoursValueNotNull.size()]);
                        // The position in the list is the weekday: index 0 is Monday through index
                        // 6 Sunday, matching the DayOfWeek order.
                        for (int j = 0; j < dayHoursValuesMainArray.length; j++) {


                            new StringBuilder("The hours is: ").append(dayHoursValuesMainArray[j]).toString();
                            String[] daysHoursValue = TextUtils.split(dayHoursValuesMainArray[j], "-");


                            DayOfWeek dayOfWeek = null;
                            if (j == 0) {
                                dayOfWeek = DayOfWeek.Mon;
                            } else if (j == 1) {
                                dayOfWeek = DayOfWeek.Tue;
                            } else if (j == 2) {
                                dayOfWeek = DayOfWeek.Wed;
                            } else if (j == 3) {
                                dayOfWeek = DayOfWeek.Thu;
                            } else if (j == 4) {
                                dayOfWeek = DayOfWeek.Fri;
                            } else if (j == 5) {
                                dayOfWeek = DayOfWeek.Sat;
                            } else if (j == 6) {
                                dayOfWeek = DayOfWeek.Sun;
                            }
                            new StringBuilder(" date time length: ").append(daysHoursValue.length).toString();

                            // With both halves present, am in the start and pm in the end are
                            // upper-cased and dots become colons, e.g. 10.00am-9.00pm gives
                            // 10:00AM and 9:00PM, the hh:mma form applyBusinessHours parses.
                            if (daysHoursValue.length > 1) {
                                String startTime = daysHoursValue[0];
                                startTime = startTime.replace("am", "AM");
                                startTime = startTime.replace(".", ":");
                                String endTime = daysHoursValue[1];
                                endTime = endTime.replace("pm", "PM");
                                endTime = endTime.replace(".", ":");

                                dayHoursList.add(new DayHours(dayOfWeek, startTime, endTime));
                            } else if (daysHoursValue.length > 0) {
                                String startTime = daysHoursValue[0];
                                startTime = startTime.replace("am", "AM");
                                startTime = startTime.replace(".", ":");
                                dayHoursList.add(new DayHours(dayOfWeek, startTime, null));
                            }
                        }
                        new StringBuilder("").append(dayHoursValuesMainArray.length).toString();
                        // Days missing from the end of the list are shown as closed
                        if (dayHoursValuesMainArray.length == 6) {
                            sundayClosedTextView.setVisibility(View.VISIBLE);
                        } else if (dayHoursValuesMainArray.length == 5) {
                            sundayClosedTextView.setVisibility(View.VISIBLE);
                            saturdayClosedTextView.setVisibility(View.VISIBLE);
                        } else if (dayHoursValuesMainArray.length == 4) {
                            sundayClosedTextView.setVisibility(View.VISIBLE);
                            saturdayClosedTextView.setVisibility(View.VISIBLE);
                            fridayClosedTextView.setVisibility(View.VISIBLE);
                        } else if (dayHoursValuesMainArray.length == 3) {
                            sundayClosedTextView.setVisibility(View.VISIBLE);
                            saturdayClosedTextView.setVisibility(View.VISIBLE);
                            fridayClosedTextView.setVisibility(View.VISIBLE);
                            thursdayClosedTextView.setVisibility(View.VISIBLE);
                        } else if (dayHoursValuesMainArray.length == 2) {
                            sundayClosedTextView.setVisibility(View.VISIBLE);
                            saturdayClosedTextView.setVisibility(View.VISIBLE);
                            fridayClosedTextView.setVisibility(View.VISIBLE);
                            thursdayClosedTextView.setVisibility(View.VISIBLE);
                            wednesdayClosedTextView.setVisibility(View.VISIBLE);
                        } else if (dayHoursValuesMainArray.length == 1) {
                            sundayClosedTextView.setVisibility(View.VISIBLE);
                            saturdayClosedTextView.setVisibility(View.VISIBLE);
                            fridayClosedTextView.setVisibility(View.VISIBLE);
                            thursdayClosedTextView.setVisibility(View.VISIBLE);
                            wednesdayClosedTextView.setVisibility(View.VISIBLE);
                            tuesdayClosedTextView.setVisibility(View.VISIBLE);
                        }

                        // Runs after the closed labels are set, so a day that does have an entry
                        // can switch its own label back off.
                        applyBusinessHours(dayHoursList);

                    } else {
                        // Per-day branch without any hours string: the header and both hour blocks
                        // are hidden.
                        openHoursTextView.setVisibility(View.GONE);
                        firstHourListLayout.setVisibility(View.GONE);
                        secondHourListLayout.setVisibility(View.GONE);
                    }
                } else {
                    // Every day spans 23:59 or more: the header and the 24-hour block are shown in
                    // place of the day rows.
                    openHoursTextView.setVisibility(View.VISIBLE);
                    firstHourListLayout.setVisibility(View.GONE);
                    secondHourListLayout.setVisibility(View.GONE);
                    openTwentyFourLayout.setVisibility(View.VISIBLE);
                }
            }
            // The saved StoreId preference overrides the vendorid extra read above; the STORE_ID
            // extra is used only when that preference is empty.
            vendorId = preferencesManager.getStringValue("StoreId");
            if (store != null) {
                storeName = store.getName();
                // The first line ends in a comma and space; the second joins city, country and
                // postal code as city, country- code.
                storeAddressLine = store.getAddress().getAddress1()+", ";
                storeCityLine = store.getAddress().getCity()+", " + store.getAddress().getCountry()+ "- " + store.getAddress().getPostalCode();

                storePhone = store.getAddress().getPhone();
            }
            if (vendorId.isEmpty()) {
                vendorId = getIntent().getExtras().getString(STORE_ID);
            }
        }

        // Signed-in drawer users get the store-info title and, unless the store is unconfigured,
        // the favorite icon. Everyone else loses the icon and gets the plain background, with the
        // location-details title only when neither drawer nor open dining is on.
        if (isDrawerEnabled && isSignedIn) {
            slideMenuTitleTextView.setText(getString(R.string.store_info_title_text));
            if (isStoreNotConfigured)
                favoriteImageView.setVisibility(View.GONE);
            else
                favoriteImageView.setVisibility(View.VISIBLE);
        } else {
            if (!isDrawerEnabled && !isOpenDiningEnabled) {
                slideMenuTitleTextView.setText(getString(R.string.location_details_title));
            } else {
                slideMenuTitleTextView.setText(getString(R.string.store_info_title_text));
            }
            favoriteImageView.setVisibility(View.GONE);
            storeInfoParentLinearLayout.setBackground(getResources().getDrawable(R.drawable.background));
        }
        storeNameTextView.setText(storeName);
        storeTypeTextView.setVisibility(View.GONE);
        cityTextView.setText(storeAddressLine);
        countryTextView.setText(storeCityLine);

        // A qrcode or barcode feature tag hides the check-in action; an empty tag keeps it
        // visible.
        this.orderActionTag = getString(R.string.homescreen_button_feature);
        boolean isQRCode = false;
        if (!TextUtils.isEmpty(orderActionTag) && (orderActionTag.equalsIgnoreCase("qrcode") ||
                orderActionTag.equalsIgnoreCase("barcode"))) {
            isQRCode = true;
        }
        checkInLinearLayout.setVisibility(isQRCode == true ? View.GONE : View.VISIBLE);

        // All sizes are fractions of the saved screen size, truncated by the int cast. With 1080
        // by 1920 the header is (int)(0.0899 × 1920) = 172 px, margin (int)(0.037 × 1080) = 39 px
        // and an action icon (int)(1080 × 0.0988) = 106 px.
        int headerImageSize = (int) (0.0899 * screenHeight);
        int margin = (int) (0.037 * screenWidth);
        int singleIconSize = (int) (0.0864 * screenWidth);
        int detailHeight = (int) (0.329 * screenHeight);
        int menuBackgroundHeight = (int) (0.266 * screenHeight);
        int detailContainerCardViewHeight = (int) (0.1493 * screenHeight);
        int detailContainerMargin = (int) (0.0247 * screenWidth);
        int checkInCodeMargin = (int) (0.025 * screenWidth);
        int verticalMargin = (int) (0.0149 * screenHeight);
        int innerMargin = (int) (0.026 * screenWidth);
        int detailContainerBottomMargin = (int) (screenHeight * 0.045);
        int mapMarginLeftRight = (int) (screenWidth * 0.0494);
        int actionIconSize = (int) (screenWidth * 0.0988);
        int actionIconMargin = (int) (screenWidth * 0.0185);
        int actionIconTopBottomMargin = (int) (screenHeight * 0.0112);
        int timeMainLayoutHeight = (int) (screenHeight * 0.0821);
        int extraSpace = (int) (screenWidth * 0.1111);
        int extraSpace2 = (int) (screenWidth * 0.1358);
        int mapHeight = (int) (screenHeight * 0.2612);

        // Each block reads the current params, casts them to the parent layout's type, changes
        // them and sets them back. The cast must match the parent in the layout file or it throws.
        LinearLayout.LayoutParams slideMenuLayoutParams = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
        slideMenuLayoutParams.height = headerImageSize;
        slideMenuLayout.setLayoutParams(slideMenuLayoutParams);

        LinearLayout.LayoutParams homeParams = (LinearLayout.LayoutParams) slideMenuHomeImageView.getLayoutParams();
        homeParams.setMargins(margin, 0, margin, 0);
        homeParams.width = singleIconSize;
        homeParams.height = singleIconSize;
        slideMenuHomeImageView.setLayoutParams(homeParams);

        RelativeLayout.LayoutParams detailParams = (RelativeLayout.LayoutParams) detailLayout.getLayoutParams();
        detailParams.height = detailHeight;
        detailLayout.setLayoutParams(detailParams);

        FrameLayout.LayoutParams menuBackgroundParams = (FrameLayout.LayoutParams) menuBackgroundImageView.getLayoutParams();
        menuBackgroundParams.height = menuBackgroundHeight;
        menuBackgroundImageView.setLayoutParams(menuBackgroundParams);

        LinearLayout.LayoutParams cardParams = (LinearLayout.LayoutParams) detailContainerCardView.getLayoutParams();
        cardParams.setMargins(detailContainerMargin, 0, detailContainerMargin, detailContainerBottomMargin);
        detailContainerCardView.setMinimumHeight(detailContainerCardViewHeight);
        detailContainerCardView.setLayoutParams(cardParams);

        LinearLayout.LayoutParams storeNameParams = (LinearLayout.LayoutParams) storeNameTextView.getLayoutParams();
        storeNameParams.setMargins(innerMargin, 0, innerMargin, 0);
        storeNameTextView.setLayoutParams(storeNameParams);

        LinearLayout.LayoutParams storeTypeParams = (LinearLayout.LayoutParams) storeTypeTextView.getLayoutParams();
        storeTypeParams.setMargins(innerMargin, 0, innerMargin, 0);
        storeTypeTextView.setLayoutParams(storeTypeParams);

        LinearLayout.LayoutParams favoriteParams = (LinearLayout.LayoutParams) favoriteImageView.getLayoutParams();
        favoriteParams.setMargins(0, 0, margin, 0);
        favoriteParams.width = singleIconSize;
        favoriteParams.height = singleIconSize;
        favoriteImageView.setLayoutParams(favoriteParams);

        FrameLayout.LayoutParams callParams = (FrameLayout.LayoutParams) callImageView.getLayoutParams();
        callParams.setMargins(actionIconMargin, actionIconTopBottomMargin, actionIconMargin, actionIconTopBottomMargin);
        callParams.width = actionIconSize;
        callParams.height = actionIconSize;
        callImageView.setLayoutParams(callParams);

        FrameLayout.LayoutParams orderNowParams = (FrameLayout.LayoutParams) orderNowImageView.getLayoutParams();
        orderNowParams.setMargins(actionIconMargin, actionIconTopBottomMargin, actionIconMargin, actionIconTopBottomMargin);
        orderNowParams.width = actionIconSize;
        orderNowParams.height = actionIconSize;
        orderNowImageView.setLayoutParams(orderNowParams);

        FrameLayout.LayoutParams directionsParams = (FrameLayout.LayoutParams) directionsImageView.getLayoutParams();
        directionsParams.setMargins(actionIconMargin, actionIconTopBottomMargin, actionIconMargin, actionIconTopBottomMargin);
        directionsParams.width = actionIconSize;
        directionsParams.height = actionIconSize;
        directionsImageView.setLayoutParams(directionsParams);

        FrameLayout.LayoutParams checkInParams = (FrameLayout.LayoutParams) checkInImageView.getLayoutParams();
        checkInParams.setMargins(actionIconMargin, actionIconTopBottomMargin, actionIconMargin, actionIconTopBottomMargin);
        checkInParams.width = actionIconSize;
        checkInParams.height = actionIconSize;
        checkInImageView.setLayoutParams(checkInParams);

        RelativeLayout.LayoutParams descriptionParams = (RelativeLayout.LayoutParams) descriptionTextView.getLayoutParams();
        descriptionParams.setMargins(margin, verticalMargin, margin, 0);
        descriptionTextView.setLayoutParams(descriptionParams);

        RelativeLayout.LayoutParams openHoursParams = (RelativeLayout.LayoutParams) openHoursTextView.getLayoutParams();
        openHoursParams.setMargins(margin, verticalMargin, margin, verticalMargin);
        openHoursTextView.setLayoutParams(openHoursParams);

        RelativeLayout.LayoutParams checkInCodeContainerParams = (RelativeLayout.LayoutParams) checkInCodeContainerLinearLayout.getLayoutParams();
        // The code container gets twice the vertical margin below it to separate it from the next
        // section.
        int doubleVerticalMargin = verticalMargin * 2;
        checkInCodeContainerParams.setMargins(margin, verticalMargin, margin, doubleVerticalMargin);
        checkInCodeContainerLinearLayout.setLayoutParams(checkInCodeContainerParams);

        // The pay button sits flush left with a top and right margin; its side padding uses
        // checkInCodeMargin.
        RelativeLayout.LayoutParams payMobileParams = (RelativeLayout.LayoutParams) payMobileButton.getLayoutParams();
        payMobileParams.setMargins(0, verticalMargin, verticalMargin, 0);
        payMobileButton.setLayoutParams(payMobileParams);
        payMobileButton.setPadding(checkInCodeMargin, 0, checkInCodeMargin, 0);

        RelativeLayout.LayoutParams firstHourListParams = (RelativeLayout.LayoutParams) firstHourListLayout.getLayoutParams();
        firstHourListParams.setMargins(0, verticalMargin, actionIconMargin, verticalMargin);
        firstHourListLayout.setLayoutParams(firstHourListParams);

        // Every day row follows the same steps: a left margin, half the vertical margin as padding
        // on the label, the fixed row height, then margins around the start time, divider and end
        // time.
        LinearLayout.LayoutParams sundayLayoutParams = (LinearLayout.LayoutParams) sundayLayout.getLayoutParams();
        sundayLayoutParams.setMargins(actionIconMargin, verticalMargin, 0, 0);
        sundayLayout.setLayoutParams(sundayLayoutParams);
        // Integer halving, e.g. a vertical margin of 28 px gives 14 px of padding above and below
        // each day label.
        int halfVerticalMargin = verticalMargin / 2;
        sundayTextView.setPadding(0, halfVerticalMargin, 0, halfVerticalMargin);
        LinearLayout.LayoutParams sundayTimeMainParams = (LinearLayout.LayoutParams) sundayTimeMainLayout.getLayoutParams();
        sundayTimeMainParams.height = timeMainLayoutHeight;
        sundayTimeMainLayout.setLayoutParams(sundayTimeMainParams);
        LinearLayout.LayoutParams sundayStartParams = (LinearLayout.LayoutParams) sundayStartTimeTextView.getLayoutParams();
        sundayStartParams.setMargins(innerMargin, 0, innerMargin, 0);
        sundayStartTimeTextView.setLayoutParams(sundayStartParams);
        LinearLayout.LayoutParams sundayDividerParams = (LinearLayout.LayoutParams) sundayTimeDividerView.getLayoutParams();
        int halfCheckInCodeMargin = checkInCodeMargin / 2;
        sundayDividerParams.setMargins(halfCheckInCodeMargin, 0, halfCheckInCodeMargin, 0);
        sundayTimeDividerView.setLayoutParams(sundayDividerParams);
        LinearLayout.LayoutParams sundayEndParams = (LinearLayout.LayoutParams) sundayEndTimeTextView.getLayoutParams();
        int halfInnerMargin = innerMargin / 2;
        sundayEndParams.setMargins(halfInnerMargin, 0, halfInnerMargin, 0);
        sundayEndTimeTextView.setLayoutParams(sundayEndParams);

        // Monday's start and end times use actionIconMargin, while the other days use innerMargin
        // for the start and mostly halfInnerMargin for the end.
        LinearLayout.LayoutParams mondayLayoutParams = (LinearLayout.LayoutParams) mondayLayout.getLayoutParams();
        mondayLayoutParams.setMargins(actionIconMargin, verticalMargin, 0, 0);
        mondayLayout.setLayoutParams(mondayLayoutParams);
        mondayTextView.setPadding(0, halfVerticalMargin, 0, halfVerticalMargin);
        LinearLayout.LayoutParams mondayTimeMainParams = (LinearLayout.LayoutParams) mondayTimeMainLayout.getLayoutParams();
        mondayTimeMainParams.height = timeMainLayoutHeight;
        mondayTimeMainLayout.setLayoutParams(mondayTimeMainParams);
        LinearLayout.LayoutParams mondayStartParams = (LinearLayout.LayoutParams) mondayStartTimeTextView.getLayoutParams();
        mondayStartParams.setMargins(actionIconMargin, 0, actionIconMargin, 0);
        mondayStartTimeTextView.setLayoutParams(mondayStartParams);
        LinearLayout.LayoutParams mondayDividerParams = (LinearLayout.LayoutParams) mondayTimeDividerView.getLayoutParams();
        mondayDividerParams.setMargins(halfCheckInCodeMargin, 0, halfCheckInCodeMargin, 0);
        mondayTimeDividerView.setLayoutParams(mondayDividerParams);
        LinearLayout.LayoutParams mondayEndParams = (LinearLayout.LayoutParams) mondayEndTimeTextView.getLayoutParams();
        mondayEndParams.setMargins(actionIconMargin, 0, actionIconMargin, 0);
        mondayEndTimeTextView.setLayoutParams(mondayEndParams);

        LinearLayout.LayoutParams tuesdayLayoutParams = (LinearLayout.LayoutParams) tuesdayLayout.getLayoutParams();
        tuesdayLayoutParams.setMargins(actionIconMargin, verticalMargin, 0, 0);
        tuesdayLayout.setLayoutParams(tuesdayLayoutParams);
        tuesdayTextView.setPadding(0, halfVerticalMargin, 0, halfVerticalMargin);
        LinearLayout.LayoutParams tuesdayTimeMainParams = (LinearLayout.LayoutParams) tuesdayTimeMainLayout.getLayoutParams();
        tuesdayTimeMainParams.height = timeMainLayoutHeight;
        tuesdayTimeMainLayout.setLayoutParams(tuesdayTimeMainParams);
        LinearLayout.LayoutParams tuesdayStartParams = (LinearLayout.LayoutParams) tuesdayStartTimeTextView.getLayoutParams();
        tuesdayStartParams.setMargins(innerMargin, 0, innerMargin, 0);
        tuesdayStartTimeTextView.setLayoutParams(tuesdayStartParams);
        LinearLayout.LayoutParams tuesdayDividerParams = (LinearLayout.LayoutParams) tuesdayTimeDividerView.getLayoutParams();
        tuesdayDividerParams.setMargins(halfCheckInCodeMargin, 0, halfCheckInCodeMargin, 0);
        tuesdayTimeDividerView.setLayoutParams(tuesdayDividerParams);
        LinearLayout.LayoutParams tuesdayEndParams = (LinearLayout.LayoutParams) tuesdayEndTimeTextView.getLayoutParams();
        tuesdayEndParams.setMargins(halfInnerMargin, 0, halfInnerMargin, 0);
        tuesdayEndTimeTextView.setLayoutParams(tuesdayEndParams);

        LinearLayout.LayoutParams wednesdayLayoutParams = (LinearLayout.LayoutParams) wednesdayLayout.getLayoutParams();
        wednesdayLayoutParams.setMargins(actionIconMargin, verticalMargin, 0, 0);
        wednesdayLayout.setLayoutParams(wednesdayLayoutParams);
        wednesdayTextView.setPadding(0, halfVerticalMargin, 0, halfVerticalMargin);
        LinearLayout.LayoutParams wednesdayTimeMainParams = (LinearLayout.LayoutParams) wednesdayTimeMainLayout.getLayoutParams();
        wednesdayTimeMainParams.height = timeMainLayoutHeight;
        wednesdayTimeMainLayout.setLayoutParams(wednesdayTimeMainParams);
        LinearLayout.LayoutParams wednesdayStartParams = (LinearLayout.LayoutParams) wednesdayStartTimeTextView.getLayoutParams();
        wednesdayStartParams.setMargins(innerMargin, 0, innerMargin, 0);
        wednesdayStartTimeTextView.setLayoutParams(wednesdayStartParams);
        LinearLayout.LayoutParams wednesdayDividerParams = (LinearLayout.LayoutParams) wednesdayTimeDividerView.getLayoutParams();
        wednesdayDividerParams.setMargins(halfCheckInCodeMargin, 0, halfCheckInCodeMargin, 0);
        wednesdayTimeDividerView.setLayoutParams(wednesdayDividerParams);
        LinearLayout.LayoutParams wednesdayEndParams = (LinearLayout.LayoutParams) wednesdayEndTimeTextView.getLayoutParams();
        wednesdayEndParams.setMargins(halfInnerMargin, 0, halfInnerMargin, 0);
        wednesdayEndTimeTextView.setLayoutParams(wednesdayEndParams);

        // The second hour block is pushed in by two wider margins, e.g. 119 px left and 146 px
        // right on a 1080 px wide screen.
        RelativeLayout.LayoutParams secondHourListParams = (RelativeLayout.LayoutParams) secondHourListLayout.getLayoutParams();
        secondHourListParams.setMargins(extraSpace, verticalMargin, extraSpace2, verticalMargin);
        secondHourListLayout.setLayoutParams(secondHourListParams);

        LinearLayout.LayoutParams thursdayLayoutParams = (LinearLayout.LayoutParams) thursdayLayout.getLayoutParams();
        thursdayLayoutParams.setMargins(actionIconMargin, verticalMargin, 0, 0);
        thursdayLayout.setLayoutParams(thursdayLayoutParams);
        thursdayTextView.setPadding(0, halfVerticalMargin, 0, halfVerticalMargin);
        LinearLayout.LayoutParams thursdayTimeMainParams = (LinearLayout.LayoutParams) thursdayTimeMainLayout.getLayoutParams();
        thursdayTimeMainParams.height = timeMainLayoutHeight;
        thursdayTimeMainLayout.setLayoutParams(thursdayTimeMainParams);
        LinearLayout.LayoutParams thursdayStartParams = (LinearLayout.LayoutParams) thursdayStartTimeTextView.getLayoutParams();
        thursdayStartParams.setMargins(innerMargin, 0, innerMargin, 0);
        thursdayStartTimeTextView.setLayoutParams(thursdayStartParams);
        LinearLayout.LayoutParams thursdayDividerParams = (LinearLayout.LayoutParams) thursdayTimeDividerView.getLayoutParams();
        thursdayDividerParams.setMargins(halfCheckInCodeMargin, 0, halfCheckInCodeMargin, 0);
        thursdayTimeDividerView.setLayoutParams(thursdayDividerParams);
        LinearLayout.LayoutParams thursdayEndParams = (LinearLayout.LayoutParams) thursdayEndTimeTextView.getLayoutParams();
        thursdayEndParams.setMargins(halfInnerMargin, 0, halfInnerMargin, 0);
        thursdayEndTimeTextView.setLayoutParams(thursdayEndParams);

        LinearLayout.LayoutParams fridayLayoutParams = (LinearLayout.LayoutParams) fridayLayout.getLayoutParams();
        fridayLayoutParams.setMargins(actionIconMargin, verticalMargin, 0, 0);
        fridayLayout.setLayoutParams(fridayLayoutParams);
        fridayTextView.setPadding(0, halfVerticalMargin, 0, halfVerticalMargin);
        LinearLayout.LayoutParams fridayTimeMainParams = (LinearLayout.LayoutParams) fridayTimeMainLayout.getLayoutParams();
        fridayTimeMainParams.height = timeMainLayoutHeight;
        fridayTimeMainLayout.setLayoutParams(fridayTimeMainParams);
        LinearLayout.LayoutParams fridayStartParams = (LinearLayout.LayoutParams) fridayStartTimeTextView.getLayoutParams();
        fridayStartParams.setMargins(innerMargin, 0, innerMargin, 0);
        fridayStartTimeTextView.setLayoutParams(fridayStartParams);
        LinearLayout.LayoutParams fridayDividerParams = (LinearLayout.LayoutParams) fridayTimeDividerView.getLayoutParams();
        fridayDividerParams.setMargins(halfCheckInCodeMargin, 0, halfCheckInCodeMargin, 0);
        fridayTimeDividerView.setLayoutParams(fridayDividerParams);
        LinearLayout.LayoutParams fridayEndParams = (LinearLayout.LayoutParams) fridayEndTimeTextView.getLayoutParams();
        fridayEndParams.setMargins(halfInnerMargin, 0, halfInnerMargin, 0);
        fridayEndTimeTextView.setLayoutParams(fridayEndParams);

        LinearLayout.LayoutParams saturdayLayoutParams = (LinearLayout.LayoutParams) saturdayLayout.getLayoutParams();
        saturdayLayoutParams.setMargins(actionIconMargin, verticalMargin, 0, 0);
        saturdayLayout.setLayoutParams(saturdayLayoutParams);
        saturdayTextView.setPadding(0, halfVerticalMargin, 0, halfVerticalMargin);
        LinearLayout.LayoutParams saturdayTimeMainParams = (LinearLayout.LayoutParams) saturdayTimeMainLayout.getLayoutParams();
        saturdayTimeMainParams.height = timeMainLayoutHeight;
        saturdayTimeMainLayout.setLayoutParams(saturdayTimeMainParams);
        LinearLayout.LayoutParams saturdayStartParams = (LinearLayout.LayoutParams) saturdayStartTimeTextView.getLayoutParams();
        saturdayStartParams.setMargins(innerMargin, 0, innerMargin, 0);
        saturdayStartTimeTextView.setLayoutParams(saturdayStartParams);
        LinearLayout.LayoutParams saturdayDividerParams = (LinearLayout.LayoutParams) saturdayTimeDividerView.getLayoutParams();
        saturdayDividerParams.setMargins(halfCheckInCodeMargin, 0, halfCheckInCodeMargin, 0);
        saturdayTimeDividerView.setLayoutParams(saturdayDividerParams);
        LinearLayout.LayoutParams saturdayEndParams = (LinearLayout.LayoutParams) saturdayEndTimeTextView.getLayoutParams();
        // Saturday's end time uses the full innerMargin, unlike the half margin used for the other
        // end times after Monday.
        saturdayEndParams.setMargins(innerMargin, 0, innerMargin, 0);
        saturdayEndTimeTextView.setLayoutParams(saturdayEndParams);

        // The map gets equal side margins and a fixed height of about a quarter of the screen,
        // e.g. 501 px on a 1920 px screen.
        RelativeLayout.LayoutParams mapParams = (RelativeLayout.LayoutParams) mapLayout.getLayoutParams();
        mapParams.setMargins(mapMarginLeftRight, verticalMargin, mapMarginLeftRight, doubleVerticalMargin);
        mapParams.height = mapHeight;
        mapLayout.setLayoutParams(mapParams);

        LinearLayout.LayoutParams cityParams = (LinearLayout.LayoutParams) cityTextView.getLayoutParams();
        cityParams.setMargins(margin, verticalMargin, margin, 0);
        cityTextView.setLayoutParams(cityParams);
        LinearLayout.LayoutParams countryParams = (LinearLayout.LayoutParams) countryTextView.getLayoutParams();
        countryParams.setMargins(margin, 0, margin, verticalMargin);
        countryTextView.setLayoutParams(countryParams);
        // A fixed 10 px left padding, not scaled with the screen.
        checkInCodeTextView.setPadding(10, 0, 0, 0);

        // All these views route to onClick, which dispatches on the view id.
        slideMenuImageView.setOnClickListener(this);
        slideMenuHomeImageView.setOnClickListener(this);
        callImageView.setOnClickListener(this);
        orderNowImageView.setOnClickListener(this);
        directionsImageView.setOnClickListener(this);
        checkInImageView.setOnClickListener(this);
        mapLayout.setOnClickListener(this);
        favoriteImageView.setOnClickListener(this);
        payMobileButton.setOnClickListener(this);

        // Fonts and button visibility are set before functionality, which may start network
        // requests and dialogs.
        applyFonts();
        updateMenuButtonVisibility();
        functionality();
    }

    /**
     * Binds every view field from activity_store_info. onCreate must call it before any sizing or
     * text, and each cast must match the view type in the layout.
     */
    private void uiInitializtion() {

        slideMenuLayout = (RelativeLayout) findViewById(R.id.slideMenuLayout);
        slideMenuImageView = (ImageView) findViewById(R.id.slideMenuImageView);
        slideMenuTitleTextView = (TextView) findViewById(R.id.slideMenuTitleTextView);
        slideMenuHomeImageView = (ImageView) findViewById(R.id.slideMenuHomeImageView);
        storeInfoParentLinearLayout = (LinearLayout) findViewById(R.id.storeInfoParentLinearLayout);
        detailLayout = (FrameLayout) findViewById(R.id.detailLayout);
        menuBackgroundImageView = (ImageView) findViewById(R.id.menuBackgroundImageView);
        detailContainerCardView = (CardView) findViewById(R.id.detailContainerCardView);
        storeNameTextView = (TextView) findViewById(R.id.storeNameTextView);
        storeTypeTextView = (TextView) findViewById(R.id.storeTypeTextView);
        favoriteImageView = (ImageView) findViewById(R.id.favoriteImageView);
        LinearLayout actionsLayout = (LinearLayout) findViewById(R.id.actionsLayout);
        LinearLayout callLinearLayout = (LinearLayout) findViewById(R.id.callLinearLayout);
        callImageView = (ImageView) findViewById(R.id.callImageView);
        callTextView = (TextView) findViewById(R.id.callTextView);
        LinearLayout orderNowLinearLayout = (LinearLayout) findViewById(R.id.orderNowLinearLayout);
        orderNowImageView = (ImageView) findViewById(R.id.orderNowImageView);
        orderNowTextView = (TextView) findViewById(R.id.orderNowTextView);
        LinearLayout directionsLinearLayout = (LinearLayout) findViewById(R.id.directionsLinearLayout);
        directionsImageView = (ImageView) findViewById(R.id.directionsImageView);
        directionsTextView = (TextView) findViewById(R.id.directionsTextView);
        checkInLinearLayout = (LinearLayout) findViewById(R.id.checkInLinearLayout);
        checkInImageView = (ImageView) findViewById(R.id.checkInImageView);
        checkInTextView = (TextView) findViewById(R.id.checkInTextView);

        // Assigns the static container field, so each new screen replaces the view an earlier one
        // had stored.
        checkInCodeContainerLinearLayout = (LinearLayout) findViewById(R.id.checkInCodeContainerLinearLayout);
        payMobileButton = (Button) findViewById(R.id.btnPayMobile);
        descriptionTextView = (TextView) findViewById(R.id.descriptionTextView);
        openHoursTextView = (TextView) findViewById(R.id.openHoursTextView);
        firstHourListLayout = (LinearLayout) findViewById(R.id.firstHourListLayout);
        sundayLayout = (LinearLayout) findViewById(R.id.sundayLayout);
        sundayTextView = (TextView) findViewById(R.id.sundayTextView);
        sundayTimeMainLayout = (LinearLayout) findViewById(R.id.sundayTimeMainLayout);
        sundayClosedTextView = (TextView) findViewById(R.id.sundayClosedTextView);
        sundayTimeLayout = (LinearLayout) findViewById(R.id.sundayTimeLayout);
        sundayStartTimeTextView = (TextView) findViewById(R.id.sundayStartTimeTextView);
        sundayTimeDividerView = findViewById(R.id.sundayTimeDividerTextView);
        sundayEndTimeTextView = (TextView) findViewById(R.id.sundayEndTimeTextView);
        mondayLayout = (LinearLayout) findViewById(R.id.mondayLayout);
        mondayTextView = (TextView) findViewById(R.id.mondayTextView);
        mondayTimeMainLayout = (LinearLayout) findViewById(R.id.mondayTimeMainLayout);
        mondayClosedTextView = (TextView) findViewById(R.id.mondayClosedTextView);
        mondayTimeLayout = (LinearLayout) findViewById(R.id.mondayTimeLayout);
        mondayStartTimeTextView = (TextView) findViewById(R.id.mondayStartTimeTextView);
        mondayTimeDividerView = findViewById(R.id.mondayTimeDividerTextView);
        mondayEndTimeTextView = (TextView) findViewById(R.id.mondayEndTimeTextView);
        tuesdayLayout = (LinearLayout) findViewById(R.id.tuesdayLayout);
        tuesdayTextView = (TextView) findViewById(R.id.tuesdayTextView);
        tuesdayTimeMainLayout = (LinearLayout) findViewById(R.id.tuesdayTimeMainLayout);
        tuesdayClosedTextView = (TextView) findViewById(R.id.tuesdayClosedTextView);
        tuesdayTimeLayout = (LinearLayout) findViewById(R.id.tuesdayTimeLayout);
        tuesdayStartTimeTextView = (TextView) findViewById(R.id.tuesdayStartTimeTextView);
        tuesdayTimeDividerView = findViewById(R.id.tuesdayTimeDividerTextView);
        tuesdayEndTimeTextView = (TextView) findViewById(R.id.tuesdayEndTimeTextView);
        wednesdayLayout = (LinearLayout) findViewById(R.id.wednesdayLayout);
        wednesdayTextView = (TextView) findViewById(R.id.wednesdayTextView);
        wednesdayTimeMainLayout = (LinearLayout) findViewById(R.id.wednesdayTimeMainLayout);
        wednesdayClosedTextView = (TextView) findViewById(R.id.wednesdayClosedTextView);
        wednesdayTimeLayout = (LinearLayout) findViewById(R.id.wednesdayTimeLayout);
        wednesdayStartTimeTextView = (TextView) findViewById(R.id.wednesdayStartTimeTextView);
        wednesdayTimeDividerView = findViewById(R.id.wednesdayTimeDividerTextView);
        wednesdayEndTimeTextView = (TextView) findViewById(R.id.wednesdayEndTimeTextView);
        secondHourListLayout = (LinearLayout) findViewById(R.id.secondHourListLayout);
        thursdayLayout = (LinearLayout) findViewById(R.id.thursdayLayout);
        thursdayTextView = (TextView) findViewById(R.id.thursdayTextView);
        thursdayTimeMainLayout = (LinearLayout) findViewById(R.id.thursdayTimeMainLayout);
        thursdayClosedTextView = (TextView) findViewById(R.id.thursdayClosedTextView);
        thursdayTimeLayout = (LinearLayout) findViewById(R.id.thursdayTimeLayout);
        thursdayStartTimeTextView = (TextView) findViewById(R.id.thursdayStartTimeTextView);
        thursdayTimeDividerView = findViewById(R.id.thursdayTimeDividerTextView);
        thursdayEndTimeTextView = (TextView) findViewById(R.id.thursdayEndTimeTextView);
        fridayLayout = (LinearLayout) findViewById(R.id.fridayLayout);
        fridayTextView = (TextView) findViewById(R.id.fridayTextView);
        fridayTimeMainLayout = (LinearLayout) findViewById(R.id.fridayTimeMainLayout);
        fridayClosedTextView = (TextView) findViewById(R.id.fridayClosedTextView);
        fridayTimeLayout = (LinearLayout) findViewById(R.id.fridayTimeLayout);
        fridayStartTimeTextView = (TextView) findViewById(R.id.fridayStartTimeTextView);
        fridayTimeDividerView = findViewById(R.id.fridayTimeDividerTextView);
        fridayEndTimeTextView = (TextView) findViewById(R.id.fridayEndTimeTextView);
        saturdayLayout = (LinearLayout) findViewById(R.id.saturdayLayout);
        saturdayTextView = (TextView) findViewById(R.id.saturdayTextView);
        saturdayTimeMainLayout = (LinearLayout) findViewById(R.id.saturdayTimeMainLayout);
        saturdayClosedTextView = (TextView) findViewById(R.id.saturdayClosedTextView);
        saturdayTimeLayout = (LinearLayout) findViewById(R.id.saturdayTimeLayout);
        saturdayStartTimeTextView = (TextView) findViewById(R.id.saturdayStartTimeTextView);
        saturdayTimeDividerView = findViewById(R.id.saturdayTimeDividerTextView);
        saturdayEndTimeTextView = (TextView) findViewById(R.id.saturdayEndTimeTextView);
        mapLayout = (FrameLayout) findViewById(R.id.mapLayout);

        LinearLayout mapAddressLayout = (LinearLayout) findViewById(R.id.mapAddressLayout);

        cityTextView = (TextView) findViewById(R.id.cityTextView);
        countryTextView = (TextView) findViewById(R.id.countryTextView);
        checkInCodeTextView = (TextView) findViewById(R.id.checkInCodeTextView);
        checkInCodeLabelTextView = (TextView) findViewById(R.id.checkInCodeLabelTextView);
        shortCodeLabelTextView = (TextView) findViewById(R.id.shortCodeLableTextView);

        actionsControlRecyclerView = (RecyclerView) findViewById(R.id.actionsControlRecyclerView);

        openTwentyFourLayout = (LinearLayout) findViewById(R.id.openTwentyFourText);
        weAreOpenTextView = (TextView) findViewById(R.id.weAreOpenTextView);
        weAreCustomerTextView = (TextView) findViewById(R.id.weAreCustomerTextView);
    }

    /**
     * Runs at the end of onCreate: it shows any saved check-in code for this store, builds the
     * action row from resources with its tap handling, and asks for the favorite state when that
     * applies.
     */
    public final void functionality() {

        AppUtil.ellipsizeTextWatcher(null, null, payMobileButton, 16);
        AppUtil.ellipsizeText(weAreOpenTextView, 24);
        AppUtil.ellipsizeText(weAreCustomerTextView, 40);

        // Kept for startOrderFlow, which falls back to it when vendorId is empty.
        storeIdExtra = getIntent().getStringExtra(STORE_ID);

        Calendar c = Calendar.getInstance();
        c.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");

        for (int i = 0; i < 7; i++) {

            if (i == 0 || i == 6) {
                sdf.format(c.getTime());
            }

            // increment date by 1
            c.add(Calendar.DAY_OF_MONTH, 1);
        }

        // A null store throws at store.getCode(); the catch prints it and keeps the screen up,
        // leaving the code container as the layout defines it.
        try {
            // The shared API object is created on demand so the short code lookup has something to
            // call.
            if (AppUtil.sPxAPI == null) {
                AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(StoreInfoActivity.this);
            }
            // A non-empty short card number means this store already has a check-in code, so it is
            // shown at once.
            String shortCardNum = AppUtil.sPxAPI.getShortCardNumberForLocation(this, store.getCode());
            if (!TextUtils.isEmpty(shortCardNum)) {
                checkInCodeContainerLinearLayout.setVisibility(View.VISIBLE);
                checkInCodeTextView.setText(shortCardNum);

                // The pay button needs all of: pay-by-mobile active at the store, the feature
                // resource on, the design 1 theme and checkin as the feature tag.
                if (store.getIsPayByMobileActive() && getResources().getBoolean(R.bool.is_pay_by_mobile_enabled) &&
                        isDesign1Theme && orderActionTag.equalsIgnoreCase("checkin")) {
                    payMobileButton.setVisibility(View.VISIBLE);
                } else {
                    payMobileButton.setVisibility(View.GONE);
                }
            } else {
                checkInCodeContainerLinearLayout.setVisibility(View.GONE);
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }


        // The resource count is capped at the number of store_info_action typed arrays, e.g. 6
        // requested with 4 defined gives 4 actions.
        int listSize = getResources().getInteger(R.integer.store_info_list_size);
        List<TypedArray> actionTypedArrayList = Utils.getMultiTypedArray(this, "store_info_action");
        if (listSize > actionTypedArrayList.size())
            listSize = actionTypedArrayList.size();
        for (int actionIndex = 0; actionIndex < listSize; actionIndex++) {

            // Typed array layout: index 0 the name, 1 the action code (0 when missing), 2 the icon
            // name and 3 the URL.
            TypedArray typedArray = actionTypedArrayList.get(actionIndex);
            int position = typedArray.getInt(1, 0);
            String actionName = typedArray.getString(0);
            String iconName = typedArray.getString(2);
            String url = typedArray.getString(3);
            actionInfoList.add(new StoreInfoActionInfo(position, actionName, iconName, url));
        }
        // The adapter receives the screen size so it can size its icons the same way as the rest
        // of the screen.
        StoreInfoActionAdapter storeInfoActionAdapter = new StoreInfoActionAdapter(this, actionInfoList, screenWidth, screenHeight);

        actionsControlRecyclerView.setAdapter(storeInfoActionAdapter);
        actionsControlRecyclerView.setLayoutManager(new LinearLayoutManager(StoreInfoActivity.this, LinearLayoutManager.HORIZONTAL, false));

        // Taps resolve through each entry's action code, not its row position: 0 calls, 1 orders,
        // 2 gives directions, 3 checks in, and 4 or 5 open the entry's URL.
        actionsControlRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, actionsControlRecyclerView, new RecyclerTouchListener.ClickListener() {

            @Override
            public void onClick(View view, final int position) {
                int itemPosition = actionInfoList.get(position).getClickPosition();
                // Every tap is tracked with the action's name as the label before it is handled.
                setEventTracking(getResources().getString(com.jalvivio.client.android.app.R.string.store_info_list_item_action), actionInfoList.get(position).actionName);
                if (itemPosition == 0) {

                    callStore();
                } else if (itemPosition == 1) {

                    // Drops taps within 2000 ms of the last accepted one, e.g. a tap at 11,500
                    // after one at 10,000; only accepted taps move the stamp.
                    if (SystemClock.elapsedRealtime() - lastClickTime < 2000) {
                        return;
                    }
                    lastClickTime = SystemClock.elapsedRealtime();
                    // Unconfigured store in drawer or open dining mode, reached other than by a
                    // store-info click: show the intent's error, as a toast when none was passed
                    // or as a dialog whose button goes back.
                    if ((isOpenDiningEnabled || isDrawerEnabled) && isStoreNotConfigured && !isClickedStoreInfo) {
                        if (errorMessage == null) {
                            Toast.makeText(getApplicationContext(), getString(isDrawerEnabled == true ? R.string.external_store_number_not_found_text : R.string.store_number_not_found_text), Toast.LENGTH_LONG).show();
                        } else {
                            CustomDialogModal.newInstance(StoreInfoActivity.this, errorTitle, errorMessage,
                                    getString(R.string.try_another), CustomDialogModal.DialogType.ALERTTITLE,
                                    (callFrom, dialog, s) -> {
                                        dialog.dismiss();
                                        onBackPressed();
                                    });
                        }
                        return;
                    }
                    // Signed-out paths: an open dining guest, a drawer guest, or else the action's
                    // configured URL.
                    if (!isSignedIn) {

                        if (AppUtil.getBoolToPrefs(StoreInfoActivity.this, "isODGuest")) { // Open dining guest user

                            // The open dining guest flag alone is not enough; open dining must
                            // also be on, or the tap does nothing.
                            if (getResources().getBoolean(R.bool.is_open_dining_enabled) == false) {
                                return;
                            }

                            if (!isClickedStoreInfo) {
                                // Reached from the side drawer's location action with the
                                // store-info screen enabled: pick the provider and open the menu
                                // directly; otherwise return to the previous screen.
                                boolean isFromSideMenu = doesSideDrawerMenuLocationActionFeatureEnabled() && Utils.doesShowStoreInfoScreen();
                                if (isFromSideMenu == true) {
                                    ApiProvider.getInstance().setApiCurrentProvider(getResources().getBoolean(R.bool.is_open_dining_enabled) ? ApiProvider.Provider.OPENDINING : ApiProvider.Provider.MM);
                                    MenuActivity.start(StoreInfoActivity.this, store, vendorId, orderOrStoreId, false);
                                } else
                                    onBackPressed();
                            } else {

                                // From a store-info click: clear the basket count and guest
                                // details, then build a basket or order on this screen.
                                Utils.clearBasketProductListCount(StoreInfoActivity.this);
                                Utils.clearGuestinfo();
                                startOrderFlow(StoreInfoActivity.this);
                            }
                        } else if (AppUtil.getBoolToPrefs(StoreInfoActivity.this, "isguest") && isDrawerEnabled) {

                            if (!isClickedStoreInfo) {
                                boolean isFromSideMenu = doesSideDrawerMenuLocationActionFeatureEnabled() && Utils.doesShowStoreInfoScreen();
                                if (isFromSideMenu == true) {
                                    // Drawer guests order through MM when ApiProvider.isMMEnabled
                                    // is set, otherwise through OLO.
                                    ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.isMMEnabled ? ApiProvider.Provider.MM : ApiProvider.Provider.OlO);
                                    MenuActivity.start(StoreInfoActivity.this, store, vendorId, orderOrStoreId, false);
                                } else
                                    onBackPressed();
                            } else {

                                Utils.clearBasketProductListCount(StoreInfoActivity.this);
                                Utils.clearGuestinfo();
                                startOrderFlow(StoreInfoActivity.this);
                            }
                        } else {

                            openUrl(actionInfoList.get(position).getUrl());
                        }
                    } else if (isDrawerEnabled || getResources().getBoolean(R.bool.is_open_dining_enabled)) {

                        // Signed-in users in drawer or open dining mode follow the same split
                        // between a side-drawer menu start and building the order here.
                        if (!isClickedStoreInfo) {
                            boolean isFromSideMenu = doesSideDrawerMenuLocationActionFeatureEnabled() && Utils.doesShowStoreInfoScreen();
                            if (isFromSideMenu == true) {
                                ApiProvider.Provider currentApiProvider;
                                // Without MM the provider is OLO; with MM it is MM unless open
                                // dining is on, in which case it is OPENDINING.
                                if (ApiProvider.isMMEnabled == false) {
                                    currentApiProvider = ApiProvider.Provider.OlO;
                                } else {
                                    currentApiProvider = getResources().getBoolean(R.bool.is_open_dining_enabled) == false ? ApiProvider.Provider.MM : ApiProvider.Provider.OPENDINING;
                                }
                                ApiProvider.getInstance().setApiCurrentProvider(currentApiProvider);
                                MenuActivity.start(StoreInfoActivity.this, store, vendorId, orderOrStoreId, false);
                            } else
                                onBackPressed();
                        } else {

                            // Signed-in users keep their details; only the basket count is cleared
                            // before ordering.
                            Utils.clearBasketProductListCount(StoreInfoActivity.this);
                            startOrderFlow(StoreInfoActivity.this);
                        }
                    } else {

                        openUrl(actionInfoList.get(position).getUrl());
                    }
                } else if (itemPosition == 2) {

                    // An empty URL means the built-in directions; any other value is opened as a
                    // link.
                    String actionUrl = actionInfoList.get(position).getUrl();
                    if (actionUrl.isEmpty()) {

                        getMapDirections();
                    } else {

                        openUrl(actionInfoList.get(position).getUrl());
                    }
                } else if (itemPosition == 3) {

                    // Check-in needs a signed-in user; others get a sign-in prompt styled by
                    // drawer mode.
                    if (isSignedIn) {

                        if (!isClicked) {
                            // QrCheckinDesign1 keeps a timer per store code. If one is still
                            // counting for this store, its screen is reopened with that activity's
                            // interval and code rather than checking in again.
                            HashMap<String, QrCheckinDesign1.TimerUIInfo> stringTimerHashMap = QrCheckinDesign1.stringTimerHashMap;
                            String storeCode = (store != null ? store.getCode() : "");
                            if (stringTimerHashMap != null && stringTimerHashMap.get(storeCode) != null) {
                                QrCheckinDesign1.TimerUIInfo timerUIInfo = stringTimerHashMap.get(storeCode);
                                QrCheckinDesign1 qrCheckinDesign1 = (QrCheckinDesign1) timerUIInfo.getActivity();
                                if (timerUIInfo.getCountDownTimer().isCheckInRunning() == true) {
                                    isClicked = false;
                                    Intent intent = new Intent(getApplicationContext(), QrCheckinDesign1.class);
                                    intent.putExtra("auto_interval", qrCheckinDesign1.getAutoInterval());
                                    intent.putExtra("checkincode", qrCheckinDesign1.getCheckincode());
                                    intent.putExtra("toastErrorMessage", true);
                                    if (store != null)
                                        intent.putExtra("GroupCode", store.getCode());
                                    intent.putExtra("IsStoreInfoCheckin", true);
                                    startActivity(intent);
                                } else {

                                    // For the QR and barcode check-in tags the guard stays off,
                                    // since CheckInTask opens the QR screen; other tags hold it
                                    // until CheckInTask's dialog is clicked.
                                    if (orderActionTag.equalsIgnoreCase("qrcheckin") || orderActionTag.equalsIgnoreCase("barcheckin")) {
                                        isClicked = false;
                                    } else
                                        isClicked = true;

                                    new CheckInTask().execute();
                                }
                            } else {

                                if (orderActionTag.equalsIgnoreCase("qrcheckin") || orderActionTag.equalsIgnoreCase("barcheckin")) {
                                    isClicked = false;
                                } else
                                    isClicked = true;

                                new CheckInTask().execute();
                            }
                        }
                    } else if (isDrawerEnabled) {
                        // The drawer-style dialog's click does nothing beyond closing it.
                        Utils.showAppDialog(StoreInfoActivity.this, "Oops!",
                                "You need to sign in or register to check in to a location", getHeight(), getWidth(), false, new Utils.OnAppDialogClickListener() {
                                    @Override
                                    public void onDialogClick(View view) {

                                    }
                                });

                    } else {

                        CustomDialogModal.newInstance(StoreInfoActivity.this, "Oops!",
                                "You need to sign in or register to check in to a location", "OK", CustomDialogModal.DialogType.ALERTTITLE, new DialogClickListner() {
                                    @Override
                                    public void onClick(int callFrom, Dialog dialog, String s) {
                                        // Only the OK button dismisses this prompt.
                                        if (callFrom == R.id.okButton) {
                                            dialog.dismiss();
                                        }
                                    }
                                });

                    }
                } else if (itemPosition == 4 || itemPosition == 5) {

                    // Codes 4 and 5 both just open the configured URL; other codes do nothing.
                    openUrl(actionInfoList.get(position).getUrl());
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

        // Favorite icon state is loaded for signed-in users on OLO
        if (isDrawerEnabled && isSignedIn && ApiProvider.getInstance().getApiCurrentProvider() == ApiProvider.Provider.OlO) {
            // Progress appears before the request; onResponse hides it for the favorites reply and
            // onError hides it for any failure.
            if (Utils.isNetworkAvailable(StoreInfoActivity.this)) {
                displayProgressDialog();
                ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OlO);
                apiService.getFavoriteLocationStore(Utils.getAuthToken(this));
            } else {
                Utils.showInternetConnectionAlertMsg(StoreInfoActivity.this);
            }
        }

    }

    /**
     * Fills one day row per DayHours whose day is set. It first recomputes isOpen24Hours from that
     * day's own span, then picks a display: equal start and end shows the bold closed label; a
     * span of 23:59 or more puts the open-24-hours text into the closed label; otherwise both
     * times are parsed as hh:mma and shown as hh:mm a in lower case.
     */
    public final void applyBusinessHours(List<DayHours> dayHoursList) {

        for (DayHours dayHours : dayHoursList) {

            if (dayHours.getDayType() != null) {
                // The parser expects no space before the marker while the formatter adds one, e.g.
                // 9:00PM is shown as 09:00 PM and then lowered to 09:00 pm.
                SimpleDateFormat dateParser = new SimpleDateFormat("hh:mma");
                SimpleDateFormat dateFormatter = new SimpleDateFormat("hh:mm a");
                String checkTime = dayHours.getStartTime();
                String checkHours24Time = dayHours.getStartTime() + "-" + dayHours.getEndTime();
                try {
                    String getSystemDatetime = checkHours24Time;
                    getSystemDatetime = getSystemDatetime.replace("AM", " am");
                    getSystemDatetime = getSystemDatetime.replace(".", ":");
                    getSystemDatetime = getSystemDatetime.replace("PM", " pm");
                    getSystemDatetime = getSystemDatetime.replace(".", ":");
                    SimpleDateFormat dateFormat = new SimpleDateFormat("h:mm a");
                    SimpleDateFormat dateFormat1 = new SimpleDateFormat("h:mm a");
                    Date date1 = dateFormat.parse(getSystemDatetime.split("-")[0]);
                    Date date2 = dateFormat1.parse(getSystemDatetime.split("-")[1]);
                    long difference = date2.getTime() - date1.getTime();
                    long minutes = difference / (60 * 1000) % 60;
                    long hours = difference / (60 * 60 * 1000) % 24;
                    // Decided per day here, unlike the onCreate loop that stopped at the first
                    // short day; a parse failure keeps the previous day's value.
                    if (hours >= 23 && minutes >= 59) {
                        isOpen24Hours = false;
                    } else {
                        isOpen24Hours = true;
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                switch (dayHours.getDayType()) {
                    case Mon:
                        // Equal times, compared without case, mean closed that day; an empty start
                        // and an empty end also count as equal.
                        if (!dayHours.getStartTime().equalsIgnoreCase(dayHours.getEndTime())) {

                            new StringBuilder(" getDayType: ").append(dayHours.getStartTime()).toString();
                            // A full-day span reuses the closed label to show the 24-hour text in
                            // the regular font, leaving the time layout as it was.
                            if (isOpen24Hours == false) {

                                mondayClosedTextView.setVisibility(View.VISIBLE);
                                mondayClosedTextView.setText(getResources().getString(R.string.store_open_24hrs_a_day_text));
                                Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, mondayClosedTextView);
                            } else {
                                try {
                                    Date startTime = dateParser.parse(dayHours.getStartTime());
                                    Date endTime = dateParser.parse(dayHours.getEndTime());
                                    String startFull = dateFormatter.format(startTime);
                                    String endFull = dateFormatter.format(endTime);

                                    mondayStartTimeTextView.setText(startFull.replace("AM", "am").replace("PM", "pm"));
                                    mondayEndTimeTextView.setText(endFull.replace("PM", "pm").replace("AM", "am"));
                                    mondayTimeLayout.setVisibility(View.VISIBLE);
                                    mondayClosedTextView.setVisibility(View.GONE);

                                } catch (ParseException e) {
                                    e.printStackTrace();
                                    mondayTimeLayout.setVisibility(View.GONE);
                                    mondayClosedTextView.setVisibility(View.VISIBLE);
                                    Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, mondayClosedTextView);
                                }
                            }
                        } else {
                            mondayTimeLayout.setVisibility(View.GONE);
                            mondayClosedTextView.setVisibility(View.VISIBLE);
                            Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, mondayClosedTextView);
                        }
                        break;
                    case Tue:

                        if (!dayHours.getStartTime().equalsIgnoreCase(dayHours.getEndTime())) {

                            if (isOpen24Hours == false) {

                                tuesdayClosedTextView.setVisibility(View.VISIBLE);
                                tuesdayClosedTextView.setText(getResources().getString(R.string.store_open_24hrs_a_day_text));
                                Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, tuesdayClosedTextView);
                            } else {
                                try {
                                    Date startTime = dateParser.parse(dayHours.getStartTime());
                                    Date endTime = dateParser.parse(dayHours.getEndTime());
                                    String startFull = dateFormatter.format(startTime);
                                    String endFull = dateFormatter.format(endTime);

                                    tuesdayStartTimeTextView.setText(startFull.replace("AM", "am").replace("PM", "pm"));
                                    tuesdayEndTimeTextView.setText(endFull.replace("PM", "pm").replace("AM", "am"));
                                    tuesdayTimeLayout.setVisibility(View.VISIBLE);
                                    tuesdayClosedTextView.setVisibility(View.GONE);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                    tuesdayTimeLayout.setVisibility(View.GONE);
                                    tuesdayClosedTextView.setVisibility(View.VISIBLE);
                                    Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, tuesdayClosedTextView);
                                }
                            }
                        } else {
                            tuesdayTimeLayout.setVisibility(View.GONE);
                            tuesdayClosedTextView.setVisibility(View.VISIBLE);
                            Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, tuesdayClosedTextView);
                        }
                        break;
                    case Wed:

                        if (!dayHours.getStartTime().equalsIgnoreCase(dayHours.getEndTime())) {
                            if (isOpen24Hours == false) {
                                wednesdayClosedTextView.setVisibility(View.VISIBLE);
                                wednesdayClosedTextView.setText(getResources().getString(R.string.store_open_24hrs_a_day_text));
                                Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, wednesdayClosedTextView);
                            } else {
                                try {
                                    Date startTime = dateParser.parse(dayHours.getStartTime());
                                    Date endTime = dateParser.parse(dayHours.getEndTime());
                                    String startFull = dateFormatter.format(startTime);
                                    String endFull = dateFormatter.format(endTime);

                                    wednesdayStartTimeTextView.setText(startFull.replace("AM", "am").replace("PM", "pm"));
                                    wednesdayEndTimeTextView.setText(endFull.replace("PM", "pm").replace("AM", "am"));
                                    wednesdayTimeLayout.setVisibility(View.VISIBLE);
                                    wednesdayClosedTextView.setVisibility(View.GONE);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                    wednesdayTimeLayout.setVisibility(View.GONE);
                                    wednesdayClosedTextView.setVisibility(View.VISIBLE);
                                    Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, wednesdayClosedTextView);
                                }
                            }
                        } else {
                            wednesdayTimeLayout.setVisibility(View.GONE);
                            wednesdayClosedTextView.setVisibility(View.VISIBLE);
                            Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, wednesdayClosedTextView);
                        }
                        break;
                    case Thu:

                        if (!dayHours.getStartTime().equalsIgnoreCase(dayHours.getEndTime())) {
                            if (isOpen24Hours == false) {
                                thursdayClosedTextView.setVisibility(View.VISIBLE);
                                thursdayClosedTextView.setText(getResources().getString(R.string.store_open_24hrs_a_day_text));
                                Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, thursdayClosedTextView);
                            } else {
                                try {
                                    Date startTime = dateParser.parse(dayHours.getStartTime());
                                    Date endTime = dateParser.parse(dayHours.getEndTime());
                                    String startFull = dateFormatter.format(startTime);
                                    String endFull = dateFormatter.format(endTime);
                                    thursdayStartTimeTextView.setText(startFull.replace("AM", "am").replace("PM", "pm"));
                                    thursdayEndTimeTextView.setText(endFull.replace("PM", "pm").replace("AM", "am"));
                                    thursdayTimeLayout.setVisibility(View.VISIBLE);
                                    thursdayClosedTextView.setVisibility(View.GONE);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                    thursdayTimeLayout.setVisibility(View.GONE);
                                    thursdayClosedTextView.setVisibility(View.VISIBLE);
                                    Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, thursdayClosedTextView);
                                }
                            }
                        } else {
                            thursdayTimeLayout.setVisibility(View.GONE);
                            thursdayClosedTextView.setVisibility(View.VISIBLE);
                            Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, thursdayClosedTextView);
                        }
                        break;
                    case Fri:

                        if (!dayHours.getStartTime().equalsIgnoreCase(dayHours.getEndTime())) {
                            if (isOpen24Hours == false) {
                                fridayClosedTextView.setVisibility(View.VISIBLE);
                                fridayClosedTextView.setText(getResources().getString(R.string.store_open_24hrs_a_day_text));
                                Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, fridayClosedTextView);
                            } else {
                                try {
                                    Date startTime = dateParser.parse(dayHours.getStartTime());
                                    Date endTime = dateParser.parse(dayHours.getEndTime());
                                    String startFull = dateFormatter.format(startTime);
                                    String endFull = dateFormatter.format(endTime);

                                    fridayStartTimeTextView.setText(startFull.replace("AM", "am").replace("PM", "pm"));
                                    fridayEndTimeTextView.setText(endFull.replace("PM", "pm").replace("AM", "am"));
                                    fridayTimeLayout.setVisibility(View.VISIBLE);
                                    fridayClosedTextView.setVisibility(View.GONE);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                    fridayTimeLayout.setVisibility(View.GONE);
                                    fridayClosedTextView.setVisibility(View.VISIBLE);
                                    Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, fridayClosedTextView);
                                }
                            }
                        } else {
                            fridayTimeLayout.setVisibility(View.GONE);
                            fridayClosedTextView.setVisibility(View.VISIBLE);
                            Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, fridayClosedTextView);
                        }
                        break;
                    case Sat:

                        if (!dayHours.getStartTime().equalsIgnoreCase(dayHours.getEndTime())) {
                            if (isOpen24Hours == false) {
                                saturdayClosedTextView.setVisibility(View.VISIBLE);
                                saturdayClosedTextView.setText(getResources().getString(R.string.store_open_24hrs_a_day_text));
                                Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, saturdayClosedTextView);
                            } else {

                                try {
                                    Date startTime = dateParser.parse(dayHours.getStartTime());
                                    Date endTime = dateParser.parse(dayHours.getEndTime());
                                    String startFull = dateFormatter.format(startTime);
                                    String endFull = dateFormatter.format(endTime);

                                    saturdayStartTimeTextView.setText(startFull.replace("AM", "am").replace("PM", "pm"));
                                    saturdayEndTimeTextView.setText(endFull.replace("PM", "pm").replace("AM", "am"));
                                    saturdayTimeLayout.setVisibility(View.VISIBLE);
                                    saturdayClosedTextView.setVisibility(View.GONE);
                                } catch (ParseException e) {
                                    e.printStackTrace();
                                    saturdayTimeLayout.setVisibility(View.GONE);
                                    saturdayClosedTextView.setVisibility(View.VISIBLE);
                                    Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, saturdayClosedTextView);
                                }
                            }
                        } else {
                            saturdayTimeLayout.setVisibility(View.GONE);
                            saturdayClosedTextView.setVisibility(View.VISIBLE);
                            Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, saturdayClosedTextView);
                        }
                        break;
                    case Sun:
                        // Sunday applies the same three cases as the other days inside an extra
                        // start-time check.
                        if (dayHours.getStartTime() != null) {
                            if (!dayHours.getStartTime().equalsIgnoreCase(dayHours.getEndTime())) {
                                if (isOpen24Hours == false) {
                                    sundayClosedTextView.setVisibility(View.VISIBLE);
                                    sundayClosedTextView.setText(getResources().getString(R.string.store_open_24hrs_a_day_text));
                                    Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, sundayClosedTextView);
                                } else {

                                    try {
                                        Date startTime = dateParser.parse(dayHours.getStartTime());
                                        Date endTime = dateParser.parse(dayHours.getEndTime());
                                        String startFull = dateFormatter.format(startTime);
                                        String endFull = dateFormatter.format(endTime);

                                        sundayStartTimeTextView.setText(startFull.replace("AM", "am").replace("PM", "pm"));
                                        sundayEndTimeTextView.setText(endFull.replace("PM", "pm").replace("AM", "am"));
                                        sundayTimeLayout.setVisibility(View.VISIBLE);
                                        sundayClosedTextView.setVisibility(View.GONE);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                        sundayTimeLayout.setVisibility(View.GONE);
                                        sundayClosedTextView.setVisibility(View.VISIBLE);
                                        Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, sundayClosedTextView);
                                    }
                                }
                            } else {
                                // In this branch Sunday's closed label keeps whatever font it
                                // already had.
                                sundayTimeLayout.setVisibility(View.GONE);
                                sundayClosedTextView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            sundayTimeLayout.setVisibility(View.GONE);
                            sundayClosedTextView.setVisibility(View.VISIBLE);
                            Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, sundayClosedTextView);
                        }
                        break;
                    default:

                }
            }
        }
    }

    /**
     * Tells the user no location is available for directions; OK only closes the dialog.
     */
    public void displyaLocationAlert() {

        CustomDialogModal.newInstance(StoreInfoActivity.this, getResources().getString(com.jalvivio.client.android.app.R.string.location_settings_alert_title), getResources().getString(com.jalvivio.client.android.app.R.string.location_settings_alert_message),
                "OK", CustomDialogModal.DialogType.ALERTTITLE, new DialogClickListner() {
                    @Override
                    public void onClick(int callFrom, Dialog dialog, String s) {
                        if (callFrom == com.jalvivio.client.android.app.R.id.okButton) {
                            dialog.dismiss();
                        }
                    }
                });

    }

	/**
     * Opens map directions from the current location to the store
     */
    public void getMapDirections() {
        // The app's last saved location is preferred; the LocationManager's best fix is used only
        // when that is null.
        Location myLoc = AppUtil.getMyLastLocation(StoreInfoActivity.this);

        StringBuilder builder = new StringBuilder();
        Location loc = null;
        Double srcLat = null;
        Double srcLong = null;
        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
        loc = AppUtil.getBestLocation(StoreInfoActivity.this, locationManager);

        if (myLoc != null) {
            srcLat = myLoc.getLatitude();
            srcLong = myLoc.getLongitude();
        } else if (loc != null) {
            srcLat = loc.getLatitude();
            srcLong = loc.getLongitude();
        }


        // Both coordinates are needed; otherwise the location alert is shown and nothing is
        // launched.
        if (srcLat != null && srcLong != null) {

            // Builds a maps query with saddr as the user's lat,long and daddr as the store's
            // lat,long, opened with ACTION_VIEW by whatever app handles it.
            builder.append("http://maps.google.com/maps?");
            builder.append("saddr=").append(srcLat).append(",").append(srcLong).append("&");
            builder.append("daddr=").append(store.getLatitude()).append(",")
                    .append(store.getLongitude());
            Intent directionsIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(builder.toString()));
            startActivity(directionsIntent);
        } else {
            displyaLocationAlert();
        }
    }

    /**
     * When the resource asks for letter spacing, titles are widened 1.2 times horizontally; the
     * font calls then group views by role.
     */
    public final void applyFonts() {

        if (getResources().getBoolean(R.bool.is_letter_spacing_applied)) {
            slideMenuTitleTextView.setTextScaleX(1.2f);
            storeNameTextView.setTextScaleX(1.2f);
            storeTypeTextView.setTextScaleX(1.2f);
        }

        Utils.convertTextViewFont(StoreInfoActivity.this, Utils.HEADLINES_FONT_TYPE, slideMenuTitleTextView
                , storeNameTextView);
        Utils.convertTextViewFont(StoreInfoActivity.this, Utils.PRIMARY_FONT_TYPE, payMobileButton, weAreOpenTextView);
        Utils.convertTextViewFont(StoreInfoActivity.this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, storeTypeTextView,
                callTextView, orderNowTextView, directionsTextView, checkInTextView, descriptionTextView,
                openHoursTextView,
                sundayStartTimeTextView, sundayEndTimeTextView, mondayStartTimeTextView, mondayEndTimeTextView,
                tuesdayStartTimeTextView, tuesdayEndTimeTextView, wednesdayStartTimeTextView, wednesdayEndTimeTextView,
                thursdayStartTimeTextView, thursdayEndTimeTextView, fridayStartTimeTextView, fridayEndTimeTextView,
                saturdayStartTimeTextView, saturdayEndTimeTextView,
                cityTextView, countryTextView, checkInCodeLabelTextView, weAreCustomerTextView);
        Utils.convertTextViewFont(StoreInfoActivity.this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, sundayTextView,
                mondayTextView, tuesdayTextView, wednesdayTextView, thursdayTextView, fridayTextView,
                saturdayTextView,  checkInCodeTextView, shortCodeLabelTextView);

    }

    /**
     * The four-argument lookup from PBMStoreDetailsListener is ignored on this screen.
     */
    @Override
    public void callGetStoreDetails(String sCode1, String sCode2, String groupId, boolean isRestaurant) {
    }

    /**
     * Looks up the details of the store with the given group code.
     *
     * @param groupCode code of the store to look up
     */
    @Override
    public void callGetStoreDetails(final String groupCode) {
            // Runs a StoreLookupTask without a short card number.
            final StoreLookupTask storeLookupTask = new StoreLookupTask(groupCode);
            storeLookupTask.execute();
    }

    /**
     * Calls the store's phone number
     */
    public final void callStore() {
        TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        // A null or empty number shows an error toast, styled by drawer mode, instead of opening
        // the dialer.
        if (!TextUtils.isEmpty(storePhone) && storePhone.length() > 0) {
            String number = new StringBuilder("tel:").append(storePhone).toString();
            // Hands a tel: URI with the stored number to whatever app handles viewing it.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(number));
            startActivity(intent);

        } else {
            if (isDrawerEnabled) {
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.phone_number_error_text), Toast.LENGTH_SHORT).show();
            } else {
                AppUtil.showToast(StoreInfoActivity.this, getResources().getString(R.string.phone_number_error_text), false);
            }
        }
    }

    /**
     * One weekday's span as parsed in onCreate; the times stay as text until applyBusinessHours
     * parses them.
     */
    public class DayHours {

        public DayOfWeek dayType;
        public String startTime;
        public String endTime;

        public DayHours(DayOfWeek type, String startTime, String endTime) {
            this.dayType = type;
            this.startTime = startTime;
            this.endTime = endTime;

        }

        public DayOfWeek getDayType() {
            return dayType;
        }

        /**
         * Null times read as empty strings, so the equality checks in applyBusinessHours never
         * meet null, and a missing end differs from a set start.
         */
        public String getStartTime() {
            if (startTime != null) {
                return startTime;
            } else {
                return "";
            }
        }

        public String getEndTime() {
            if (endTime != null) {
                return endTime;
            } else {
                return "";
            }
        }
    }


    /**
     * Dispatches the fixed header and action views by id; the recycler actions are handled in
     * functionality.
     */
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.slideMenuImageView) {
            onBackPressed();
        } else if (viewId == R.id.slideMenuHomeImageView) {
            Utils.showHomeScreen(this);
        } else if (viewId == R.id.callImageView) {
            callStore();
        } else if (viewId == R.id.orderNowImageView) {
            // Ordering is started from the actions list
        } else if (viewId == R.id.directionsImageView) {
            getMapDirections();
        } else if (viewId == R.id.checkInImageView) {

            // Only the first tap starts a check-in; isClicked stays set until CheckInTask clears
            // it.
            if (!isClicked) {

                isClicked = true;
                new CheckInTask().execute();
            }
        } else if (viewId == R.id.mapLayout) {
            LocationInfoActivity.start(this, store, true, isSideDrawerLocationEnable);
        } else if (viewId == R.id.favoriteImageView) {

            // Marks that nearby stores should be reloaded after a favorite change.
            preferencesManager.setBooleanValue("IsNeedToCallNearByService", true);

            String activatedMsg = " Favorite image is active: "+ favoriteImageView.isActivated() + " ,vendorId: " + vendorId;

            if (getResources().getBoolean(R.bool.is_native_olo_enabled)) {
                ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OlO);
            }

            // The icon's activated state decides: active deletes the favorite, inactive creates
            // it; onResponse sets the state on the create and delete-selection replies.
            if (favoriteImageView.isActivated() == true)
                deleteFavoriteStoreRRequest();
            else
                createFavoriteStoreRequest();
        } else if (viewId == R.id.btnPayMobile) {

            // A missing code, or one whose expiry is now or past, shows the expired dialog;
            // otherwise its text goes to OpenCheckTask to load the open check.
            ShortCardNum shortCardNum = AppUtil.sPxAPI.getShortCardNumberForLocations(StoreInfoActivity.this, store.getCode());

            if (shortCardNum == null || ((shortCardNum.getExpirationTime().getTime() - new Date().getTime()) <= 0)) {
                showCheckinCodeExpired();
            } else {
                checkInCode = shortCardNum.getShortCardNum().toString();
                if (checkInCode != null) {
                    new OpenCheckTask().execute();
                }
            }
        }
    }

    @Override
    public void onError(Object error, String tag) {
        new StringBuilder("error response for: ").append(error.toString()).append(" ,TAG: ").append(tag).toString();
        // Hidden first for every tag, so any failure clears the loading indicator.
        hideProgressDialog();
        // Each tag identifies the request that failed. An auth-grant failure retries through the
        // guest token; a failure of the retried grant ends the flow. A by-ref failure still
        // continues the provider chain.
        switch (tag) {
            case "get_auth_grant_tag":
                // A second failure in a row resets the flag for the next attempt and stops.
                if (isAuthGrantRetried) {
                    isAuthGrantRetried = false;
                    break;
                }
                // First failure: mark the retry and ask for a guest token with the saved email,
                // card number and refresh token.
                isAuthGrantRetried = true;
                showProgress();
                apiService.makeRequestGuestToken(preferencesManager.getStringValue("emailaddress"),
                        AppUtil.sPxAPI.getCardNumber(),
                        AppUtil.sPxAPI.getTokenInfo().getRefreshToken());
                break;
            case "get_store_business_hours_tag":
            case "post_create_favorite_store_tag":
            case "delete_favorite_store_tag":
            case "get_favorite_location_tag":
            case "get_restaurants":
            case "delete_favorite_selection_tag":
            case "post_create_basket_tag":
                // These requests only report the error; the screen stays as it was.
                Utils.showServiceErrorMessage(this, error);
                break;
            case "restaurants_byref":
                // A failed lookup still goes through getByRefResponse so the next provider can be
                // tried.
                getByRefResponse(error.toString(), true);
                break;
            case "create_open_dining_order":
                dismissProgress();

                break;
            case "get_refresh_token_tag":
                // Clears the retry flag so a later auth grant starts fresh.
                isAuthGrantRetried = false;
                break;
            default:
                break;
        }
    }

    /**
     * Writes the storeId preference key that getLastStoreID reads, a separate key from StoreId
     * read in onCreate.
     */
    public void saveStoreID(String storeID) {
        preferencesManager.setStringValue("storeId", storeID);
    }

    /**
     * True when a store id has been saved; an empty or missing value counts as none.
     */
    public boolean isStoreIdAvailable() {
        return !TextUtils.isEmpty(getLastStoreID());
    }

    /**
     * Handles each ApiService success by tag. Some replies end a flow (favorites, basket creation,
     * open dining order) and some start the next request: a token reply leads to an auth grant,
     * and an auth grant may lead to an open dining order.
     */
    @Override
    public <T> void onResponse(T response, String tag) {
        String responsePrintTag = "success response for" + tag;
        String responseBody = response.toString();

        int index = 0;
        switch (tag) {

            case "get_refresh_token_tag":
                try {
                    // Token fields are filled first so getAccessToken below returns the new token;
                    // on a parse failure the grant is still requested with whatever token is
                    // stored.
                    AppUtil.sPxAPI.fillTokenInfo(new JSONObject(response.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(),
                        preferencesManager.getStringValue("emailaddress"));
                break;
            case "get_auth_grant_tag":
                // A successful grant ends any retry cycle.
                isAuthGrantRetried = false;
                try {
                    JSONObject jsonObject = new JSONObject(response.toString());
                    // Saves the grant under saveODAccessToken; a reply without it is printed and
                    // the next step still runs.
                    preferencesManager.setStringValue("saveODAccessToken", jsonObject.getString("authorizationGrant"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Only the flow started by startOrderFlow continues here. Delivery needs the first
                // saved address, and without one no order is created.
                if (openDiningRequestTag.equalsIgnoreCase("create_open_dining_order")) {
                    if (preferencesManager.getStringValue("ODOrderType").equalsIgnoreCase("delivery")) {
                        List<ODAddress> odAddressList = preferencesManager.getListValueOD("DeliveryAddress");
                        if (odAddressList != null && odAddressList.size() > 0) {
                            apiService.createEmptyOrderInOpenDining(vendorId, preferencesManager.getStringValue("ODOrderType"), odAddressList.get(0).getAddress(), odAddressList.get(0).getAddress_line_2(), odAddressList.get(0).getZip());
                        }
                    } else {
                        apiService.createEmptyOrderInOpenDining(vendorId, preferencesManager.getStringValue("ODOrderType"), "", "", "");
                    }
                }
                break;

            case "get_store_business_hours_tag":

                break;
            case "post_create_favorite_store_tag":     // Create Favorite
                hideProgressDialog();
                // The active icon marks this store as a favorite, so the next tap deletes it.
                favoriteImageView.setActivated(true);
                break;

            case "delete_favorite_store_tag":
                hideProgressDialog();
                break;

            case "get_favorite_location_tag":
                hideProgressDialog();
                String favoriteList = response.toString();
                // Rebuilds favoritesList from favelocations and activates the icon on the first
                // vendor id match, compared as strings, e.g. vendor 123 matches vendorId "123"; no
                // match leaves the icon as it was.
                if (!TextUtils.isEmpty(favoriteList)) {
                    try {
                        JSONObject jsonObject = new JSONObject(favoriteList);

                        String responsePrintTag1 = " Fav list response: " + favoriteList;

                        JSONArray jsonArray = jsonObject.optJSONArray("favelocations");
                        favoritesList.clear();

                        for (int favoriteIndex = 0; favoriteIndex < jsonArray.length(); favoriteIndex++) {
                            Favorites favorites = FavoritesJSON.fromJSON(jsonArray.optJSONObject(favoriteIndex));
                            favoritesList.add(favorites);
                        }

                        for (index = 0; index < favoritesList.size(); ++index) {
                            if (vendorId.equals(String.valueOf(favoritesList.get(index).getVendorId()))) {
                                favoriteImageView.setActivated(true);
                                break;
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                }
                break;
            case "delete_favorite_selection_tag":     // Delete Favorite
                hideProgressDialog();
                favoriteImageView.setActivated(false);
                break;

            case "post_create_basket_tag": {

                // vendorId is captured for openMenuScreen, which is given this value rather than
                // the basket's own vendor id.
                hideProgressDialog();
                dismissProgress();
                String storeId = vendorId;
                dismissProgress();
                try {
                    CreateBasket createBasket = CreateBasketJSON.fromJSON(new JSONObject(response.toString()));
                    Utils.saveIsFirstTimeBasketScreen(true);
                    Utils.clearBasketProductListCount(this);
                    // Drawer guests lose their saved guest details once a basket exists.
                    if (isDrawerEnabled && !isSignedIn)
                        Utils.clearGuestinfo();

                    // Any older basket id is cleared before the new one is saved, so a reply
                    // without an id leaves no basket saved.
                    if (isBasketIdAvailable()) {
                        clearBasketId();
                    }

                    if (!TextUtils.isEmpty(createBasket.getId())) {
                        preferencesManager.setStringValue("basketCost", "");
                        preferencesManager.setStringValue("StoreId", createBasket.getVendorId());
                        saveBasketID(createBasket.getId());
                    }
                    openMenuScreen(storeId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            }
            case "restaurants_byref":

                // Success and failure of the lookup share getByRefResponse; the flag tells it
                // which.
                getByRefResponse(response.toString(), false);
                break;
            case "create_open_dining_order":
                dismissProgress();
                try {
                    JSONObject orderIdObject = new JSONObject(response.toString());
                    // The open dining order id is saved as the basket id, replacing any older one,
                    // before the menu opens.
                    String orderId = orderIdObject.optString("order_id");
                    if(isBasketIdAvailable()){
                        clearBasketId();
                    }

                    if(!TextUtils.isEmpty(orderId)){
                        saveBasketID(orderId);
                    }
                    openMenuScreen(vendorId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * The back arrow is always hidden; home is hidden only for an unconfigured store reached from
     * the basket.
     */
    public final void updateMenuButtonVisibility() {
        slideMenuImageView.setVisibility(View.GONE);
        slideMenuHomeImageView.setVisibility(isStoreNotConfigured && isFromBasket ? View.GONE : View.VISIBLE);
    }

    /**
     * Places the store's pin with the 75 by 75 icon, centres the camera at zoom 15 and turns off
     * all gestures, so taps reach mapLayout, which opens LocationInfoActivity. Any failure, such
     * as a null map or store, is printed and the map stays as it is.
     */
    @SuppressLint("MissingPermission")
    public void setMarker(Store store) {
        try {
            Marker locationMarker = googleMap.addMarker(new MarkerOptions().position(new LatLng(store.getLatitude(), store.getLongitude())));
            markerDrawable = (BitmapDrawable) ContextCompat.getDrawable(this, R.drawable.new_order_location_icon);
            markerBitmap = markerDrawable.getBitmap();
            scaledMarkerBitmap = Bitmap.createScaledBitmap(markerBitmap, 75, 75, false);
            locationMarker.setIcon(BitmapDescriptorFactory.fromBitmap(scaledMarkerBitmap));
            locationMarker.showInfoWindow();
            LatLng latLng = new LatLng(store.getLatitude(), store.getLongitude());
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15.0f));

            googleMap.setMyLocationEnabled(false);

            googleMap.getUiSettings().setScrollGesturesEnabled(false);
            googleMap.getUiSettings().setZoomGesturesEnabled(false);
            googleMap.getUiSettings().setAllGesturesEnabled(false);
            // Looks up the view with id 1 in the map fragment's view tree; the loop below treats
            // it as a ViewGroup.
            View zoomControlSetView = ((SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map)).getView().findViewById(1);
            // Hide the first two map controls
            for (int idx = 0; idx < ((ViewGroup) zoomControlSetView).getChildCount(); ++idx) {
                View nextChild = ((ViewGroup) zoomControlSetView).getChildAt(idx);
                if (idx == 0) {
                    nextChild.setVisibility(View.GONE);
                }
                if (idx == 1) {
                    nextChild.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The order matches the index mapping in onCreate, Monday first.
     */
    public enum DayOfWeek {
        Mon, Tue, Wed, Thu, Fri, Sat, Sun
    }

    /**
     * Launches this screen with all of its extras; CLEAR_TOP brings an existing instance forward
     * and clears the screens above it.
     */
    public static void start(Context context, Store store, String storeId, String vendorId, Boolean isBottomsheetApplied, boolean isSideDrawerLocationEnable,boolean isStoreNotConfigured,boolean isFromBasket, String errorMessage, String errorTitle) {

        Intent startIntent = new Intent(context, StoreInfoActivity.class);
        startIntent.putExtra(STORE, store);
        startIntent.putExtra(STORE_ID, storeId);
        startIntent.putExtra(IS_BOTTOM_SHEET_APPLIED, isBottomsheetApplied);
        startIntent.putExtra("vendorID", vendorId);
        startIntent.putExtra("isStoreNotConfigured", isStoreNotConfigured);
        startIntent.putExtra("isFromBasket", isFromBasket);
        startIntent.putExtra("errorMessage", errorMessage);
        startIntent.putExtra("errorTitle", errorTitle);
        startIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startIntent.putExtra(IS_SIDE_DRAWER_LOACTION_ENABLE, isSideDrawerLocationEnable);
        context.startActivity(startIntent);
    }


    /**
     * One action row entry from resources; clickPosition is the action code the tap handler
     * switches on, not the row index.
     */
    public class StoreInfoActionInfo {

        public int clickPosition;
        public String actionName;
        public String iconName;
        public String url;

        public StoreInfoActionInfo(int position, String actionName, String iconName, String url) {

            this.clickPosition = position;
            this.actionName = actionName;
            this.iconName = iconName;
            this.url = url;
        }

        public int getClickPosition() {
            return clickPosition;
        }

        public String getActionName() {
            return actionName;
        }

        public String getIconName() {
            return iconName;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Starts a browsable view intent only if some app resolves it; otherwise a Browser not found
     * toast appears instead.
     */
    public final void openUrl(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.addCategory(Intent.CATEGORY_BROWSABLE);
        intent.setData(Uri.parse(url));

        if( intent.resolveActivity( getPackageManager() ) != null )
            startActivity( intent );
        else
            AppUtil.showToast( this, "Browser not found", false );

    }

    /**
     * Displays progress dialog while waiting for responses from server
     */
    public void displayProgressDialog() {
        // Design 1 with a GIF uses validSelectionDialog; otherwise a non-cancelable dialog is
        // created only when none exists, so repeated calls do not stack dialogs.
        if (isDesign1Enabled && isGifAvailable) {
            if (this.validSelectionDialog != null)
                this.validSelectionDialog.show();
        } else {
            if (progressDialog == null) {
                progressDialog = Utils.showProgressDialog(
                        StoreInfoActivity.this,
                        R.string.loading_title_label,
                        R.string.loading_text_label);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }
        }
    }

    /**
     * Hides progress dialog on getting responses from server
     */
    public void hideProgressDialog() {
        // Mirrors displayProgressDialog; clearing the reference lets the next call create a new
        // dialog.
        if (isDesign1Enabled && isGifAvailable) {
            if (validSelectionDialog != null)
                this.validSelectionDialog.dismiss();
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
    }

    /**
     * Fetches list of favorites from the server
     */
    public  void favoriteStoreListRequest() {

        // Each favorite call needs a network and a store and forces the OLO provider before its
        // request; offline it toasts and sends nothing.
        if (Utils.isNetworkAvailable(this)) {
            if (store != null) {
                displayProgressDialog();
                ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OlO);
                apiService.makeListFavoriteStoreRequest("");
            }
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
        }
    }

    public void createFavoriteStoreRequest() {

        if (Utils.isNetworkAvailable(this)) {
            if (store != null) {
                displayProgressDialog();
                ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OlO);
                // Uses the signed-in auth token with vendorId as the store to mark.
                apiService.makeCreateFavoriteStoreRequest(Utils.getAuthToken(this), vendorId);
            }

        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
        }
    }

    public void deleteFavoriteStoreRRequest() {

        if (Utils.isNetworkAvailable(this)) {
            if (store != null) {
                displayProgressDialog();
                ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OlO);
                apiService.deleteFavoriteSelectionRequest(Utils.getAuthToken(this), vendorId);

            }
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Unlike displayProgressDialog it re-shows an existing dialog, and it catches RuntimeException
     * from showing.
     */
    public final void showProgress() {
        if (isDesign1Enabled && isGifAvailable) {
            if (this.validSelectionDialog != null)
                this.validSelectionDialog.show();
        } else {
            try {
                if (progressDialog == null) {
                    progressDialog = Utils.showProgressDialog(
                            StoreInfoActivity.this,
                            R.string.loading_title_label,
                            R.string.loading_text_label);
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                } else
                    progressDialog.show();
            }catch (RuntimeException exception){
                exception.printStackTrace();
            }
        }
    }

    /**
     * Dismisses only what is showing, so calling it again after a dismiss does nothing.
     */
    public final void dismissProgress() {
        if (isDesign1Enabled && isGifAvailable) {
            if (validSelectionDialog != null && validSelectionDialog.isShowing()) {
                this.validSelectionDialog.dismiss();
            }
        } else {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            } catch (RuntimeException exception) {
                exception.printStackTrace();
            }
        }
    }

    public final void openMenuScreen(String vendorId) {

        String storeId = preferencesManager.getStringValue("BasketID");
        // Needs a network; passes the given vendor id and the Store with CLEAR_TOP.
        if (Utils.isNetworkAvailable(this)) {
            Intent intent = new Intent(this, MenuActivity.class);
            intent.putExtra(STORE_ID, vendorId);
            intent.putExtra("store", store);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            Toast.makeText(this, getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * An empty string means no basket, which is what isBasketIdAvailable checks.
     */
    public void saveBasketID(String basketId) {
        preferencesManager.setStringValue("BasketID", basketId);
    }

    public void clearBasketId() {
        saveBasketID("");
    }

    /**
     * Checks, if basket id is available
     *
     * @return boolean result whether basket is available
     */
    public boolean isBasketIdAvailable() {
        return !TextUtils.isEmpty(getBasketId());
    }

    /**
     * Method to get basket id
     *
     * @return String object of basket id
     */
    public String getBasketId() {
        String basketId = preferencesManager.getStringValue("BasketID");
        return basketId;
    }

    public String getLastStoreID() {
        String storeId = preferencesManager.getStringValue("storeId");
        return storeId;
    }

    /**
     * Relaunches this screen with the same extras and a new store id; callers here pass an empty
     * id.
     */
    public final void restartWithStoreId(String storeId) {
        start(this, store, storeId, vendorId, isBottomSheetApplied, isSideDrawerLocationEnable, isStoreNotConfigured,isFromBasket, errorMessage, errorTitle);
    }

    /**
     * Consumes a restaurant lookup by store number, successful or failed. Native OLO alone goes
     * straight to makeSelectedStoreRequest. Otherwise each provider's reply is stored in its slot
     * of storeResponseArray; when MM is enabled and OLO just answered, a second lookup goes to MM
     * with the external store number and returns here, and only then is the menu opened and the
     * array cached in NewOrderActivity.
     */
    public void getByRefResponse(String response, boolean isRequestError) {

        if (Utils.isNetworkAvailable(this)) {

            if (!isRequestError) {

                String getRefResponse = response;
                if (!TextUtils.isEmpty(getRefResponse)) {

                    try {
                        JSONObject jsonObject = new JSONObject(getRefResponse);
                        JSONArray getRestarantList = jsonObject.optJSONArray("restaurants");

                        if (isNativeOloEnabled && !isMonkeyMediaEnabled) {
                            OrderServiceTypeObj orderServiceTypeObj = new OrderServiceTypeObj();
                            makeSelectedStoreRequest(jsonObject, orderServiceTypeObj);
                            dismissProgress();
                        } else {

                            JSONObject leadStoreObject = new JSONObject();

                            // A reply without a restaurants array is treated as one restaurant and
                            // wrapped in a one-element array; an empty object leaves
                            // leadStoreObject empty.
                            if (getRestarantList == null) {
                                if (jsonObject.length() > 0) {
                                    getRestarantList = new JSONArray();
                                    getRestarantList.put(jsonObject);
                                    leadStoreObject.put("restaurants", getRestarantList);
                                }
                            } else {
                                leadStoreObject.put("restaurants", getRestarantList);
                            }

                            if (ApiProvider.getInstance().getApiCurrentProvider() == ApiProvider.Provider.OlO) {
                                jsonObject.put("apiProviderType", "" + ApiProvider.Provider.OlO);
                                // OLO's whole reply goes to slot 0 tagged with its provider, and
                                // catering is turned off.
                                storeResponseArray.put(OLO_RESTAURANT_OBJECT, jsonObject);
                                isCateringEnabled = false;
                            } else {
                                // MM's reply counts only when its status is true. JSONArray pads
                                // missing slots with nulls, e.g. an MM result put at 1 into an
                                // empty array gives [null, result].
                                if (jsonObject.optBoolean("status")) {
                                    leadStoreObject.put("apiProviderType", "" + ApiProvider.Provider.MM);
                                    storeResponseArray.put(MM_RESTAURANT_OBJECT, leadStoreObject);
                                }
                            }

                            // Chain step: after OLO, ask MM when it is enabled; that reply comes
                            // back here with MM as current provider, which ends the chain.
                            if (isMonkeyMediaEnabled && ApiProvider.getInstance().getApiCurrentProvider() == ApiProvider.Provider.OlO) {
                                ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.MM);
                                apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, store.getExternalStoreNumber());
                            } else {
                                // openStoreMenu runs before caching, so the cache entry holds the
                                // array it just used, keyed by store code.
                                openStoreMenu();
                                NewOrderActivity.storeLocalResponse = new StoreResponseDatabase(store.getCode(), isCateringEnabled, storeResponseArray);
                                NewOrderActivity.storeLocalResponseList.add(NewOrderActivity.storeLocalResponse);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            } else {
                // A failed OLO lookup with MM enabled tries MM; any other failure opens the menu
                // with whatever the array holds, which toasts when it yields nothing.
                if (ApiProvider.getApiCurrentProvider() == ApiProvider.Provider.OlO && isMonkeyMediaEnabled) {
                    showProgress();
                    ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.MM);
                    apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, store.getExternalStoreNumber());
                } else {
                    openStoreMenu();
                }
            }
        } else {
            Toast.makeText(this, getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
        }
    }


    public void setEventTracking(String eventAction, String eventLabel) {
        // A null action or label is sent as clicked or label.
        AppUtil.setGoogleAnalyticsEventTracking(this, 3, eventAction != null ? eventAction : "clicked", eventLabel != null ? eventLabel : "label");
    }
    /**
     * Looks up store details by store code
     */
    public class StoreLookupTask extends AsyncTask<Void, Void, Object> {

        /**
         * shortCardNumber stays null with the one-argument constructor.
         */
        public String storeCode;
        public String shortCardNumber;

        public StoreLookupTask(String code) {
            this.storeCode = code;
        }

        public StoreLookupTask(String code, String shortCardNumber) {
            this.storeCode = code;
            this.shortCardNumber = shortCardNumber;
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Offline, the task cancels itself so onCancelled runs in place of onPostExecute.
            if (!AppUtil.isConnected(StoreInfoActivity.this)) {
                AppUtil.notConnectedToast(StoreInfoActivity.this);
                this.cancel(true);
            }
        }

        @Override
        public Object doInBackground(Void... params) {
            Object currentStore = null;

            try {
                currentStore = AppUtil.sPxAPI
                        .getStoresByCodeNumber(StoreInfoActivity.this,
                                storeCode, shortCardNumber, checkinMinutesText);
            } catch (Exception e) {
                // Exceptions are returned as the result so onPostExecute can show them on the main
                // thread.
                return e;
            }
            return currentStore;
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            // An exception result shows its text; anything else is cast to Store and passed on to
            // update the pay-by-mobile UI.
            if (result instanceof Exception) {
                Toast.makeText(StoreInfoActivity.this, result.toString(), Toast.LENGTH_LONG).show();
                return;
            }

            Store gotStore = (Store) result;
            Utils.enableUpdateUIForPBM(StoreInfoActivity.this, gotStore);
        }
    }

    /**
     * Shows the check-in code alert and dismisses it after a delay
     */
    public static void showCheckinCodeAlert(final StoreInfoActivity instance1, String pbmCheckInCode) {

        // Sizes scale from 0.0069 of the screen height, e.g. 1920 px gives 13 px, so the box is
        // 715 px tall and the code's top margin 52 px.
        int dpToPixel = (int) (instance1.screenHeight * 0.0069);
        //Inflate the Alert layout
        ViewGroup container = (ViewGroup) instance1.findViewById(android.R.id.content);
        // Inflated against the content view without attaching, so the root gets layout params for
        // that container.
        final View viewAlert = LayoutInflater.from(instance1).inflate(R.layout.pbm_alert_for_store_info, container, false);
        instance1.pbmLinearLayout = (LinearLayout) viewAlert.findViewById(R.id.ll_pbm);
        instance1.pbmCheckinCodeTextView = (TextView) viewAlert.findViewById(R.id.tvCheckincode);
        instance1.pbmValidTextView = (TextView) viewAlert.findViewById(R.id.tvValid);
        // A null code hides the code line; the validity line always comes from checkinMessage.
        if (pbmCheckInCode != null) {
            instance1.pbmCheckinCodeTextView.setVisibility(View.VISIBLE);
            instance1.pbmCheckinCodeTextView.setText(instance1.getResources().getString(R.string.store_check_in_code_text) + " " + pbmCheckInCode);
        } else {
            instance1.pbmCheckinCodeTextView.setVisibility(View.GONE);
        }
        instance1.pbmValidTextView.setText(instance1.checkinMessage);

        AppUtil.ellipsizeTextWatcher(instance1.pbmCheckinCodeTextView, null, null, 54);
        AppUtil.ellipsizeTextWatcher(instance1.pbmValidTextView, null, null, 124);
        //Dialog parent layout height
        LinearLayout.LayoutParams pbmLayoutParams = (LinearLayout.LayoutParams) instance1.pbmLinearLayout.getLayoutParams();
        pbmLayoutParams.height = dpToPixel * 55;
        instance1.pbmLinearLayout.setLayoutParams(pbmLayoutParams);
        //Margins
        RelativeLayout.LayoutParams checkinCodeParams = (RelativeLayout.LayoutParams) instance1.pbmCheckinCodeTextView.getLayoutParams();
        int fourDpToPixel = dpToPixel * 4;
        checkinCodeParams.setMargins(0, fourDpToPixel, 0, 0);
        instance1.pbmCheckinCodeTextView.setLayoutParams(checkinCodeParams);
        RelativeLayout.LayoutParams validParams = (RelativeLayout.LayoutParams) instance1.pbmValidTextView.getLayoutParams();
        validParams.setMargins(0, dpToPixel, 0, fourDpToPixel);
        instance1.pbmValidTextView.setLayoutParams(validParams);

        //Apply Fonts
        Utils.convertTextViewFont(instance1, Utils.PRIMARY_FONT_TYPE, instance1.pbmCheckinCodeTextView);
        Utils.convertTextViewFont(instance1, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, instance1.pbmValidTextView);
        //Dialog
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(instance1);
        alertDialogBuilder.setView(viewAlert);
        final AlertDialog alert = alertDialogBuilder.create();
        // The animation style is set before show so it applies when the alert appears; touching
        // outside does not close it.
        alert.getWindow().getAttributes().windowAnimations = R.style.PBMDialogAnimation;
        alert.setCanceledOnTouchOutside(false);
        alert.show();

        try {
            Resources res = instance1.getResources();
            // The background is looked up by name at run time; if no pbm_image drawable exists the
            // lookup throws NotFoundException, which is caught and the default background stays.
            Drawable drawable = res.getDrawable(res.getIdentifier("pbm_image", "drawable", instance1.getPackageName()));
            instance1.pbmLinearLayout.setBackground(drawable);
        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
        //Dismiss the Alert after 'N' seconds.
        new Handler().postDelayed(() -> {
            if (!instance1.isFinishing() && alert.isShowing()) {
                alert.dismiss();
            }
        }, instance1.alertDismissTimeMs);

    }

    /**
     * Static helper so OpenCheckTask can close the loader through the activity.
     */
    public static void dismissLoading(StoreInfoActivity context) {
        context.dismissProgress();
    }




    /**
     * Loads the open check for checkInCode at this store. An exception in the background leaves
     * result null, and onPostExecute then only closes the loader.
     */
    public class OpenCheckTask extends AsyncTask<Void, Void, Object> {


        public JSONObject result = null;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (!AppUtil.isConnected(getApplicationContext())) {
                AppUtil.notConnectedToast(getApplicationContext());
                this.cancel(true);
                return;
            }
            checkWithRewards = new CheckWithRewards();
            showProgress();
        }

        @Override
        public Object doInBackground(Void... params) {

            try {
                result = AppUtil.sPxAPI.getOpenCheckWithAvailableRewardsBranded(StoreInfoActivity.this, checkInCode, store.getCode());

            } catch (Exception e) {
            }
            return result;
        }

        @Override
        public void onPostExecute(final Object result1) {
            super.onPostExecute(result1);
            dismissLoading(StoreInfoActivity.this);
            // When the version check returns true, nothing more happens after the loader closes.
            if (AppUtil.doVersionCheck(StoreInfoActivity.this)) return;

            result = (JSONObject) result1;

            if (result != null) {
                // Success with no items means the code is not ready yet; success with items opens
                // PBMOpenCheckActivity if still online; any other result shows the server's
                // errorMessage.
                if (result.optString("result").equals("success")) {
                    try {
                        checkWithRewards = CheckWithRewardsJSON.fromJSON(result);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (checkWithRewards == null || checkWithRewards.getCheck().getItems().size() == 0) {
                        AppUtil.checkinCodeNotReadyAlert(StoreInfoActivity.this);
                        return;
                    }

                    if (!AppUtil.isConnected(getApplicationContext())) {

                        AppUtil.notConnectedToast(getApplicationContext());
                    } else {


                        Intent intent = new Intent(StoreInfoActivity.this, PBMOpenCheckActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("checkInCode", checkInCode);
                        intent.putExtra("storeCode", store.getCode());
                        intent.putExtra("storeName", store.getName());
                        startActivity(intent);
                    }

                } else {

                    showErrorDialog(result.optString("errorMessage"));
                }
            }
        }
    }


    /**
     * Tells the user the check-in code has expired; OK only closes the dialog.
     */
    public final void showCheckinCodeExpired() {
        CustomDialogModal.newInstance(this, "", getString(com.jalvivio.client.android.app.R.string.checkin_code_expire_text),
                getResources().getString(R.string.pbm_alert_ok_text), CustomDialogModal.DialogType.ALERT, new DialogClickListner() {
            @Override
            public void onClick(int callFrom, Dialog dialog, String s) {
                if (callFrom == com.jalvivio.client.android.app.R.id.okButton) {
                    dialog.dismiss();
                }
            }
        });
    }

    /**
     * Shows the given text with an OK button that only closes the dialog.
     */
    public final void showErrorDialog(String errorMessage) {
        CustomDialogModal.newInstance(this, "", errorMessage, "OK",CustomDialogModal.DialogType.ALERT, new DialogClickListner() {
            @Override
            public void onClick(int callFrom, Dialog dialog, String s) {
                if (callFrom == com.jalvivio.client.android.app.R.id.okButton) {
                    dialog.dismiss();
                }
            }
        });

    }


    /**
     * @param orderObject
     */
    public void makeSelectedStoreRequest(JSONObject orderObject, OrderServiceTypeObj orderServiceTypeObj) {

        // Picks the restaurant id and provider, then routes. Native OLO alone scans the
        // restaurants array for an entry whose extref equals the store code ignoring case, e.g.
        // code b matches {id 22, extref B}, making vendorId 22. Otherwise the restaurant in
        // orderServiceTypeObj decides: OLO when its provider is OlO and its extref matches, MM in
        // every other case.
        String basketCreationStoreID = "";
        boolean isOloApiProvider = true;

        if (isNativeOloEnabled && !isMonkeyMediaEnabled) {

            ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OlO);
            setRestaurantObject(orderObject);
            JSONArray jArray = orderObject.optJSONArray("restaurants");
            if (jArray.length() > 0) {
                for (int leadTimeIndex = 0; leadTimeIndex < jArray.length(); leadTimeIndex++) {
                    JSONObject object = jArray.optJSONObject(leadTimeIndex);
                    basketCreationStoreID = object.optString("id");
                    String extRef = object.optString("extref");
                    if (store != null && store.getCode().equalsIgnoreCase(extRef)) {
                        vendorId = basketCreationStoreID;
                        break;
                    }
                }
            }
        } else {

            if (orderObject != null && orderObject.length() > 0) {
                setRestaurantObject(orderObject);
            }
            Restaurant restaurant = orderServiceTypeObj.getRestaurant();

            if (orderServiceTypeObj.getApiProvider().equalsIgnoreCase("OlO") && restaurant.getExtRef().equalsIgnoreCase(store.getCode())) {
                ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OlO);
                basketCreationStoreID = restaurant.getId();
                vendorId = restaurant.getId();
            } else {
                ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.MM);
                basketCreationStoreID = restaurant.getId();
                vendorId = restaurant.getId();
                isOloApiProvider = false;
            }
        }
        if (!TextUtils.isEmpty(basketCreationStoreID)) {
            // OLO: a store different from the saved one clears the saved basket and count before
            // moving on; the same store keeps its basket and either opens the menu or transfers
            // it.
            if (isOloApiProvider) {
                if (isStoreIdAvailable()) {
                    if (!getLastStoreID().equalsIgnoreCase(basketCreationStoreID)) {
                        saveStoreID(basketCreationStoreID);
                        showNextScreen(basketCreationStoreID);
                        preferencesManager.setStringValue("basketCost", "");
                        preferencesManager.setStringValue("BasketID", "");
                        int size = Utils.getBasketProductListCount(getApplicationContext());
                        if (size > 0) {
                            Utils.saveBasketProductListCount(getApplicationContext(), 0);
                        }
                    } else {
                        if (!isShowBasketScreen()) {
                            openMenuScreen(basketCreationStoreID);
                        } else {
                            transferBasket(basketCreationStoreID);
                        }
                    }
                } else {
                    saveStoreID(basketCreationStoreID);
                    showNextScreen(basketCreationStoreID);

                }

            } else {
                // MM: a store change resets catering state and basket data; the chosen order
                // service type is then saved as JSON and the catering details screen opens.
                if (isStoreIdAvailable()) {

                    if (!getLastStoreID().equalsIgnoreCase(basketCreationStoreID)) {
                        preferencesManager.setBooleanValue("catering_add_more_clicked", false);
                        preferencesManager.setStringValue("catering_item_request","");
                        Utils.saveMmCreateBasketResponse(this, new CreateBasket());
                        saveStoreID(basketCreationStoreID);
                        Utils.clearGetSubTotal();
                        preferencesManager.setStringValue("basketCost", "");
                        preferencesManager.setStringValue("BasketID", "");
                        int size = Utils.getBasketProductListCount(getApplicationContext());
                        if (size > 0) {
                            Utils.saveBasketProductListCount(getApplicationContext(), 0);
                        }
                    }
                } else {
                    saveStoreID(basketCreationStoreID);
                }
                // Save response in preferences to get response in later use.

                String orderServiceTypeString = new Gson().toJson(orderServiceTypeObj);
                saveOrderServiceTypeObject(orderServiceTypeString);

                Intent catringIntent = new Intent(StoreInfoActivity.this, CateringDetailsScreenActivity.class);
                catringIntent.putExtra(STORE_ID, vendorId);
                catringIntent.putExtra("store",store);
                startActivity(catringIntent);
            }
        } else {
            // An empty id from either branch stops here with a toast.
            Utils.showToastMessage(this, "Store Id not found");
        }

    }

    /**
     * The IsShowBasketScreen preference decides: transfer the basket to resId, or open the menu
     * with vendorId.
     */
    public void showNextScreen(String resId) {
        if (!isShowBasketScreen()) {
            openMenuScreen(vendorId);
        } else {
            transferBasket(resId);
        }
    }

    /**
     * Clears mayWeSuggestEnabledStore and moves off MM so the basket is created through OLO;
     * onResponse handles the reply.
     */
    public void makeCreateBasketID(@NonNull String storeId) {

        preferencesManager.setStringValue("mayWeSuggestEnabledStore", "");
        vendorId = storeId;
        showProgress();
        if (ApiProvider.getInstance().getApiCurrentProvider() == ApiProvider.Provider.MM) {
            ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OlO);
        }
        apiService.makeCreateBasketRequest(ApiBase.APP_API_KEY, storeId, Utils.getAuthToken(this));

    }


    /**
     * Static entry for ordering from this screen. vendorId falls back to storeIdExtra and then the
     * saved restaurant's id; with none, nothing happens. Open dining sends signed-in users through
     * an auth grant first and guests straight to order creation; otherwise an OLO basket is
     * created.
     */
    public static void startOrderFlow(StoreInfoActivity activity) {

        activity.vendorId = TextUtils.isEmpty(activity.vendorId) == false ? activity.vendorId : TextUtils.isEmpty(activity.storeIdExtra) == false ? activity.storeIdExtra : (activity.getRestaurantObject() != null ? activity.getRestaurantObject().getId() : "");
        if (TextUtils.isEmpty(activity.vendorId) == false) {
            activity.showProgress();
            ApiProvider.getInstance().setApiCurrentProvider(activity.isOpenDiningEnabled == true ? ApiProvider.Provider.OPENDINING : ApiProvider.Provider.OlO);
            if (activity.isOpenDiningEnabled == true) {

                // A non-empty card number marks a signed-in user; the tag makes the auth-grant
                // reply continue to the order.
                if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) { // Logged In user
                    activity.openDiningRequestTag = "create_open_dining_order";
                    activity.apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), activity.preferencesManager.getStringValue("emailaddress"));
                } else if (activity.preferencesManager.getStringValue("ODOrderType").equalsIgnoreCase("delivery")) { // Guest User
                    // Guest delivery uses the first saved address; with no saved address no
                    // request is sent.
                    List<ODAddress> odAddressList = activity.preferencesManager.getListValueOD("DeliveryAddress");
                    if (odAddressList != null && odAddressList.size() > 0) {
                        activity.apiService.createEmptyOrderInOpenDining(activity.vendorId, activity.preferencesManager.getStringValue("ODOrderType"), odAddressList.get(0).getAddress(), odAddressList.get(0).getAddress_line_2(), odAddressList.get(0).getZip());
                    }
                } else {
                    activity.apiService.createEmptyOrderInOpenDining(activity.vendorId, activity.preferencesManager.getStringValue("ODOrderType"), "", "", "");
                }
            } else {
                activity.apiService.makeCreateBasketRequest(ApiBase.APP_API_KEY, activity.vendorId, Utils.getAuthToken(activity));
            }
        }
    }



    /**
     * Opens Menu Screen
     */
    public final void openStoreMenu() {

        // Needs at least one order service type parsed from storeResponseArray; otherwise it
        // toasts that the store number was not found.
        if (storeResponseArray != null) {

            if (storeResponseArray.length() > 0) {
                orderServiceTypes = OrderServiceSelectionJSON.fromType(storeResponseArray);
                if (orderServiceTypes != null && !orderServiceTypes.isEmpty()) {
                    saveStoreObject(store);

                    // A new store code resets the remembered order service type.
                    if (!isStoreIdAvailable() || !getLastStoreID().equalsIgnoreCase(store.getCode())){
                        saveStoreID(store.getCode());
                        preferencesManager.setStringValue("selected_order_service_type", "");
                    }

                    Intent intent;
                    String orderService = preferencesManager.getStringValue("selected_order_service_type");
                    // The menu opens when catering is off or Catering was already chosen;
                    // otherwise the choice is set to Catering and its details screen opens, so the
                    // next visit to the same store goes to the menu.
                    if (!isCateringEnabled || orderService.equalsIgnoreCase("Catering")) {
                        intent = new Intent(StoreInfoActivity.this, MenuActivity.class);
                    } else {
                        preferencesManager.setStringValue("selected_order_service_type", "Catering");
                        intent = new Intent(StoreInfoActivity.this, CateringDetailsScreenActivity.class);
                    }


                    intent.putExtra(STORE_ID, vendorId);
                    intent.putExtra("store",store);
                    startActivity(intent);
                    dismissProgress();
                    return;
                }
            }
        }
        dismissProgress();
        Toast.makeText(getApplicationContext(), getString(R.string.external_store_number_not_found_text), Toast.LENGTH_SHORT).show();
    }

    /**
     * Resolves the ordering restaurant for the given store, using cached responses when available
     */
    public void fetchRestaurantStoreNumber(Store store) {
        // Does nothing unless MM is enabled.
        if (isMonkeyMediaEnabled) {
            this.store = store;
            if (Utils.isNetworkAvailable(this) && store != null) {
                if (NewOrderActivity.storeLocalResponseList != null && NewOrderActivity.storeLocalResponseList.size() > 0) {

                    boolean isStoreExist = false;
                    int jsonIndex = -1;
                    // Scans the whole cache without stopping, so when a code appears twice the
                    // last entry wins.
                    for (int storeCount = 0; storeCount < NewOrderActivity.storeLocalResponseList.size(); storeCount++) {
                        if (NewOrderActivity.storeLocalResponseList.get(storeCount).getStoreId().equalsIgnoreCase(store.getCode())) {
                            isStoreExist = true;
                            jsonIndex = storeCount;
                            isCateringEnabled = NewOrderActivity.storeLocalResponseList.get(storeCount).isCateringEnabled();
                        }
                    }

                    if (isStoreExist) {

                        // A cached store reuses its saved array and catering flag without a
                        // network call.
                        storeResponseArray = NewOrderActivity.storeLocalResponseList.get(jsonIndex).getStoreResponse();
                        saveStoreObject(store);
                        openStoreMenu();

                    } else {
                        showProgress();
                        isCateringEnabled = true;
                        // Without the drawer the screen restarts itself with an empty store id
                        // instead of calling the API.
                        if (!isDrawerEnabled) {
                            saveStoreObject(store);
                            restartWithStoreId("");
                        } else {
                            storeResponseArray = new JSONArray();
                            // Native OLO is asked first with the store code; MM is asked with the
                            // external store number.
                            if (isNativeOloEnabled) {
                                ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OlO);
                                saveStoreObject(store);
                                apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, store.getCode());
                            } else if (isMonkeyMediaEnabled) {
                                ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.MM);
                                apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, store.getExternalStoreNumber());
                            } else {
                                saveStoreObject(store);
                                restartWithStoreId("");
                            }
                        }
                    }
                } else {

                    saveStoreObject(store);
                    if (isDrawerEnabled) {
                        storeResponseArray = new JSONArray();
                        if (isNativeOloEnabled) {
                            ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OlO);
                            apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, store.getCode());
                        } else if (isMonkeyMediaEnabled) {
                            ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.MM);
                            apiService.getRestaurantsWithStoreNumber(ApiBase.APP_API_KEY, store.getExternalStoreNumber());
                        } else {
                            restartWithStoreId("");
                        }
                    }
                }

            } else {

                if (isDrawerEnabled) {
                    Utils.showInternetConnectionAlertMsg(this);
                } else {
                    AppUtil.showToast(StoreInfoActivity.this, getResources().getString(R.string.no_internet_text), false);
                }
            }
        }
    }

    /**
     * Moves the current basket to the given restaurant id, always through OLO, with a body of the
     * form {"vendorid": id}.
     */
    public final void transferBasket(String basketCreationStoreID) {


        JSONObject createBasketRequest = new JSONObject();
        try {
            createBasketRequest.put("vendorid", basketCreationStoreID);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OlO);
        apiService.makeBasketTransferRequest(getBasketId(), createBasketRequest);
    }


    /**
     * Read by makeSelectedStoreRequest and showNextScreen to choose between transferring the
     * basket and opening the menu.
     */
    public boolean isShowBasketScreen() {
        return preferencesManager.getBooleanValue("IsShowBasketScreen");
    }


    /**
     * Checks in to the store in the background and turns the result into a code, a timer and a
     * message. onPostExecute separates a CheckinReply, a PxAlreadyCheckedInException carrying the
     * existing code, and any other exception; QR check-in tags then open QrCheckinDesign1, while
     * other tags show an alert or dialog and update the pay button.
     */
    @SuppressLint("StaticFieldLeak")
    public class CheckInTask extends AsyncTask<Void, Void, Object> {
        public String onPostExecuteText;
        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Offline, the guard is cleared so the next tap can retry, and the task cancels.
            if (!AppUtil.isConnected(StoreInfoActivity.this)) {
                if (isDrawerEnabled) {
                    AppUtil.notConnectedToast(StoreInfoActivity.this);
                } else {
                    AppUtil.showToast(StoreInfoActivity.this, getResources().getString(R.string.not_connected), false);
                }
                isClicked = false;
                this.cancel(true);
                return;
            }
            displayProgressDialog();
        }

        @Override
        public Object doInBackground(Void... params) {
            // Exceptions are returned rather than thrown so the main thread can build the message.
            try {
                CheckinReply checkinReply = AppUtil.sPxAPI.checkIn(StoreInfoActivity.this, store);
                return checkinReply;
            } catch (PxAlreadyCheckedInException e) {
                e.getMessage();
                return e;
            } catch (Exception e) {
                e.getMessage();
                return e;
            }
        }

        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);
            hideProgressDialog();
            boolean exception = false;
            // When the shortcode_in_header string is 0 the code is written into the message text;
            // any other value leaves it out.
            Boolean shortCodePresent = !getString(R.string.shortcode_in_header).equalsIgnoreCase("0");
            if (result != null && result instanceof CheckinReply) {
                CheckinReply checkinReply = (CheckinReply) result;
                if (checkinReply.getShortCardNumber() != null && checkinReply.getShortCardNumber().length() > 0
                        && checkinReply.getExpirationTime() != null && !checkinReply.getExpirationTime().equals("")) {
                    try {
                        // Expiry is first read with a zone offset; e.g. an expiry 30 minutes ahead
                        // gives 1,800,000 ms and the text 30. Minutes are truncated, so 89 seconds
                        // reads as 1.
                        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss Z");
                        Date expiry = dateFormatter.parse(checkinReply.getExpirationTime());
                        checkinDurationMs = expiry.getTime() - (new Date()).getTime();
                        checkinMinutesText = "" + checkinDurationMs / 1000 / 60;
                        // Pay-by-mobile with the checkin tag gives the countdown to
                        // Utils.applyTimer and saves the interval; other setups use this screen's
                        // applyTimer.
                        if (getResources().getBoolean(R.bool.is_pay_by_mobile_enabled) && orderActionTag.equalsIgnoreCase("checkin")) {
                            Utils.applyTimer(checkinDurationMs, StoreInfoActivity.this, store);
                            AppUtil.saveStringToPrefs(StoreInfoActivity.this, "autoInterval", String.valueOf(checkinDurationMs));
                        } else {
                            applyTimer(checkinDurationMs);
                        }

                    } catch (Exception e) {
                        // Retries the parse without a zone, in the device's default zone; this
                        // path also marks another store as checked in.
                        try {
                            String durationError = "Unable to get checkin duration: " + e.getMessage();
                            SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Date expiry = dateFormatter.parse(checkinReply.getExpirationTime());
                            checkinDurationMs = expiry.getTime() - (new Date()).getTime();
                            checkinMinutesText = "" + checkinDurationMs / 1000 / 60;
                            if (getResources().getBoolean(R.bool.is_pay_by_mobile_enabled) && orderActionTag.equalsIgnoreCase("checkin")) {
                                AppUtil.saveStringToPrefs(StoreInfoActivity.this, "IsOtherStoreCheckedIn", "true");
                                Utils.applyTimer(checkinDurationMs, StoreInfoActivity.this, store);
                            } else {
                                applyTimer(checkinDurationMs);
                            }
                            AppUtil.saveStringToPrefs(StoreInfoActivity.this, "autoInterval", String.valueOf(checkinDurationMs));
                        } catch (ParseException e1) {
                            e1.printStackTrace();
                        }
                    }

                }
                // Records which store was checked in to.
                preferencesManager.setStringValue(CHECKED_STORE_CODE, store.getCode());
                // The corp store also triggers a lookup carrying the new short code and the
                // minutes text.
                if (store != null && store.getName().equalsIgnoreCase("corp"))
                    new StoreLookupTask("corp", checkinReply.getShortCardNumber()).execute();

                checkInShortCode = checkinReply.getShortCardNumber();
                onPostExecuteText = getString(R.string.dialog_checkin_short_text) + (!shortCodePresent ? checkinReply.getShortCardNumber() : "") + ". " + getString(R.string.checkin_expires_prefix).trim() + " " + checkinMinutesText + getString(R.string.checkin_expires_suffix);

                checkinMessage = getString(R.string.store_info_code_valid) + checkinMinutesText.trim() + getString(R.string.checkin_expires_suffix);
                if (checkinReply.getShortCardNumber() != null) {
                    checkInCodeContainerLinearLayout.setVisibility(View.VISIBLE);
                    checkInCodeTextView.setText(checkinReply.getShortCardNumber());
                }
                // Only when the saved store preference matches this store are the location code
                // and printed card number replaced, clearing the other two keys.
                if (AppUtil.getStringToPrefs(StoreInfoActivity.this, "store") != null && AppUtil.getStringToPrefs(StoreInfoActivity.this, "store").trim().equals(store.getCode().trim())) {
                    AppUtil.saveStringToPrefs(StoreInfoActivity.this, "short_card_number", null);
                    AppUtil.saveStringToPrefs(StoreInfoActivity.this, "loc_short_card_number", checkinReply.getShortCardNumber());

                    AppUtil.saveStringToPrefs(StoreInfoActivity.this, "printed_card_number", null);
                    AppUtil.saveStringToPrefs(StoreInfoActivity.this, "loc_printed_card_number", checkinReply.getPrintedCardNumber());
                }
            } else if (result != null && result instanceof PxAlreadyCheckedInException) {

                PxAlreadyCheckedInException e = (PxAlreadyCheckedInException) result;
                // Already checked in with a code: show it and recompute the minutes from the
                // exception's expiry; without a code the limit message is used.
                if (e.getShortCardNumber() != null && e.getShortCardNumber().length() > 0) {
                    onPostExecuteText = getString(R.string.already_checked_in_title_text);
                    checkinMessage = getString(R.string.already_checked_in_title_text);
                    String autoIntervalTimer = e.getExpiration() != null ? e.getExpiration().toString() : "";
                    String expirationText = "e.getExpiration: " + autoIntervalTimer;
                    checkInCodeContainerLinearLayout.setVisibility(View.VISIBLE);
                    checkInCodeTextView.setText(e.getShortCardNumber());
                    checkInShortCode = e.getShortCardNumber();
                    if (e.getExpiration() != null && (e.getExpiration() instanceof Date)) {
                        long checkInTime = e.getExpiration().getTime() - (new Date()).getTime();
                        autoIntervalTimer = new StringBuilder("").append(checkInTime / 1000 / 60).toString();
                        AppUtil.saveStringToPrefs(StoreInfoActivity.this, "autoInterval", String.valueOf(checkInTime));
                    }
                    onPostExecuteText = new StringBuilder().append(onPostExecuteText).append(" ").append(getString(R.string.already_dialog_checkin_short_card_num_text)).append((!shortCodePresent ? e.getShortCardNumber(): "")).append(". ").append(getString(R.string.already_checkin_expires_prefix).trim()).append(" ").append(autoIntervalTimer).append(getString(R.string.checkin_expires_suffix)).append(".").toString();
                    checkinMessage = getString(R.string.already_checkin_expires_prefix).trim() + " " + autoIntervalTimer + getString(R.string.checkin_expires_suffix) + ".";
                    if (AppUtil.getStringToPrefs(StoreInfoActivity.this, "store") != null && AppUtil.getStringToPrefs(StoreInfoActivity.this, "store").trim().equals(store.getCode().trim())) {
                        AppUtil.saveStringToPrefs(StoreInfoActivity.this, "short_card_number", null);
                        AppUtil.saveStringToPrefs(StoreInfoActivity.this, "loc_short_card_number", e.getShortCardNumber());
                        String printedCardNumber = AppUtil.sPxAPI.getTokenInfo().getPrintedCardNumber().toString();
                        AppUtil.saveStringToPrefs(StoreInfoActivity.this, "loc_printed_card_number", printedCardNumber);
                    }
                } else {
                    onPostExecuteText = getString(R.string.max_limit_exceed_title);
                    checkinMessage = getString(R.string.max_limit_exceed_title);
                    checkInShortCode = null;

                }
                exception = true;
            } else if (result != null && result instanceof Exception) {
                Exception e = (Exception) result;
                // A NullPointerException is reported with the already-checked-in title; other
                // exceptions with the generic error title.
                if (result instanceof NullPointerException) {

                    onPostExecuteText = getString(R.string.already_checked_in_title);
                    checkinMessage = getString(R.string.already_checked_in_title);
                } else {
                    onPostExecuteText = getString(R.string.error_dialog_title);
                    checkinMessage = getString(R.string.error_dialog_title);
                }
                checkInShortCode = null;
                String errorResult = e.getMessage();
                exception = true;
            }

            // QR and barcode check-in tags always leave for QrCheckinDesign1 after clearing the
            // guard; a successful reply also moves the code into the non-location keys and marks a
            // corporate check-in.
            if (orderActionTag.equalsIgnoreCase("qrcheckin") || orderActionTag.equalsIgnoreCase("barcheckin")) {

                Intent intent = new Intent(getApplicationContext(), QrCheckinDesign1.class);
                intent.putExtra("auto_interval", checkinDurationMs);
                intent.putExtra("checkincode", checkInShortCode);
                intent.putExtra("toastErrorMessage", true);
                if (store != null)
                    intent.putExtra("GroupCode", store.getCode());
                if (exception == true)
                    intent.putExtra("ErrorMessage", onPostExecuteText);
                intent.putExtra("IsStoreInfoCheckin", true);

                if (result instanceof CheckinReply) {
                    CheckinReply checkinReply = (CheckinReply) result;
                    AppUtil.saveStringToPrefs(StoreInfoActivity.this, "loc_short_card_number", null);
                    AppUtil.saveStringToPrefs(StoreInfoActivity.this, "short_card_number", checkinReply.getShortCardNumber());
                    AppUtil.saveStringToPrefs(StoreInfoActivity.this, "printed_card_number", checkinReply.getPrintedCardNumber());
                    AppUtil.saveStringToPrefs(StoreInfoActivity.this, "loc_printed_card_number", null);
                    AppUtil.saveStringToPrefs(StoreInfoActivity.this, "corporate_checkin", "true");

                }
                isClicked = false;
                startActivity(intent);
            } else {
                boolean checkinButtonClicked = false;
                // The styled alert needs pay-by-mobile active and enabled, the pop-up resource,
                // design 1 and the checkin tag; with show-once on, only the first time uses it and
                // later results get the plain dialog.
                checkinButtonClicked = store.getIsPayByMobileActive() && getResources().getBoolean(R.bool.is_pay_by_mobile_enabled) && getResources().getBoolean(R.bool.store_info_show_pop_up) && isDesign1Theme && orderActionTag.equalsIgnoreCase("checkin");
                if (checkinButtonClicked) {
                    if (getResources().getBoolean(R.bool.is_show_alert_store_info_once) == true) {
                        if (AppUtil.getBoolToPrefs(StoreInfoActivity.this, "isPBMAlert")) {
                            Utils.showAppDialog(StoreInfoActivity.this, null, onPostExecuteText, getHeight(), getWidth(), false,
                                    new Utils.OnAppDialogClickListener() {
                                        @Override
                                        public void onDialogClick(View view) {
                                            // Dismiss Dialog
                                            isClicked = false;
                                        }
                                    });
                        } else {
                            AppUtil.saveBoolToPrefs(StoreInfoActivity.this, "isPBMAlert", true);
                            showCheckinCodeAlert(StoreInfoActivity.this, checkInShortCode);
                            isClicked = false;
                        }
                    } else {
                        showCheckinCodeAlert(StoreInfoActivity.this, checkInShortCode);
                        isClicked = false;
                    }
                } else {
                    Utils.showAppDialog(StoreInfoActivity.this, null, onPostExecuteText, getHeight(), getWidth(), false,
                            new Utils.OnAppDialogClickListener() {
                                @Override
                                public void onDialogClick(View view) {
                                    // Dismiss Dialog
                                    isClicked = false;
                                }
                            });
                    payMobileButton.setVisibility(View.GONE);
                }
                // The pay button's visibility is set last, so the hide in the plain-dialog branch
                // is undone when these conditions hold.
                if (store.getIsPayByMobileActive() && getResources().getBoolean(R.bool.is_pay_by_mobile_enabled) && isDesign1Theme && orderActionTag.equalsIgnoreCase("checkin")) {
                    payMobileButton.setVisibility(View.VISIBLE);
                } else {
                    payMobileButton.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Counts down the check-in time in one-second ticks. Each tick keeps PBMCheckinEnable true and
     * refreshes the pay button; the finish clears the flags, deletes this store's saved check-in
     * code and hides the code row when no short code is left.
     */
    public void applyTimer(long fetchStoresDelayMs) {

        new CountDownTimer(fetchStoresDelayMs, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                AppUtil.saveBoolToPrefs(StoreInfoActivity.this, "PBMCheckinEnable", true);
                Utils.enableDisablePBMButton(StoreInfoActivity.this, store);
            }

            @Override
            public void onFinish() {
                AppUtil.saveStringToPrefs(StoreInfoActivity.this, "IsOtherStoreCheckedIn", "false");
                AppUtil.saveBoolToPrefs(StoreInfoActivity.this, "PBMCheckinEnable", false);
                Utils.enableDisablePBMButton(StoreInfoActivity.this, store);
                String shortCardNum  = AppUtil.sPxAPI.getShortCardNumberForLocation(StoreInfoActivity.this, store.getCode());
                if (!TextUtils.isEmpty(store.getCode()) && (AppUtil.sPxAPI.getOneCheckinCode(StoreInfoActivity.this, store.getCode()) != null)) {
                   AppUtil.sPxAPI.deleteCheckinCode(StoreInfoActivity.this, store.getCode());
                }
                JalvivioAPI jalvivioAPI = AppUtil.sPxAPI;
                if (jalvivioAPI == null) {
                    return;
                }

                try {
                    // The code row is hidden only once the store has no short code left.
                    if (TextUtils.isEmpty(jalvivioAPI.getShortCardNumberForLocation(StoreInfoActivity.this, store.getCode()))) {
                        checkInCodeContainerLinearLayout.setVisibility(View.GONE);
                    }
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
            }
        }.start();
    }


}
