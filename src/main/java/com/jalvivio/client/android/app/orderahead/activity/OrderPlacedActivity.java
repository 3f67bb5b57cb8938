/*
 * Shows the confirmation screen after an order is submitted. It reads the submitted order, basket
 * products, store and basket id from the launching intent, fills in order type, address, totals,
 * discounts, times and tax rows, then clears the saved basket and contact preferences. onCreate
 * must run initComponents to find, size and wire the views before populateOrderDetails fills them,
 * and the static isODEnabled flag switches between two data layouts and two sets of actions.
 * Modify, cancel, save-favorite and email-receipt actions go through ApiService, whose replies
 * come back to onResponse or onError under a tag string. In OD mode, recent-order loads and email
 * receipts first request an authorization grant, and pendingRequestTag records which request to
 * send once the grant arrives.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvetro.sdk.CSUserSession;
import com.elvetro.sdk.event.Path;
import com.elvetro.sdk.event.Type;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.activity.HomeScreen;
import com.jalvivio.client.android.app.activity.SignInSignUpActivityDesign1;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.adapter.BasketAdapter;
import com.jalvivio.client.android.app.orderahead.adapter.NeedSomeThingAdapter;
import com.jalvivio.client.android.app.orderahead.adapter.ODActiveTaxAdapter;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiBase;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.BasketProduct;
import com.jalvivio.client.android.app.orderahead.api.model.Coupon;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;
import com.jalvivio.client.android.app.orderahead.api.model.RewardItem;
import com.jalvivio.client.android.app.orderahead.api.model.SubmitOrder;
import com.jalvivio.client.android.app.orderahead.api.model.Tax;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.AlcoholAlertCall;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Serves as its own click listener, as the NetworkListener handed to ApiService, and as the
 * AlcoholAlertCall whose ShowAlcoholAlert brings back the alcohol notice. All three kinds of
 * callback read and write the public fields below, so most state lives on the instance rather than
 * in locals, and the order in which onCreate fills those fields matters to every later callback.
 */
public class OrderPlacedActivity extends BaseActivity implements View.OnClickListener, NetworkListener, AlcoholAlertCall {
    /**
     * Keys for the intent extras read in onCreate or written when this screen launches follow-up
     * screens. The launching screen must use the same constants, or the casts in onCreate find
     * nothing and the fields stay null.
     */
    public static final String BASKET_ARG = "basket";
    /**
     * Used both as an intent extra key and as the preferences key for the basket id. onCreate
     * clears the preference and saveBasketId writes it again after an edit-order reply.
     */
    public static final String BASKET_ID = "BasketID";
    public static final String SUBMIT_ORDER_ARG = "SubmitOrderArg";
    public static final String ORDER_ID_ARG = "OrderIdArg";
    public static final String STORE_ARG = "store";
    public static final String BASKET_PRODUCT = "basketproduct";
    /**
     * When the IS_FLYBUY_ERROR extra is true, onCreate shows the FLYBUY_ERROR_MSG text in place of
     * the standard elvetro title and message. A null or blank message then shows no dialog at all.
     */
    public static final String IS_FLYBUY_ERROR = "isFlybuyError";
    public static final String FLYBUY_ERROR_MSG = "fluBuyErrorMsg";
    public static final String REQUIRED_FIELD = "Required field";
    //Open Dining
    public static final String DELIVERY = "Delivery";
    /**
     * Both constants are compared with equalsIgnoreCase. In populateOrderDetails a capitalised
     * "Dispatch" order type is displayed as the DELIVERY text, and either value opens the address
     * block for non-OD orders.
     */
    public static final String DISPATCH = "dispatch";


    public RelativeLayout slideMenuLayout;
    public ImageView slideMenuImageView, slideMenuHomeImageView;
    /**
     * View references assigned by initComponents. Every one is null until onCreate calls that
     * method, so no code may touch them earlier.
     */
    public TextView slideMenuTitleTextView, saveAsFavoriteTextView, orderSummaryTextView, orderNumberTitleTextView, orderNumberValueTextView, orderTypeTitleTextView, orderTypeValueTextView, timePlacedTitleTextView, timePlacedValueTextView, readyAtTitleTextView, readyAtValueTextView, orderStatusTitleTextView, orderStatusValueTextView, subTotalTitleTextView, subTotalValueTextView, discountTitleTextView, discountValueTextView, deliveryChargeTitleTextView, deliveryChargeValueTextView, taxTitleTextView, taxValueTextView, totalTitleTextView, totalValueTextView, orderContentsTextView, storeInfoTitleTextView, reviewUsTitleTextView, giveFeedbackTitleTextView, modifyOrderTitleTextView, cancelOrderTitleTextView, cancelAlertTextView, cancelAlertMessageTextView, cancelAlertYesTextView, cancelAlertNoTextView, savedFavAlertTextView, okAlertTextView, actionTotalTextView, streetBuildingTextView, countryZipTextView, billingAddressTextView, otherInstructionTextView, emailReceiptTitleTextView, thankYouTextView, thankYouDescriptionTextView,
    tipLayoutTitleTextView, tipLayoutValueTextView;
    public RelativeLayout subTotalLayout, discountLayout, deliveryChargeLayout, taxLayout, totalLayout, orderNumberLayout, orderTypeLayout, timePlacedLayout, readyAtLayout, orderStatusLayout, nameOfFavLayout, cancelAlertLayout, savedAlertLayout, tipLayout;
    public EditText nameOfFavTitleEditText;
    public LinearLayout storeInfoLayout, reviewUsLayout, giveFeedbackLayout, modifyOrderLayout, cancelOrderLayout, billingAddressLayout, modifyOrderContainerLayout;
    public ImageView storeInfoImageView, reviewUsImageView, giveFeedbackImageView, modifyOrderImageView, cancelOrderImageView, emailReceiptImageView;
    /**
     * Lists the ordered products. onCreate gives it its layout manager and a BasketAdapter built
     * over basketProducts.
     */
    public RecyclerView placeOrderRecyclerView;
    public BasketAdapter basketAdapter;
    public LinearLayout orderPlacedDetailsContainerLinearLayout, orderSpaceLinearLayout, emailReceiptContainerLayout, emailReceiptActionLayout;
    public FrameLayout cancelAlertMainLayout, savedFavAlertLayout;
    public View deliveryChargeDividerView, discountDividerView, favNameDividerView, cancelOrderDividerView, feedbackDividerView, reviewUsDividerView;
    /**
     * Created in onCreate with this activity as the listener. Every request it sends reports back
     * through onResponse or onError with a tag string, which the switch statements in those
     * methods match.
     */
    public ApiService apiService;

    /**
     * Plain loading dialog, used whenever the design1-plus-GIF combination is off. It is set back
     * to null after dismissal so the null checks in dismissProgressDialog and at the end of
     * onResponse can tell whether one is open.
     */
    public ProgressDialog progressDialog;
    /**
     * Set in initComponents from the restaurant object. That method runs before onCreate reads
     * this flag for the non-OD feedback row. The flag stays false when no restaurant is available.
     */
    public boolean hasFeedbackSupport;
    public List<BasketProduct> basketProducts;
    /**
     * The submitted order taken from the intent. populateOrderDetails, the feedback, edit and
     * cancel actions, and the cancel reply all read it, so the launching screen must supply
     * SUBMIT_ORDER_ARG.
     */
    public SubmitOrder submitOrder;
    public Store store;
    public Restaurant restaurant;
    /**
     * Sent as "basketid" when a favorite is saved. onCreate replaces the empty default with the
     * BASKET_ID string extra, which Android returns as null when the extra is absent.
     */
    public String basketId = "";
    /**
     * Decided once in onCreate from AppUtil.sPxAPI. It gates the modify, review, favorite and
     * non-OD feedback rows, guest-info clearing, and which screen back navigation opens.
     */
    public boolean isSignedIn = false;
    public FrameLayout emailReceiptLayout;
    public RelativeLayout emailReceiptRelativeLayout;
    public Button emailReceiptSendAlertButton, emailReceiptAlertCancelButton;
    public EditText emailReceiptAlertEditText;
    public TextView emailReceiptAlertTitleTextView, alcoholContentAlertTextView;

    /**
     * Read in onCreate before initComponents runs, because every margin, padding and icon size
     * there is a fraction of these two values.
     */
    public int screenWidth, screenHeight;
    /**
     * Both managers are built the same way in onCreate. This class uses preferencesManager mainly
     * for basket keys and userPreferences for contact details and the saved OD grant, though
     * StoreId is written through both.
     */
    public PreferencesManager preferencesManager;
    public PreferencesManager userPreferences;
    /**
     * Shows tax or fee rows. populateOrderDetails fills it from the order's taxes in OD mode, or
     * from the configured fees when takeout navigation is on.
     */
    public RecyclerView activeTaxRecyclerView;
    /**
     * Names the request to send once an authorization grant succeeds: "get_recent_order_list_tag"
     * from onCreate or "resend_receipt_tag" from the send button. Nothing clears it, so a later
     * grant reply acts on the last value set.
     */
    public String pendingRequestTag = "";
    /** Set while the grant in flight is the one retried after a failed grant. */
    public boolean isAuthGrantRetried = false;
    /**
     * Read from resources in onCreate. When true, guest info is cleared on home and back
     * navigation, and the fee rows from the order's total fees are shown.
     */
    public boolean isTakeoutNavigationEnabled = false;

    //Dialogue
    public boolean isGifAvailable;
    /**
     * Together with isGifAvailable this picks the loading indicator. Both true uses
     * validSelectionDialog; any other combination uses progressDialog. createProgressDialog and
     * dismissProgressDialog apply the same test so the right dialog is closed.
     */
    public boolean isDesign1Enabled;
    /**
     * Built once in onCreate by AppUtil.showValidSelectionDialog and reused for every request
     * while the GIF loader is active.
     */
    public Dialog validSelectionDialog;
    public View timePlacedDividerView;
    public View orderTimeDividerView;
    public View tipDividerView;
    /**
     * Copied from the order in populateOrderDetails. Outside OD mode it becomes the storeId extra
     * for the store-info screen, and the cancel reply writes it as StoreId.
     */
    public long vendorId;
    /**
     * Static, so it is shared by every instance and any class may change it. onCreate resets it to
     * false, and onClick reads it to decide whether OD feedback may be opened again.
     */
    public static boolean isODFeedbackGiven = false;
    /**
     * Static and reloaded from a boolean resource on each onCreate. Almost every branch in this
     * class checks it, so it must be set before initComponents' results are used and before
     * populateOrderDetails runs.
     */
    public static boolean isODEnabled = false;
    /**
     * Becomes true when any basket product reports alcohol content. The scan in onCreate runs only
     * in OD mode.
     */
    public boolean hasAlcoholContent = false;

    //Thank you
    public LinearLayout thankYouLayout;
    /**
     * Resource flag read in onCreate. It shows the cancel-order row only outside OD mode; OD mode
     * always hides that row.
     */
    public boolean isCancelOrderEnabled = false;
    public TextView needSomethingTextView;
    public RecyclerView needSomethingRecyclerView;
    /**
     * Lists the order's field ODS entries in OD mode. onCreate shows the section only when that
     * list is non-empty.
     */
    public NeedSomeThingAdapter needSomethingAdapter;

    /**
     * Order matters here. The screen size is read before initComponents, initComponents runs
     * before any view or hasFeedbackSupport is used, and the intent data is loaded before
     * populateOrderDetails. The saved basket and contact preferences are cleared only after the
     * details have been displayed.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_placed);
        preferencesManager = new PreferencesManager(OrderPlacedActivity.this);
        userPreferences = new PreferencesManager(OrderPlacedActivity.this);
        isTakeoutNavigationEnabled = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);

        screenWidth = getWidth();
        screenHeight = getHeight();
        // The simple class name is passed to ApiService along with this activity as both context
        // and listener, so replies arrive in onResponse and onError below.
        apiService = new ApiService(this, this, OrderPlacedActivity.class.getSimpleName());

        //Intialize flag based auth token available
        isSignedIn = ((AppUtil.sPxAPI != null) && AppUtil.sPxAPI.isSignedIn());
        //Initalize the array value
        List<String> deliverySpeedList = new ArrayList<>();
        LinkedHashMap<BasketProduct, List<BasketProduct>> basketRewardsProductsMap = new LinkedHashMap<>();

        initComponents();

        //Set the title to activity
        slideMenuTitleTextView.setText(getString(R.string.order_placed_title_text));
        //Check Gif enable in app
        isGifAvailable = AppUtil.isGifAvaialble(OrderPlacedActivity.this);
        //Check design1 enabled
        isDesign1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
        //Loader dialog used when design1 with GIF is enabled
        validSelectionDialog = AppUtil.showValidSelectionDialog(OrderPlacedActivity.this);
        // Read before the intent is parsed. The recent-order request, alcohol scan, action rows
        // and populateOrderDetails all branch on it later in this method.
        isODEnabled = getResources().getBoolean(R.bool.is_open_dining_enabled);
        isCancelOrderEnabled = getResources().getBoolean(R.bool.is_cancel_order_enabled);
        // Each extra is cast to the type the launching screen stored. A missing extra yields null,
        // and the CreateBasket local is read but not kept.
        if (getIntent() != null) {
            submitOrder = (SubmitOrder) getIntent().getSerializableExtra(SUBMIT_ORDER_ARG);
            basketProducts = (List<BasketProduct>) getIntent().getSerializableExtra(BASKET_PRODUCT);
            CreateBasket createBasket = (CreateBasket) getIntent().getSerializableExtra(BASKET_ARG);
            store = (Store) getIntent().getSerializableExtra(STORE_ARG);
            basketId = getIntent().getStringExtra(BASKET_ID);

        } else {
            basketProducts = new ArrayList<>();
        }
        // User interaction with ElveTro-Olo
        String deliveryMode = submitOrder.getDeliveryMode();
        // Only orders whose delivery mode equals "elvetro", ignoring case, can reach the arrival
        // dialog below.
        if (!TextUtils.isEmpty(deliveryMode) && deliveryMode.equalsIgnoreCase("elvetro")) {

            // The elvetro dialog appears only when one of the two elvetro tracking flags is on.
            // A FlyBuy error passed in the intent replaces the usual title and message. A blank
            // error message shows no dialog at all.
            if (getResources().getBoolean(R.bool.olo_arrive_sdk_elvetro_tracking_enable) || getResources().getBoolean(R.bool.olo_flybuy_elvetro_tracking_enable)) {
                boolean isError = getIntent().getBooleanExtra(IS_FLYBUY_ERROR, false);
                String errorMsg = getIntent().getStringExtra(FLYBUY_ERROR_MSG);
                if (!isError) {
                    String title = getString(R.string.elvetro_order_title_text);
                    String message = getString(R.string.elvetro_message_content_text);
                    Utils.showAppDialog(OrderPlacedActivity.this, title, message, getHeight(), getWidth(), false, null);
                } else if (errorMsg != null && !errorMsg.trim().isEmpty()) {
                    Utils.showAppDialog(OrderPlacedActivity.this, "", errorMsg, getHeight(), getWidth(), false, null);
                }
            }
        }

        // The modify-order entry needs an order that reports itself editable and a signed-in user;
        // otherwise it is removed from the layout with GONE.
        if (submitOrder != null && submitOrder.isEditable() && isSignedIn) {
            modifyOrderContainerLayout.setVisibility(View.VISIBLE);
        } else {
            modifyOrderContainerLayout.setVisibility(View.GONE);
        }
        // Builds the product list for the order-contents section from basketProducts, with the
        // screen size and this class name passed to the adapter.
        basketAdapter = new BasketAdapter(OrderPlacedActivity.this, basketProducts, false, screenWidth, screenHeight, OrderPlacedActivity.class.getSimpleName());
        placeOrderRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        //Add all data to Recycler View
        placeOrderRecyclerView.setAdapter(basketAdapter);
        //Check order id available for elvetro
        if (submitOrder != null) {
            // Stores the Olo order id as "orderId" in shared preferences, where later elvetro
            // handling can pick it up after this screen is gone.
            AppUtil.saveStringToPrefs(OrderPlacedActivity.this, "orderId", String.valueOf(submitOrder.getOloId()));
        }

        //Get re-order popup enbale details
        Boolean isReorderPopupEnabled = getResources().getBoolean(R.bool.is_olo_reorder_popup_enabled);
        // Recent orders are fetched when either the reorder popup or menu recommendation flag is
        // on. A successful reply is stored through Utils.saveRecentOrdersList in onResponse.
        Boolean isMenuRecommendationEnabled = getResources().getBoolean(R.bool.is_menu_recommendation_enabled);
        if (isReorderPopupEnabled || isMenuRecommendationEnabled) {
            if (Utils.isNetworkAvailable(this)) {
                // The loader opened here is closed by the "get_recent_order_list_tag" branch of
                // onResponse or onError, and by the plain-dialog cleanup at the end of onResponse.
                if (isDesign1Enabled && isGifAvailable) {
                    validSelectionDialog.show();
                } else {
                    progressDialog = ProgressDialog.show(this, this.getString(com.jalvivio.client.android.app.R.string.loading_title_label),
                            this.getString(com.jalvivio.client.android.app.R.string.loading_title_label), false, false);
                    progressDialog.show();
                }
                // In OD mode a user with a card number first obtains an authorization grant.
                // pendingRequestTag makes the grant reply call getRecentOrderListForOpenDining.
                // Without a card number the list is requested directly, and non-OD mode sends the
                // auth token instead.
                if (isODEnabled) {
                    String cardNumber = AppUtil.sPxAPI.getCardNumber();
                    if (cardNumber != null && !TextUtils.isEmpty(cardNumber)) {
                        pendingRequestTag = "get_recent_order_list_tag";
                        apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), userPreferences.getStringValue("emailaddress"));
                    } else {
                        apiService.getRecentOrderListForOpenDining();
                    }
                } else {
                    apiService.makeListRecentOrderRequest(Utils.getAuthToken(this));
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
            }
        }
        // Stops at the first product flagged as alcoholic. The notice shown here is clickable;
        // onClick hides it and opens the alcohol dialog, and ShowAlcoholAlert can show it again.
        if (isODEnabled) {
            if (basketProducts != null && basketProducts.size() > 0) {
                for (int i = 0; i < basketProducts.size(); i++) {
                    if (basketProducts.get(i).isAlcoholContent()) {
                        hasAlcoholContent = true;
                        break;
                    }
                }
                if (hasAlcoholContent) {
                    alcoholContentAlertTextView.setVisibility(View.VISIBLE);
                }
            }
            // The adapter is built whenever an order exists. Whether the section is visible is
            // decided further down, by checking that getFieldODS is non-empty.
            if (submitOrder != null) {
                needSomethingAdapter = new NeedSomeThingAdapter(this, submitOrder.getFieldODS());
                needSomethingRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                //Add all data to Recycler View
                needSomethingRecyclerView.setAdapter(needSomethingAdapter);
            }
        }
        //Dispaly on header menu buttons
        slideMenuImageView.setVisibility(View.GONE);
        slideMenuHomeImageView.setVisibility(View.VISIBLE);
        //Remove the review in playstore for unregistered user
        reviewUsLayout.setVisibility(isSignedIn ? View.VISIBLE : View.GONE);
        reviewUsDividerView.setVisibility(isSignedIn ? View.VISIBLE : View.GONE);
        // OD mode uses its own set of actions. Favorites are always hidden, feedback and email
        // receipt need a non-empty card number, and cancel is hidden whatever isCancelOrderEnabled
        // says.
        if (isODEnabled) {
            saveAsFavoriteTextView.setVisibility(View.GONE);
            nameOfFavLayout.setVisibility(View.GONE);
            favNameDividerView.setVisibility(View.GONE);
            String cardNumber = AppUtil.sPxAPI.getCardNumber();
            if (cardNumber != null && !TextUtils.isEmpty(cardNumber)) {
                giveFeedbackLayout.setVisibility(View.VISIBLE);
                feedbackDividerView.setVisibility(View.VISIBLE);
                emailReceiptContainerLayout.setVisibility(View.VISIBLE);
            } else {
                giveFeedbackLayout.setVisibility(View.GONE);
                feedbackDividerView.setVisibility(View.GONE);
                emailReceiptContainerLayout.setVisibility(View.GONE);
            }
            cancelOrderLayout.setVisibility(View.GONE);
            cancelOrderDividerView.setVisibility(View.GONE);
            if (submitOrder != null && submitOrder.getFieldODS() != null && submitOrder.getFieldODS().size() > 0) {
                needSomethingTextView.setVisibility(View.VISIBLE);
                needSomethingRecyclerView.setVisibility(View.VISIBLE);
            } else {
                needSomethingTextView.setVisibility(View.GONE);
                needSomethingRecyclerView.setVisibility(View.GONE);
            }
        } else {
            // Outside OD mode, feedback needs both restaurant support, computed in initComponents,
            // and a signed-in user. Favorites need sign-in, and cancel follows the resource flag.
            giveFeedbackLayout.setVisibility((hasFeedbackSupport && isSignedIn) ? View.VISIBLE : View.GONE);
            feedbackDividerView.setVisibility((hasFeedbackSupport && isSignedIn) ? View.VISIBLE : View.GONE);
            //Remove the save as favorite for unregistered user
            saveAsFavoriteTextView.setVisibility(isSignedIn ? View.VISIBLE : View.GONE);
            nameOfFavLayout.setVisibility(isSignedIn ? View.VISIBLE : View.GONE);
            favNameDividerView.setVisibility(isSignedIn ? View.VISIBLE : View.GONE);
            cancelOrderLayout.setVisibility(isCancelOrderEnabled ? View.VISIBLE : View.GONE);
            cancelOrderDividerView.setVisibility(isCancelOrderEnabled ? View.VISIBLE : View.GONE);
        }

        //Set order details
        populateOrderDetails();
        // Flush all data while order placed
        preferencesManager.setStringValue(BASKET_ID, "");
        // Clears the saved basket id, basket cost, store id and stored contact names and number
        // once the confirmation is shown, so the next order does not reuse them.
        preferencesManager.setStringValue("basketCost", "");
        preferencesManager.setStringValue("StoreId", "");
        userPreferences.setStringValue("firstname", "");
        userPreferences.setStringValue("lastname", "");
        // In OD mode the saved email is kept whenever a card number is returned, because the
        // email-receipt dialog and authorization-grant requests read it later. Otherwise it is
        // cleared along with the other contact fields.
        if (!isODEnabled || (AppUtil.sPxAPI.getCardNumber() == null && TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber()))) {
            userPreferences.setStringValue("emailaddress", "");
        }
        userPreferences.setStringValue("contactnumber", "");
        // Reset each time this screen is created, so a newly placed OD order can receive feedback
        // again.
        isODFeedbackGiven = false;
    }

    /**
     * Looks up every view, scales layout parameters from the screen size, registers this activity
     * as click listener, applies fonts, and finally loads the restaurant for hasFeedbackSupport.
     * Each layout-params cast must match the view's parent type in activity_order_placed, or Java
     * throws a ClassCastException at startup.
     */
    private void initComponents() {
        slideMenuLayout = (RelativeLayout) findViewById(R.id.slideMenuLayout);
        slideMenuImageView = (ImageView) findViewById(R.id.slideMenuImageView);
        slideMenuTitleTextView = (TextView) findViewById(R.id.slideMenuTitleTextView);
        slideMenuHomeImageView = (ImageView) findViewById(R.id.slideMenuHomeImageView);
        NestedScrollView nestedScrollView = (NestedScrollView) findViewById(R.id.nestedScrollView);
        saveAsFavoriteTextView = (TextView) findViewById(R.id.saveAsFavoriteTextView);
        nameOfFavLayout = (RelativeLayout) findViewById(R.id.nameOfFavLayout);
        // The favorite-name field is an EditText even though its layout id ends in TextView; the
        // IME listener below depends on it being editable.
        nameOfFavTitleEditText = (EditText) findViewById(R.id.nameOfFavTitleTextView);
        favNameDividerView = findViewById(R.id.favNameDividerView);
        orderSummaryTextView = (TextView) findViewById(R.id.orderSummaryTextView);
        orderNumberLayout = (RelativeLayout) findViewById(R.id.orderNumberLayout);
        orderNumberTitleTextView = (TextView) findViewById(R.id.orderNumberTitleTextView);
        orderNumberValueTextView = (TextView) findViewById(R.id.orderNumberValueTextView);
        orderTypeLayout = (RelativeLayout) findViewById(R.id.orderTypeLayout);
        orderTypeTitleTextView = (TextView) findViewById(R.id.orderTypeTitleTextView);
        orderTypeValueTextView = (TextView) findViewById(R.id.orderTypeValueTextView);
        billingAddressLayout = (LinearLayout) findViewById(R.id.billingAddressLayout);
        billingAddressTextView = (TextView) findViewById(R.id.billingAddressTextView);
        streetBuildingTextView = (TextView) findViewById(R.id.streetBuildingTextView);
        countryZipTextView = (TextView) findViewById(R.id.countryZipTextView);
        otherInstructionTextView = (TextView) findViewById(R.id.otherInstructionTextView);
        timePlacedLayout = (RelativeLayout) findViewById(R.id.timePlacedLayout);
        timePlacedTitleTextView = (TextView) findViewById(R.id.timePlacedTitleTextView);
        timePlacedValueTextView = (TextView) findViewById(R.id.timePlacedValueTextView);
        readyAtLayout = (RelativeLayout) findViewById(R.id.readyAtLayout);
        readyAtTitleTextView = (TextView) findViewById(R.id.readyAtTitleTextView);
        readyAtValueTextView = (TextView) findViewById(R.id.readyAtValueTextView);
        orderStatusLayout = (RelativeLayout) findViewById(R.id.orderStatusLayout);
        orderStatusTitleTextView = (TextView) findViewById(R.id.orderStatusTitleTextView);
        orderStatusValueTextView = (TextView) findViewById(R.id.orderStatusValueTextView);
        subTotalLayout = (RelativeLayout) findViewById(R.id.subTotalLayout);
        subTotalTitleTextView = (TextView) findViewById(R.id.subTotalTitleTextView);
        subTotalValueTextView = (TextView) findViewById(R.id.subTotalValueTextView);
        discountLayout = (RelativeLayout) findViewById(R.id.discountLayout);
        discountTitleTextView = (TextView) findViewById(R.id.discountTitleTextView);
        discountValueTextView = (TextView) findViewById(R.id.discountValueTextView);
        discountDividerView = findViewById(R.id.discountDividerView);
        deliveryChargeLayout = (RelativeLayout) findViewById(R.id.deliveryChargeLayout);
        deliveryChargeTitleTextView = (TextView) findViewById(R.id.deliveryChargeTitleTextView);
        deliveryChargeValueTextView = (TextView) findViewById(R.id.deliveryChargeValueTextView);
        deliveryChargeDividerView = findViewById(R.id.deliveryChargeDividerView);
        taxLayout = (RelativeLayout) findViewById(R.id.taxLayout);
        tipLayout = (RelativeLayout) findViewById(R.id.tiplayout);
        taxTitleTextView = (TextView) findViewById(R.id.taxTitleTextView);
        taxValueTextView = (TextView) findViewById(R.id.taxValueTextView);
        tipLayoutTitleTextView = (TextView) findViewById(R.id.tipLayoutTitleTextView);
        tipLayoutValueTextView = (TextView) findViewById(R.id.tipLayoutValueTextView);
        totalLayout = (RelativeLayout) findViewById(R.id.totalLayout);
        totalTitleTextView = (TextView) findViewById(R.id.totalTitleTextView);
        totalValueTextView = (TextView) findViewById(R.id.totalValueTextView);
        actionTotalTextView = (TextView) findViewById(R.id.actionTotalTextView);
        storeInfoLayout = (LinearLayout) findViewById(R.id.storeInfoLayout);
        storeInfoTitleTextView = (TextView) findViewById(R.id.storeInfoTitleTextView);
        reviewUsLayout = (LinearLayout) findViewById(R.id.reviewUsLayout);
        reviewUsTitleTextView = (TextView) findViewById(R.id.reviewUsTitleTextView);
        giveFeedbackLayout = (LinearLayout) findViewById(R.id.giveFeedbackLayout);
        giveFeedbackTitleTextView = (TextView) findViewById(R.id.giveFeedbackTitleTextView);
        modifyOrderLayout = (LinearLayout) findViewById(R.id.modifyOrderLayout);
        modifyOrderContainerLayout = (LinearLayout) findViewById(R.id.modifyOrderContainerLayout);
        modifyOrderTitleTextView = (TextView) findViewById(R.id.modifyOrderTitleTextView);
        cancelOrderLayout = (LinearLayout) findViewById(R.id.cancelOrderLayout);
        cancelOrderTitleTextView = (TextView) findViewById(R.id.cancelOrderTitleTextView);
        orderContentsTextView = (TextView) findViewById(R.id.orderContentsTextView);
        storeInfoImageView = (ImageView) findViewById(R.id.storeInfoImage);
        reviewUsImageView = (ImageView) findViewById(R.id.reviewUsImageView);
        giveFeedbackImageView = (ImageView) findViewById(R.id.giveFeedbackImageView);
        modifyOrderImageView = (ImageView) findViewById(R.id.modifyOrderImageView);
        cancelOrderImageView = (ImageView) findViewById(R.id.cancelOrderImageView);
        emailReceiptImageView = (ImageView) findViewById(R.id.emailReceiptImageView);
        placeOrderRecyclerView = (RecyclerView) findViewById(R.id.placeOrderRecyclerView);
        orderPlacedDetailsContainerLinearLayout = (LinearLayout) findViewById(R.id.orderPlacedDetailsContainerLinearLayout);
        orderSpaceLinearLayout = (LinearLayout) findViewById(R.id.orderSpaceLinearLayout);
        emailReceiptContainerLayout = (LinearLayout) findViewById(R.id.emailReceiptContainerLayout);
        emailReceiptActionLayout = (LinearLayout) findViewById(R.id.emailReceiptActionLayout);
        emailReceiptTitleTextView = (TextView) findViewById(R.id.emailReceiptTitleTextView);
        View emailReceiptDividerView = findViewById(R.id.emailReceiptDividerView);
        cancelAlertMainLayout = (FrameLayout) findViewById(R.id.cancelAlertMainLayout);
        cancelAlertLayout = (RelativeLayout) findViewById(R.id.cancelAlertLayout);
        cancelAlertTextView = (TextView) findViewById(R.id.cancelAlertTextView);
        cancelAlertMessageTextView = (TextView) findViewById(R.id.cancelAlertMessageTextView);
        cancelAlertNoTextView = (TextView) findViewById(R.id.cancelAlertNoTextView);
        cancelAlertYesTextView = (TextView) findViewById(R.id.cancelAlertYesTextView);
        savedFavAlertLayout = (FrameLayout) findViewById(R.id.savedFavAlertLayout);
        savedAlertLayout = (RelativeLayout) findViewById(R.id.savedAlertLayout);
        savedFavAlertTextView = (TextView) findViewById(R.id.savedFavAlertTextView);
        okAlertTextView = (TextView) findViewById(R.id.okAlertTextView);
        feedbackDividerView = findViewById(R.id.feedbackDividerView);
        reviewUsDividerView = findViewById(R.id.reviewUsDividerView);

        emailReceiptLayout = (FrameLayout) findViewById(R.id.emailReceiptLayout);
        emailReceiptRelativeLayout = (RelativeLayout) findViewById(R.id.emailReceiptRelativeLayout);
        emailReceiptSendAlertButton = (Button) findViewById(R.id.emailReceiptSendAlertTextView);
        emailReceiptAlertCancelButton = (Button) findViewById(R.id.emailReceiptAlertCancelTextView);
        emailReceiptAlertEditText = (EditText) findViewById(R.id.emailReceiptAlertEditText);
        emailReceiptAlertTitleTextView = (TextView) findViewById(R.id.emailReceiptAlertTitleTextView);

        cancelOrderDividerView = findViewById(R.id.cancelOrderDividerView);
        activeTaxRecyclerView = (RecyclerView) findViewById(R.id.recyclerViewActiveTax);
        timePlacedDividerView = findViewById(R.id.timePlacedDividerView);
        orderTimeDividerView = findViewById(R.id.orderTimeDividerView);
        tipDividerView = findViewById(R.id.tipDividerView);
        alcoholContentAlertTextView = (TextView) findViewById(R.id.alocoholContentAlertTextView);
        thankYouTextView = (TextView) findViewById(R.id.thankyou);
        thankYouDescriptionTextView = (TextView) findViewById(R.id.thankyouDescription);
        thankYouLayout = (LinearLayout) findViewById(R.id.thankyouLayout);
        needSomethingTextView = (TextView) findViewById(R.id.needSomethingTextView);
        needSomethingRecyclerView = (RecyclerView) findViewById(R.id.needSomethingRecyclerView);


        // Sizes relative to the screen dimensions
        int slideMenuHeight = (int) (0.0899 * screenHeight);
        // Sizes are truncated by the int cast. On a 1080×1920 screen the header is 172 px high
        // (0.0899 × 1920 = 172.6), the icon margin is 39 px (0.037 × 1080 = 39.96) and the home
        // icon is 93 px square (0.0864 × 1080 = 93.3).
        int slideMenuIconMargin = (int) (0.037 * screenWidth);
        int slideMenuIconWidth = (int) (0.0864 * screenWidth);
        int slideMenuIconWidthOtherLayout = (int) (0.0617 * screenWidth);
        // On a 1920-pixel-tall screen this is 28 px (0.0149 × 1920 = 28.6), and most rows below
        // use it as their top and bottom margin.
        int slideMenuLayoutMargin = (int) (0.0149 * screenHeight);
        int titleTextPadding = (int) (0.0223 * screenHeight);
        int rightSideArrowIconWidth = (int) (0.0247 * screenWidth);
        int alertMarginLeftRight = (int) (0.0741 * screenWidth);
        int alertErrorHeight = (int) (0.04 * screenHeight);
        int emailReceiptPadding = (int) (0.0988 * screenWidth);
        int emailReceiptSendCancelAlertWidth = (int) (0.1481 * screenWidth);
        int emailReceiptSendCancelTextPadding = (int) (0.0494 * screenWidth);
        int cancelAlertHeight = (int) (0.1892 * screenHeight);
        int savedAlertHeight = (int) (0.1392 * screenHeight);
        int alertButtonMargin = (int) (0.1605 * screenWidth);
        int alertButtonPadding = (int) (0.0109 * screenHeight);
        int alertButtonPaddingDown = (int) (0.0109 * screenHeight);



        //Set slide menu height
        LinearLayout.LayoutParams slideMenuParams = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
        // Only the height is replaced; the header keeps its width from the XML layout.
        slideMenuParams.height = slideMenuHeight;
        slideMenuLayout.setLayoutParams(slideMenuParams);

        // The home icon is made square by giving it the same computed width and height, with the
        // icon margin on both sides.
        LinearLayout.LayoutParams logomenuIconParams = (LinearLayout.LayoutParams) slideMenuHomeImageView.getLayoutParams();
        logomenuIconParams.setMargins(slideMenuIconMargin,0,slideMenuIconMargin,0);
        logomenuIconParams.width = slideMenuIconWidth;
        logomenuIconParams.height = slideMenuIconWidth;
        slideMenuHomeImageView.setLayoutParams(logomenuIconParams);

        // Insets the whole details column from the screen edges and from the header.
        FrameLayout.LayoutParams orderPlacedContainerParams = (FrameLayout.LayoutParams) orderPlacedDetailsContainerLinearLayout.getLayoutParams();
        orderPlacedContainerParams.setMargins(slideMenuIconMargin,slideMenuLayoutMargin,slideMenuIconMargin,0);
        orderPlacedDetailsContainerLinearLayout.setLayoutParams(orderPlacedContainerParams);

        LinearLayout.LayoutParams favContainerParams = (LinearLayout.LayoutParams) nameOfFavLayout.getLayoutParams();
        favContainerParams.setMargins(0,slideMenuLayoutMargin,0,slideMenuLayoutMargin);
        nameOfFavLayout.setLayoutParams(favContainerParams);

        // Section titles get a taller top padding than bottom padding, which separates each
        // section from the one above.
        orderSummaryTextView.setPadding(0,titleTextPadding,0,slideMenuLayoutMargin);

        LinearLayout.LayoutParams orderNumberParams = (LinearLayout.LayoutParams) orderNumberLayout.getLayoutParams();
        orderNumberParams.setMargins(0,slideMenuLayoutMargin,0,slideMenuLayoutMargin);
        orderNumberLayout.setLayoutParams(orderNumberParams);

        LinearLayout.LayoutParams orderTypeParams = (LinearLayout.LayoutParams) orderTypeLayout.getLayoutParams();
        orderTypeParams.setMargins(0,slideMenuLayoutMargin,0,slideMenuLayoutMargin);
        orderTypeLayout.setLayoutParams(orderTypeParams);

        LinearLayout.LayoutParams billParams = (LinearLayout.LayoutParams) billingAddressLayout.getLayoutParams();
        billParams.setMargins(0,0,0,slideMenuLayoutMargin);
        billingAddressLayout.setLayoutParams(billParams);

        LinearLayout.LayoutParams timePlacedParams = (LinearLayout.LayoutParams) timePlacedLayout.getLayoutParams();
        timePlacedParams.setMargins(0,slideMenuLayoutMargin,0,slideMenuLayoutMargin);
        timePlacedLayout.setLayoutParams(timePlacedParams);

        LinearLayout.LayoutParams readyAtParams = (LinearLayout.LayoutParams) readyAtLayout.getLayoutParams();
        readyAtParams.setMargins(0,slideMenuLayoutMargin,0,slideMenuLayoutMargin);
        readyAtLayout.setLayoutParams(readyAtParams);

        LinearLayout.LayoutParams orderStatusParams = (LinearLayout.LayoutParams) orderStatusLayout.getLayoutParams();
        orderStatusParams.setMargins(0,slideMenuLayoutMargin,0,slideMenuLayoutMargin);
        orderStatusLayout.setLayoutParams(orderStatusParams);

        LinearLayout.LayoutParams subTotalParams = (LinearLayout.LayoutParams) subTotalLayout.getLayoutParams();
        subTotalParams.setMargins(0,slideMenuLayoutMargin,0,slideMenuLayoutMargin);
        subTotalLayout.setLayoutParams(subTotalParams);

        LinearLayout.LayoutParams discountParams = (LinearLayout.LayoutParams) discountLayout.getLayoutParams();
        discountParams.setMargins(0,slideMenuLayoutMargin,0,slideMenuLayoutMargin);
        discountLayout.setLayoutParams(discountParams);

        // Applies the shared row margin to the tip row, which stays hidden until
        // populateOrderDetails finds a positive tip.
        LinearLayout.LayoutParams taxrparams = (LinearLayout.LayoutParams) tipLayout.getLayoutParams();
        taxrparams.setMargins(0,slideMenuLayoutMargin,0,slideMenuLayoutMargin);
        tipLayout.setLayoutParams(taxrparams);

        LinearLayout.LayoutParams dcParams = (LinearLayout.LayoutParams) deliveryChargeLayout.getLayoutParams();
        dcParams.setMargins(0,slideMenuLayoutMargin,0,slideMenuLayoutMargin);
        deliveryChargeLayout.setLayoutParams(dcParams);

        LinearLayout.LayoutParams taxParams = (LinearLayout.LayoutParams) taxLayout.getLayoutParams();
        taxParams.setMargins(0,slideMenuLayoutMargin,0,slideMenuLayoutMargin);
        taxLayout.setLayoutParams(taxParams);

        LinearLayout.LayoutParams totalParams = (LinearLayout.LayoutParams) totalLayout.getLayoutParams();
        totalParams.setMargins(0,slideMenuLayoutMargin,0,slideMenuLayoutMargin);
        totalLayout.setLayoutParams(totalParams);

        actionTotalTextView.setPadding(0,titleTextPadding,0,slideMenuLayoutMargin);

        LinearLayout.LayoutParams storeInfoParams = (LinearLayout.LayoutParams) storeInfoLayout.getLayoutParams();
        storeInfoParams.setMargins(0,0,0,slideMenuLayoutMargin);
        storeInfoLayout.setLayoutParams(storeInfoParams);

        // Each action icon uses the smaller icon width (0.0617 of the screen width) for both
        // dimensions, with the icon margin to its right.
        LinearLayout.LayoutParams storeParams = (LinearLayout.LayoutParams) storeInfoImageView.getLayoutParams();
        storeParams.setMargins(0,0,slideMenuIconMargin,0);
        storeParams.width = slideMenuIconWidthOtherLayout;
        storeParams.height = slideMenuIconWidthOtherLayout;
        storeInfoImageView.setLayoutParams(storeParams);

        LinearLayout.LayoutParams playStoreParams = (LinearLayout.LayoutParams) reviewUsLayout.getLayoutParams();
        playStoreParams.setMargins(0,slideMenuLayoutMargin,0,slideMenuLayoutMargin);
        reviewUsLayout.setLayoutParams(playStoreParams);

        LinearLayout.LayoutParams reviewUsIconParams = (LinearLayout.LayoutParams) reviewUsImageView.getLayoutParams();
        reviewUsIconParams.setMargins(0,0,slideMenuIconMargin,0);
        reviewUsIconParams.width = slideMenuIconWidthOtherLayout;
        reviewUsIconParams.height = slideMenuIconWidthOtherLayout;
        reviewUsImageView.setLayoutParams(reviewUsIconParams);

        LinearLayout.LayoutParams giveFeedbackParams = (LinearLayout.LayoutParams) giveFeedbackLayout.getLayoutParams();
        giveFeedbackParams.setMargins(0,slideMenuLayoutMargin,0,slideMenuLayoutMargin);
        giveFeedbackLayout.setLayoutParams(giveFeedbackParams);

        LinearLayout.LayoutParams giveIconParams = (LinearLayout.LayoutParams) giveFeedbackImageView.getLayoutParams();
        giveIconParams.setMargins(0,0,slideMenuIconMargin,0);
        giveIconParams.width = slideMenuIconWidthOtherLayout;
        giveIconParams.height = slideMenuIconWidthOtherLayout;
        giveFeedbackImageView.setLayoutParams(giveIconParams);

        LinearLayout.LayoutParams modifyOrderParams = (LinearLayout.LayoutParams) modifyOrderLayout.getLayoutParams();
        modifyOrderParams.setMargins(0,slideMenuLayoutMargin,0,slideMenuLayoutMargin);
        modifyOrderLayout.setLayoutParams(modifyOrderParams);

        LinearLayout.LayoutParams emailLayoutParams = (LinearLayout.LayoutParams) emailReceiptActionLayout.getLayoutParams();
        emailLayoutParams.setMargins(0,slideMenuLayoutMargin,0,slideMenuLayoutMargin);
        emailReceiptActionLayout.setLayoutParams(emailLayoutParams);

        LinearLayout.LayoutParams modifyImageParams = (LinearLayout.LayoutParams) modifyOrderImageView.getLayoutParams();
        modifyImageParams.setMargins(0,0,slideMenuIconMargin,0);
        modifyImageParams.width = slideMenuIconWidthOtherLayout;
        modifyImageParams.height = slideMenuIconWidthOtherLayout;
        modifyOrderImageView.setLayoutParams(modifyImageParams);
        modifyImageParams.height = slideMenuIconWidthOtherLayout;
        modifyOrderImageView.setLayoutParams(modifyImageParams);



        LinearLayout.LayoutParams cancelOrderParams = (LinearLayout.LayoutParams) cancelOrderLayout.getLayoutParams();
        cancelOrderParams.setMargins(0,slideMenuLayoutMargin,0,slideMenuLayoutMargin);
        cancelOrderLayout.setLayoutParams(cancelOrderParams);

        LinearLayout.LayoutParams cancelOrderImageParams = (LinearLayout.LayoutParams) cancelOrderImageView.getLayoutParams();
        cancelOrderImageParams.setMargins(0,0,slideMenuIconMargin,0);
        cancelOrderImageParams.width = slideMenuIconWidthOtherLayout;
        cancelOrderImageParams.height = slideMenuIconWidthOtherLayout;
        cancelOrderImageView.setLayoutParams(cancelOrderImageParams);

        orderContentsTextView.setPadding(0,titleTextPadding,0,slideMenuLayoutMargin);

        orderSpaceLinearLayout.setPadding(0,0,0,0);

        // The cancel confirmation is an in-layout overlay rather than a Dialog, which is why
        // onBackPressed checks whether it is shown.
        RelativeLayout.LayoutParams cancelAlertMainParams = (RelativeLayout.LayoutParams) cancelAlertMainLayout.getLayoutParams();
        cancelAlertMainParams.setMargins(alertMarginLeftRight,slideMenuLayoutMargin,alertMarginLeftRight,slideMenuLayoutMargin);
        cancelAlertMainLayout.setLayoutParams(cancelAlertMainParams);

        // The inner box height is 0.1892 of the screen height. Its side margins are twice the text
        // padding, so on a 1080-pixel-wide screen that is 2 × 53 = 106 px (0.0494 × 1080 = 53.4).
        FrameLayout.LayoutParams cancelAlertMainLayoutParams = (FrameLayout.LayoutParams) cancelAlertLayout.getLayoutParams();
        cancelAlertMainLayoutParams.height = cancelAlertHeight;
        cancelAlertMainLayoutParams.setMargins(emailReceiptSendCancelTextPadding*2,slideMenuLayoutMargin*2,emailReceiptSendCancelTextPadding*2,slideMenuLayoutMargin*2);
        cancelAlertLayout.setLayoutParams(cancelAlertMainLayoutParams);

        RelativeLayout.LayoutParams cancelAlertTextParams = (RelativeLayout.LayoutParams) cancelAlertTextView.getLayoutParams();
        cancelAlertTextParams.setMargins(0,slideMenuLayoutMargin*2,emailReceiptSendCancelTextPadding,0);
        cancelAlertTextView.setLayoutParams(cancelAlertTextParams);

        RelativeLayout.LayoutParams cancelAlertMessageTextParams = (RelativeLayout.LayoutParams) cancelAlertMessageTextView.getLayoutParams();
        cancelAlertMessageTextParams.setMargins(emailReceiptSendCancelTextPadding,0,emailReceiptSendCancelTextPadding,slideMenuLayoutMargin);
        cancelAlertMessageTextView.setLayoutParams(cancelAlertMessageTextParams);

        // The Yes and No buttons share one computed width and sit inset from opposite sides by the
        // same button margin.
        RelativeLayout.LayoutParams cancelAlertYesParams = (RelativeLayout.LayoutParams) cancelAlertYesTextView.getLayoutParams();
        cancelAlertYesParams.setMargins(alertButtonMargin,0,0,0);
        cancelAlertYesParams.width = emailReceiptSendCancelAlertWidth;
        cancelAlertYesTextView.setLayoutParams(cancelAlertYesParams);
        cancelAlertNoTextView.setPadding(0,alertButtonPadding,0,alertButtonPaddingDown);

        RelativeLayout.LayoutParams cancelAlertNoParams = (RelativeLayout.LayoutParams) cancelAlertNoTextView.getLayoutParams();
        cancelAlertNoParams.setMargins(0,0,alertButtonMargin,0);
        cancelAlertNoParams.width = emailReceiptSendCancelAlertWidth;
        cancelAlertNoTextView.setLayoutParams(cancelAlertNoParams);

        cancelAlertYesTextView.setPadding(0,alertButtonPadding,0,alertButtonPaddingDown);

        // The saved-favorite overlay uses the same side margins as the cancel overlay, but its
        // inner box is shorter (0.1392 of the screen height) and more inset (three times the text
        // padding).
        RelativeLayout.LayoutParams savedFavMainParams = (RelativeLayout.LayoutParams) savedFavAlertLayout.getLayoutParams();
        savedFavMainParams.setMargins(alertMarginLeftRight,0,alertMarginLeftRight,0);
        savedFavAlertLayout.setLayoutParams(savedFavMainParams);

        FrameLayout.LayoutParams savedFavMainLayoutParams = (FrameLayout.LayoutParams) savedAlertLayout.getLayoutParams();
        savedFavMainLayoutParams.height = savedAlertHeight;
        savedFavMainLayoutParams.setMargins(emailReceiptSendCancelTextPadding*3,0,emailReceiptSendCancelTextPadding*3,0);
        savedAlertLayout.setLayoutParams(savedFavMainLayoutParams);

        RelativeLayout.LayoutParams saveFavTextParams = (RelativeLayout.LayoutParams) savedFavAlertTextView.getLayoutParams();
        saveFavTextParams.setMargins(0,slideMenuLayoutMargin,emailReceiptSendCancelTextPadding,0);
        savedFavAlertTextView.setLayoutParams(saveFavTextParams);

        RelativeLayout.LayoutParams okAlertParams = (RelativeLayout.LayoutParams) okAlertTextView.getLayoutParams();
        okAlertParams.setMargins(alertButtonMargin,slideMenuLayoutMargin,alertButtonMargin,0);
        okAlertParams.width = emailReceiptSendCancelAlertWidth;
        okAlertTextView.setLayoutParams(okAlertParams);
        okAlertTextView.setPadding(0,alertButtonPadding,0,alertButtonPaddingDown);

        // Sizes the email-receipt dialog, which the email row opens and the send and cancel
        // buttons close.
        FrameLayout.LayoutParams emailReceiptMainParams = (FrameLayout.LayoutParams) emailReceiptRelativeLayout.getLayoutParams();
        emailReceiptMainParams.setMargins(emailReceiptPadding,0,emailReceiptPadding,0);
        emailReceiptRelativeLayout.setLayoutParams(emailReceiptMainParams);

        emailReceiptRelativeLayout.setPadding(slideMenuIconMargin*2,0,slideMenuIconMargin*2,0);

        RelativeLayout.LayoutParams emailReceiptTitleParams = (RelativeLayout.LayoutParams) emailReceiptAlertTitleTextView.getLayoutParams();
        emailReceiptTitleParams.setMargins(0,slideMenuLayoutMargin*2,0,0);
        emailReceiptAlertTitleTextView.setLayoutParams(emailReceiptTitleParams);

        RelativeLayout.LayoutParams emailReceiptTitleEditParams = (RelativeLayout.LayoutParams) emailReceiptAlertEditText.getLayoutParams();
        emailReceiptTitleEditParams.setMargins(0,slideMenuLayoutMargin*2,0,slideMenuLayoutMargin*2);
        emailReceiptAlertEditText.setLayoutParams(emailReceiptTitleEditParams);
        // The right padding keeps typed text clear of the arrow-icon area at the end of the field.
        emailReceiptAlertEditText.setPadding(0,0,rightSideArrowIconWidth,10);

        LinearLayout.LayoutParams emailReceiptImageViewEditParams = (LinearLayout.LayoutParams) emailReceiptImageView.getLayoutParams();
        emailReceiptImageViewEditParams.setMargins(0,0,slideMenuIconMargin,0);
        emailReceiptImageViewEditParams.width = slideMenuIconWidthOtherLayout;
        emailReceiptImageViewEditParams.height = slideMenuIconWidthOtherLayout;
        emailReceiptImageView.setLayoutParams(emailReceiptImageViewEditParams);
        emailReceiptImageViewEditParams.height = slideMenuIconWidthOtherLayout;
        emailReceiptImageView.setLayoutParams(emailReceiptImageViewEditParams);

        // Fixes the alcohol notice height at 0.04 of the screen height.
        RelativeLayout.LayoutParams alcoholContentAlertHeightParams = (RelativeLayout.LayoutParams) alcoholContentAlertTextView.getLayoutParams();
        alcoholContentAlertHeightParams.height = alertErrorHeight;
        alcoholContentAlertTextView.setLayoutParams(alcoholContentAlertHeightParams);


        // Every view registered here is handled by onClick, which dispatches on the view id.
        slideMenuImageView.setOnClickListener(this);
        slideMenuHomeImageView.setOnClickListener(this);
        storeInfoLayout.setOnClickListener(this);
        modifyOrderContainerLayout.setOnClickListener(this);
        cancelOrderLayout.setOnClickListener(this);
        cancelAlertNoTextView.setOnClickListener(this);
        cancelAlertYesTextView.setOnClickListener(this);
        giveFeedbackLayout.setOnClickListener(this);
        reviewUsLayout.setOnClickListener(this);
        okAlertTextView.setOnClickListener(this);
        emailReceiptContainerLayout.setOnClickListener(this);
        emailReceiptSendAlertButton.setOnClickListener(this);
        emailReceiptAlertCancelButton.setOnClickListener(this);
        alcoholContentAlertTextView.setOnClickListener(this);
        // Reacts only to the Done action. An empty name shows a toast instead of calling the
        // service, and both cases return true so the action counts as consumed.
        nameOfFavTitleEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    final String enteredText = nameOfFavTitleEditText.getText().toString();
                    if (!TextUtils.isEmpty(enteredText)) {
                        saveFavoriteItem();
                    } else {
                        Toast.makeText(OrderPlacedActivity.this, getString(R.string.blank_favorite_message), Toast.LENGTH_SHORT).show();
                    }
                    handled = true;
                }
                return handled;
            }
        });
        //Set tyopes of font to special headline text
        String subHeadlineFont = Utils.SUB_HEADLINES_REGULAR_FONT_TYPE;
        // Applies the regular sub-headline font to the labels and values; the following two calls
        // set the headline font on buttons and the bold font on section titles.
        Utils.convertTextViewFont(OrderPlacedActivity.this, subHeadlineFont, nameOfFavTitleEditText, orderNumberTitleTextView, orderNumberValueTextView, orderTypeTitleTextView, orderTypeValueTextView, orderTypeTitleTextView, orderTypeValueTextView, timePlacedTitleTextView, timePlacedValueTextView, readyAtTitleTextView, readyAtValueTextView, orderStatusTitleTextView, orderStatusValueTextView, subTotalTitleTextView, subTotalValueTextView, tipLayoutTitleTextView, tipLayoutValueTextView, discountTitleTextView, discountValueTextView, deliveryChargeTitleTextView, deliveryChargeValueTextView, taxTitleTextView, taxValueTextView, storeInfoTitleTextView, reviewUsTitleTextView, giveFeedbackTitleTextView, modifyOrderTitleTextView,
                cancelOrderTitleTextView, cancelAlertTextView, cancelAlertMessageTextView, savedFavAlertTextView, billingAddressTextView, streetBuildingTextView, countryZipTextView, otherInstructionTextView, emailReceiptTitleTextView, alcoholContentAlertTextView, emailReceiptAlertEditText, thankYouDescriptionTextView);
        //Set special button font
        Utils.convertTextViewFont(OrderPlacedActivity.this, Utils.HEADLINES_FONT_TYPE, slideMenuTitleTextView, cancelAlertYesTextView, cancelAlertNoTextView, okAlertTextView, emailReceiptSendAlertButton, emailReceiptAlertCancelButton, emailReceiptAlertTitleTextView);
        //Configure font to heading text view
        Utils.convertTextViewFont(OrderPlacedActivity.this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, saveAsFavoriteTextView, orderSummaryTextView, actionTotalTextView, orderContentsTextView, totalTitleTextView, totalValueTextView,
                thankYouTextView, needSomethingTextView);

        //get restaurent object from super class
        restaurant = getRestaurantObject();
        // getRestaurantObject is inherited from BaseActivity. A null restaurant leaves
        // hasFeedbackSupport false and skips saving restaurantId, and a null getSupportsFeedback
        // also counts as no support.
        if (restaurant != null) {
            hasFeedbackSupport = ((restaurant.getSupportsFeedback() != null) && (restaurant.getSupportsFeedback()));
            AppUtil.saveStringToPrefs(OrderPlacedActivity.this, "restaurantId", restaurant.getExtRef());

        }
    }

    /**
     * Handles every view registered in initComponents. The analytics call made before an action
     * sends the action's string resource and the row's visible label.
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.slideMenuImageView) {
            onBackPressed();
        } else if (viewId == R.id.slideMenuHomeImageView) {
            // Going home always clears the basket item count, but guest info is cleared only when
            // takeout navigation is on and nobody is signed in.
            Utils.clearBasketProductListCount(OrderPlacedActivity.this);
            if (isTakeoutNavigationEnabled && !isSignedIn)
                Utils.clearGuestinfo();//guest user clear info on order
            Utils.showHomeScreen(OrderPlacedActivity.this);
        } else if (viewId == R.id.storeInfoLayout) {
            // google analytics -> Store info
            setEventTracking(getResources().getString(com.jalvivio.client.android.app.R.string.may_we_suggest_continue_action), storeInfoTitleTextView.getText().toString());
            // Clear guest info on quick store info
            Utils.clearBasketProductListCount(OrderPlacedActivity.this);
            // Unlike the home and back paths, store info clears guest info for any guest, whether
            // or not takeout navigation is on.
            if (!isSignedIn) {
                Utils.clearGuestinfo();//guest user clear info on quick store info
            }
            if (Utils.isNetworkAvailable(OrderPlacedActivity.this)) {
                Utils.saveDoesShowStoreInfoScreen(false);
                Intent storeIntent = new Intent(OrderPlacedActivity.this, StoreInfoActivity.class);
                storeIntent.putExtra("store", store);
                storeIntent.putExtra("isClickedStoreInfo", true);
                // OD mode identifies the store by the restaurant id; other modes use the vendorId
                // set earlier by populateOrderDetails.
                storeIntent.putExtra("storeId", isODEnabled ? restaurant.getId() + "" : vendorId + "");
                startActivity(storeIntent);
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
            }
        } else if (viewId == R.id.modifyOrderContainerLayout) {
            // google analytics -> Modify order
            setEventTracking(getResources().getString(com.jalvivio.client.android.app.R.string.modify_order_action), modifyOrderTitleTextView.getText().toString());
            //Call modify order
            postEditOrderRequest();
        } else if (viewId == R.id.cancelOrderLayout) {
            // google analytics -> Cancel order
            setEventTracking(getResources().getString(com.jalvivio.client.android.app.R.string.cancel_order_action), cancelOrderTitleTextView.getText().toString());

            // Only opens the confirmation overlay; the cancel request is sent when Yes is tapped.
            cancelAlertMainLayout.setVisibility(View.VISIBLE);
        } else if (viewId == R.id.cancelAlertNoTextView) {
            cancelAlertMainLayout.setVisibility(View.GONE);
        } else if (viewId == R.id.cancelAlertYesTextView) {
            //Call Cancel order
            postCancelOrderRequest();
            // The overlay is hidden right away while the request continues behind the loader that
            // postCancelOrderRequest opened.
            cancelAlertMainLayout.setVisibility(View.GONE);
        } else if (viewId == R.id.giveFeedbackLayout) {
            // google analytics -> Give feedback
            setEventTracking(getResources().getString(com.jalvivio.client.android.app.R.string.feedback_action), giveFeedbackTitleTextView.getText().toString());
            //Call feed back screen
            if (isODEnabled && !isODFeedbackGiven) {
                // Outside OD mode FeedbackActivity always opens. In OD mode ODFeedbackActivity
                // opens until isODFeedbackGiven becomes true; after that only a toast appears. The
                // order id goes along as an extra either way.
                Intent odFeedbackIntent = new Intent(OrderPlacedActivity.this, ODFeedbackActivity.class);
                odFeedbackIntent.putExtra(ODFeedbackActivity.OD_Order_ID, submitOrder.getId()); // Sending order id for the feedback
                startActivity(odFeedbackIntent);
            } else if (!isODEnabled || !isODFeedbackGiven) {
                Intent intent = new Intent(OrderPlacedActivity.this, FeedbackActivity.class);
                intent.putExtra(ORDER_ID_ARG, submitOrder.getId());
                startActivity(intent);
            } else {
                Utils.showToastMessage(OrderPlacedActivity.this, getString(R.string.od_feedback_already_submitted_text));
            }
        } else if (viewId == R.id.okAlertTextView) {
            savedFavAlertLayout.setVisibility(View.GONE);
        } else if (viewId == R.id.reviewUsLayout) {
            // google analytics -> Rate us in play store
            setEventTracking(getResources().getString(com.jalvivio.client.android.app.R.string.review_play_store_action), reviewUsTitleTextView.getText().toString());
            // OD mode only shows an in-progress toast. Otherwise the store listing link is built
            // from a string resource followed by this app's package name and opened with
            // ACTION_VIEW.
            if (isODEnabled) {
                Toast.makeText(getApplicationContext(), getString(R.string.od_inprogress), Toast.LENGTH_SHORT).show();
            } else {
                Intent intent1 = new Intent(Intent.ACTION_VIEW);
                intent1.setData(Uri.parse(getString(R.string.review_in_play_store) + getPackageName()));
                startActivity(intent1);
            }
        } else if (viewId == R.id.emailReceiptContainerLayout) {
            // Opens the receipt dialog and pre-fills it with the saved email, which onCreate keeps
            // in OD mode whenever a card number exists.
            emailReceiptLayout.setVisibility(View.VISIBLE);
            emailReceiptAlertEditText.setText(userPreferences.getStringValue("emailaddress"));
        } else if (viewId == R.id.emailReceiptSendAlertTextView) {
            // Checks for a network, then a non-blank field, then the pattern. The grant request
            // uses the saved email preference; the receipt itself goes to the typed address once
            // onResponse receives the grant.
            if (Utils.isNetworkAvailable(OrderPlacedActivity.this)) {
                String emailId;
                if (emailReceiptAlertEditText.getText().toString().trim().length() > 0) {
                    emailId = emailReceiptAlertEditText.getText().toString();
                    // Accepts letters, digits, underscores and hyphens in groups joined by single
                    // dots, then @, then a domain with at least one dot. A plus sign or a domain
                    // with no dot fails the match.
                    String stepOnePattern = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)+$";
                    Pattern patternWithTag = Pattern.compile(stepOnePattern);
                    Matcher matcherWithTag = patternWithTag.matcher(emailId);
                    if (matcherWithTag.matches()) {

                        createProgressDialog();
                        pendingRequestTag = "resend_receipt_tag";
                        apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), userPreferences.getStringValue("emailaddress"));

                    } else {
                        AppUtil.showToast(OrderPlacedActivity.this, getResources().getString(com.jalvivio.client.android.app.R.string.email_validation_text), false);
                    }
                } else {
                    AppUtil.showToast(OrderPlacedActivity.this, getResources().getString(com.jalvivio.client.android.app.R.string.validate_email_required), false);
                }
            } else {
                Utils.showToastMessage(OrderPlacedActivity.this, getString(R.string.not_connected));
            }
        } else if (viewId == R.id.emailReceiptAlertCancelTextView) {
            emailReceiptLayout.setVisibility(View.GONE);
        } else if (viewId == R.id.alocoholContentAlertTextView) {
            // Tapping the notice hides it and opens the alcohol dialog; ShowAlcoholAlert can make
            // it visible again.
            alcoholContentAlertTextView.setVisibility(View.GONE);
            Utils.showAlcoholContentdialog(this);
        }
    }

    /**
     * Fills the summary from submitOrder, which must be non-null. OD and non-OD orders read
     * different fields for type, number, discount and times. The tip, delivery-charge and non-OD
     * discount rows are only ever made visible here, so when their amount is zero they keep their
     * layout visibility.
     */
    public final void populateOrderDetails() {
        //Set order type
        String orderTypeText;
        // OD orders use getOrderType and show "takeout" as "Pickup"; other orders show the
        // delivery mode.
        if (isODEnabled) {
            orderTypeText = submitOrder.getOrderType();
            if (orderTypeText.equalsIgnoreCase("takeout")) {
                orderTypeText = "Pickup";
            }
        } else {
            orderTypeText = submitOrder.getDeliveryMode();
        }
        // Capitalizes the first letter, so "elvetro" becomes "Elvetro". A value of one character
        // or less becomes an empty string.
        if (!TextUtils.isEmpty(orderTypeText) && orderTypeText.length() > 1) {
            orderTypeText = orderTypeText.substring(0, 1).toUpperCase() + orderTypeText.substring(1);
        } else {
            orderTypeText = "";
        }
        // The check runs after capitalisation, so "dispatch" becomes "Dispatch", matches DISPATCH
        // ignoring case, and is shown as "Delivery".
        if (!TextUtils.isEmpty(orderTypeText) && orderTypeText.equalsIgnoreCase(DISPATCH)) {
            orderTypeText = DELIVERY;
        }
        orderTypeValueTextView.setText(orderTypeText);

        //Set billing address
        if (isODEnabled) {
            // OD delivery orders show the street on one line and city and zip joined by a space on
            // the next. Every other OD type hides the address block.
            if (submitOrder.getOrderType().equalsIgnoreCase(DELIVERY)) {
                billingAddressLayout.setVisibility(View.VISIBLE);
                streetBuildingTextView.setText(submitOrder.getDeliveryStreetaddress());
                countryZipTextView.setText(submitOrder.getDeliveryCity() + " " + submitOrder.getDeliveryZipcode());
            } else {
                billingAddressLayout.setVisibility(View.GONE);
            }
            //Set thank you message
            thankYouLayout.setVisibility(View.VISIBLE);
            setThankMsg();
        } else {
            //Set Delivery information
            if (orderTypeText.equalsIgnoreCase(DELIVERY)
                    || orderTypeText.equalsIgnoreCase(DISPATCH)) {
                // The first line is the street, followed by ", building" when a building is
                // present, and always ends with a trailing comma. The second line joins city and
                // zip with ", ". Special instructions appear only when non-empty.
                billingAddressLayout.setVisibility(View.VISIBLE);
                //set street address and building to one layout
                String streetText = TextUtils.isEmpty(submitOrder.getDeliveryBuilding()) ? (submitOrder.getDeliveryStreetaddress()) :
                        (submitOrder.getDeliveryStreetaddress() + ", " + submitOrder.getDeliveryBuilding());
                streetText += ",";
                streetBuildingTextView.setText(streetText);
                // set country and zipcode
                String zipCodeText = submitOrder.getDeliveryCity() + ", " + submitOrder.getDeliveryZipcode();
                countryZipTextView.setText(zipCodeText);
                //set other information
                if (TextUtils.isEmpty(submitOrder.getDeliverySpecialinstructions())) {
                    otherInstructionTextView.setVisibility(View.GONE);
                } else {
                    otherInstructionTextView.setVisibility(View.VISIBLE);
                    otherInstructionTextView.setText(submitOrder.getDeliverySpecialinstructions());
                }
            }
        }

        //Set Sub total
        subTotalValueTextView.setText(Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble("" + submitOrder.getSubTotal())));

        //Set order status text
        orderStatusValueTextView.setText(submitOrder.getStatus());

        //Set total
        totalValueTextView.setText(Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble("" + submitOrder.getTotal())));

        //Set tax
        taxValueTextView.setText(Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble("" + submitOrder.getSalesTax())));
        // A tip shows only when it is positive; otherwise the tip row keeps its layout visibility.
        if (submitOrder.getTip() > 0) {
            tipLayout.setVisibility(View.VISIBLE);
            tipDividerView.setVisibility(View.VISIBLE);
            tipLayoutValueTextView.setText(Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble("" + submitOrder.getTip())));
        }
        //Set order Number
        if (isODEnabled) {
            // The id is turned into a string and parsed as an int before display, so a numeric
            // string with leading zeros such as "0042" is shown as 42. OD orders use the short id
            // and others the order's getOloId value.
            orderNumberValueTextView.setText("" + Integer.parseInt("" + submitOrder.getShort_id()));
        } else {
            orderNumberValueTextView.setText("" + Integer.parseInt("" + submitOrder.getOloId()));
        }

        //Vendor details
        vendorId = submitOrder.getVendorId();
        String vendorName = submitOrder.getVendorNmae();
        //Discount view
        if (!isODEnabled) {
            // Non-OD discounts come as a string. The row shows only for a non-empty value above
            // zero and is prefixed with "- ".
            if (!submitOrder.getDiscount().equals("") &&
                    Double.parseDouble(String.valueOf(submitOrder.getDiscount())) > 0) {
                discountLayout.setVisibility(View.VISIBLE);
                discountDividerView.setVisibility(View.VISIBLE);
                discountValueTextView.setText("- " + Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble(submitOrder.getDiscount())));


            }
        } else {
            // Coupon discounts are summed first. Any applied reward then resets the total and sums
            // reward amounts instead, so coupons of 2.00 and 1.50 with one reward of 5.00 give
            // 5.00, not 8.50.
            double discountValue = 0;
            List<Coupon> couponList = submitOrder.getCoupons();
            if (couponList != null && couponList.size() > 0) {
                for (int i = 0; i < couponList.size(); i++) {
                    if (!TextUtils.isEmpty(String.valueOf(couponList.get(i).getDiscount())) && String.valueOf(couponList.get(i).getDiscount()) != null && !String.valueOf(couponList.get(i).getDiscount()).equalsIgnoreCase("0")) {
                        discountValue = discountValue + couponList.get(i).getDiscount();
                    }
                }
            }
            List<RewardItem> rewardItem = submitOrder.getAppliedRewards();
            if (rewardItem != null && rewardItem.size() > 0) {
                discountValue = 0;
                for (int i = 0; i < rewardItem.size(); i++) {
                    discountValue = discountValue + rewardItem.get(i).getAmount();
                }
            }
            if (discountValue > 0) {
                discountLayout.setVisibility(View.VISIBLE);
                discountDividerView.setVisibility(View.VISIBLE);
                discountValueTextView.setText(" " + Utils.convertToTwoDecimalWithDollarSymbolWithDiscount(Double.parseDouble(String.valueOf(discountValue))));
            } else {
                discountLayout.setVisibility(View.GONE);
                discountDividerView.setVisibility(View.GONE);
            }

        }
        //Delivery Charge view
        String deliveryCharge = "" + submitOrder.getCustomerHandOffCharge();
        // A hand-off charge shows only when it is positive; otherwise the row keeps its layout
        // visibility.
        if (submitOrder.getCustomerHandOffCharge() > 0) {
            deliveryChargeLayout.setVisibility(View.VISIBLE);
            deliveryChargeDividerView.setVisibility(View.VISIBLE);
            deliveryChargeValueTextView.setText(Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble("" + submitOrder.getCustomerHandOffCharge())));
        }

        //Ready time setting
        SimpleDateFormat sdf = null;
        // Non-OD ready times use "yyyyMMdd HH:mm" and are shown as "MMM dd @ hh:mm a", so a 14:30
        // time reads 02:30 PM. A value that fails to parse leaves the label unchanged.
        if (!isODEnabled) {
            String orderReadyAt = submitOrder.getReadyTime();
            sdf = new SimpleDateFormat("yyyyMMdd HH:mm");
            SimpleDateFormat convertedDate = new SimpleDateFormat("MMM dd");
            SimpleDateFormat convertTime = new SimpleDateFormat("hh:mm a");
            try {
                Date date = sdf.parse(orderReadyAt);
                String orderReadyDate = convertedDate.format(date);
                String orderReadyTime = convertTime.format(date);
                readyAtValueTextView.setText(orderReadyDate + " @ " + orderReadyTime);
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
        }
        //Time Placed Setting
        String timePlacedDate = submitOrder.getTimePlaced();
        // These formatters use the default locale, so month names and the AM/PM marker follow the
        // device language.
        SimpleDateFormat placedSdf = new SimpleDateFormat("yyyyMMdd HH:mm");
        SimpleDateFormat placedConvertedDate = new SimpleDateFormat("MMM dd");
        SimpleDateFormat placedConvertTime = new SimpleDateFormat("hh:mm a");
        // Placed time plus preparation time, shown as ready time for ASAP orders
        String preparedTime = null;
        Date placeTime = null;
        // Non-OD placed times use the same 24-hour source format as the ready time. placeTime
        // stays null if parsing fails.
        if (!isODEnabled) {
            try {
                placeTime = placedSdf.parse(timePlacedDate);
                String placedConvertDate = placedConvertedDate.format(placeTime);
                String placedConvertedTime = placedConvertTime.format(placeTime);
                timePlacedValueTextView.setText(placedConvertDate + " @ " + placedConvertedTime);

            } catch (ParseException ex) {
                ex.printStackTrace();
            }
        }
        // OD orders need both a placed time and a preparation time; if either is missing, the
        // placed-time and ready-at rows and their dividers are hidden.
        if (isODEnabled) {
            final String OD_PREPARATION_STRING = submitOrder.getTime();
            System.out.println("the time places is " + timePlacedDate);
            SimpleDateFormat prepareDate = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
            if (timePlacedDate == null || TextUtils.isEmpty(timePlacedDate) || OD_PREPARATION_STRING == null || TextUtils.isEmpty(OD_PREPARATION_STRING)) {
                timePlacedLayout.setVisibility(View.GONE);
                timePlacedDividerView.setVisibility(View.GONE);
                readyAtLayout.setVisibility(View.GONE);
                orderTimeDividerView.setVisibility(View.GONE);
            } else
                try {
                    // OD placed times use "MM/dd/yyyy hh:mm:ss a". The preparation string is added
                    // as whole minutes, so an order placed at 11:50 AM with "25" gets a prepared
                    // time of 12:15 PM.
                    placeTime = prepareDate.parse(timePlacedDate);
                    String placedConvertDate = placedConvertedDate.format(placeTime);
                    String placedConvertedTime = placedConvertTime.format(placeTime);
                    timePlacedValueTextView.setText(placedConvertDate + " @ " + placedConvertedTime);

                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(placeTime);
                    calendar.add(Calendar.MINUTE, Integer.parseInt(OD_PREPARATION_STRING));
                    preparedTime = placedConvertTime.format(calendar.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }


            // A scheduled order with both an order date and an ETA shows that time, converted
            // through setLaterTimeFormatOD and setLaterTimeFormat. Otherwise it is treated as ASAP
            // and uses the placed date with the computed prepared time.
            if (submitOrder.getOrder_date() != null && submitOrder.getEta() != null && !submitOrder.getOrder_date().equals("") && !submitOrder.getEta().equals("")) {
                String dateformat = submitOrder.getOrder_date() + " " + submitOrder.getEta();
                String schedttime = setLaterTimeFormatOD(dateformat);
                if (!TextUtils.isEmpty(schedttime) && schedttime.length() > 0) {
                    setLaterTimeFormat(schedttime);
                }
            } else { /* ASAP */
                // If the placed time failed to parse or was missing, the ready-at label is not set
                // by this branch.
                if (placeTime != null) {
                    String placedConvertDate = placedConvertedDate.format(placeTime);
                    readyAtValueTextView.setText(placedConvertDate + " @ " + preparedTime);
                }
            }


            // OD tax rows come from the order's own tax list. The rows are not scrolled on their
            // own, because the page already scrolls.
            if (submitOrder.getTaxes() != null && submitOrder.getTaxes().size() > 0) {
                activeTaxRecyclerView.setVisibility(View.VISIBLE);
                ODActiveTaxAdapter mODactiveTaxAdapter = new ODActiveTaxAdapter(this, submitOrder.getTaxes(), screenWidth, screenHeight, false);
                LinearLayoutManager mactivetaxLayoutManager = new LinearLayoutManager(getApplicationContext());
                activeTaxRecyclerView.setLayoutManager(mactivetaxLayoutManager);
                activeTaxRecyclerView.setAdapter(mODactiveTaxAdapter);
                activeTaxRecyclerView.setNestedScrollingEnabled(false);
            } else
                activeTaxRecyclerView.setVisibility(View.GONE);
        }
        // Runs after the OD tax block, so when both flags are on, the configured fees replace the
        // tax rows in the same RecyclerView.
        if (isTakeoutNavigationEnabled) {
            if (submitOrder != null) {
                List<Tax> taxList = Utils.getFeesBasedOnConfiguration(submitOrder.getTotalFees(), OrderPlacedActivity.this);
                if (taxList != null && taxList.size() > 0) {
                    activeTaxRecyclerView.setVisibility(View.VISIBLE);
                    ODActiveTaxAdapter mODactiveTaxAdapter = new ODActiveTaxAdapter(this, taxList, screenWidth, screenHeight, false);
                    LinearLayoutManager mactivetaxLayoutManager = new LinearLayoutManager(getApplicationContext());
                    activeTaxRecyclerView.setLayoutManager(mactivetaxLayoutManager);
                    activeTaxRecyclerView.setAdapter(mODactiveTaxAdapter);
                    activeTaxRecyclerView.setNestedScrollingEnabled(false);
                } else
                    activeTaxRecyclerView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Converts "MM/dd/yyyy hh:mm a" to "yyyyMMdd HH:mm", so a 07:05 PM time becomes 19:05. It
     * returns null on a parse failure, and populateOrderDetails then skips setLaterTimeFormat
     * because TextUtils.isEmpty treats null as empty.
     */
    public String setLaterTimeFormatOD(String dateformat) {
        SimpleDateFormat prepareDate = new SimpleDateFormat("MM/dd/yyyy hh:mm a", Locale.US);
        Date date = null;
        String updatedTime = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd HH:mm");
        try {
            date = prepareDate.parse(dateformat);
            updatedTime = sdf.format(date);// Sending back when this method called
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return updatedTime;
    }

    /**
     * Expects the "yyyyMMdd HH:mm" form produced by setLaterTimeFormatOD and writes "MMM dd @
     * hh:mm a" to the ready-at label. Empty input or a parse failure leaves the label unchanged.
     */
    public void setLaterTimeFormat(String dateformat) {
        if (!TextUtils.isEmpty(dateformat)) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd HH:mm");
            SimpleDateFormat convertedScheduledDate = new SimpleDateFormat("MMM dd");
            SimpleDateFormat convertedScheduledTime = new SimpleDateFormat("hh:mm a", Locale.US);
            try {
                Date date = sdf.parse(dateformat);
                String scheduledreadyDate = convertedScheduledDate.format(date);
                String scheduledconvertedTime = convertedScheduledTime.format(date);
                readyAtValueTextView.setText(scheduledreadyDate + " @ " + scheduledconvertedTime);
            } catch (ParseException ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * Template whose literal token "readytime" is replaced in setThankMsg; any change to the text
     * must keep that token.
     */
    public String getReadyMsg() {
        return "it will be ready readytime";
    }

    /**
     * Template whose literal token "order_type" is replaced in setThankMsg with "Pick-Up" or
     * "Delivery".
     */
    public String getThankMsg() {
        return "Your order_type order has been submitted";
    }

    /**
     * Builds the OD thank-you line. With an ASAP lead time of 20 minutes and a pickup order the
     * result is "Your Pick-Up order has been submitted it will be ready in about 20 minutes."
     * Without a schedule and with a lead time of 1 or less, only the first sentence remains.
     */
    public void setThankMsg() {
        String message = getReadyMsg();
        String msg = getThankMsg();
        String type;
        String readytime;
        if (submitOrder.getOrder_date() != null && submitOrder.getEta() != null && !submitOrder.getOrder_date().equals("") && !submitOrder.getEta().equals("")) {
            readytime = "at " + submitOrder.getOrder_date() + " " + submitOrder.getEta();
            message = message.replace("readytime", readytime);
        } else if (submitOrder.getAsap_lead_time() > 1) {
            readytime = "in about " + submitOrder.getAsap_lead_time() + " minutes.";
            message = message.replace("readytime", readytime);
        }
        String ordertype = submitOrder.getOrderType();
        // Only a type equal to DELIVERY, ignoring case, reads "Delivery"; any other type reads
        // "Pick-Up".
        if (!ordertype.equalsIgnoreCase(DELIVERY)) {
            type = "Pick-Up";
            msg = msg.replace("order_type", type);
        } else {
            type = "Delivery";
            msg = msg.replace("order_type", type);
        }
        // If the token was replaced, the ready sentence is appended to the thank-you sentence; if
        // it is still present, the half-filled ready sentence is dropped.
        if (!message.contains("readytime")) {
            message = msg + " " + message;
        } else {
            message = msg;
        }
        thankYouDescriptionTextView.setText(message);
    }

    /**
     * Requests the placed order to be reopened for editing
     */
    public void postEditOrderRequest() {
        // Opens the loader only when a request is actually sent. The reply arrives under
        // "post_edit_order_tag" and opens the basket.
        if (Utils.isNetworkAvailable(OrderPlacedActivity.this)) {
            createProgressDialog();
            apiService.postEditItemRequest(ApiBase.APP_API_KEY, submitOrder.getId());
        } else {
            Utils.showInternetConnectionAlertMsg(OrderPlacedActivity.this);
        }
    }

    /**
     * Requests cancellation of the placed order
     */
    public void postCancelOrderRequest() {
        // The reply arrives under "post_cancel_order_tag". That branch of onResponse also ends
        // elvetro tracking when it applies and then opens the order details.
        if (Utils.isNetworkAvailable(OrderPlacedActivity.this)) {
            createProgressDialog();
            apiService.postCancelItemRequest(ApiBase.APP_API_KEY, submitOrder.getId());
        } else {
            Utils.showInternetConnectionAlertMsg(OrderPlacedActivity.this);
        }
    }

    /**
     * Saves the placed basket as a favorite under the entered name
     */
    public final void saveFavoriteItem() {
        // The body carries the basket id from the intent and the typed name. The reply under
        // "post_favorite_item_name_tag" shows the saved overlay, and its OK button hides it again.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("basketid", basketId);
            jsonObject.put("description", nameOfFavTitleEditText.getText().toString());
            createProgressDialog();
            apiService.postFavoriteItemRequest(ApiBase.APP_API_KEY, jsonObject, Utils.getAuthToken(OrderPlacedActivity.this));
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Get basket id from shared preference
     *
     * @return basketId
     */
    public String getBasketId() {
        // Reads the same preference that onCreate clears, so it holds a value again only after an
        // edit-order reply has called saveBasketId.
        return preferencesManager.getStringValue(BASKET_ID);
    }

    /**
     * Set basket id to shared preference
     */
    public void saveBasketId(String basketId) {
        // Called from the edit-order reply before the basket screen opens, so that screen finds
        // the reopened basket under BASKET_ID.
        preferencesManager.setStringValue(BASKET_ID, basketId);
    }

    /**
     * Never calls super, so the system does not close this screen by itself. While the cancel or
     * saved-favorite overlay is shown, back does nothing. Signed-in users return to HomeActivity
     * with CLEAR_TOP and this screen finishes; guests get HomeScreen or the sign-in screen
     * depending on a resource flag.
     */
    @Override
    public void onBackPressed() {
        //Close alert layout when back is pressed
        if (!(cancelAlertMainLayout.isShown() ||
                savedFavAlertLayout.isShown())) {
            Utils.clearBasketProductListCount(OrderPlacedActivity.this);
            if (isTakeoutNavigationEnabled && !isSignedIn) {
                Utils.clearGuestinfo();//guest user clear info on onBackPressed
            }
            if (isSignedIn) {
                Intent intent = new Intent(OrderPlacedActivity.this, HomeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                finish();
            } else {

                if (getResources().getBoolean(com.jalvivio.client.android.app.R.bool.is_Signin_refresh_enabled)) {
                    startActivity(new Intent(OrderPlacedActivity.this, HomeScreen.class));
                } else {
                    startActivity(new Intent(OrderPlacedActivity.this,
                            SignInSignUpActivityDesign1.class));
                }
            }
        }
    }

    /**
     * Clears the favorite-name field each time the screen returns to the foreground, before the
     * superclass runs.
     */
    @Override
    public void onResume() {
        //Reset edit text when on resume
        nameOfFavTitleEditText.setText(null);
        super.onResume();

    }

    /**
     * Handles failures by request tag. Action failures close the loader and show the service
     * message; a failed recent-order load only closes the loader.
     */
    @Override
    public void onError(Object string, String tag) {
        switch (tag) {
            // A failed refresh only resets the retry flag, so the next grant failure takes the
            // guest-token path again.
            case "get_refresh_token_tag":
                isAuthGrantRetried = false;
                break;
            case "get_auth_grant_tag":
                // If the authorization grant fails, a guest token is requested using the saved
                // email, the card number and the refresh token. A failure of the retried grant
                // ends the flow.
                if (isAuthGrantRetried) {
                    isAuthGrantRetried = false;
                    dismissProgressDialog();
                    break;
                }
                isAuthGrantRetried = true;
                apiService.makeRequestGuestToken(userPreferences.getStringValue("emailaddress"), AppUtil.sPxAPI.getCardNumber(), AppUtil.sPxAPI.getTokenInfo().getRefreshToken());
                break;
            case "post_edit_order_tag":
            case "post_cancel_order_tag":
            case "post_favorite_item_name_tag":
            case "resend_receipt_tag":
                dismissProgressDialog();
                Utils.showServiceErrorMessage(OrderPlacedActivity.this, string);
                break;
            case "get_recent_order_list_tag":
                dismissProgressDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Handles replies by request tag, and then closes any plain progress dialog whatever the tag.
     */
    @Override
    public <T> void onResponse(T string, String tag) {
        String log = "";
        switch (tag) {
            // The reply's "id" becomes the saved basket id and the restaurant id is saved as
            // StoreId, so the basket screen reopens the edited order. This screen finishes
            // afterwards.
            case "post_edit_order_tag":
                log = " Posting success response: " + string.toString();
                dismissProgressDialog();
                dismissProgressDialog();

                try {
                    JSONObject jsonObject = new JSONObject(string.toString());
                    saveBasketId(jsonObject.optString("id"));
                    if (getRestaurantObject() != null) {
                        preferencesManager.setStringValue("StoreId", getRestaurantObject().getId());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Intent modifyIntent = new Intent(OrderPlacedActivity.this, BasketActivity.class);
                modifyIntent.putExtra("DoesShowHomeScreenArg", true);
                startActivity(modifyIntent);
                finish();
                break;

            // Ends elvetro tracking when the conditions in the comment below hold, then opens
            // order details with the order, the reply's id and the store. This screen stays on the
            // back stack.
            case "post_cancel_order_tag":
                log = " Posting success response: " + string.toString();
                dismissProgressDialog();

                // Elvetro trip cleanup runs only when Arrive tracking is on, a usage token is
                // configured and the order was elvetro.
                if (getResources().getBoolean(R.bool.olo_arrive_sdk_elvetro_tracking_enable) && !TextUtils.isEmpty(getString(R.string.olo_elvetro_usage_token)) && !TextUtils.isEmpty(submitOrder.getDeliveryMode()) && submitOrder.getDeliveryMode().equalsIgnoreCase("elvetro")) {
                    // An observer is registered on the SDK event bus before each call; the
                    // observers ignore the events. The trip is identified by the site prefix
                    // resource, "_", the restaurant's external reference and the order's getOloId
                    // value.
                    if (submitOrder != null) {
                        String orderId = String.valueOf(submitOrder.getOloId());
                        PreferencesManager preferencesManager = new PreferencesManager(this);
                        Restaurant restaurant = getRestaurantObject();
                        String restExtRef = "";
                        if (restaurant != null) {
                            restExtRef = restaurant.getExtRef();
                        }
                        CSUserSession.getInstance().getEventBus().getObservable(Path.USER, Type.CANCEL_TRIP).subscribe(event -> {
                            // Result of the trip cancellation is not used
                        });
                        CSUserSession.getInstance().cancelTripToSiteWithIdentifier(getString(R.string.olo_elvetro_site_prefix_value) + "_" + restExtRef, orderId);
                        // Remove tracking id on canceled order
                        CSUserSession.getInstance().getEventBus().getObservable(Path.USER, Type.UNREGISTER_TRACKING_ID).subscribe(event -> {
                            // Result of the unregistration is not used
                        });
                        CSUserSession.getInstance().unregisterTrackingIdentifier();

                    }
                }
                // An empty reply skips the details screen, and a parse failure is caught and only
                // printed.
                String response = string.toString();
                //Dismiss dialog
                dismissProgressDialog();
                //Parse response
                if (!TextUtils.isEmpty(response)) {
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        userPreferences.setStringValue("StoreId", vendorId + "");
                        String orderId = jsonObject.optString("id");
                        // For handling store -Status here we need order details
                        Intent intent = new Intent(OrderPlacedActivity.this, OrderDetailsActivity.class);
                        intent.putExtra(SUBMIT_ORDER_ARG, submitOrder);
                        intent.putExtra("orderId", orderId);
                        intent.putExtra("IsHomeScreen", true);
                        intent.putExtra(STORE_ARG, store);
                        startActivity(intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
            // Shows the saved-favorite overlay; onBackPressed then does nothing until OK hides it.
            case "post_favorite_item_name_tag":
                log = " Posting success response: " + string.toString();
                dismissProgressDialog();

                savedFavAlertLayout.setVisibility(View.VISIBLE);
                break;
            // Loads the new tokens into AppUtil.sPxAPI and requests the grant again with the
            // access token. If parsing fails, the request still goes out with the token already
            // held.
            case "get_refresh_token_tag":
                try {
                    JSONObject jsonObject = new JSONObject(string.toString());
                    AppUtil.sPxAPI.fillTokenInfo(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), userPreferences.getStringValue("emailaddress"));
                break;
            // Stores the grant under "saveODAccessToken", then sends whichever request
            // pendingRequestTag names. The receipt uses the text typed into the dialog and the
            // order's id.
            case "get_auth_grant_tag":
                isAuthGrantRetried = false;
                try {
                    JSONObject jsonObject = new JSONObject(string.toString());
                    userPreferences.setStringValue("saveODAccessToken", jsonObject.getString("authorizationGrant"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (pendingRequestTag.equalsIgnoreCase("get_recent_order_list_tag")) {
                    apiService.getRecentOrderListForOpenDining();
                } else if (pendingRequestTag.equalsIgnoreCase("resend_receipt_tag")) {
                    apiService.resendReceiptinOpenDining(emailReceiptAlertEditText.getText().toString(), submitOrder.getId());
                }
                break;
            // Stores the raw reply text through Utils for later use.
            case "get_recent_order_list_tag":
                dismissProgressDialog();
                Utils.saveRecentOrdersList(string.toString());
                break;
            // Closes the receipt dialog and confirms with a toast.
            case "resend_receipt_tag":
                log = " Posting success response: RESEND_RECEIPT_TAG" + string.toString();
                dismissProgressDialog();
                emailReceiptLayout.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), getString(R.string.order_placed_email_receipt_success_text), Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
        // Runs after every case, including the token and grant cases, closing and clearing any
        // plain progress dialog. The GIF dialog is closed only by dismissProgressDialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Applies the same design1-plus-GIF test as dismissProgressDialog. In the plain branch each
     * call creates a new dialog, which cannot be cancelled by back or outside taps, and stores it
     * in progressDialog.
     */
    public final void createProgressDialog() {
        if (isDesign1Enabled && isGifAvailable) {
            if (validSelectionDialog != null) {
                validSelectionDialog.show();
            }
        } else {
            progressDialog = Utils.showProgressDialog(this, R.string.loading_title_label, R.string.loading_text_label);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

    }

    /**
     * Closes only the dialog type that createProgressDialog would have opened, and only when it is
     * showing. The plain dialog's field is also cleared.
     */
    public final void dismissProgressDialog() {
        if (isDesign1Enabled && isGifAvailable) {
            if (validSelectionDialog != null && validSelectionDialog.isShowing()) {
                validSelectionDialog.dismiss();
            }
        } else {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }
    }

    /**
     * AlcoholAlertCall callback that makes the alcohol notice visible again after onClick has
     * hidden it.
     */
    @Override
    public void ShowAlcoholAlert() {
        alcoholContentAlertTextView.setVisibility(View.VISIBLE);
    }

    /**
     * This method use to set google analytics tracking
     **/
    public void setEventTracking(String sendEventType, String label) {
        // Null arguments fall back to "clicked" and "label" before the event is handed to AppUtil
        // with this activity and the fixed value 3.
        if (sendEventType == null) {
            sendEventType = "clicked";
        }
        if (label == null) {
            label = "label";
        }
        AppUtil.setGoogleAnalyticsEventTracking(OrderPlacedActivity.this, 3, sendEventType, label);

    }
}
