/*
 * Collects catering order details for one store (pickup or delivery date, time, guest count and,
 * for delivery, an address) and then opens the menu or updates an existing basket. onCreate reads
 * the store from the intent and finds its cached response in
 * NewOrderActivity.storeLocalResponseList. It builds orderGuideTypeList, calls setupUI to wire the
 * views, and then shows either the pickup or the delivery layout. The continue buttons validate
 * the fields and save a SaveMmBasket. When addressApplied is set, submitCateringItemRequest sends
 * that data and onResponse closes the screen.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.SparseBooleanArray;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.activity.DateBottomSheet;
import com.jalvivio.client.android.app.activity.DrawerActivity;
import com.jalvivio.client.android.app.activity.EditAccount;
import com.jalvivio.client.android.app.activity.ListBottomSheet;
import com.jalvivio.client.android.app.activity.WheelDatePicker;
import com.jalvivio.client.android.app.bottomsheet.WheelView;
import com.jalvivio.client.android.app.constants.IntentExtraKeys;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.adapter.CateringDetailsViewAdapter;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.json.CreateBasketJSON;
import com.jalvivio.client.android.app.orderahead.api.json.OrderServiceSelectionJSON;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.api.model.OrderGuideType;
import com.jalvivio.client.android.app.orderahead.api.model.OrderServiceType;
import com.jalvivio.client.android.app.orderahead.api.model.OrderServiceTypeObj;
import com.jalvivio.client.android.app.orderahead.api.model.SaveMmBasket;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as the NetworkListener for its own ApiService. onResponse and onError choose their work
 * by comparing the tag string, so only "delete_basket_item_tag" replies have any effect here.
 */
public class CateringDetailsScreenActivity extends DrawerActivity implements NetworkListener {

    public static final String TAG = EditAccount.class.getSimpleName();
    /**
     * Created in setupUI and shown whenever the state field is clicked. Being static, it holds the
     * dialog built by the most recent instance of this screen.
     */
    public static BottomSheetDialog bottomSheetStateDialog;
    /**
     * These key constants serve two purposes: they are preference keys for the save* methods
     * below, and JSON field names that submitCateringItemRequest writes into cateringItemRequest.
     * Renaming one changes both the stored preference and the request body.
     */
    public final static String SERVICE_CHANNEL_ID = "serviceChannelId";
    public final static String DISTRIBUTION_TYPE = "distributionType";
    public final static String CITY = "addressCity";
    public final static String STATE = "addressState";
    public final static String ADDRESSLINE1 = "addressLine1";
    public final static String ADDRESSLINE2 = "addressLine2";
    public final static String ZIPCODE = "addressZipcode";
    public final static String NUMBER_OF_GUEST = "numberOfGuests";
    public final static String FULL_FILLMENT_DATE_AND_TIME = "fulfillmentDateTime";
    /**
     * Built in setupUI, it creates both the pickup-time and the delivery-time dialogs. The list it
     * shows holds R.array.orderTime_array entries, not salutations.
     */
    public static ListBottomSheet listSalutationBottomSheet;
    public static BottomSheetDialog bottomsalutationDialogDeliveryTIme;
    public static LinearLayout DeliveryOrderTo_Lay;
    public static RelativeLayout delivery_layout;
    public static RelativeLayout stateProvince_lay;
    /**
     * Static view references assigned in setupUI. The anonymous listeners and the validate methods
     * read them directly, so setupUI must have run before any of them is used.
     */
    public static EditText etdeliverytime, etpickupTime, etdeliveryDate, etnumberofGuest, etDeliveryToOthers,
            etDeliveryToAddress, etDeliveryToCity, etDeliverypostalCode, etstate;
    public static TextView text_pickupTime, pageTitleDeliveryOrderfor, text_deliverydate,
            text_numberofGuest, tv_DeliveryToAddress,
            tv_DeliveryToCity, tv_stateProvince, tv_DeliverypostalCode, text_salutation;
    /**
     * Copy of R.array.orderTime_array with an empty string inserted at index 0, so the first wheel
     * position is blank.
     */
    public static List<String> salutationList;
    public static RelativeLayout DeliveryToCity_lay, DeliveryToAddress_lay, DeliveryToOthers_lay, DeliverypostalCode_lay;
    public static Button catering_details_continue_button, catering_details_delivery_continue_button;
    public static String getOrderGuideName;
    /**
     * Comma-separated field names read from R.string.catering_edit_optional_fields in setupUI.
     */
    public String optionalFieldsString;
    /**
     * Pixel units for margins, padding and heights: 1.53% of screen width and 0.89% of screen
     * height, truncated. On a 1080x1920 display, 1080*0.0153=16.5 gives 16 and 1920*0.0089=17.09
     * gives 17.
     */
    public int horizontalUnit, verticalUnit;
    public PreferencesManager preferencesManager;
    public ProgressDialog progressDialog;
    /**
     * Keyed by a field's resource entry name, for example "stateProvince". clearFieldError removes
     * a field's entry when its error label is hidden.
     */
    public Map<String, String> errorFieldMap = new HashMap<String, String>();
    public Store store;
    public boolean isGPSEnabled = false;
    public int screenWidth = 0, screenHeight = 0;
    private final String[] PERMISSIONS = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest
            .permission.ACCESS_FINE_LOCATION};
    public Typeface typeface;
    public ListView perksListView;
    /**
     * Replaced on every perk click by the ListView's own checked-position array, so the instance
     * created in setupUI is only a placeholder until the first click.
     */
    public SparseBooleanArray checkedPositions;
    public BottomSheetDialog bottomSheetDeliveryTime;
    /**
     * Used both as an intent extra name (its presence enables the addressApplied read in onCreate)
     * and as the preference key that holds the basket item request JSON for
     * submitCateringItemRequest.
     */
    private final String BASKET_ITEM_REQUEST = "catering_item_request";
    /**
     * Distribution name that chooses the layout in onCreate. Any value containing "Pick Up"
     * selects the pickup layout; null, empty or any other value selects delivery.
     */
    public String selectedDistribution;
    /**
     * Read once in onCreate and passed to each bottom sheet. The provider switch in the validate
     * methods happens later and does not update this field.
     */
    public boolean mmProviderEnabled;
    public ApiService apiService;
    /**
     * Helper-package preferences that store the int "value": 0 for pickup and 1 for delivery. It
     * is set in several places in onCreate.
     */
    public com.jalvivio.client.android.app.orderahead.helper.PreferencesManager orderPreferencesManager;
    /**
     * Set only when the intent carries a catering_item_request extra and
     * IsCateringDeatilsAddressApplied is true. It makes onCreate restore the saved SaveMmBasket
     * and makes both continue paths call submitCateringItemRequest instead of opening the menu.
     */
    public boolean addressApplied = false;
    public BottomSheetDialog bottomsalutationDialog;
    public CateringDetailsViewAdapter adapter;
    public RecyclerView recyclerView;
    public StaggeredGridLayoutManager layoutManager;
    /**
     * Starts as the intent's storeId and is then overwritten in onCreate with the restaurant id of
     * the last service type that has distribution types. SaveMmBasket stores this final value.
     */
    public String storeId = "";
    public MyFocusListener focusListener = new MyFocusListener();
    public MyTouchListener touchListener = new MyTouchListener();
    List<OrderServiceType> orderServiceTypeTotalList = new ArrayList<>();
    OrderServiceTypeObj orderServiceTypeObj = new OrderServiceTypeObj();
    /**
     * One OrderGuideType per distribution type, holding its id, name and the id of its first order
     * guide. The CateringDetailsViewAdapter grid displays it.
     */
    public List<OrderGuideType> orderGuideTypeList = new ArrayList<OrderGuideType>();
    /**
     * Filled by the validate methods from the guest field. If parsing fails, the exception is
     * swallowed, so the field keeps the last successfully parsed count (initially 0).
     */
    public int guestCount = 0;
    /**
     * Basket item request JSON. submitCateringItemRequest rebuilds it from preferences, and
     * onResponse saves it back and resets it to an empty object.
     */
    public JSONObject cateringItemRequest = new JSONObject();
    /**
     * True between onPause and onResume. submitCateringItemRequest checks it so the progress
     * dialog is not shown while the screen is paused.
     */
    public boolean paused = false;
    public List<OrderServiceType> serviceTypes = new ArrayList<OrderServiceType>();
    public JSONArray storeResponseArray = new JSONArray();
    /**
     * Service channel id of the last service type that has distribution types. It is copied into
     * every SaveMmBasket the validate methods save.
     */
    public String serviceChannelIdValue = "";
    /**
     * From the intent extra navigate_from_menu_screen, default false. When true, a successful
     * first-time validation finishes this screen instead of starting MenuActivity.
     */
    public boolean navigateFromMenu = false;

    /**
     * Focus listener shared by most input fields. On gaining focus it asks for the soft keyboard
     * to stay visible (EditText only) and hides that field's error through clearFieldError. Losing
     * focus does nothing.
     */
    public class MyFocusListener implements View.OnFocusChangeListener {
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                if (v instanceof EditText) {
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
                clearFieldError(v);
            }
        }
    }

    /**
     * Hides the touched field's error and returns false so the touch is not consumed, letting the
     * view still focus or fire its click listener. It is attached to the state field once a state
     * is chosen.
     */
    public class MyTouchListener implements View.OnTouchListener {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            clearFieldError(v);
            return false;
        }
    }


    /**
     * Writes the drawer's static currentPosition and returns the same value. The home button
     * passes -1 before leaving.
     */
    public static int setCurrentPosition(int currentPosition) {
        DrawerActivity.currentPosition = currentPosition;
        return currentPosition;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first; setupUI later relies on the DrawerActivity views it
        // sets up (titleTextView, frameLayout, homeButton).
        super.onCreate(savedInstanceState);
        paused = false;
        String maxDistance = getResources().getString(R.string.favoritestore_maxdistacne);
        String maxFacility = getResources()
                .getString(R.string.favoritestore_maxlocations);
        //Determine sizes of screen
        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(
                Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        // Restore the JalvivioAPI instance.
        if (savedInstanceState != null && savedInstanceState
                .containsKey(IntentExtraKeys.PXCONTEXT_EXTRA)) {
            AppUtil.sPxAPI =
                    (JalvivioAPI) savedInstanceState.getSerializable(IntentExtraKeys.PXCONTEXT_EXTRA);
        }
        // Runs both on first launch and when nothing was restored.
        if (AppUtil.sPxAPI == null) {
            // Nothing was restored, so create a new JalvivioAPI instance.
            AppUtil.sPxAPI = AppUtil.makeJalvivioAPI(this);
        }
        //Margin units derived from the screen size
        horizontalUnit = (int) (screenWidth * 0.0153);
        verticalUnit = (int) (screenHeight * 0.0089);
        preferencesManager = new PreferencesManager(this);
        apiService = new ApiService(this, this, CateringDetailsScreenActivity.class.getSimpleName());
        orderPreferencesManager = new com.jalvivio.client.android.app.orderahead.helper.PreferencesManager(getApplicationContext());
        // mmProviderEnabled captures the provider state at creation only.
        ApiProvider.getInstance();
        mmProviderEnabled = ApiProvider.isMMProvider();
        Intent intent = getIntent();
        // Reads the store object, the menu-origin flag and storeId. store must be present for the
        // not-addressApplied path below, which calls store.getCode().
        if (getIntent() != null) {
            CreateBasket createBasket = new CreateBasket();
            store = (Store) intent.getSerializableExtra("store");
            navigateFromMenu= intent.getBooleanExtra("navigate_from_menu_screen",false);
            storeId= intent.getStringExtra("storeId");
            if (getIntent() != null) {
                // addressApplied and the second storeId read happen only when the basket item
                // request extra is present; otherwise addressApplied stays false.
                if(getIntent().getStringExtra(BASKET_ITEM_REQUEST)!= null){
                    intent.getStringExtra(BASKET_ITEM_REQUEST);
                    addressApplied = intent.getBooleanExtra("IsCateringDeatilsAddressApplied", false);
                    storeId= intent.getStringExtra("storeId");
                }
            }
        }
        // First-time path: finds the cached store response whose storeId equals the store's code,
        // ignoring case. It requires a non-null store. If nothing matches, serviceTypes stays
        // empty and no order guides are built.
        if (!addressApplied) {
            // Fetching Selected Store Response in detail page
            for (int j = 0; j < NewOrderActivity.storeLocalResponseList.size(); j++) {
                if (NewOrderActivity.storeLocalResponseList.get(j) != null) {
                    if (NewOrderActivity.storeLocalResponseList.get(j).getStoreId().equalsIgnoreCase(store.getCode())) {
                        storeResponseArray = NewOrderActivity.storeLocalResponseList.get(j).getStoreResponse();
                        serviceTypes = OrderServiceSelectionJSON.fromType(storeResponseArray);
                        NewOrderActivity.storeLocalResponseList.get(j).isCateringEnabled();
                        break;
                    }
                }
            }
            // orderGuideTypeList is cleared at the top of every iteration, so only the entries
            // built for the last service type survive the loop. serviceChannelIdValue and storeId
            // likewise end with that type's values.
            for (int i = 0; i < serviceTypes.size(); i++) {
                orderGuideTypeList.clear();
                if (serviceTypes.get(i).getServiceChannel() != null) {
                    if (serviceTypes.get(i).getServiceChannel() != null && serviceTypes.get(i).getServiceChannel().getDistributionTypes() != null) {

                        serviceChannelIdValue = serviceTypes.get(i).getServiceChannel().getServiceChannelId();

                        int size = serviceTypes.get(i).getServiceChannel().getDistributionTypes().size();
                        storeId = serviceTypes.get(i).getRestaurant().getId();
                        for (int z = 0; z < size; z++) {
                            String distributionTypeName = serviceTypes.get(i).getServiceChannel().getDistributionTypes().get(z).getDistributionTypeName();
                            String distributionTypeId = serviceTypes.get(i).getServiceChannel().getDistributionTypes().get(z).getDistributionTypeId();
                            // Only the first order guide of each distribution type is used. Every
                            // distribution type must therefore carry at least one order guide, or
                            // get(0) throws.
                            String orderId = serviceTypes.get(i).getServiceChannel().getDistributionTypes().get(z).getOrderGuides().get(0).getOrderGuideId();
                            OrderGuideType orderGuideType = new OrderGuideType();
                            orderGuideType.setOrderGuideId(orderId);
                            orderGuideType.setDistributionTypeId(distributionTypeId);
                            orderGuideType.setOrderGuideName(distributionTypeName);
                            orderGuideTypeList.add(orderGuideType);
                            // Overwritten for each distribution type, so the preference ends with
                            // the last one's order guide id. MenuActivity later receives it as
                            // order_or_store_id.
                            preferencesManager.setStringValue("order_or_store_id",orderId);

                        }
                    }
                }
            }
            // Every distributionTypeId must be numeric text, or parseInt throws out of onCreate.
            // selectedDistribution always becomes the first entry's name; a list of ["Pick Up",
            // "Delivery"] gives "Pick Up".
            for (int m = 0; m < orderGuideTypeList.size(); m++) {
                Integer.parseInt(orderGuideTypeList.get(m).getDistributionTypeId());
                selectedDistribution = orderGuideTypeList.get(0).getOrderGuideName();
            }

        } else {
            // Edit path: rebuilds the same lists, but for the intent's storeId rather than the
            // store's code. If no saved basket exists, nothing here runs, selectedDistribution
            // stays null and the delivery layout is chosen below.
            SaveMmBasket mmBasketAddressObj = Utils.retriveMmAddress();
            if (mmBasketAddressObj != null) {
                for (int j = 0; j < NewOrderActivity.storeLocalResponseList.size(); j++) {
                    if (NewOrderActivity.storeLocalResponseList.get(j) != null) {
                        if (NewOrderActivity.storeLocalResponseList.get(j).getStoreId().equalsIgnoreCase(storeId)) {
                            storeResponseArray = NewOrderActivity.storeLocalResponseList.get(j).getStoreResponse();
                            serviceTypes = OrderServiceSelectionJSON.fromType(storeResponseArray);
                            NewOrderActivity.storeLocalResponseList.get(j).isCateringEnabled();
                            break;
                        }
                    }
                }
                for (int i = 0; i < serviceTypes.size(); i++) {
                    orderGuideTypeList.clear();
                    if (serviceTypes.get(i).getServiceChannel() != null) {
                        if (serviceTypes.get(i).getServiceChannel() != null && serviceTypes.get(i).getServiceChannel().getDistributionTypes() != null) {
                            serviceChannelIdValue = serviceTypes.get(i).getServiceChannel().getServiceChannelId();
                            int size = serviceTypes.get(i).getServiceChannel().getDistributionTypes().size();
                            storeId = serviceTypes.get(i).getRestaurant().getId();
                            for (int z = 0; z < size; z++) {
                                String distributionTypeName = serviceTypes.get(i).getServiceChannel().getDistributionTypes().get(z).getDistributionTypeName();
                                String distributionTypeId = serviceTypes.get(i).getServiceChannel().getDistributionTypes().get(z).getDistributionTypeId();
                                String orderId = serviceTypes.get(i).getServiceChannel().getDistributionTypes().get(z).getOrderGuides().get(0).getOrderGuideId();
                                OrderGuideType orderGuideType = new OrderGuideType();
                                orderGuideType.setOrderGuideId(orderId);
                                orderGuideType.setDistributionTypeId(distributionTypeId);
                                orderGuideType.setOrderGuideName(distributionTypeName);
                                orderGuideTypeList.add(orderGuideType);
                                preferencesManager.setStringValue("order_or_store_id",orderId);

                            }
                        }
                    }
                }
                // The saved type "PickUp" (no space) is mapped to "Pick Up" so the contains check
                // below picks the pickup layout. The "Pick Up" preference records the mode for
                // clickBottomSheetDate's title.
                if (mmBasketAddressObj.getDistributionType().equalsIgnoreCase("PickUp")) {
                    selectedDistribution = "Pick Up";
                    AppUtil.saveStringToPrefs(this, "Pick Up", "Pick Up");
                    orderPreferencesManager.setIntValue("value", 0);

                } else {
                    // Any saved type other than "PickUp" is used as stored, for example
                    // "Delivery", and marks delivery in both preference stores.
                    selectedDistribution = mmBasketAddressObj.getDistributionType();
                    AppUtil.saveStringToPrefs(this, "Pick Up", "Delivery");
                    orderPreferencesManager.setIntValue("value", 1);
                }
            }
        }

        // Must run before the layout switch below, because it assigns the static view fields that
        // the switch uses.
        setupUI();
        // Pickup mode: pickuptimevalue 0 later chooses the pickup-date error text in both validate
        // methods. The first order guide's id is saved as OrderGuideID.
        if (!TextUtils.isEmpty(selectedDistribution) && selectedDistribution.contains("Pick Up")) {
            AppUtil.saveStringToPrefs(getApplicationContext(), "changePickupTimeTime", "changePickupTimeTime");
            AppUtil.saveIntegerToPrefs(getApplicationContext(), "pickuptimevalue", 0);
            AppUtil.saveStringToPrefs(getApplicationContext(), "Pick Up", "Pick Up");
            if(orderGuideTypeList !=null && orderGuideTypeList.size()>0){
                AppUtil.saveStringToPrefs(getApplicationContext(), "OrderGuideID", orderGuideTypeList.get(0).getOrderGuideId());

            }

            text_deliverydate.setVisibility(View.GONE);
            text_numberofGuest.setVisibility(View.GONE);
            text_salutation.setVisibility(View.GONE);
            etpickupTime.setVisibility(View.VISIBLE);
            etdeliverytime.setVisibility(View.GONE);
            etdeliveryDate.setHint(getResources().getString(R.string.hint_pickup_date));
            etpickupTime.setHint(getResources().getString(R.string.hint_pickup_time));
            pageTitleDeliveryOrderfor.setText(getResources().getString(R.string.text_pickuporderfor_title));
            DeliveryOrderTo_Lay.setVisibility(View.GONE);
            DeliverypostalCode_lay.setVisibility(View.GONE);
            DeliveryToAddress_lay.setVisibility(View.GONE);
            DeliveryToOthers_lay.setVisibility(View.GONE);
            DeliveryToCity_lay.setVisibility(View.GONE);
            stateProvince_lay.setVisibility(View.GONE);
            // Pre-sets the date error text; the label stays hidden until validation shows it.
            text_deliverydate.setText(getResources().getString(R.string.error_pickup_date));
        } else {
            // Delivery mode: pickuptimevalue 1 selects the delivery-date error text, and the
            // address rows become visible.
            AppUtil.saveIntegerToPrefs(getApplicationContext(), "pickuptimevalue", 1);
            AppUtil.saveStringToPrefs(getApplicationContext(), "changeDeliveryTimeTime", "changeDeliveryTimeTime");
            text_deliverydate.setVisibility(View.GONE);
            text_numberofGuest.setVisibility(View.GONE);
            text_salutation.setVisibility(View.GONE);
            etpickupTime.setVisibility(View.GONE);
            etdeliverytime.setVisibility(View.VISIBLE);
            etdeliveryDate.setHint(getResources().getString(R.string.hint_delivery_date));
            pageTitleDeliveryOrderfor.setText(getResources().getString(R.string.text_deliveryorderfor_title));
            DeliveryOrderTo_Lay.setVisibility(View.VISIBLE);
            DeliverypostalCode_lay.setVisibility(View.VISIBLE);
            DeliveryToAddress_lay.setVisibility(View.VISIBLE);
            DeliveryToOthers_lay.setVisibility(View.VISIBLE);
            DeliveryToCity_lay.setVisibility(View.VISIBLE);
            stateProvince_lay.setVisibility(View.VISIBLE);
            text_deliverydate.setText(getResources().getString(R.string.error_delivery_date));
        }
        // Restores the saved fields and shows only the matching continue button. The layout's
        // default button visibility applies on the first-time path, where this block is skipped.
        if (addressApplied) {
            SaveMmBasket mmBasketAddressObj = Utils.retriveMmAddress();
            if (mmBasketAddressObj != null) {
                // For delivery, the pickup time field also receives the delivery time.
                // validateDeliveryAndContinue requires etpickupTime to be non-empty, so this lets
                // a restored delivery pass.
                if (mmBasketAddressObj.getDistributionType().equalsIgnoreCase("Delivery")) {
                    orderPreferencesManager.setIntValue("value", 1);
                    catering_details_continue_button.setVisibility(View.GONE);
                    catering_details_delivery_continue_button.setVisibility(View.VISIBLE);
                    etpickupTime.setText(mmBasketAddressObj.getDeliveryTime());
                    etdeliveryDate.setText(mmBasketAddressObj.getDeliveryDate());
                    etdeliverytime.setText(mmBasketAddressObj.getDeliveryTime());
                    etnumberofGuest.setText(mmBasketAddressObj.getNoOfGuest());
                    etDeliveryToAddress.setText(mmBasketAddressObj.getDeliveryAddressLIne1());
                    etDeliveryToOthers.setText(mmBasketAddressObj.getDeliveryAddressLIne2());
                    etDeliveryToCity.setText(mmBasketAddressObj.getCity());
                    etstate.setText(mmBasketAddressObj.getState());
                    etDeliverypostalCode.setText(mmBasketAddressObj.getZipcode());
                    tv_stateProvince.setVisibility(View.GONE);
                }else{
                    orderPreferencesManager.setIntValue("value", 0);
                    catering_details_continue_button.setVisibility(View.VISIBLE);
                    catering_details_delivery_continue_button.setVisibility(View.GONE);
                    etdeliverytime.setText(mmBasketAddressObj.getPickupTime());
                    etpickupTime.setText(mmBasketAddressObj.getPickupTime());
                    etdeliveryDate.setText(mmBasketAddressObj.getPickupDate());
                    etnumberofGuest.setText(mmBasketAddressObj.getNoOfGuest());
                }
                // In the edit path the grid adapter is created only when a saved basket exists;
                // otherwise the RecyclerView has no adapter.
                adapter = new CateringDetailsViewAdapter(getApplicationContext(), orderGuideTypeList, addressApplied, screenWidth, screenHeight);
                recyclerView.setAdapter(adapter);
            }
        } else {
            // calling Adapter class
            if (orderGuideTypeList != null && !orderGuideTypeList.isEmpty()) {
                orderPreferencesManager.setIntValue("value", 0);
                adapter = new CateringDetailsViewAdapter(getApplicationContext(), orderGuideTypeList, addressApplied, screenWidth, screenHeight);
                recyclerView.setAdapter(adapter);
            }
        }


    }

    // Initialize ActionBar, navigation drawer and content view
    @SuppressLint("ClickableViewAccessibility")
    public void setupUI() {
        // Inflates the screen and inserts it at index 0 of the drawer's frameLayout. The
        // findViewById calls below search the activity's view tree, so they only find these views
        // after this addView.
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View mContentView = inflater.inflate(R.layout.activity_detailspage_layout, null, false);
        titleTextView.setText(getResources().getString(R.string.text_detailpage_title));
        btn_drawerIcon.setVisibility(View.GONE);
        titleTextView.setTextColor(ContextCompat.getColor(CateringDetailsScreenActivity.this, R.color.theme_one_color_navigation_bar_text));
        frameLayout.addView(mContentView, 0);
        homeButton.setVisibility(View.VISIBLE);
        // In order to implement RecyclerView
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(true);
        // Two-column vertical staggered grid for the order guide cards. setHasFixedSize tells the
        // RecyclerView its own size does not depend on adapter contents.
        layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        // The framework action bar may be absent, so the transparent background is applied only
        // when it exists.
        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(
                    new ColorDrawable(getResources().getColor(R.color.transparent_color)));
        }
        etdeliverytime = (EditText) findViewById(R.id.deliverytime);
        etdeliverytime.setOnFocusChangeListener(focusListener);

        // A second focus listener on the delivery time field; on focus loss it resets the
        // background to white.
        etdeliverytime.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

                if (!hasFocus) {
                    etdeliverytime.setBackgroundColor(getResources().getColor(R.color.white));
                }
            }
        });
        // Each input uses the same sizing scheme: side margins 5 horizontal units, bottom margin 3
        // vertical units, height 8 vertical units, and padding of 2 units. With units 16 and 17,
        // that is 80px side margins, 51px bottom margin, 136px height, 32px left padding and 34px
        // top/bottom padding.
        RelativeLayout.LayoutParams edittextDeliveryTimeParams =
                (RelativeLayout.LayoutParams) etdeliverytime.getLayoutParams();
        edittextDeliveryTimeParams
                .setMargins(horizontalUnit * 5, verticalUnit * 0, horizontalUnit * 5, verticalUnit * 3);
        etdeliverytime
                .setPadding(horizontalUnit * 2, verticalUnit * 2, 0, verticalUnit * 2);
        edittextDeliveryTimeParams.height = verticalUnit * 8;
        etdeliverytime.setLayoutParams(edittextDeliveryTimeParams);

        etpickupTime = (EditText) findViewById(R.id.pickupTime);
        text_pickupTime = (TextView) findViewById(R.id.text_pickupTime);
        etpickupTime.setOnFocusChangeListener(focusListener);

        RelativeLayout.LayoutParams edittextPickUpTimeParams =
                (RelativeLayout.LayoutParams) etpickupTime.getLayoutParams();
        edittextPickUpTimeParams
                .setMargins(horizontalUnit * 5, verticalUnit * 0, horizontalUnit * 5, verticalUnit * 3);
        etpickupTime
                .setPadding(horizontalUnit * 2, verticalUnit * 2, 0, verticalUnit * 2);
        edittextPickUpTimeParams.height = verticalUnit * 8;
        etpickupTime.setLayoutParams(edittextPickUpTimeParams);

        pageTitleDeliveryOrderfor = (TextView) findViewById(R.id.pageTitleDeliveryOrderfor);
        DeliveryOrderTo_Lay = (LinearLayout) findViewById(R.id.DeliveryOrderTo_Lay);
        DeliveryToAddress_lay = (RelativeLayout) findViewById(R.id.DeliveryToAddress_lay);
        DeliveryToOthers_lay = (RelativeLayout) findViewById(R.id.DeliveryToOthers_lay);
        DeliveryToCity_lay = (RelativeLayout) findViewById(R.id.DeliveryToCity_lay);
        DeliveryToCity_lay = (RelativeLayout) findViewById(R.id.DeliveryToCity_lay);
        stateProvince_lay = (RelativeLayout) findViewById(R.id.stateProvince_lay);
        DeliverypostalCode_lay = (RelativeLayout) findViewById(R.id.DeliverypostalCode_lay);
        catering_details_continue_button = (Button) findViewById(R.id.catering_details_continue_button);
        catering_details_delivery_continue_button = (Button) findViewById(R.id.catering_details_delivery_continue_button);
        // Both continue buttons get 8.21% of screen height; on a 1920px-tall screen,
        // 1920*0.0821=157.6 truncates to 157px.
        int continueButton = (int) (screenHeight * 0.0821);
        RelativeLayout.LayoutParams continueButtonParams =
                (RelativeLayout.LayoutParams) catering_details_continue_button.getLayoutParams();
        continueButtonParams.height = continueButton;
        catering_details_continue_button.setLayoutParams(continueButtonParams);

        RelativeLayout.LayoutParams delivery_continueButtonParams =
                (RelativeLayout.LayoutParams) catering_details_delivery_continue_button.getLayoutParams();
        delivery_continueButtonParams.height = continueButton;
        catering_details_delivery_continue_button.setLayoutParams(delivery_continueButtonParams);

        // The pickup button runs the pickup validation and the delivery button runs the delivery
        // validation. onCreate sets their visibility only in the addressApplied path.
        catering_details_continue_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validatePickupAndContinue();
            }
        });

        Utils.convertTextViewFont(CateringDetailsScreenActivity.this,
                Utils.HEADLINES_FONT_TYPE, titleTextView, catering_details_continue_button,
                catering_details_delivery_continue_button);
        catering_details_delivery_continue_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateDeliveryAndContinue();
            }
        });
        text_salutation = (TextView) findViewById(R.id.text_salutation);
        text_deliverydate = (TextView) findViewById(R.id.text_deliverydate);
        text_numberofGuest = (TextView) findViewById(R.id.tv_numberofGuest);
        tv_DeliveryToAddress = (TextView) findViewById(R.id.tv_DeliveryToAddress);
        tv_DeliveryToCity = (TextView) findViewById(R.id.tv_DeliveryToCity);
        tv_stateProvince = (TextView) findViewById(R.id.tv_stateProvince);
        tv_DeliverypostalCode = (TextView) findViewById(R.id.tv_DeliverypostalCode);
        etdeliveryDate = (EditText) findViewById(R.id.deliverydate);
        etdeliveryDate.setOnFocusChangeListener(focusListener);

        RelativeLayout.LayoutParams edittextDeliverydateParams =
                (RelativeLayout.LayoutParams) etdeliveryDate.getLayoutParams();
        // The date field gets a top margin of 2 vertical units, unlike the time fields' zero,
        // which spaces it from the row above.
        edittextDeliverydateParams
                .setMargins(horizontalUnit * 5, verticalUnit * 2, horizontalUnit * 5, verticalUnit * 3);
        etdeliveryDate
                .setPadding(horizontalUnit * 2, verticalUnit * 2, 0, verticalUnit * 2);
        edittextDeliverydateParams.height = verticalUnit * 8;
        etdeliveryDate.setLayoutParams(edittextDeliverydateParams);


        etnumberofGuest = (EditText) findViewById(R.id.numberofGuest);

        RelativeLayout.LayoutParams edittextNumberOfGuestParams =
                (RelativeLayout.LayoutParams) etnumberofGuest.getLayoutParams();
        edittextNumberOfGuestParams
                .setMargins(horizontalUnit * 5, verticalUnit * 0, horizontalUnit * 5, verticalUnit * 3);
        etnumberofGuest
                .setPadding(horizontalUnit * 2, verticalUnit * 2, 0, verticalUnit * 2);
        edittextNumberOfGuestParams.height = verticalUnit * 8;
        etnumberofGuest.setLayoutParams(edittextNumberOfGuestParams);

        etDeliveryToAddress = (EditText) findViewById(R.id.DeliveryToAddress);

        RelativeLayout.LayoutParams edittextDeliveryToAddressParams =
                (RelativeLayout.LayoutParams) etDeliveryToAddress.getLayoutParams();
        edittextDeliveryToAddressParams
                .setMargins(horizontalUnit * 5, verticalUnit * 0, horizontalUnit * 5, verticalUnit * 3);
        etDeliveryToAddress
                .setPadding(horizontalUnit * 2, verticalUnit * 2, 0, verticalUnit * 2);
        edittextDeliveryToAddressParams.height = verticalUnit * 8;
        etDeliveryToAddress.setLayoutParams(edittextDeliveryToAddressParams);

        etDeliveryToOthers = (EditText) findViewById(R.id.DeliveryToOthers);


        // Only the ACTION_DOWN of Enter is consumed: focus moves to the city field and true stops
        // the default editor action. Every other key, including Enter's ACTION_UP, returns false
        // and is handled normally.
        etDeliveryToOthers.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {

                if ((event.getAction() == KeyEvent.ACTION_DOWN)
                        && (keyCode == KeyEvent.KEYCODE_ENTER)) {
                    // Enter moves the focus on to the city field
                    etDeliveryToOthers.clearFocus();
                    etDeliveryToCity.requestFocus();
                    return true;
                }
                return false;
            }
        });
        // Sets the same target for directional (D-pad) focus navigation.
        etDeliveryToOthers.setNextFocusDownId(R.id.DeliveryToCity);

        RelativeLayout.LayoutParams edittextDeliveyToOthersParams =
                (RelativeLayout.LayoutParams) etDeliveryToOthers.getLayoutParams();
        edittextDeliveyToOthersParams
                .setMargins(horizontalUnit * 5, verticalUnit * 0, horizontalUnit * 5, verticalUnit * 3);
        etDeliveryToOthers
                .setPadding(horizontalUnit * 2, verticalUnit * 2, 0, verticalUnit * 2);
        edittextDeliveyToOthersParams.height = verticalUnit * 8;
        etDeliveryToOthers.setLayoutParams(edittextDeliveyToOthersParams);

        etDeliveryToCity = (EditText) findViewById(R.id.DeliveryToCity);

        RelativeLayout.LayoutParams edittextDeliveryToCityParams =
                (RelativeLayout.LayoutParams) etDeliveryToCity.getLayoutParams();
        edittextDeliveryToCityParams
                .setMargins(horizontalUnit * 5, verticalUnit * 0, horizontalUnit * 5, verticalUnit * 3);
        etDeliveryToCity
                .setPadding(horizontalUnit * 2, verticalUnit * 2, 0, verticalUnit * 2);
        edittextDeliveryToCityParams.height = verticalUnit * 8;
        etDeliveryToCity.setLayoutParams(edittextDeliveryToCityParams);

        etDeliverypostalCode = (EditText) findViewById(R.id.DeliverypostalCode);

        RelativeLayout.LayoutParams edittextDeliveryPostalCodeParams =
                (RelativeLayout.LayoutParams) etDeliverypostalCode.getLayoutParams();
        edittextDeliveryPostalCodeParams
                .setMargins(horizontalUnit * 5, verticalUnit * 2, horizontalUnit * 5, verticalUnit * 3);
        etDeliverypostalCode
                .setPadding(horizontalUnit * 2, verticalUnit * 2, 0, verticalUnit * 2);
        edittextDeliveryPostalCodeParams.height = verticalUnit * 8;
        etDeliverypostalCode.setLayoutParams(edittextDeliveryPostalCodeParams);

        etstate = (EditText) findViewById(R.id.stateProvince);
        etstate.setOnFocusChangeListener(focusListener);

        RelativeLayout.LayoutParams edittextStateParams =
                (RelativeLayout.LayoutParams) etstate.getLayoutParams();
        // The state field's bottom margin is a single vertical unit instead of three.
        edittextStateParams.setMargins(horizontalUnit * 5, verticalUnit * 0, horizontalUnit * 5, verticalUnit);
        edittextStateParams.height = verticalUnit * 8;
        etstate.setPadding(horizontalUnit * 2, verticalUnit * 2, 0, verticalUnit * 2);
        etstate.setLayoutParams(edittextStateParams);
        etstate.setOnFocusChangeListener(focusListener);

        etnumberofGuest.setOnFocusChangeListener(focusListener);

        etDeliveryToAddress.setOnFocusChangeListener(focusListener);

        etDeliveryToOthers.setOnFocusChangeListener(focusListener);

        etDeliveryToCity.setOnFocusChangeListener(focusListener);

        etDeliverypostalCode.setOnFocusChangeListener(focusListener);

        perksListView = (ListView) findViewById(R.id.perks_lay);
        // Multiple-choice mode makes the ListView track several checked rows at once in its own
        // SparseBooleanArray.
        perksListView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        checkedPositions = new SparseBooleanArray();
        // After each click the tapped row's label is recolored from the ListView's checked state:
        // selected colour when checked, default colour when unchecked. The loop only acts when i
        // equals position, so only the tapped row changes.
        perksListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // view is the tapped row, so the row layout must contain a perkLabel TextView or
                // the color call fails.
                TextView textView = (TextView) view.findViewById(R.id.perkLabel);
                int count = perksListView.getCount();

                checkedPositions = perksListView.getCheckedItemPositions();

                for (int i = 0; i < count; i++) {
                    if (i == position) {
                        if (checkedPositions.get(i)) {
                            textView.setTextColor(getResources().getColor(R.color.perks_selected_item_text_color));
                        } else {
                            textView.setTextColor(getResources().getColor(R.color.perks_default_item_text_color));
                        }
                    }
                }
            }
        });

        // Each text watcher resets the field's background on every edit but hides its error label
        // only once the text is non-empty. Clearing the field does not bring the error back; only
        // a continue click does.
        etnumberofGuest.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                etnumberofGuest.setBackgroundResource(R.drawable.register_input_field_bg_design1);
                if (s.toString().length() > 0) {
                    text_numberofGuest.setVisibility(View.GONE);
                }
            }
        });

        etDeliveryToCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                etDeliveryToCity.setBackgroundResource(R.drawable.register_input_field_bg_design1);
                if (s.toString().length() > 0) {
                    tv_DeliveryToCity.setVisibility(View.GONE);
                }
            }
        });

        etDeliveryToAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                etDeliveryToAddress.setBackgroundResource(R.drawable.register_input_field_bg_design1);
                if (s.toString().length() > 0) {
                    tv_DeliveryToAddress.setVisibility(View.GONE);
                }
            }
        });

        etDeliverypostalCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                etDeliverypostalCode.setBackgroundResource(R.drawable.register_input_field_bg_design1);
                if (s.toString().length() > 0) {
                    tv_DeliverypostalCode.setVisibility(View.GONE);
                }
            }
        });
        int editFieldsOrderId = R.string.catering_details_edit_field_order;
        int linearlayoutId = R.id.llEditfields;
        List<String> dataSet = new ArrayList<String>();
        dataSet.add("dateOfBirth");
        dataSet.add("etanniversaryDate");

        //Common method
        AppUtil.neworder(CateringDetailsScreenActivity.this,
                editFieldsOrderId, linearlayoutId, dataSet);

        int requiredFieldsId = R.string.catering_edit_required_fields;

        AppUtil.displayFields(
                CateringDetailsScreenActivity.this, requiredFieldsId, true);
        int optionalFieldsId = R.string.catering_edit_optional_fields;
        optionalFieldsString = getString(optionalFieldsId);

        // A blank resource gives a null list; otherwise the string is split on commas without
        // trimming, so "a, b" yields "a" and " b".
        String[] optionalFieldsArray = optionalFieldsString.trim().length() > 0 ?
                optionalFieldsString.split(",") : null;
        List<String> optionalfieldslist = null;
        if (optionalFieldsArray != null && optionalFieldsArray.length != 0) {
            optionalfieldslist = new ArrayList<String>();
            for (int i = 0; i < optionalFieldsArray.length; i++) {
                optionalfieldslist.add(optionalFieldsArray[i]);
            }
        }
        AppUtil.displayFields(CateringDetailsScreenActivity.this, optionalfieldslist);
        int immutableFieldsId = R.string.immutable_fields;
        String immutableFieldsString = getString(immutableFieldsId);
        // Immutable field names are parsed the same way as the optional ones above.
        String[] immutableFieldsArray = immutableFieldsString.trim().length() > 0 ?
                immutableFieldsString.split(",") : null;
        List<String> immutablefieldslist = null;

        if (immutableFieldsArray != null && immutableFieldsArray.length != 0) {
            immutablefieldslist = new ArrayList<String>();
            for (int y = 0; y < immutableFieldsArray.length; y++) {
                immutablefieldslist.add(immutableFieldsArray[y]);
            }
        }
        AppUtil.displayImmutableFields(CateringDetailsScreenActivity.this, immutablefieldslist);

        String[] orderTime_array = getResources()
                .getStringArray(R.array.orderTime_array);
        salutationList = new ArrayList<String>(Arrays.asList(orderTime_array));
        salutationList.add(0, "");
        listSalutationBottomSheet = new ListBottomSheet();
        String integerToPrefs = AppUtil.getIntegerToPrefs(getApplicationContext(), "pickuptimevalue") + "";
        listSalutationBottomSheet.isMMEnabled(mmProviderEnabled);
        // Both time dialogs come from the same ListBottomSheet instance and list, and are told
        // apart by tag. These tags match the changePickupTimeTime and changeDeliveryTimeTime
        // preference values onCreate saves.
        bottomsalutationDialog = listSalutationBottomSheet.createListBottomSheet(this,
                (ArrayList<String>) salutationList, "changePickupTimeTime");
        bottomSheetDeliveryTime = listSalutationBottomSheet.createListBottomSheet(this,
                (ArrayList<String>) salutationList, "changeDeliveryTimeTime");
        listSalutationBottomSheet.setListChangeListener(new ListBottomSheet.ListChangeListener() {
            @Override
            public void onListChangeListener(WheelView wheelView, int oldValue, int newValue, String data) {

                // Shows the chosen time in the delivery time field, echoes it in a toast, and
                // hides the date and time error labels.
                etdeliverytime.setText(data);
                Toast.makeText(getApplicationContext(), "" + data, Toast.LENGTH_LONG).show();
                text_deliverydate.setVisibility(View.GONE);
                text_salutation.setVisibility(View.GONE);
                etdeliverytime.setBackgroundResource(R.drawable.register_input_field_bg_design1);

            }
        });
        listSalutationBottomSheet.setListChangeListener(new ListBottomSheet.ListChangeListener() {
            @Override
            public void onListChangeListener(WheelView wheelView, int oldValue, int newValue, String data) {

                // Writes the chosen time into both time fields, so each validate method sees a
                // time whichever field it checks.
                etpickupTime.setText(data);
                etdeliverytime.setText(data);
                text_pickupTime.setVisibility(View.GONE);
                text_salutation.setVisibility(View.GONE);
                etpickupTime.setBackgroundResource(R.drawable.register_input_field_bg_design1);
            }
        });

        String[] stateOption = getResources()
                .getStringArray(R.array.statefillnameProvince);
        // State names come from R.array.statefillnameProvince, with a blank entry at index 0 like
        // the time list.
        List<String> salutation = new ArrayList<String>(Arrays.asList(stateOption));
        salutation.add(0, "");
        ListBottomSheet state = new ListBottomSheet();
        state.isMMEnabled(mmProviderEnabled);
        bottomSheetStateDialog = state.createListBottomSheet(this,
                (ArrayList<String>) salutation, "state");

        // After a state is picked, the touch listener is attached so a later touch on the field
        // clears its error.
        state.setListChangeListener(new ListBottomSheet.ListChangeListener() {
            @Override
            public void onListChangeListener(WheelView wheelView, int oldValue, int newValue, String data) {
                etstate.setBackgroundResource(R.drawable.register_input_field_bg_design1);
                etstate.setOnTouchListener(touchListener);
                etstate.setText(data);
                tv_stateProvince.setVisibility(View.GONE);

            }
        });
        etdeliverytime.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opening the delivery time sheet marks pickuptimevalue as delivery first; opening
                // the pickup sheet does not touch that preference.
                AppUtil.saveIntegerToPrefs(getApplicationContext(), "pickuptimevalue", 1);
                bottomSheetDeliveryTime.show();


            }
        });
        etpickupTime.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                bottomsalutationDialog.show();


            }
        });
        etstate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                bottomSheetStateDialog.show();


            }
        });
        etdeliveryDate.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                clickBottomSheetDate();

            }
        });
        // Home resets the drawer position to -1, then starts an implicit intent whose action is
        // the package name plus ".HomeActivity". An activity must declare that action, or
        // startActivity throws ActivityNotFoundException.
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                setCurrentPosition(-1);

                String getPackageName = getPackageName() + ".HomeActivity";
                Intent i = new Intent(getPackageName);
                startActivity(i);
            }
        });
    }

    /**
     * The save* methods store a value under their key constant in preferencesManager. Most get*
     * methods read the live EditText rather than the preference; getDistributionType,
     * getServiceChannelId and getBasketId read preferences.
     */
    public void saveDistributionType(String s) {

        preferencesManager.setStringValue(DISTRIBUTION_TYPE, s);
    }

    public String getDistributionType() {
        return preferencesManager.getStringValue(DISTRIBUTION_TYPE);
    }

    public void saveServiceChannelId(String s) {

        preferencesManager.setStringValue(SERVICE_CHANNEL_ID, s);
    }

    public String getServiceChannelId() {

        return preferencesManager.getStringValue(SERVICE_CHANNEL_ID);
    }

    public void saveNumberOfGuest(String s) {

        preferencesManager.setStringValue(NUMBER_OF_GUEST, s);
    }

    /**
     * Parses the guest field on each call; empty or non-numeric text throws NumberFormatException.
     */
    public int getNumberOfGuest() {
        return Integer.valueOf(etnumberofGuest.getText().toString());
    }

    public void saveDeliveryDate(String s) {

        preferencesManager.setStringValue(FULL_FILLMENT_DATE_AND_TIME, s);
    }

    public String getDeliveryDate() {

        return etdeliveryDate.getText().toString();

    }

    public String getDeliveryTime() {

        return etdeliverytime.getText().toString();

    }

    public void saveCity(String s) {

        preferencesManager.setStringValue(CITY, s);
    }

    public String getCity() {
        return etDeliveryToCity.getText().toString();
    }

    public void saveState(String s) {

        preferencesManager.setStringValue(STATE, s);

    }

    public String getState() {
        return etstate.getText().toString();
    }

    public void saveZipCode(String s) {
        preferencesManager.setStringValue(ZIPCODE, s);
    }

    public String getZipCode() {
        return etDeliverypostalCode.getText().toString();
    }


    public void saveAddress(String s) {
        preferencesManager.setStringValue(ADDRESSLINE1, s);
    }

    public String getAddress() {
        return etDeliveryToAddress.getText().toString();
    }

    public void saveOtherAddress(String s) {
        preferencesManager.setStringValue(ADDRESSLINE2, s);
    }

    public String getOtherAddress() {
        return etDeliveryToOthers.getText().toString();
    }


    public String getPickupTime() {
        return etpickupTime.getText().toString();
    }

    public String getBasketId() {

        // Read from the "BasketID" preference, which both first-time continue paths reset to an
        // empty string.
        return preferencesManager.getStringValue("BasketID");
    }


    /**
     * Method that clears the errorFieldMap on edittext event.
     */
    public final void clearFieldError(View v) {
        // Finds a field's error label by naming convention, "tv_" plus the field's resource entry
        // name. For the state field, "stateProvince" maps to tv_stateProvince, which gets hidden
        // and its errorFieldMap entry removed. The view must have a resource id, or
        // getResourceEntryName throws. Fields with no matching label are left unchanged.
        int id = v.getId();
        String resourceName = getResources().getResourceEntryName(id);
        if (!TextUtils.isEmpty(resourceName)) {
            int tvResourceId =
                    getResources().getIdentifier("tv_" + resourceName, "id", getPackageName());
            if (tvResourceId > 0) {
                TextView textview = (TextView) findViewById(tvResourceId);
                textview.setVisibility(View.GONE);
                errorFieldMap.remove(resourceName);
                // Only EditText fields are restyled: their text color, typeface and normal
                // background are restored, and the keyboard is asked to stay visible.
                if (v instanceof EditText) {
                    EditText edittextField = ((EditText) v);
                    edittextField.setTextColor(getResources().getColor(R.color.secondary_color));
                    edittextField.setTypeface(typeface);
                    v.setBackgroundResource(R.drawable.register_input_field_bg_design1);
                    getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                }
            }
        }
    }

    /**
     * Whether the trimmed text of the field equals the given value.
     */
    private boolean isEmpty(EditText editText, String value) {
        // Compares the trimmed text with value. Callers pass "", so a field holding only spaces
        // counts as empty.
        return editText.getText().toString().trim().equals(value);
    }

    /**
     * Length of the trimmed text of the field.
     */
    private int textLength(EditText editText) {
        // Trims before counting, so " 12345 " has length 5; the postal-code checks rely on this.
        return editText.getText().toString().trim().length();
    }

    public void clickBottomSheetDate() {
        // A new date sheet is created on every click, with its own apply listener.
        DateBottomSheet dateBottomSheet = new DateBottomSheet();

        dateBottomSheet.setOnApplyListener(new DateBottomSheet.ApplyListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void OnApplyListener(WheelDatePicker wheelView, int year1, int month1, int day1, int Day, int Month, int Year, boolean isSelectDate) {

                // The capitalized Day/Month/Year carry the selection. Month is 1-based, hence
                // Month - 1 for Calendar; a Month of 3 becomes Calendar month 2 (March) and prints
                // as 03 in MM-dd-yyyy.
                if (isSelectDate) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(Year, Month - 1, Day);
                    Date date = calendar.getTime();
                    SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy");
                    String formatted = dateFormat.format(date);
                    etdeliveryDate.setText("" + formatted);
                    etdeliveryDate.setBackgroundResource(R.drawable.register_input_field_bg_design1);

                } else {
                    // Without a selection the field is filled with today's date in the same
                    // MM-dd-yyyy format.
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    Date date = calendar.getTime();
                    SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd-yyyy");
                    String formatted = dateFormat.format(date);
                    etdeliveryDate.setText("" + formatted);
                }

                // Either way the date error label is hidden, since the field now holds a date.
                text_deliverydate.setVisibility(View.GONE);
                etdeliveryDate.setBackgroundResource(R.drawable.register_input_field_bg_design1);
            }
        });
        // The sheet is shown before its title is set. The title says PICK UP DATE only when the
        // "Pick Up" preference is exactly "Pick Up"; any other value, including null, shows
        // DELIVERY DATE.
        dateBottomSheet.show(CateringDetailsScreenActivity.this);
        String value = AppUtil.getStringToPrefs(getApplicationContext(), "Pick Up");
        dateBottomSheet.isMMEnabled(mmProviderEnabled);
        dateBottomSheet.updateTitle(!TextUtils.isEmpty(value) && value.equals("Pick Up") ? "PICK UP DATE" : "DELIVERY DATE");
    }

    public final void dismissProgressDialog() {
        // Dismisses only a dialog that is still showing and only while the activity is not
        // finishing. Nulling the reference makes later calls no-ops.
        if (!isFinishing() && progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
    }

    public final void validateDeliveryAndContinue() {
        // Clears focus from the text inputs before checking them. None of the checks below returns
        // early, so every failing field gets its label and red background in one pass, and the
        // combined condition at the end decides whether to continue.
        etnumberofGuest.clearFocus();
        etDeliveryToAddress.clearFocus();
        etDeliveryToOthers.clearFocus();
        etDeliveryToCity.clearFocus();
        etDeliverypostalCode.clearFocus();
        if (isEmpty(etdeliveryDate, "")) {
            text_deliverydate.setVisibility(View.VISIBLE);
            etdeliveryDate.setBackground(getResources().getDrawable(R.drawable.catering_details_continue_button_curve));

            // The date error wording follows pickuptimevalue: 0 gives the pickup text, and
            // anything else gives the delivery text.
            if (AppUtil.getIntegerToPrefs(getApplicationContext(), "pickuptimevalue") == 0) {
                text_deliverydate.setText(getString(R.string.error_pickup_date));

            } else {
                text_deliverydate.setText(getString(R.string.error_delivery_date));
            }
        }
        if (isEmpty(etdeliverytime, "")) {
            text_salutation.setVisibility(View.VISIBLE);
            text_salutation.setText(getString(R.string.error_delivery_time));
            etdeliverytime.setBackground(getResources().getDrawable(R.drawable.catering_details_continue_button_curve));

        }
        if (isEmpty(etnumberofGuest, "")) {
            text_numberofGuest.setVisibility(View.VISIBLE);
            text_numberofGuest.setText(getString(R.string.error_numberof_guest));
            etnumberofGuest.setBackground(getResources().getDrawable(R.drawable.catering_details_continue_button_curve));

        }
        // When the pickup time field is empty, its message depends on its hint: the pickup hint
        // gives the pickup-time error and any other hint gives the delivery-time error.
        if (isEmpty(etpickupTime, "")) {
            etpickupTime.setBackground(getResources().getDrawable(R.drawable.catering_details_continue_button_curve));
            text_salutation.setVisibility(View.GONE);

            String pickTime = getResources().getString(R.string.hint_pickup_time);
            if (etpickupTime.getHint().toString().equals(pickTime)) {
                text_pickupTime.setVisibility(View.VISIBLE);
                text_salutation.setVisibility(View.GONE);
                text_pickupTime.setText(getResources().getString(R.string.error_pickup_time));
            } else {
                text_pickupTime.setVisibility(View.VISIBLE);
                text_pickupTime.setText(getResources().getString(R.string.error_delivery_time));
            }

        }
        if (etdeliverytime.getText().toString().trim().isEmpty()) {
            text_salutation.setVisibility(View.VISIBLE);
        }

        // A count of 0 or 1 shows the minimum-guests error; "1" is flagged while "2" passes.
        // Non-numeric text throws, is swallowed, and keeps the previous guestCount.
        try {
            guestCount = Integer.parseInt(etnumberofGuest.getText().toString().trim());
            if (guestCount == 0 || guestCount == 1) {
                text_numberofGuest.setVisibility(View.VISIBLE);
                text_numberofGuest.setText(getString(R.string.error_min_numberofGuest));
            }
        } catch (Exception e) {
        }

        if (isEmpty(etDeliveryToAddress, "")) {
            tv_DeliveryToAddress.setVisibility(View.VISIBLE);
            tv_DeliveryToAddress.setText(getString(R.string.error_address));
            etDeliveryToAddress.setBackground(getResources().getDrawable(R.drawable.catering_details_continue_button_curve));
        }
        if (isEmpty(etDeliveryToCity, "")) {
            tv_DeliveryToCity.setVisibility(View.VISIBLE);
            tv_DeliveryToCity.setText(getString(R.string.error_city));
            etDeliveryToCity.setBackground(getResources().getDrawable(R.drawable.catering_details_continue_button_curve));
        }
        if (isEmpty(etstate, "")) {
            tv_stateProvince.setVisibility(View.VISIBLE);
            tv_stateProvince.setText(getString(R.string.error_state));
            etstate.setBackground(getResources().getDrawable(R.drawable.catering_details_continue_button_curve));
        }
        if (isEmpty(etDeliverypostalCode, "")) {
            tv_DeliverypostalCode.setVisibility(View.VISIBLE);
            tv_DeliverypostalCode.setText(getString(R.string.error_postalcode));
            etDeliverypostalCode.setBackground(getResources().getDrawable(R.drawable.catering_details_continue_button_curve));
        }
        // The required postal-code length comes from R.integer.catering_delivery_pincode_length.
        // Shorter input is flagged here, and the continue condition below needs the trimmed length
        // to equal it exactly.
        int catering_delivery_pincode_length = getResources().getInteger(R.integer.catering_delivery_pincode_length);
        if (textLength(etDeliverypostalCode) < catering_delivery_pincode_length) {
            tv_DeliverypostalCode.setVisibility(View.VISIBLE);
            tv_DeliverypostalCode.setText(getString(R.string.error_postalcode));
            etDeliverypostalCode.setBackground(getResources().getDrawable(R.drawable.catering_details_continue_button_curve));
        }
        // Continues only when the date, the pickup time field, an address, city, state and a
        // postal code of the exact length are filled, and guestCount is at least 2. Address line
        // two is optional.
        if (!isEmpty(etdeliveryDate, "") && !isEmpty(etpickupTime, "") &&
                !isEmpty(etnumberofGuest, "") && guestCount >= 2 && !isEmpty(etDeliveryToAddress, "") &&
                !isEmpty(etDeliveryToCity, "") && !isEmpty(etstate, "")
                && !isEmpty(etDeliverypostalCode, "") &&
                textLength(etDeliverypostalCode) == catering_delivery_pincode_length) {
            // Saves every delivery field, trimmed, with type "Delivery" plus the service channel
            // and store ids resolved in onCreate.
            SaveMmBasket mmBasketObject = new SaveMmBasket();
            mmBasketObject.setDeliveryDate(etdeliveryDate.getText().toString().trim());
            mmBasketObject.setDeliveryTime(etdeliverytime.getText().toString().trim());
            mmBasketObject.setNoOfGuest(etnumberofGuest.getText().toString().trim());
            mmBasketObject.setDeliveryAddressLIne1(etDeliveryToAddress.getText().toString().trim());
            mmBasketObject.setDeliveryAddressLIne2(etDeliveryToOthers.getText().toString().trim());
            mmBasketObject.setCity(etDeliveryToCity.getText().toString().trim());
            mmBasketObject.setState(etstate.getText().toString().trim());
            mmBasketObject.setZipcode(etDeliverypostalCode.getText().toString().trim());
            mmBasketObject.setDistributionType("Delivery");
            mmBasketObject.setServiceChannelid(serviceChannelIdValue);
            mmBasketObject.setStoreId(storeId);
            // Saved before branching, because submitCateringItemRequest reads this object back
            // through Utils.retriveMmAddress.
            Utils.saveMmBasketAddress(getApplicationContext(), mmBasketObject);
            if(addressApplied){
                submitCateringItemRequest();
            }else{
                // First-time path: switches the API provider to MM, marks the service type as
                // Catering, and empties the basket id, the basket product count, the stored item
                // request and the basket cost before moving on.
                ApiProvider.getInstance();
                ApiProvider.setApiCurrentProvider(ApiProvider.Provider.MM);
                preferencesManager.setStringValue("selected_order_service_type", "Catering");
                preferencesManager.setStringValue("BasketID", "");
                if (Utils.getBasketProductListCount(getApplicationContext()) > 0) {
                    Utils.saveBasketProductListCount(getApplicationContext(), 0);
                }
                if (preferencesManager.getStringValue("catering_item_request") != null) {
                    preferencesManager.setStringValue("catering_item_request", "");
                }
                preferencesManager.setStringValue("basketCost", "");
                // Opens MenuActivity with the saved order guide id unless this screen was reached
                // from the menu, in which case it just finishes.
                if (!navigateFromMenu) {
                    Intent intent = new Intent(CateringDetailsScreenActivity.this, MenuActivity.class);
                    intent.putExtra("storeId", 23);
                    intent.putExtra("store", "Demo Vendor");
                    intent.putExtra("order_or_store_id",preferencesManager.getStringValue("order_or_store_id"));
                    startActivity(intent);
                }else{
                    finish();
                }

            }
        }
        // Runs whether or not validation passed.
        preferencesManager.setBooleanValue("catering_add_more_clicked",false);
    }

    public final void validatePickupAndContinue() {
        // Same checks as the delivery validation without the address fields; again every failing
        // field is flagged before the continue condition is evaluated.
        etnumberofGuest.clearFocus();
        etDeliveryToAddress.clearFocus();
        etDeliveryToOthers.clearFocus();
        etDeliveryToCity.clearFocus();
        etDeliverypostalCode.clearFocus();
        if (isEmpty(etdeliveryDate, "")) {
            text_deliverydate.setVisibility(View.VISIBLE);
            etdeliveryDate.setBackground(getResources().getDrawable(R.drawable.catering_details_continue_button_curve));

            if (AppUtil.getIntegerToPrefs(getApplicationContext(), "pickuptimevalue") == 0) {
                text_deliverydate.setText(getString(R.string.error_pickup_date));

            } else {
                text_deliverydate.setText(getString(R.string.error_delivery_date));
            }

        }
        // The delivery time field is checked here too; its error label may show, but it does not
        // block continuing.
        if (isEmpty(etdeliverytime, "")) {
            text_salutation.setVisibility(View.VISIBLE);
            text_salutation.setText(getString(R.string.error_delivery_time));
            etdeliverytime.setBackground(getResources().getDrawable(R.drawable.catering_details_continue_button_curve));

        }
        if (isEmpty(etnumberofGuest, "")) {
            text_numberofGuest.setVisibility(View.VISIBLE);
            text_numberofGuest.setText(getString(R.string.error_numberof_guest));
            etnumberofGuest.setBackground(getResources().getDrawable(R.drawable.catering_details_continue_button_curve));

        }
        if (isEmpty(etpickupTime, "")) {
            etpickupTime.setBackground(getResources().getDrawable(R.drawable.catering_details_continue_button_curve));
            text_salutation.setVisibility(View.GONE);

            String pickTime = getResources().getString(R.string.hint_pickup_time);
            if (etpickupTime.getHint().toString().equals(pickTime)) {
                text_pickupTime.setVisibility(View.VISIBLE);
                text_salutation.setVisibility(View.GONE);
                text_pickupTime.setText(getResources().getString(R.string.error_pickup_time));
            } else {
                text_pickupTime.setVisibility(View.VISIBLE);
                text_pickupTime.setText(getResources().getString(R.string.error_delivery_time));
            }

        }
        if (etdeliverytime.getText().toString().trim().isEmpty()) {
            text_salutation.setVisibility(View.VISIBLE);
        }

        try {
            guestCount = Integer.parseInt(etnumberofGuest.getText().toString().trim());
            if (guestCount == 0 || guestCount == 1) {
                text_numberofGuest.setVisibility(View.VISIBLE);
                text_numberofGuest.setText(getString(R.string.error_min_numberofGuest));
            }
        } catch (Exception e) {
        }
        // Both branches run the same steps, so together they continue whenever the date and pickup
        // time are filled and guestCount is at least 2, whatever pickuptimevalue holds. The saved
        // object has type "PickUp" and carries no address.
        if (!isEmpty(etdeliveryDate, "") && !isEmpty(etpickupTime, "") && !isEmpty(etnumberofGuest, "") && guestCount >= 2 &&
        AppUtil.getIntegerToPrefs(getApplicationContext(), "pickuptimevalue") == 1) {
            SaveMmBasket mmBasketObject = new SaveMmBasket();
            mmBasketObject.setNoOfGuest(etnumberofGuest.getText().toString().trim());
            mmBasketObject.setPickupDate(etdeliveryDate.getText().toString().trim());
            mmBasketObject.setPickupTime(etpickupTime.getText().toString().trim());
            mmBasketObject.setDistributionType("PickUp");
            mmBasketObject.setServiceChannelid(serviceChannelIdValue);
            mmBasketObject.setStoreId(storeId);
            Utils.saveMmBasketAddress(getApplicationContext(), mmBasketObject);
            // In the edit path the saved pickup data is sent at once through
            // submitCateringItemRequest.
            if(addressApplied){
                    submitCateringItemRequest();
            }else{
                // Same basket reset and navigation as the delivery path: provider MM, Catering
                // service type, and empty basket id, product count, item request and cost.
                ApiProvider.getInstance();
                ApiProvider.setApiCurrentProvider(ApiProvider.Provider.MM);
                preferencesManager.setStringValue("selected_order_service_type", "Catering");
                preferencesManager.setStringValue("BasketID", "");
                if (Utils.getBasketProductListCount(getApplicationContext()) > 0) {
                    Utils.saveBasketProductListCount(getApplicationContext(), 0);
                }
                preferencesManager.setStringValue("basketCost", "");
                if (preferencesManager.getStringValue("catering_item_request") != null) {
                    preferencesManager.setStringValue("catering_item_request", "");
                }
                if (!navigateFromMenu) {
                    Intent intent = new Intent(CateringDetailsScreenActivity.this, MenuActivity.class);
                    intent.putExtra("storeId", 23);
                    intent.putExtra("store", "Demo Vendor");
                    intent.putExtra("order_or_store_id",preferencesManager.getStringValue("order_or_store_id"));
                    startActivity(intent);
                }else{
                    finish();
                }
            }
        }else if (!isEmpty(etdeliveryDate, "") && !isEmpty(etpickupTime, "") && !isEmpty(etnumberofGuest, "") && guestCount >= 2 ){
                SaveMmBasket mmBasketObject = new SaveMmBasket();
                mmBasketObject.setNoOfGuest(etnumberofGuest.getText().toString().trim());
                mmBasketObject.setPickupDate(etdeliveryDate.getText().toString().trim());
                mmBasketObject.setPickupTime(etpickupTime.getText().toString().trim());
                mmBasketObject.setDistributionType("PickUp");
                mmBasketObject.setServiceChannelid(serviceChannelIdValue);
                mmBasketObject.setStoreId(storeId);
                Utils.saveMmBasketAddress(getApplicationContext(), mmBasketObject);
                if(addressApplied){
                    submitCateringItemRequest();
                }else{
                    ApiProvider.getInstance();
                    ApiProvider.setApiCurrentProvider(ApiProvider.Provider.MM);
                    preferencesManager.setStringValue("selected_order_service_type", "Catering");
                    preferencesManager.setStringValue("BasketID", "");
                    if (Utils.getBasketProductListCount(getApplicationContext()) > 0) {
                        Utils.saveBasketProductListCount(getApplicationContext(), 0);
                    }
                    if (preferencesManager.getStringValue("catering_item_request") != null) {
                        preferencesManager.setStringValue("catering_item_request", "");
                    }
                    preferencesManager.setStringValue("basketCost", "");
                    if (!navigateFromMenu) {
                        Intent intent = new Intent(CateringDetailsScreenActivity.this, MenuActivity.class);
                        intent.putExtra("storeId", 23);
                        intent.putExtra("store", "Demo Vendor");
                        intent.putExtra("order_or_store_id",preferencesManager.getStringValue("order_or_store_id"));
                        startActivity(intent);
                    }else{
                        finish();
                    }
                }
        }
        preferencesManager.setBooleanValue("catering_add_more_clicked",false);
    }

    public final void submitCateringItemRequest() {
        // A saved SaveMmBasket must exist, since getDistributionType is called on it without a
        // null check. The Gson dump prints the whole object to standard output.
        SaveMmBasket mmAddressObj = Utils.retriveMmAddress();
        System.out.println("the mm basket is " + new Gson().toJson(mmAddressObj));
        String distributionType = mmAddressObj.getDistributionType();
        String basketItemRequest = preferencesManager.getStringValue(BASKET_ITEM_REQUEST);
        // If the stored request string fails to parse, the JSONException is only printed, and the
        // fields below are written into whatever cateringItemRequest already held.
        try {
            cateringItemRequest = new JSONObject(basketItemRequest);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            cateringItemRequest.put(NUMBER_OF_GUEST, mmAddressObj.getNoOfGuest());
            String fulfillmentDateTime = "";
            // Pickup data wins when both pickup date and time are set; otherwise the delivery date
            // and time are used.
            if (!TextUtils.isEmpty(mmAddressObj.getPickupDate()) && !TextUtils
                    .isEmpty(mmAddressObj.getPickupTime())) {
                // A time range is split on "-" and its second part is kept; a value without "-" is
                // used whole. So "11:00 AM-11:30 AM" contributes "11:30 AM" after the date.
                String[] splitValue = mmAddressObj.getPickupTime().split("-");
                fulfillmentDateTime = mmAddressObj.getPickupDate() + " " + (splitValue.length > 1 ?
                        splitValue[1] : splitValue[0]);
            } else {
                String[] splitValue = mmAddressObj.getDeliveryTime().split("-");
                fulfillmentDateTime = mmAddressObj.getDeliveryDate() + " " + (splitValue.length > 1 ?
                        splitValue[1] : splitValue[0]);
            }
            // Converts "MM-dd-yyyy hh:mm a" to "yyyy-MM-dd'T'HH:mm", so a time of "02:30 PM"
            // appears as "T14:30".
            String modifiedFulFillmentDate = Utils.changeDateFormat(fulfillmentDateTime,
                    "MM-dd-yyyy hh:mm a", "yyyy-MM-dd'T'HH:mm");

            cateringItemRequest.put(FULL_FILLMENT_DATE_AND_TIME, modifiedFulFillmentDate);
            cateringItemRequest.put(DISTRIBUTION_TYPE, distributionType);
            // For delivery, the address is taken from the live fields, not the saved object; the
            // two agree right after validateDeliveryAndContinue saved them.
            if (!TextUtils.isEmpty(distributionType) && distributionType.equalsIgnoreCase("Delivery")) {
                cateringItemRequest.put(ADDRESSLINE1, etDeliveryToAddress.getText().toString().trim());
                cateringItemRequest.put(ADDRESSLINE2, etDeliveryToOthers.getText().toString().trim());
                cateringItemRequest.put(CITY, etDeliveryToCity.getText().toString().trim());
                cateringItemRequest.put(STATE, etstate.getText().toString().trim());
                cateringItemRequest.put(ZIPCODE, etDeliverypostalCode.getText().toString().trim());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Sends only when a stored request exists; otherwise nothing is sent and the screen stays
        // open. The dialog cannot be cancelled and is shown only while the activity is active and
        // not paused.
        if (basketItemRequest != null && !basketItemRequest.isEmpty()) {
            progressDialog = Utils.showProgressDialog(CateringDetailsScreenActivity.this,
                    R.string.loading_title_label, R.string.loading_text_label);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            if (!isFinishing() && !paused) {
                progressDialog.show();
            }
            // The request carries the basket id from preferences and the rebuilt JSON; its reply
            // is expected under the tag onResponse checks.
            apiService.makeDeleteItemFromBasketRequest(getBasketId(), cateringItemRequest);
        }
    }

    @Override
    public <T> void onResponse(T response, String tag) {
        // The progress dialog is dismissed for every reply before the tag is checked.
        dismissProgressDialog();
        switch (tag) {
            case "delete_basket_item_tag":
                // The response must be non-null; an empty string skips parsing entirely.
                String jsonResponse = response.toString();
                if (!TextUtils.isEmpty(jsonResponse)) {
                    try {
                        CreateBasket createBasket = CreateBasketJSON.fromJSON
                                (new JSONObject(jsonResponse));
                        ApiProvider.getInstance();
                        // Only under the MM provider does it store the parsed basket, write the
                        // updated request back under BASKET_ITEM_REQUEST for later screens, reset
                        // the in-memory request and close the screen. Other providers leave the
                        // screen open.
                        if (ApiProvider.getApiCurrentProvider() == ApiProvider.Provider.MM) {
                            Utils.saveMmCreateBasketResponse(CateringDetailsScreenActivity.this,
                                    createBasket);
                            preferencesManager.setStringValue(BASKET_ITEM_REQUEST,
                                    cateringItemRequest.toString());
                            cateringItemRequest = new JSONObject();
                            finish();
                            onBackPressed();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    @Override
    public void onError(Object error, String tag) {
        // Every error dismisses the dialog, but only the "delete_basket_item_tag" error is shown
        // to the user. The tag must be non-null.
        dismissProgressDialog();
        if (tag.equalsIgnoreCase("delete_basket_item_tag")) {
            Utils.showServiceErrorMessage(CateringDetailsScreenActivity.this, error);
        }
    }

    @Override
    public void onBackPressed() {
        // In the edit path, back just finishes and keeps the selected service type. Otherwise it
        // clears selected_order_service_type before the default back handling.
        if(addressApplied){
            finish();
        }else{
            preferencesManager.setStringValue("selected_order_service_type", "");
            super.onBackPressed();
        }
    }

    //Keep the screen in portrait orientation
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Called only for configuration changes the manifest declares as handled; each one
        // re-locks the screen to portrait.
        super.onConfigurationChanged(newConfig);

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Lets submitCateringItemRequest skip showing its dialog while the screen is paused.
        paused = true;
    }
 @Override
    public void onResume() {
       super.onResume();
        // Clears the paused flag, then hides the soft keyboard using the focused view's window
        // token. A blank View stands in when nothing has focus, so the call always has a view to
        // ask.
        paused = false;
        // Hide the soft keyboard
        InputMethodManager inputManager = (InputMethodManager) getSystemService(Context
                .INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (view == null) {
            // No focused view, use a placeholder view
            view = new View(this);
        }
        inputManager.hideSoftInputFromWindow(view.getWindowToken(),
                0);

    }

}
