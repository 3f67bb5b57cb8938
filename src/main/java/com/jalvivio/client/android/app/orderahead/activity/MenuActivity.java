/*
 * Shows one store's menu as a two-column grid of category tiles, under a header with the store's
 * name and address and above a review-basket button showing the basket total. onCreate binds the
 * views and sizes them from the screen size saved in preferences. onResume works out the store,
 * restaurantId and orderGuideId from saved objects, intent extras and preferences, then calls
 * updateOrderServiceType, which may switch the ApiProvider singleton's current provider and then
 * either replays a cached menu through loadLocalMenu or starts a network load through
 * functionality. Network results come back by tag to onResponse and onError, and the menu text
 * ends in populateMenu, which builds the categories and the adapter. State is shared through
 * preferences, the static menuActivity, Utils.menuLocalResponse and
 * NewOrderActivity.storeLocalResponseList.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.adapter.MenuListAdapter;
import com.jalvivio.client.android.app.orderahead.adapter.SelectOrderServiceTypeAdapter;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiBase;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider.Provider;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.json.MenuJSON;
import com.jalvivio.client.android.app.orderahead.api.json.OrderServiceSelectionJSON;
import com.jalvivio.client.android.app.orderahead.api.json.ProductJSON;
import com.jalvivio.client.android.app.orderahead.api.json.RecentOrderJSON;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.BasketProduct;
import com.jalvivio.client.android.app.orderahead.api.model.Category;
import com.jalvivio.client.android.app.orderahead.api.model.Menu;
import com.jalvivio.client.android.app.orderahead.api.model.OrderDetails;
import com.jalvivio.client.android.app.orderahead.api.model.OrderServiceType;
import com.jalvivio.client.android.app.orderahead.api.model.Product;
import com.jalvivio.client.android.app.orderahead.api.model.RecentOrderProduct;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;
import com.jalvivio.client.android.app.orderahead.api.model.StoreResponseDatabase;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.GridSpacingItemDecoration;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Listens to clicks on three of its own views and receives the ApiService results it starts, which
 * arrive in onResponse and onError keyed by a tag string.
 */
public class MenuActivity extends BaseActivity implements View.OnClickListener, NetworkListener {
    /**
     * These keys serve as intent extras, as preference names or as both; the same string must be
     * used on the writing and the reading side.
     */
    public static final String NAVIGATE_FROM_MENU_SCREEN = "navigate_from_menu_screen";
    public static final String FROM_MENU = "fromMenu";
    /**
     * Used two ways: as an int intent extra set by start and read in onResume, and as a String
     * preference key written by setLastOrderGuideId and read back by getLastOrderGuideId and the
     * Catering branch of updateOrderServiceType.
     */
    public static final String ORDER_OR_STORE_ID = "order_or_store_id";
    public static final String IS_ENABLE_REVIEW_BASKET_BUTTON = "IsEnableReviewBasketButton";
    public static final String PRICE_ARG = "Price";
    public static final String STORE = "store";
    public static final String NUMBER_OF_GUEST = "numberOfGuests";
    public static final String ADDRESSLINE1 = "addressLine1";
    public static final String ADDRESSLINE2 = "addressLine2";
    public static final String CITY = "addressCity";
    public static final String STATE = "addressState";
    public static final String ZIPCODE = "addressZipcode";
    public static final String STORE_ID = "storeId";
    public static final String ORDER_SERVICE_TYPE_LIST = "order_service_type_list";
    /**
     * Preference holding the chosen order service type; updateOrderServiceType writes "Takeout"
     * into it and compares it against "Catering".
     */
    public static final String SELECTED_ORDER_SERVICE_TYPE = "selected_order_service_type";
    public static final String DISTRIBUTION_TYPE = "distributionType";
    public static final String SERVICE_CHANNEL_ID = "serviceChannelId";
    public static final String FULL_FILLMENT_DATE_AND_TIME = "fulfillmentDateTime";
    /**
     * Same text as the literal "basketCost" read in onResume, so both places read one preference.
     */
    public static final String BASKET_COST = "basketCost";

    public TextView slideMenuTitleTextView, detailNameTextView, detailAddressTextView, detailPinCodeTextView, detailTextView, reviewBasketTextView, slideMenuResetTextView;
    public ImageView slideMenuImageView, slideMenuCartImageView, menuBackgroundImageView, slideMenuFilterImageView, slideMenuHomeImageView;
    public RelativeLayout slideMenuLayout;
    public FrameLayout detailLayout;
    public RecyclerView detailRecyclerView, orderTypeRecyclerView;
    /**
     * orderGuideId is the text id sent by getMenuForRestaurant; it may hold a restaurant id or a
     * number taken from the int extra, such as "42". The header strings start as "" so the header
     * shows blank text when no store is found.
     */
    public String orderGuideId, restaurantId, storeName = "", storeAddress = "", storeLocation = "", storeCode = "";
    public Store store;
    public Restaurant restaurant;
    public ApiService apiService;
    public Menu menu;
    public ProgressDialog progressDialog;
    public CardView detailActionCardView, detailContainerCardView;
    public LinearLayout orderProgressLayout;
    /**
     * Set in onCreate to the most recently created instance, so other code can reach this screen
     * without a reference passed to it.
     */
    public static Activity menuActivity;

    public GridLayoutManager gridLayoutManager;
    public MenuListAdapter menuListAdapter;
    public PreferencesManager preferencesManager;
    public boolean clearActivityInStack;
    public boolean isReviewBasketButtonEnabled;
    public boolean showOrderTypeChange;
    public int screenWidth, screenHeight;
    public boolean gifAvailable;
    /**
     * Used as the loading indicator instead of progressDialog when design1Enabled and gifAvailable
     * are both true; functionality shows one of the two and handleMenuResponse or onError closes
     * the same one.
     */
    public Dialog validSelectionDialog;
    public boolean design1Enabled;
    /**
     * Filled in updateOrderServiceType from the entry of NewOrderActivity.storeLocalResponseList
     * whose store id matches the current store code; it keeps its last value when no entry
     * matches.
     */
    public List<OrderServiceType> orderServiceTypes = new ArrayList<>();
    public JSONArray orderServiceResponse = new JSONArray();
    public boolean cateringEnabled = false;
    public String selectedOrderServiceType = "";
    /**
     * categoryList backs the grid when the is_open_dining_enabled resource is true. populateMenu
     * clears it and the four lists below on every call in that mode, so a reload on a later resume
     * does not append a second copy.
     */
    public List<Category> categoryList = new ArrayList<>();
    public List<BasketProduct> basketProductList = new ArrayList<>();
    public List<RecentOrderProduct> recentOrderProductList = new ArrayList<>();
    public List<RecentOrderProduct> recommendedOrderProductList = new ArrayList<>();
    public List<Product> recommendedProducts = new ArrayList<>();

    /**
     * Authorization grant state: pendingRequestTag tells the grant response to go on with the menu
     * request, and grantRetried allows a single guest-token fallback after a failed grant before
     * the load is ended.
     */
    public String pendingRequestTag="";
    public boolean grantRetried = false;
    public boolean takeoutNavigationDrawerEnabled = false;
    public boolean monkeyMediaEnabled = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // setContentView must come before every findViewById below, and preferencesManager must
        // exist before the saved screen size can be read.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu);
        preferencesManager = new PreferencesManager(this);
        // Every size computed further down is a fraction of these two values, so they drive the
        // whole layout of this screen.
        screenWidth = preferencesManager.getIntValue("ScreenWidth");
        screenHeight = preferencesManager.getIntValue("ScreenHeight");
        // The activity passes itself to ApiService, and results of requests made through it come
        // back to onResponse and onError.
        apiService = new ApiService(this, this, MenuActivity.class.getSimpleName());
        takeoutNavigationDrawerEnabled = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
        monkeyMediaEnabled = getResources().getBoolean(R.bool.is_monkey_media_enabled);
        menuActivity = this;


        slideMenuLayout = findViewById(R.id.slideMenuLayout);
        slideMenuImageView = findViewById(R.id.slideMenuImageView);
        slideMenuTitleTextView = findViewById(R.id.slideMenuTitleTextView);
        slideMenuCartImageView = findViewById(R.id.slideMenuCartImageView);
        slideMenuResetTextView = findViewById(R.id.slideMenuResetTextView);
        slideMenuFilterImageView = findViewById(R.id.slideMenuFilterImageView);
        slideMenuHomeImageView = findViewById(R.id.slideMenuHomeImageView);
        detailLayout = findViewById(R.id.detailLayout);
        detailNameTextView = findViewById(R.id.detailNameTextView);
        detailAddressTextView = findViewById(R.id.detailAddressTextView);
        detailPinCodeTextView = findViewById(R.id.detailPinCodeTextView);
        detailTextView = findViewById(R.id.detailTextView);
        detailRecyclerView = findViewById(R.id.detailRecyclerView);
        reviewBasketTextView = findViewById(R.id.reviewBasketTextView);
        detailContainerCardView = findViewById(R.id.detailContainerCardView);
        detailActionCardView = findViewById(R.id.detailActionCardView);
        menuBackgroundImageView = findViewById(R.id.menuBackgroundImageView);
        orderTypeRecyclerView = findViewById(R.id.orderTypeSelectionRecyclerView);

        // Cart, reset, filter and review-basket controls start hidden; onResume and
        // updateOrderServiceType may show the review-basket button again when a basket exists.
        slideMenuTitleTextView.setText(getString(R.string.menu_title_text));

        slideMenuCartImageView.setVisibility(View.GONE);
        slideMenuResetTextView.setVisibility(View.GONE);
        slideMenuFilterImageView.setVisibility(View.GONE);

        reviewBasketTextView.setVisibility(View.GONE);

        // The dialog is built once here and then shown and dismissed on each load, so it is reused
        // rather than created per request.
        gifAvailable = AppUtil.isGifAvaialble(this);
        design1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
        validSelectionDialog = AppUtil.showValidSelectionDialog(MenuActivity.this);

        // With the takeout drawer on and monkey media off the order type selector is hidden;
        // updateOrderServiceType fills it only when monkeyMediaEnabled is true.
        if(takeoutNavigationDrawerEnabled && !monkeyMediaEnabled){
            orderTypeRecyclerView.setVisibility(View.GONE);
        }

        orderProgressLayout = findViewById(R.id.layoutOrderProgressBar);

        // A horizontal text scale of 1.2 stretches each glyph to 120 percent of its width on the
        // title and header texts.
        if (getResources().getBoolean(R.bool.is_letter_spacing_applied)) {
            slideMenuTitleTextView.setTextScaleX(1.2f);
            detailNameTextView.setTextScaleX(1.2f);
            detailAddressTextView.setTextScaleX(1.2f);
            detailPinCodeTextView.setTextScaleX(1.2f);
        }

        Utils.convertTextViewFont(this, Utils.HEADLINES_FONT_TYPE, slideMenuTitleTextView, detailNameTextView, detailTextView);
        Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, detailAddressTextView, detailPinCodeTextView);

        // Casts to int truncate. For a saved 1080 by 1920 screen: imageSize_8 = 172, imageSize_6 =
        // 66, imageSize_10 = 93, margin_10 = 26, margin_15 = 39, margin_30 = 86, detailHeight =
        // 631, backgroundHeight = 510, cardDetailHeight = 250, cardPadding = 14,
        // reviewButtonHeight = 163 and orderTypeRecyclerViewMargin = 200.
        int imageSize_8 = (int) (screenHeight * .0899), imageSize_6 = (int) (screenWidth * .0617), imageSize_10 = (int) (screenWidth * .0864);
        int margin_10 = (int) (screenWidth * .0247), margin_15 = (int) (screenWidth * .037);
        int margin_30 = (int) (screenHeight * .045);
        int detailHeight = (int) (screenHeight * .329), backgroundHeight = (int) (screenHeight * .266);
        int cardDetailHeight = (int) (((double) screenHeight * 0.1307));
        int cardPadding = (int) (screenHeight * .0075);
        int reviewButtonHeight = (int) (screenHeight * .085);
        int orderTypeRecyclerViewMargin = (int) (screenWidth * 0.1852);

        // Each LayoutParams cast must match the parent layout type used in activity_menu for that
        // view; a different parent type makes the cast throw ClassCastException when the screen
        // opens.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
        layoutParams.height = imageSize_8;
        slideMenuLayout.setLayoutParams(layoutParams);

        // The slide menu icon is sized and spaced here but hidden further down, where the home
        // icon takes its place.
        RelativeLayout.LayoutParams rlImageParams = (RelativeLayout.LayoutParams) slideMenuImageView.getLayoutParams();
        rlImageParams.setMargins(margin_15, 0, margin_15, 0);
        rlImageParams.width = imageSize_6;
        rlImageParams.height = imageSize_6;
        slideMenuImageView.setLayoutParams(rlImageParams);

        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) slideMenuCartImageView.getLayoutParams();
        layoutParams1.setMargins(0, 0, margin_15, 0);
        layoutParams1.width = imageSize_10;
        layoutParams1.height = imageSize_10;
        slideMenuCartImageView.setLayoutParams(layoutParams1);

        // The detail area gets a fixed height of about a third of the screen and no margins.
        RelativeLayout.LayoutParams rlImageParams1 = (RelativeLayout.LayoutParams) detailLayout.getLayoutParams();
        rlImageParams1.setMargins(0, 0, 0, 0);
        rlImageParams1.height = detailHeight;
        detailLayout.setLayoutParams(rlImageParams1);

        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) detailNameTextView.getLayoutParams();
        layoutParams2.setMargins(margin_10, 0, margin_10, 0);
        detailNameTextView.setLayoutParams(layoutParams2);

        LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) detailAddressTextView.getLayoutParams();
        layoutParams3.setMargins(margin_10, 0, margin_10, 0);
        detailAddressTextView.setLayoutParams(layoutParams3);

        LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) detailPinCodeTextView.getLayoutParams();
        layoutParams4.setMargins(margin_10, 0, margin_10, 0);
        detailPinCodeTextView.setLayoutParams(layoutParams4);

        detailTextView.setPadding(margin_10, 0, margin_10, 0);

        LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) detailRecyclerView.getLayoutParams();
        layoutParams5.setMargins(margin_10, 0, margin_10, 0);
        detailRecyclerView.setLayoutParams(layoutParams5);

        // Both side margins are equal, so on a 1080-wide screen 200 pixels on each side leave 680
        // pixels for the order type grid.
        LinearLayout.LayoutParams orderTypeParams = (LinearLayout.LayoutParams) orderTypeRecyclerView.getLayoutParams();
        orderTypeParams.setMargins(orderTypeRecyclerViewMargin, 0, orderTypeRecyclerViewMargin, 0);
        orderTypeRecyclerView.setLayoutParams(orderTypeParams);

        RelativeLayout.LayoutParams layoutParams6 = (RelativeLayout.LayoutParams) reviewBasketTextView.getLayoutParams();
        layoutParams6.height = reviewButtonHeight;
        reviewBasketTextView.setLayoutParams(layoutParams6);

        LinearLayout.LayoutParams layoutParams7 = (LinearLayout.LayoutParams) slideMenuHomeImageView.getLayoutParams();
        layoutParams7.setMargins(margin_15, 0, margin_15, 0);
        layoutParams7.width = imageSize_10;
        layoutParams7.height = imageSize_10;
        slideMenuHomeImageView.setLayoutParams(layoutParams7);


        // The container card gets a bottom margin of margin_30 and a minimum height of
        // cardDetailHeight, 250 pixels on a 1920-high screen.
        LinearLayout.LayoutParams layoutParams8 = (LinearLayout.LayoutParams) detailContainerCardView.getLayoutParams();
        layoutParams8.setMargins(margin_10, 0, margin_10, margin_30);
        detailContainerCardView.setMinimumHeight(cardDetailHeight);
        detailContainerCardView.setLayoutParams(layoutParams8);

        // Inner spacing is half of margin_10 on the sides, 13 pixels on a 1080-wide screen, and
        // cardPadding at top and bottom, set both as view padding and as card content padding.
        LinearLayout.LayoutParams layoutParams9 = (LinearLayout.LayoutParams) detailActionCardView.getLayoutParams();
        layoutParams9.setMargins(0, 0, margin_10, 0);
        detailActionCardView.setPadding(margin_10 / 2, cardPadding, margin_10 / 2, cardPadding);
        detailActionCardView.setContentPadding(margin_10 / 2, cardPadding, margin_10 / 2, cardPadding);

        // The background image takes a fixed height of screenHeight * 0.266, 510 pixels on a
        // 1920-high screen.
        FrameLayout.LayoutParams frameLayoutParams = (FrameLayout.LayoutParams) menuBackgroundImageView.getLayoutParams();
        frameLayoutParams.height = backgroundHeight;
        menuBackgroundImageView.setLayoutParams(frameLayoutParams);

        // The home icon replaces the slide menu icon, and the order progress bar is drawn for the
        // "Menu" step.
        slideMenuImageView.setVisibility(View.GONE);
        slideMenuHomeImageView.setVisibility(View.VISIBLE);
        Utils.showOrderProgressBar(this, orderProgressLayout, "Menu");

        // Only these three views route to onClick; any other id returns there without doing
        // anything.
        detailActionCardView.setOnClickListener(this);
        reviewBasketTextView.setOnClickListener(this);
        slideMenuHomeImageView.setOnClickListener(this);
    }

    @Override
    public void onResume() {

        // A dialog left open by an earlier load is closed before this resume may start a new load,
        // which creates a fresh one in functionality.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }

        // intent and getIntent() name the same object here; the null check below guards both.
        Intent intent = getIntent();

        if (getIntent() != null) {
            // Both flags are re-read on every resume; start writes "IsClearActivityInStack" but
            // never "IsShowOrderTypeChange", so that flag stays false unless another caller sets
            // it.
            clearActivityInStack = getIntent().getBooleanExtra("IsClearActivityInStack", false);
            showOrderTypeChange = getIntent().getBooleanExtra("IsShowOrderTypeChange", false);

            // A saved store object takes priority: the STORE extra is used and saved only when
            // nothing was saved before, so a different store in the intent does not replace a
            // saved one.
            store = getStoreObject();
            if(store==null){
                store = (Store) intent.getSerializableExtra(STORE);
            if(store!=null)
                saveStoreObject(store);
            }

            // This local hides the restaurant field, which is set only in updateOrderServiceType.
            Restaurant restaurant = getRestaurantObject();
            if (restaurant != null && !TextUtils.isEmpty(restaurant.getId())) {
                restaurantId = restaurant.getId();
                // Under the OlO or open dining flags the restaurant id also serves as the order
                // guide id; otherwise the int extra is turned into text, and a missing extra gives
                // "0", which the fallback below replaces.
                if (ApiProvider.isOlOEnabled || ApiProvider.isOpenDining){
                    orderGuideId = restaurant.getId();
                }else {
                    orderGuideId = String.valueOf(intent.getIntExtra(ORDER_OR_STORE_ID, 0));
                }
            } else {
                // With no saved restaurant, restaurantId comes from the STORE_ID extra.
                restaurantId = intent.getStringExtra(STORE_ID);
                if (ApiProvider.isOlOEnabled) {
                    orderGuideId = intent.getStringExtra(STORE_ID);
                    setLastOrderGuideId(orderGuideId);
                }else {
                    // This int local hides the field, hence this.orderGuideId below. Extra 0 reads
                    // the "OrderGuideID" preference; if the field is still empty the number is
                    // used as text, so extra 42 with an empty field gives "42". A field already
                    // filled on an earlier resume is kept even when the extra is nonzero.
                    int orderGuideId = intent.getIntExtra(ORDER_OR_STORE_ID, 0);

                    if(orderGuideId == 0){
                        this.orderGuideId = AppUtil.getStringToPrefs(getApplicationContext(), "OrderGuideID");
                    }
                    if (TextUtils.isEmpty(this.orderGuideId)) {
                        this.orderGuideId = orderGuideId + "";
                    }
                }

            }

            // A value of "0", an empty value or null means no usable id, so STORE_ID from the
            // intent is used. The OlO branch above can leave it null when STORE_ID is missing.
            if (TextUtils.isEmpty(orderGuideId) || orderGuideId.equalsIgnoreCase("0")) {
                orderGuideId = intent.getStringExtra(STORE_ID);
            }

            // TextUtils.isEmpty already covers null and length 0; the fallback reads the "StoreId"
            // preference, or "" when that is empty.
            if (TextUtils.isEmpty(restaurantId) || restaurantId.length()==0)
                restaurantId = TextUtils.isEmpty(getLastStoreID()) ? "" : getLastStoreID();


            // This flag changes what onBackPressed does.
            isReviewBasketButtonEnabled = intent.getBooleanExtra(IS_ENABLE_REVIEW_BASKET_BUTTON, false);
            intent.getStringExtra(PRICE_ARG);

            // Builds the header lines from the store address, so address1 "10 Main St", city
            // "Springfield", country "US" and postal code "12345" give "10 Main St, Springfield,"
            // and "US-12345". It assumes getAddress() is non-null whenever the store is.
            if (store != null) {
                storeName = store.getName();
                storeAddress = store.getAddress().getAddress1() + ", " + store.getAddress().getCity() + ",";
                storeLocation = store.getAddress().getCountry() + "-" + store.getAddress().getPostalCode();
                storeCode = store.getCode();


            }
        }

        // These run even without an intent, showing the values kept from an earlier resume or the
        // initial "".
        detailNameTextView.setText(storeName);
        detailAddressTextView.setText(storeAddress);
        detailPinCodeTextView.setText(storeLocation);

        // The price shown must be empty, the text "null" or a number: the first two show "0", and
        // any other text goes through Double.parseDouble, which throws NumberFormatException on
        // non-numeric text, before Utils.convertToTwoDecimal formats it.
        String basketTotalPrice = preferencesManager.getStringValue("basketCost");
        if (ApiProvider.getInstance().getApiCurrentProvider() == Provider.MM) {
            preferencesManager.getStringValue("cart_total_mm");
            // For MM the button needs a basket cost and at least one basket product, and
            // Utils.retriveMnCreateBasket is called before the button text is set.
            if (basketTotalPrice != "" && Utils.getBasketProductListCount(MenuActivity.this) > 0) {
                Utils.retriveMnCreateBasket();
                reviewBasketTextView.setText(getString(R.string.menu_review_basket_text) + " - $ " + (TextUtils.isEmpty(basketTotalPrice) || basketTotalPrice.equalsIgnoreCase("null") ? "0" : Utils.convertToTwoDecimal(Double.parseDouble(basketTotalPrice))));
                reviewBasketTextView.setVisibility(View.VISIBLE);
                Utils.convertTextViewFont(this, Utils.HEADLINES_FONT_TYPE, reviewBasketTextView);
            } else {
                reviewBasketTextView.setVisibility(View.GONE);
            }
        }
        // For OlO and OPENDINING a saved BasketID and a nonzero product count are both needed. The
        // current provider has a single value, so at most one of the three checks applies; any
        // other provider leaves the button as it was.
        if (ApiProvider.getInstance().getApiCurrentProvider() == Provider.OlO) {
            if (!TextUtils.isEmpty(getBasketID()) && Utils.getBasketProductListCount(MenuActivity.this) > 0) {
                reviewBasketTextView.setVisibility(View.VISIBLE);
                reviewBasketTextView.setText(getString(R.string.menu_review_basket_text) + " - $ " + (TextUtils.isEmpty(basketTotalPrice) || basketTotalPrice.equalsIgnoreCase("null") ? "0" : Utils.convertToTwoDecimal(Double.parseDouble(basketTotalPrice))));
                Utils.convertTextViewFont(this, Utils.HEADLINES_FONT_TYPE, reviewBasketTextView);
            } else {
                reviewBasketTextView.setVisibility(View.GONE);
            }
        }
        if (ApiProvider.getInstance().getApiCurrentProvider() == Provider.OPENDINING) {
            if (!TextUtils.isEmpty(getBasketID()) && Utils.getBasketProductListCount(MenuActivity.this) > 0) {

                reviewBasketTextView.setVisibility(View.VISIBLE);
                reviewBasketTextView.setText(getString(R.string.menu_review_basket_text) + " - $ " + (TextUtils.isEmpty(basketTotalPrice) || basketTotalPrice.equalsIgnoreCase("null") ? "0" : Utils.convertToTwoDecimal(Double.parseDouble(basketTotalPrice))));
                Utils.convertTextViewFont(this, Utils.HEADLINES_FONT_TYPE, reviewBasketTextView);
            } else {
                reviewBasketTextView.setVisibility(View.GONE);
            }
        }

        // Runs before super.onResume(); it may switch the current provider, start a menu load and
        // change the review-basket button set just above.
        updateOrderServiceType();

        super.onResume();
        // Screen tracking uses entry 6 of screens_array and is skipped when getScreen returns
        // null.
        if (AppUtil.getScreen(MenuActivity.this, 6, R.array.screens_array) != null)
            AppUtil.setGoogleAnalyticsScreenTracking(MenuActivity.this, AppUtil.getScreen(MenuActivity.this, 6, R.array.screens_array));
    }

    /**
     * Entry point for other screens. The store travels as a Serializable extra, since onResume
     * reads it with getSerializableExtra. FLAG_ACTIVITY_CLEAR_TOP closes any activities above an
     * existing MenuActivity in the task, and the same flag sent as an extra makes onBackPressed go
     * to NewOrderActivity.
     */
    public static void start(Context context, Store store, String storeId, int orderOrStoreId, boolean isClearActivityInStack) {
        Intent menuIntent = new Intent(context, MenuActivity.class);
        menuIntent.putExtra(STORE_ID, storeId);
        menuIntent.putExtra(STORE, store);
        menuIntent.putExtra(ORDER_OR_STORE_ID, orderOrStoreId);
        menuIntent.putExtra("IsClearActivityInStack", isClearActivityInStack);

        if (isClearActivityInStack)
            menuIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(menuIntent);
    }

    /**
     * The mode is chosen by the is_open_dining_enabled resource, not by the current provider: in
     * that mode categories are merged by name and may be led by a recommendation tile; otherwise
     * the parsed categories go to the adapter as they are.
     */
    public final void populateMenu(JSONObject response) {
        menu = MenuJSON.fromJSON(response, "mobile-app");
        if (getResources().getBoolean(R.bool.is_open_dining_enabled)) {
            List<Category> newCategories = new ArrayList<>();
            for (Category category : menu.getCategories()) {
                boolean isAlreadyAvailable = false;
                for (Category addedCategory : newCategories) {
                    if (category.getName().equalsIgnoreCase(addedCategory.getName())) {
                        isAlreadyAvailable = true;
                        break;
                    }
                }
                if (!isAlreadyAvailable) {
                    newCategories.add(category);
                }
            }

            // The menu's own category list; the flat product list used for name matching is built
            // from it.
            List<Category> categories = menu.getCategories();

            // All five lists are cleared because this method runs again on later loads and every
            // step below appends to them.
            categoryList.clear();
            basketProductList.clear();
            recentOrderProductList.clear();
            recommendedOrderProductList.clear();
            recommendedProducts.clear();

            boolean recommendationEnabled = getResources().getBoolean(R.bool.is_menu_recommendation_enabled);
            boolean isOpenDiningEnabled = getResources().getBoolean(R.bool.is_open_dining_enabled);

            // Build the recommendation category from recent orders, topped up with the default products
            if (isOpenDiningEnabled && !AppUtil.getBoolToPrefs(this, "isguest") && !AppUtil.getBoolToPrefs(this, "isODGuest") && recommendationEnabled) {
                List<OrderDetails> orderDetailsList = new ArrayList<>();
                // Product names configured as defaults; they top up the recommendations when
                // recent orders supply fewer than the two configured counts added together.
                String[] defaultArray = getResources().getStringArray(R.array.menu_recommendation_default_product);
                String recentOrderLocalResponse;

                if (!TextUtils.isEmpty(Utils.getRecentOrdersList())) {
                    recentOrderLocalResponse = Utils.getRecentOrdersList();
                } else {
                    recentOrderLocalResponse = "";
                }

                // Becomes true once any recent or default product name matches a menu product;
                // while false no recommendation category is added.
                Boolean isCommonValueFound = false;

                try {
                    // The stored recent orders are parsed only when the text is non-empty, so a
                    // user without saved orders keeps an empty orderDetailsList and gets default
                    // products only.
                    if (recentOrderLocalResponse != null && recentOrderLocalResponse.length() > 0) {
                        if (isOpenDiningEnabled) {
                            orderDetailsList = RecentOrderJSON.fromJSONARRAY(recentOrderLocalResponse);
                        } else {
                            JSONObject jsonObject = new JSONObject(recentOrderLocalResponse);
                            orderDetailsList = RecentOrderJSON.fromJSON(jsonObject);
                        }
                    }

                    // The flat list of menu products that recent and default names are matched
                    // against, ignoring case.
                    List<Product> menuProductList = ProductJSON.productList(categories);

                    // The first count caps the first batch of recent products and the second caps
                    // the second batch; their sum caps the whole recommendation list, so 2 and 2
                    // allow at most 4 tiles.
                    int defaultArrayRecommendationSize = getResources().getInteger(R.integer.menu_recommendation_first_order_count);
                    int recentOrderRecommendationSize = getResources().getInteger(R.integer.menu_recommendation_second_order_count);

                    if (orderDetailsList.size() > 0) {
                        for (int i = 0; i < orderDetailsList.size(); i++) {
                            OrderDetails orderDetails = orderDetailsList.get(i);

                            if (orderDetails != null) {
                                List<BasketProduct> productList = orderDetails.getProducts();

                                // Every product of every stored order is copied into
                                // basketProductList, stamped with its order's placement time.
                                for (int j = 0; j < productList.size(); j++) {
                                    BasketProduct basketProduct = productList.get(j);

                                    String timePlacedAt = orderDetails.getTimePlaced();
                                    // Expects an eight-digit year-month-day date, a space, then
                                    // 24-hour hours and minutes; text that fails to parse leaves
                                    // the time at 0, which is older than any parsed time.
                                    DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd" + " " + "HH:mm");
                                    long timeInMilliseconds = 0;
                                    try {
                                        Date mDate = dateFormat.parse(timePlacedAt);
                                        timeInMilliseconds = mDate.getTime();

                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    basketProduct.setTimePlaced(timeInMilliseconds);
                                    basketProductList.add(basketProduct);
                                }
                            }
                        }

                        // Merges repeated orders of one product: a match raises the count by one
                        // and keeps the later time, a new name starts at count 1. Basket items
                        // Latte at time 100, Latte at 300 and Bagel at 200 give Latte with count 2
                        // and time 300, and Bagel with count 1 and time 200.
                        if (!basketProductList.isEmpty() && !menuProductList.isEmpty()) {
                            for (int i = 0; i < basketProductList.size(); i++) {
                                String productName = basketProductList.get(i).getName();
                                for (int j = 0; j < menuProductList.size(); j++) {
                                    String menuProductName = menuProductList.get(j).getName();
                                    if (productName.equalsIgnoreCase(menuProductName)) {
                                        isCommonValueFound = true;
                                        RecentOrderProduct recentOrderProduct = new RecentOrderProduct();
                                        recentOrderProduct.setProduct(menuProductList.get(j));
                                        boolean isMatched = false;
                                        long existingCartValue = 0;
                                        long oldTimePlaced = 0;
                                        if (!recentOrderProductList.isEmpty()) {

                                            for (int k = 0; k < recentOrderProductList.size(); k++) {
                                                RecentOrderProduct recentOrderProduct1 = recentOrderProductList.get(k);
                                                if (productName.equalsIgnoreCase(recentOrderProduct1.getProduct().getName())) {
                                                    existingCartValue = recentOrderProduct1.getProductCount();
                                                    oldTimePlaced = recentOrderProduct1.getTimePlaced();
                                                    long newTimePlaced = basketProductList.get(i).getTimePlaced();
                                                    if (newTimePlaced >= oldTimePlaced) {
                                                        oldTimePlaced = newTimePlaced;
                                                    }
                                                    recentOrderProduct1.setTimePlaced(oldTimePlaced);
                                                    isMatched = true;
                                                    existingCartValue++;
                                                    recentOrderProductList.get(k).setProductCount(existingCartValue);
                                                    break;
                                                }
                                            }
                                        } else {
                                            recentOrderProduct.setProductCount(1);
                                            recentOrderProduct.setTimePlaced(basketProductList.get(i).getTimePlaced());
                                        }
                                        if (!isMatched) {
                                            recentOrderProduct.setProductCount(existingCartValue + 1);
                                            recentOrderProduct.setTimePlaced(basketProductList.get(i).getTimePlaced());
                                            recentOrderProductList.add(recentOrderProduct);
                                        }
                                        // Stops at the first menu product with this name, so a
                                        // name present in two categories is counted once for each
                                        // basket item.
                                        break;
                                    }
                                }
                            }

                            // Collections.sort is stable, so in each run of sorts the last
                            // comparator sets the main order and earlier ones only order its ties;
                            // each reverse flips the whole list, tie order included.
                            if (recentOrderProductList != null && recentOrderProductList.size() > 0) {
                                Collections.sort(recentOrderProductList, new RecentOrderTimeComparator(MenuActivity.this));
                                Collections.reverse(recentOrderProductList);

                                Collections.sort(recentOrderProductList, new RecentOrderCountComparator(MenuActivity.this));
                                Collections.sort(recentOrderProductList, new RecentOrderNameComparator(MenuActivity.this));
                                Collections.reverse(recentOrderProductList);

                                Collections.sort(recentOrderProductList, new RecentOrderPriceComparator(MenuActivity.this));

                                if (recentOrderProductList != null) {
                                    // Moves up to the first count of items from the front into the
                                    // recommendations and removes them, so the second batch cannot
                                    // pick them again. With 5 recent products and a first count of
                                    // 2, 3 remain for the next ordering.
                                    for (int i = 0; i < defaultArrayRecommendationSize; i++) {
                                        if (recentOrderProductList.size() > 0) {
                                            recommendedOrderProductList.add(recentOrderProductList.get(0));
                                            recentOrderProductList.remove(0);
                                        }
                                    }
                                }
                                // The rest is re-ordered by other comparators, then up to the
                                // second count more items are moved from the front.
                                Collections.sort(recentOrderProductList, new RecentOrderCategoryComparator(MenuActivity.this));
                                Collections.reverse(recentOrderProductList);

                                Collections.sort(recentOrderProductList, new RecentOrderSequenceComparator(MenuActivity.this));
                                Collections.sort(recentOrderProductList, new RecentOrderImageComparator(MenuActivity.this));
                                Collections.reverse(recentOrderProductList);
                                if (recentOrderProductList != null) {
                                    for (int i = 0; i < recentOrderRecommendationSize; i++) {
                                        if (recentOrderProductList.size() > 0) {
                                            recommendedOrderProductList.add(recentOrderProductList.get(0));
                                            recentOrderProductList.remove(0);
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Default names are tried in array order, each against the first menu product
                    // with the same trimmed name. A name already recommended is skipped, and
                    // nothing is added once the cap is reached. Cap 4, three recent products and
                    // defaults A and B with A already present: only B is added, giving 4.
                    if (recommendedOrderProductList.size() < (defaultArrayRecommendationSize + recentOrderRecommendationSize)) {
                        for (int i = 0; i < defaultArray.length; i++) {
                            String defaultProductName = defaultArray[i].trim();
                            for (int j = 0; j < menuProductList.size(); j++) {
                                String menuProductName = menuProductList.get(j).getName().trim();
                                if (defaultProductName.equalsIgnoreCase(menuProductName)) {
                                    isCommonValueFound = true;
                                    RecentOrderProduct recentOrderProduct = new RecentOrderProduct();
                                    recentOrderProduct.setProduct(menuProductList.get(j));
                                    recentOrderProduct.setProductCount(1);

                                    Boolean existsInBasket = false;
                                    if (recommendedOrderProductList.size() > 0) {
                                        for (int k = 0; k < recommendedOrderProductList.size(); k++) {
                                            String productName = recommendedOrderProductList.get(k).getProduct().getName();

                                            if (menuProductName.equalsIgnoreCase(productName)) {
                                                existsInBasket = true;
                                                break;
                                            }
                                        }
                                    }

                                    if (!existsInBasket && recommendedOrderProductList.size() < (defaultArrayRecommendationSize + recentOrderRecommendationSize)) {
                                        recommendedOrderProductList.add(recentOrderProduct);
                                    }

                                    break;
                                }
                            }
                        }
                    }

                    // The recommendation category is added to categoryList before grouping appends
                    // the menu categories, so it becomes the first tile of the grid.
                    if (isCommonValueFound && !recommendedOrderProductList.isEmpty()) {
                        for (int i = 0; i < recommendedOrderProductList.size(); i++) {
                            recommendedProducts.add(recommendedOrderProductList.get(i).getProduct());
                        }
                        Category category = new Category();
                        category.setName(getResources().getString(R.string.menu_recommendation_title_text));
                        category.setProducts(recommendedProducts);
                        categoryList.add(category);
                        groupCategoriesByName();

                        // getFirstItemOfCategoryImageUrl starts equal to the product's own first
                        // image, so the first recommended product whose first image is non-empty
                        // and not the text "null" supplies the recommendation tile's image at
                        // index 0.
                        for (int i = 0; i < recommendedProducts.size(); i++) {
                            String recommendationProductImageUrl = recommendedProducts.get(i).getImages().get(0);
                            String getFirstItemOfCategoryImageUrl = recommendedProducts.get(i).getImages().get(0);

                            if (recommendationProductImageUrl != null && !recommendationProductImageUrl.equalsIgnoreCase("null")) {
                                for (int j = 0; j < menu.getCategories().size(); j++) {
                                    String matchImageName = menu.getCategories().get(j).getProducts().get(0).getImages().get(0);
                                    if (!TextUtils.isEmpty(recommendationProductImageUrl) && !TextUtils.isEmpty(matchImageName) && matchImageName.equalsIgnoreCase(recommendationProductImageUrl)) {
                                        getFirstItemOfCategoryImageUrl = matchImageName;
                                        break;
                                    }

                                }

                                if (!TextUtils.isEmpty(getFirstItemOfCategoryImageUrl) && getFirstItemOfCategoryImageUrl.length() > 0
                                        && getFirstItemOfCategoryImageUrl.equalsIgnoreCase(recommendationProductImageUrl)) {
                                    categoryList.get(0).setImageUrl(getFirstItemOfCategoryImageUrl);
                                    break;
                                }
                            }
                        }
                    } else {
                        // Recent orders and defaults matched nothing, so only the grouped menu
                        // categories are shown.
                        groupCategoriesByName();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Guest users, as flagged by the "isguest" or "isODGuest" preferences, and builds
                // with recommendations turned off get only the grouped categories.
                groupCategoriesByName();
            }

            // Each tile other than the recommendation one takes the first image of the first
            // product in its list that has a non-empty one; grouping leaves one product per
            // same-named source category.
            if (categoryList.size() > 0) {
                for (int i = 0; i < categoryList.size(); i++) {
                    String categoryName = categoryList.get(i).getName();
                    List<Product> products = categoryList.get(i).getProducts();

                    if (!categoryName.equalsIgnoreCase(getResources().getString(R.string.menu_recommendation_title_text))) {
                        if (products != null && products.size() > 0) {
                            for (int j = 0; j < products.size(); j++) {
                                if (products.get(j).getImages() != null && products.get(j).getImages().size() > 0) {
                                    String productImage = products.get(j).getImages().get(0);
                                    if (productImage != null && productImage.length() > 0) {
                                        categoryList.get(i).setImageUrl(productImage);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Two columns; the adapter receives categoryList and the menu's image path, and nested
            // scrolling is turned off so the grid scrolls with its parent.
            gridLayoutManager = new GridLayoutManager(this, 2);
            detailRecyclerView.setLayoutManager(gridLayoutManager);
            menuListAdapter = new MenuListAdapter(MenuActivity.this, categoryList, screenWidth, screenHeight, menu.getImagePath());
            detailRecyclerView.setAdapter(menuListAdapter);
            detailRecyclerView.setNestedScrollingEnabled(false);

        } else {
            List<Category> newCategories = new ArrayList<>();

            // With no menu or no categories nothing is set, so the grid keeps any adapter from an
            // earlier load. For MM the categories are sorted in place by SequenceComparator before
            // setAdapter is called.
            if (menu != null) {
                if (menu.getCategories() != null && menu.getCategories().size() > 0) {
                    gridLayoutManager = new GridLayoutManager(this, 2);
                    detailRecyclerView.setLayoutManager(gridLayoutManager);
                    menuListAdapter = new MenuListAdapter(MenuActivity.this, menu.getCategories(), screenWidth, screenHeight, menu.getImagePath());
                    if(ApiProvider.getInstance().getApiCurrentProvider()==Provider.MM){
                        Collections.sort(menu.getCategories(), new SequenceComparator());
                    }
                    detailRecyclerView.setAdapter(menuListAdapter);
                    detailRecyclerView.setNestedScrollingEnabled(false);
                }
            }
        }

    }

    /**
     * Orders categories ascending by the int from isSequence(): values 3 and 1 give 3 - 1 = 2, a
     * positive result, so the category with 1 comes first.
     */
    public class SequenceComparator implements Comparator<Category> {
        @Override
        public int compare(Category food1, Category food2) {
            return (food1.isSequence() - food2.isSequence());
        }
    }

    /**
     * Appends to categoryList without clearing it, so callers clear it first as populateMenu does.
     * Each distinct name, in order of first appearance, keeps the first Category with that name,
     * and its products are replaced by product 0 of every category carrying that name. Drinks
     * [Cola, Tea], Food [Soup], Drinks [Juice] become Drinks [Cola, Juice] and Food [Soup].
     */
    public final void groupCategoriesByName(){

        List<String> foundedCategories = new ArrayList<>();
        //Categorize all the category with respective name
        for (int i = 0; i < menu.getCategories().size(); i++) {

            String categoryName = menu.getCategories().get(i).getName();
            List<Product> productList = new ArrayList<>();

            Category category =null;

            for (int j = 0; j < menu.getCategories().size(); j++) {

                if (categoryName.equalsIgnoreCase(menu.getCategories().get(j).getName())) {
                    // Only product 0 of each same-named category is kept. A category with an
                    // empty product list adds nothing.
                    if (!menu.getCategories().get(j).getProducts().isEmpty())
                        productList.add(menu.getCategories().get(j).getProducts().get(0));
                    if(category==null)
                        category = menu.getCategories().get(j);
                }
            }

            if (!foundedCategories.contains(categoryName) ) {
                // setProducts is called on the Category object taken from menu, not on a copy, and
                // foundedCategories compares names with case.
                category.setProducts(productList);
                foundedCategories.add(categoryName);
                categoryList.add(category);
            }
        }
    }

    /**
     * On success the raw text is stored under "menu_response", parsed and shown; when at least one
     * category results, it is also passed to Utils.saveMenuResponse under the store code and a key
     * that matches the provider-specific branches of loadLocalMenu. Text that is not valid JSON is
     * caught and leaves the grid unchanged. An empty error body shows a toast.
     */
    public final void handleMenuResponse(String jsonDot, boolean isError) {
        if (!isError) {
            if (!TextUtils.isEmpty(jsonDot)) {
                try {
                    preferencesManager.setStringValue("menu_response", jsonDot);
                    JSONObject response = new JSONObject(jsonDot);
                    populateMenu(response);
                    if (menu != null && menu.getCategories() != null && menu.getCategories().size() > 0) {
                        if (ApiProvider.getInstance().getApiCurrentProvider() == Provider.MM) {
                            Utils.saveMenuResponse(store.getCode(), "Catering", jsonDot);
                        } else if (ApiProvider.getInstance().getApiCurrentProvider() == ApiProvider.Provider.OPENDINING) {
                            Utils.saveMenuResponse(store.getCode(), "ODMenuItems", jsonDot);
                        } else {
                            Utils.saveMenuResponse(store.getCode(), "Takeout", jsonDot);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            if (jsonDot != null && jsonDot.length() > 0) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonDot);

                    jsonObject.optString("message");
                    MenuJSON.fromJSON(jsonObject, "mobile-app");
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
            }
        }

        // Closes whichever indicator functionality opened, chosen by the same design1Enabled and
        // gifAvailable test.
        if (design1Enabled && gifAvailable) {
            if (validSelectionDialog != null) {
                validSelectionDialog.dismiss();
            }
        } else {
            if (progressDialog != null) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
    }

    /**
     * Picks the cached menu text for the current provider from Utils.menuLocalResponse, which
     * callers must check for null first. Cached text is shown without a network request or loading
     * indicator; with no cached text for that provider, functionality fetches the menu. Cached
     * text that is not valid JSON is caught, and then neither a grid nor a request follows.
     */
    public final void loadLocalMenu() {
        try {
            JSONObject response;
            if (ApiProvider.getInstance().getApiCurrentProvider() == Provider.MM) {
                if (Utils.menuLocalResponse.getCateringMenuItems() != null) {
                    response = new JSONObject(Utils.menuLocalResponse.getCateringMenuItems());
                    populateMenu(response);
                    return;
                }

            } else if (ApiProvider.getInstance().getApiCurrentProvider() == ApiProvider.Provider.OPENDINING) {
                if (Utils.menuLocalResponse.getOpenDiningMenuItems() != null) {
                    response = new JSONObject(Utils.menuLocalResponse.getOpenDiningMenuItems());
                    populateMenu(response);
                    return;
                }
            } else {
                if (Utils.menuLocalResponse.getTakeoutMenuItems() != null) {
                    response = new JSONObject(Utils.menuLocalResponse.getTakeoutMenuItems());
                    populateMenu(response);
                    return;
                }
            }
            functionality();

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Collects every category matching the name, ignoring case, into a copy of the first one found. If no
     * category matches, null is passed on as the extra.
     */
    public void findMenuItem(String name) {
        // The Gson round trip makes a new Category, so addAll grows the copy's product list and
        // not the list held inside menu; "Drinks" [Cola] and "drinks" [Tea] give one category with
        // [Cola, Tea].
        Category mcategory = null;
        for (Category category : menu.getCategories()) {
            if (name.equalsIgnoreCase(category.getName())) {

                if (mcategory == null)
                    mcategory = new Gson().fromJson(new Gson().toJson(category), Category.class);
                else
                    mcategory.getProducts().addAll(category.getProducts());
            }
        }

        Intent menuItemActivity = new Intent(this, MenuItemsActivity.class);
        menuItemActivity.putExtra("category", mcategory);
        startActivity(menuItemActivity);

    }

    /**
     * Starts a network menu load. Without a network only a toast is shown and no indicator opens.
     * The store must be non-null, as its code is stored under "order_type_selected_store_id". In
     * open dining mode the provider is set to OPENDINING and the load goes through the grant flow
     * or straight to getMenuForRestaurantOD; otherwise getMenuForRestaurant is called with
     * orderGuideId. onResponse passes the "get_menu" tag on to handleMenuResponse.
     */
    public final void functionality() {
        if (Utils.isNetworkAvailable(this)) {
            if (design1Enabled && gifAvailable) {
                validSelectionDialog.show();
            } else {
                progressDialog = Utils.showProgressDialog(this, R.string.loading_title_label, R.string.loading_text_label);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            }

            preferencesManager.setStringValue("order_type_selected_store_id",store.getCode());

            if(getResources().getBoolean(R.bool.is_open_dining_enabled)){


                ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
                /**
                 * Request an authorization grant first when a card number is known
                 */
                if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                    // Setting the pending tag lets the grant response continue with the menu
                    // request, and clearing grantRetried gives this load its own single fallback.
                    pendingRequestTag = "get_menu";
                    grantRetried = false;
                    apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), preferencesManager.getStringValue("emailaddress"));

                }else {
                    apiService.getMenuForRestaurantOD(ApiBase.APP_API_KEY, store.getCode());
                }
            }else {
                apiService.getMenuForRestaurant(ApiBase.APP_API_KEY, orderGuideId);
            }
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * These getters return whatever PreferencesManager.getStringValue yields for the given key,
     * including its value for a key never written.
     */
    public String getAddress() {
        return preferencesManager.getStringValue(ADDRESSLINE1);
    }

    public String getAddressline2() {
        return preferencesManager.getStringValue(ADDRESSLINE2);
    }

    public String getBasketID() {
        return preferencesManager.getStringValue("BasketID");
    }

    public String getCity() {
        return preferencesManager.getStringValue(CITY);
    }

    /**
     * Reads the ORDER_OR_STORE_ID preference written by setLastOrderGuideId.
     */
    public String getLastOrderGuideId() {
        return preferencesManager.getStringValue(ORDER_OR_STORE_ID);
    }

    /**
     * The key "StoreId" is a literal with a capital S and is not the STORE_ID constant "storeId".
     */
    public String getLastStoreID() {
        return preferencesManager.getStringValue("StoreId");
    }

    public String getNumberOfGuest() {
        return preferencesManager.getStringValue(NUMBER_OF_GUEST);
    }

    public String getState() {
        return preferencesManager.getStringValue(STATE);
    }

    /**
     * Null until onResume finds a saved store or a STORE extra.
     */
    public Store getStore() {
        return store;
    }

    public String getZipcode() {
        return preferencesManager.getStringValue(ZIPCODE);
    }

    /**
     * When the screen was opened with the clear-stack flag or with the review-basket flag, back
     * starts NewOrderActivity instead of the default back handling; the review-basket case also
     * calls Utils.saveDoesShowStoreInfoScreen(false) first.
     */
    @Override
    public void onBackPressed() {
        if (clearActivityInStack || isReviewBasketButtonEnabled) {
            if (isReviewBasketButtonEnabled)
                Utils.saveDoesShowStoreInfoScreen(false);
            NewOrderActivity.start(this, true);

        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        int viewId = view.getId();
        if (viewId == R.id.detailActionCardView) {
            // The event label is the current text of detailTextView.
            setEventTracking(getResources().getString(com.jalvivio.client.android.app.R.string.menu_details_button_action), detailTextView.getText().toString());
            if (Utils.isNetworkAvailable(this)) {
                intent = new Intent(this, StoreInfoActivity.class);
                intent.putExtra(STORE, store);

                intent.putExtra(STORE_ID, restaurantId);
                intent.putExtra(ORDER_OR_STORE_ID, Utils.parseInt(orderGuideId));

            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
                return;
            }
        } else if (viewId == R.id.reviewBasketTextView) {
            intent = new Intent(this, BasketActivity.class);
            intent.putExtra(STORE, store);
            intent.putExtra(STORE_ID, getLastStoreID());
            intent.putExtra(FROM_MENU, true);
        } else {
            if (viewId == R.id.slideMenuHomeImageView) {
                Utils.showHomeScreen(this);
            }
            return;
        }
        startActivity(intent);
    }

    @Override
    public <T> void onResponse(T mresponse, String tag) {
        String logTag = "success response for" + tag;
        // Every tag works on the response's toString() text.
        String jsonDot = mresponse.toString();
        switch (tag) {
            case "get_menu":
                handleMenuResponse(jsonDot, false);
                break;

            // Stores the "authorizationGrant" field under "saveODAccessToken"; when the field is
            // missing the JSONException is caught, nothing is stored and the menu request is still
            // sent if one is pending.
            case "get_auth_grant_tag":
                JSONObject authTokenResponse = null;
                try {
                    authTokenResponse = new JSONObject(mresponse.toString());
                    preferencesManager.setStringValue("saveODAccessToken", authTokenResponse.getString("authorizationGrant"));

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (pendingRequestTag.equalsIgnoreCase("get_menu")){
                    // The provider is set to OPENDINING again right before the request, so the
                    // request runs under it even if the provider changed while the grant was
                    // pending.
                    ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
                    apiService.getMenuForRestaurantOD(ApiBase.APP_API_KEY, store.getCode());
                }
                break;
            case "get_refresh_token_tag":
                // Convert the String response to a JSON object.
                JSONObject jsonObjectResponse = null;
                try {
                    jsonObjectResponse = new JSONObject(mresponse.toString());
                    // The refreshed token data is loaded into AppUtil.sPxAPI before the grant is
                    // requested again with its access token.
                    AppUtil.sPxAPI.fillTokenInfo(jsonObjectResponse);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // After a token refresh, the grant request is retried once. If the grant fails
                // again, onError ends the menu load.
                apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), preferencesManager.getStringValue("emailaddress"));
                break;

        }
    }

    @Override
    public void onError(Object errorResponse, String tag) {
        // get_menu, get_refresh_token_tag and a second grant error close the loading indicator.
        // A first grant error leaves it open while it retries.
        if (tag.equalsIgnoreCase("get_menu")) {
            // The error body's text goes through the error branch of handleMenuResponse, which
            // shows a toast only when that text is empty and then closes the indicator.
            handleMenuResponse(errorResponse.toString(), true);
        } else if (tag.equalsIgnoreCase("get_refresh_token_tag")) {
            // A failed token refresh closes the indicator and no menu request follows.
            if (design1Enabled && gifAvailable) {
                if (validSelectionDialog != null) {
                    validSelectionDialog.dismiss();
                }
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
        } else if (tag.equalsIgnoreCase("get_auth_grant_tag") && grantRetried) {
            handleMenuResponse(errorResponse.toString(), true);
        } else if (tag.equalsIgnoreCase("get_auth_grant_tag")) {
            // A first failed grant falls back to requesting a guest token, whose refresh response
            // leads back to the grant request.
            grantRetried = true;
            // The guest token request uses the saved email address, the card number and the
            // current refresh token; its success comes back under "get_refresh_token_tag".
            apiService.makeRequestGuestToken(preferencesManager.getStringValue("emailaddress"),AppUtil.sPxAPI.getCardNumber(), AppUtil.sPxAPI.getTokenInfo().getRefreshToken());
        }
    }

    /**
     * Null action or label is replaced by "clicked" or "label" before the event is sent under
     * category index 3.
     */
    public void setEventTracking(String action, String label) {
        if (action == null)
            action = "clicked";
        if (label == null)
            label = "label";

        AppUtil.setGoogleAnalyticsEventTracking(MenuActivity.this, 3, action, label);
    }

    /**
     * Writes the ORDER_OR_STORE_ID preference that getLastOrderGuideId and the Catering branch of
     * updateOrderServiceType read back.
     */
    public void setLastOrderGuideId(String orderid) {
        preferencesManager.setStringValue(ORDER_OR_STORE_ID, orderid);
    }


    /**
     * Shows a fixed toast text.
     */
    public void showDevelopmentInProgressMsg() {
        Toast.makeText(getApplicationContext(), "Development in progress", Toast.LENGTH_SHORT).show();
    }


    /**
     * A progress dialog still showing is dismissed so it is not left on the window of a destroyed
     * activity.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    /**
     * With monkey media on, the store's order service types select the provider, fill the selector
     * and then load the menu; with it off, only the cache-or-network choice remains. Both paths
     * need a non-null store.
     */
    public void updateOrderServiceType() {

        if (monkeyMediaEnabled) {
            // Takes the first list entry whose store id matches the current store code, ignoring
            // case. With no match and orderServiceTypes still empty, the rest of this branch is
            // skipped and this method starts no menu load.
            if (NewOrderActivity.storeLocalResponseList!=null && !NewOrderActivity.storeLocalResponseList.isEmpty()) {
                for (int i = 0; i < NewOrderActivity.storeLocalResponseList.size(); i++) {
                    StoreResponseDatabase storeLocalResponse = NewOrderActivity.storeLocalResponseList.get(i);

                    if (storeLocalResponse != null) {
                        if (storeLocalResponse.getStoreId().equalsIgnoreCase(store.getCode())) {
                            JSONArray orderServiceArray = NewOrderActivity.storeLocalResponseList.get(i).getStoreResponse();
                            this.orderServiceResponse = orderServiceArray;
                            orderServiceTypes = OrderServiceSelectionJSON.fromType(orderServiceArray);
                            cateringEnabled = NewOrderActivity.storeLocalResponseList.get(i).isCateringEnabled();
                            break;
                        }
                    }
                }

                // Types are tried in order. Catering off and a selection other than "Catering"
                // picks the first type whatever its provider: Takeout, OlO and its restaurant id.
                // A "Catering" selection picks the first type whose provider is "MM" and keeps the
                // id saved under ORDER_OR_STORE_ID. Catering on with "Takeout" selected matches
                // neither, so the provider stays unchanged.
                if (orderServiceTypes != null && !orderServiceTypes.isEmpty()) {
                    for (int i = 0; i < orderServiceTypes.size(); i++) {
                        OrderServiceType orderServiceType = orderServiceTypes.get(i);

                        String apiProvider = orderServiceType.getApiProvider();
                        // The restaurant field is overwritten for each type examined, so after the
                        // loop it holds the last one looked at; an exception for one type is
                        // caught and the loop moves on to the next.
                        restaurant = orderServiceType.getRestaurant();

                        String orderMN = new Gson().toJson(restaurant);
                        JSONObject serviceTypeObj = new JSONObject();
                        try {

                            selectedOrderServiceType = preferencesManager.getStringValue(SELECTED_ORDER_SERVICE_TYPE);

                            if (!cateringEnabled && !selectedOrderServiceType.equalsIgnoreCase("Catering")) {

                                preferencesManager.setStringValue(SELECTED_ORDER_SERVICE_TYPE, "Takeout");
                                ApiProvider.getInstance().setApiCurrentProvider(ApiProvider.Provider.OlO);
                                orderGuideId = restaurant.getId();
                                serviceTypeObj =new JSONObject(orderMN);
                                setRestaurantObject(serviceTypeObj);
                                setLastOrderGuideId(orderGuideId);
                                break;

                            } else if (selectedOrderServiceType.equalsIgnoreCase("Catering") && apiProvider.equalsIgnoreCase("MM")){

                                ApiProvider.getInstance().setApiCurrentProvider(Provider.MM);
                                orderGuideId = preferencesManager.getStringValue(ORDER_OR_STORE_ID);
                                serviceTypeObj =new JSONObject(orderMN);
                                setRestaurantObject(serviceTypeObj);
                                setLastOrderGuideId(orderGuideId);
                                break;
                            }


                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // A single type gets one column and an item offset of 80; two or more get two
                    // columns with no offset.
                    int spanCount = 2;
                    int itemOffset = 0;

                    if (orderServiceTypes.size() == 1) {
                        itemOffset = 80;
                        gridLayoutManager = new GridLayoutManager(MenuActivity.this, 1);
                        orderTypeRecyclerView.setLayoutManager(gridLayoutManager);
                        spanCount = 1;

                    } else {
                        gridLayoutManager = new GridLayoutManager(MenuActivity.this, 2);
                        orderTypeRecyclerView.setLayoutManager(gridLayoutManager);

                    }

                    GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(spanCount, itemOffset, false);

                    // Earlier decorations are removed first, so the spacing does not build up
                    // across resumes.
                    while (orderTypeRecyclerView.getItemDecorationCount() > 0) {
                        orderTypeRecyclerView.removeItemDecorationAt(0);
                    }
                    orderTypeRecyclerView.addItemDecoration(gridSpacingItemDecoration);

                    // The selector adapter is replaced only when the order type change flag is
                    // off; it receives the saved selection so the chosen type can be marked.
                    if (!showOrderTypeChange) {
                        SelectOrderServiceTypeAdapter selectOrderServiceTypeAdapter = new SelectOrderServiceTypeAdapter(MenuActivity.this, orderServiceTypes, preferencesManager.getStringValue(SELECTED_ORDER_SERVICE_TYPE), store, screenWidth, screenHeight);
                        orderTypeRecyclerView.setAdapter(selectOrderServiceTypeAdapter);
                        selectOrderServiceTypeAdapter.notifyDataSetChanged();
                    }

                    // The cached menu is used only when it belongs to this store code; otherwise
                    // its three menu texts are cleared and the menu is fetched over the network.
                    if (Utils.menuLocalResponse != null) {
                        if (Utils.menuLocalResponse.getStoreid().equalsIgnoreCase(store.getCode())) {
                            loadLocalMenu();
                        } else {

                            Utils.menuLocalResponse.setCateringMenuItems(null);
                            Utils.menuLocalResponse.setTakeoutMenuItems(null);
                            Utils.menuLocalResponse.setOpenDiningMenuItems(null);

                            functionality();
                        }
                    } else {
                        functionality();
                    }

                    // The review-basket button is decided again under the provider chosen above:
                    // MM needs a non-empty "catering_item_request" preference, OlO and OPENDINING
                    // need a product count above zero, and unlike onResume no BasketID is checked
                    // here. Each return only skips hiding the button.
                    if (ApiProvider.getInstance().getApiCurrentProvider() == Provider.MM) {
                        if (!preferencesManager.getStringValue("catering_item_request").equals("")) {
                            String basketTotalPrice = preferencesManager.getStringValue(BASKET_COST);
                            reviewBasketTextView.setText(getString(R.string.menu_review_basket_text) + " - $ " + (TextUtils.isEmpty(basketTotalPrice) || basketTotalPrice.equalsIgnoreCase("null") ? "0" : Utils.convertToTwoDecimal(Double.parseDouble(basketTotalPrice))));
                            reviewBasketTextView.setVisibility(View.VISIBLE);
                            return;
                        }
                        reviewBasketTextView.setVisibility(View.GONE);
                    } else if (ApiProvider.getInstance().getApiCurrentProvider() == Provider.OlO) {
                        if (Utils.getBasketProductListCount(getApplicationContext()) > 0) {
                            String basketTotalPrice = preferencesManager.getStringValue(BASKET_COST);
                            reviewBasketTextView.setText(getString(R.string.menu_review_basket_text) + " - $ " + (TextUtils.isEmpty(basketTotalPrice) || basketTotalPrice.equalsIgnoreCase("null") ? "0" : Utils.convertToTwoDecimal(Double.parseDouble(basketTotalPrice))));
                            reviewBasketTextView.setVisibility(View.VISIBLE);
                            return;
                        }
                        reviewBasketTextView.setVisibility(View.GONE);
                    } else if (ApiProvider.getInstance().getApiCurrentProvider() == Provider.OPENDINING) {
                        if (Utils.getBasketProductListCount(getApplicationContext()) > 0) {
                            String basketTotalPrice = preferencesManager.getStringValue(BASKET_COST);

                            reviewBasketTextView.setText(getString(R.string.menu_review_basket_text) + " - $ " + (TextUtils.isEmpty(basketTotalPrice) || basketTotalPrice.equalsIgnoreCase("null") ? "0" : Utils.convertToTwoDecimal(Double.parseDouble(basketTotalPrice))));
                            reviewBasketTextView.setVisibility(View.VISIBLE);
                            return;
                        }
                        reviewBasketTextView.setVisibility(View.GONE);
                    }

                }
            }


        } else {
            // Without monkey media the cache is replayed only for OPENDINING, with a cache present
            // and sold-out handling off for open dining. A cache for another store is cleared and
            // the code falls through to a network load, as every other case does, for example OlO.
            if(ApiProvider.getInstance().getApiCurrentProvider()==Provider.OPENDINING && Utils.menuLocalResponse!=null && !getResources().getBoolean(R.bool.is_sold_out_enabled_for_open_dining)){
                if (Utils.menuLocalResponse.getStoreid().equalsIgnoreCase(store.getCode())) {
                    loadLocalMenu();
                    return;
                } else {
                    Utils.menuLocalResponse.setCateringMenuItems(null);
                    Utils.menuLocalResponse.setTakeoutMenuItems(null);
                    Utils.menuLocalResponse.setOpenDiningMenuItems(null);
                }
            }
                functionality();
        }
    }


}
