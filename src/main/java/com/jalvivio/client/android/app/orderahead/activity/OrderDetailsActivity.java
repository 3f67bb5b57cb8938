/*
 * Shows one past order. It reads an order id, store and flags from the launching intent, fetches
 * the order's details, and fills the summary, address, totals, product list and fee list from
 * them. Replies and failures come back through onResponse and onError, keyed by request tag. On
 * the OPENDINING path the details and order-again requests first get an authorization grant when
 * AppUtil.sPxAPI reports a card number, and the receipt request always does; pendingRequestTag
 * records which request the grant reply should then send. Order-again and save-favorite both
 * create a basket from this order, store its id in PreferencesManager, and then either post a
 * favorite or open BasketActivity. orderDetails must have been bound by the details reply before
 * any of those actions run.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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

import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.adapter.NeedSomeThingAdapter;
import com.jalvivio.client.android.app.orderahead.adapter.ODActiveTaxAdapter;
import com.jalvivio.client.android.app.orderahead.adapter.OrderDetailActionAdapter;
import com.jalvivio.client.android.app.orderahead.adapter.OrderDetailContentAdapter;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiBase;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.json.CreateBasketJSON;
import com.jalvivio.client.android.app.orderahead.api.json.OrderDetailsJSON;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.Coupon;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.api.model.ODAddress;
import com.jalvivio.client.android.app.orderahead.api.model.OrderDetails;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;
import com.jalvivio.client.android.app.orderahead.api.model.RewardItem;
import com.jalvivio.client.android.app.orderahead.api.model.Tax;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.DividerItemDecoration;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as ApiService's NetworkListener, so every reply for this screen lands in onResponse or
 * onError. It is also the click listener for the home icon, the store row and the overlay buttons.
 * Taps on action rows are not handled here; OrderDetailActionAdapter receives the activity and
 * handles them.
 */
public class OrderDetailsActivity extends BaseActivity implements NetworkListener, View.OnClickListener {
    public RelativeLayout slideMenuLayout;
    public ImageView slideMenuImageView;
    public TextView slideMenuTitleTextView;
    public ImageView slideMenuHomeImageView;
    public LinearLayout storeNameLayout;
    public ImageView storeNameImageView;
    public TextView storeNameTextView;
    public TextView summaryTextView;
    public RelativeLayout orderTextLayout;
    public RelativeLayout orderNumberLayout;
    public TextView orderNumberTextView;
    public TextView orderNumberValueTextView;
    public RelativeLayout typeLayout;
    public TextView typeTextView;
    public TextView typeValueTextView;
    public LinearLayout billingAddressLayout;
    public TextView billingAddressTextView;
    public TextView streetBuildingTextView;
    public TextView countryZipTextView;
    public TextView otherInstructionTextView;
    public RelativeLayout timePlacedLayout;
    public TextView timePlacedTextView;
    public TextView timePlacedValueTextView;
    public RelativeLayout readyAtLayout;
    public TextView readyAtTextView;
    public TextView readyAtValueTextView;
    public RelativeLayout statusLayout;
    public TextView statusTextView;
    public TextView statusValueTextView;
    public RelativeLayout subTotalLayout;
    public TextView subtotalTextView;
    public TextView subtotalValueTextView;
    public RelativeLayout discountLayout;
    public TextView discountTextView;
    public TextView discountValueTextView;
    public TextView discountDividerTextView;
    public RelativeLayout deliveryChargeLayout;
    public TextView deliveryChargeTextView;
    public TextView deliveryChargeValueTextView;
    public TextView deliveryChargeDividerTextView;
    public RelativeLayout taxLayout;
    public TextView taxTextView;
    public TextView taxValueTextView;
    public RelativeLayout totalLayout;
    public TextView totalTextView;
    public TextView totalValueTextView;
    public RelativeLayout tipsLayout;
    public TextView tipsTextView;
    public TextView tipsValueTextView;
    public TextView tipsDividerTextView;
    public TextView actionTextView;
    public RecyclerView actionsListRecyclerView;
    public TextView contentTextView;
    public RecyclerView contentListRecyclerView;
    public FrameLayout favoriteAlertLayout;
    public RelativeLayout favoriteAlertRelativeLayout;
    public TextView favoriteAlertTitleTextView;
    public EditText favoriteAlertEditText;
    public TextView favoriteAlertApplyTextView;
    public TextView favoriteAlertCancelTextView;
    public FrameLayout emailReceiptLayout;
    public RelativeLayout emailReceiptRelativeLayout;
    public Button emailReceiptSendAlertButton;
    public Button emailReceiptAlertCancelButton;
    public EditText emailReceiptAlertEditText;
    public TextView emailReceiptAlertTitleTextView;
    public FrameLayout savedFavAlertLayout;
    public RelativeLayout savedAlertLayout;
    public TextView savedFavAlertTextView;
    public TextView okAlertTextView;
    public RecyclerView.LayoutManager actionsLayoutManager;
    public RecyclerView.LayoutManager contentLayoutManager;
    public OrderDetailActionAdapter actionAdapter;
    public OrderDetailContentAdapter contentAdapter;
    /**
     * Read from preferences under "ScreenWidth" and "ScreenHeight". Every margin, padding and icon
     * size in onCreate is a fraction of these, and the same values are passed to each adapter.
     */
    public int screenWidth;
    public int screenHeight;
    public PreferencesManager preferencesManager;
    public ApiService apiService;
    /**
     * Action rows that survive the feedback, receipt and favorite filter in onCreate. The same
     * list object is handed to OrderDetailActionAdapter, so the rows it shows are exactly these
     * entries.
     */
    public List<OrderDetailsActivity.OrderDetailsActionInfo> actionInfos;
    public ProgressDialog loadingDialog;
    /**
     * Taken from the "isClickedOrderDetails" extra, default false. When false, a back press on the
     * home-screen path also finishes this activity after showing home.
     */
    public boolean isClickedOrderDetails;
    public boolean isSignedIn = false;
    public boolean isTakeoutNavigationEnabled = false;
    /**
     * Names the request to send once an authorization grant reply arrives:
     * "get_order_details_tag", "resend_receipt_tag" or "post_create_from_order_tag". It is only
     * overwritten, never reset, so a grant reached through the refresh-token fallback still sends
     * the last request that was set.
     */
    public String pendingRequestTag = "";
    /** Set while the grant in flight is the one retried after a failed grant. */
    public boolean isAuthGrantRetried = false;
    /**
     * Static, so its value outlives this activity and is visible to any code that reads it. It is
     * assigned only in the OPENDINING branch of bindOrderDetails, from the bound order.
     */
    public static boolean isODFeedbackGiven;

    int actionItemList[] = new int[]{R.drawable.order_details_order_again_icon,
            R.drawable.order_details_save_favorite_icon,
            R.drawable.order_details_review_icon,
            R.drawable.order_details_feedback_icon};

    /**
     * Intent extra keys read in onCreate. STROE_ARG is also the key used when launching
     * StoreInfoActivity and BasketActivity, so the spelling must match on the receiving side.
     */
    public static final String ORDER_ID = "orderId";
    public static final String SUBMIT_ORDER_ARG = "SubmitOrderArg";
    public static final String STROE_ARG = "store";
    public static final String IS_HOME_SCREEN = "IsHomeScreen";
    /**
     * From the IS_HOME_SCREEN extra, default false. When true, onCreate, the home icon and the
     * back press all clear stored basket data.
     */
    public boolean isHomeScreen;
    /**
     * Starts as the ORDER_ID extra, which may be null; onCreate checks for null or empty before
     * requesting. The details reply then replaces it with the id parsed from the response.
     */
    public String orderId = "";
    /**
     * Filled only from the details reply. The non-OPENDINING order-again body sends it with
     * orderId, so it is still empty if that reply has not arrived.
     */
    public String orderRef = "";
    public Store store;
    /**
     * Replaced by each "post_create_from_order_tag" reply. openBasket reads its vendor id, so a
     * basket must have been parsed before openBasket runs.
     */
    public CreateBasket basket;
    /**
     * Built once in onCreate and reused as the loading indicator whenever both design1 and GIF
     * support are on; showLoading and hideLoading then only show and dismiss it.
     */
    public Dialog validSelectionDialog;
    public boolean isGifAvailable;
    public boolean isDesign1Enabled;
    /**
     * From the "vendorId" extra, 0 when the key is absent. It is forwarded to StoreInfoActivity
     * under "storeId".
     */
    public int vendorId;
    public static final String STORE_NAME = "storeName";
    /**
     * Set by the favorite dialog's apply tap and cleared by its cancel, by the favorite reply and
     * by the favorite failure. While true, the basket-from-order reply posts a favorite instead of
     * opening the basket.
     */
    public boolean favoriteRequested = false;
    public RecyclerView needSomethingRecyclerView;
    public RecyclerView activeTaxRecyclerView;
    public TextView needSomethingTextView;
    /**
     * Static copy of the is_open_dining_enabled resource, rewritten by every onCreate. It picks
     * the OPENDINING request and display paths throughout this class.
     */
    public static boolean isODEnabled;
    public NeedSomeThingAdapter needSomethingAdapter;
    /**
     * Obtained in onCreate from getRestaurantObject and may be null; supportsFeedback stays false
     * in that case.
     */
    public Restaurant restaurant;
    /**
     * True only when the restaurant exists and its feedback flag is a non-null true; it lets
     * feedback action rows through the filter when isODEnabled is off.
     */
    public boolean supportsFeedback;

    /**
     * Null until the details reply is parsed. The receipt resend, the OPENDINING order-again
     * request and the basket-from-order reply all dereference it.
     */
    public OrderDetails orderDetails;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);

        preferencesManager = new PreferencesManager(this);
        screenWidth = preferencesManager.getIntValue("ScreenWidth");
        screenHeight = preferencesManager.getIntValue("ScreenHeight");

        // ApiService receives this activity both as context and as listener, so each reply it
        // produces is delivered to onResponse or onError with its tag.
        apiService = new ApiService(this, this, OrderDetailsActivity.class.getSimpleName());
        // Signed-in state requires the shared AppUtil.sPxAPI to exist and report sign-in. It hides
        // the actions section for guests and decides whether guest info is cleared on the way
        // home.
        isSignedIn = (AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn());
        isTakeoutNavigationEnabled = getResources().getBoolean(R.bool.order_takeout_navigation_drawer_enable);
        isODEnabled = getResources().getBoolean(R.bool.is_open_dining_enabled);

        // Created before the action filter below appends to it and before the adapter is built
        // from it.
        actionInfos = new ArrayList<>();
        slideMenuLayout = (RelativeLayout) findViewById(R.id.slideMenuLayout);
        slideMenuImageView = (ImageView) findViewById(R.id.slideMenuImageView);
        slideMenuTitleTextView = (TextView) findViewById(R.id.slideMenuTitleTextView);
        slideMenuHomeImageView = (ImageView) findViewById(R.id.slideMenuHomeImageView);
        ImageView slideImageView = (ImageView) findViewById(R.id.slideMenuCartImageView);
        TextView slideMenuTextView = (TextView) findViewById(R.id.slideMenuResetTextView);
        ImageView slideMenuImageView = (ImageView) findViewById(R.id.slideMenuFilterImageView);
        NestedScrollView scrollView = (NestedScrollView) findViewById(R.id.scrollView);
        LinearLayout scrollLayout = (LinearLayout) findViewById(R.id.scrollLayout);
        storeNameLayout = (LinearLayout) findViewById(R.id.storeNameLayout);
        storeNameImageView = (ImageView) findViewById(R.id.storeNameImageView);
        storeNameTextView = (TextView) findViewById(R.id.storeNameTextView);
        summaryTextView = (TextView) findViewById(R.id.summaryTextView);
        orderTextLayout = (RelativeLayout) findViewById(R.id.orderTextLayout);
        orderNumberLayout = (RelativeLayout) findViewById(R.id.orderNumberLayout);
        orderNumberTextView = (TextView) findViewById(R.id.orderNumberTextView);
        orderNumberValueTextView = (TextView) findViewById(R.id.orderNumberValueTextView);
        TextView orderNumberDividerTextView = (TextView) findViewById(R.id.orderNumberDividerTextView);
        typeLayout = (RelativeLayout) findViewById(R.id.typeLayout);
        typeTextView = (TextView) findViewById(R.id.typeTextView);
        typeValueTextView = (TextView) findViewById(R.id.typeValueTextView);
        TextView typeDividerTextView = (TextView) findViewById(R.id.typeDividerTextView);
        billingAddressLayout = (LinearLayout) findViewById(R.id.billingAddressLayout);
        billingAddressTextView = (TextView) findViewById(R.id.billingAddressTextView);
        streetBuildingTextView = (TextView) findViewById(R.id.streetBuildingTextView);
        countryZipTextView = (TextView) findViewById(R.id.countryZipTextView);
        otherInstructionTextView = (TextView) findViewById(R.id.otherInstructionTextView);
        timePlacedLayout = (RelativeLayout) findViewById(R.id.timePlacedLayout);
        timePlacedTextView = (TextView) findViewById(R.id.timePlacedTextView);
        timePlacedValueTextView = (TextView) findViewById(R.id.timePlacedValueTextView);
        TextView timePlacedDividerTextView = (TextView) findViewById(R.id.timePlacedDividerTextView);
        readyAtLayout = (RelativeLayout) findViewById(R.id.readyAtLayout);
        readyAtTextView = (TextView) findViewById(R.id.readyAtTextView);
        readyAtValueTextView = (TextView) findViewById(R.id.readyAtValueTextView);
        TextView readyDividerTextView = (TextView) findViewById(R.id.readyDividerTextView);
        statusLayout = (RelativeLayout) findViewById(R.id.statusLayout);
        statusTextView = (TextView) findViewById(R.id.statusTextView);
        statusValueTextView = (TextView) findViewById(R.id.statusValueTextView);
        TextView statusDividerTextView = (TextView) findViewById(R.id.statusDividerTextView);
        subTotalLayout = (RelativeLayout) findViewById(R.id.subTotalLayout);
        subtotalTextView = (TextView) findViewById(R.id.subtotalTextView);
        subtotalValueTextView = (TextView) findViewById(R.id.subtotalValueTextView);
        TextView subtotalDividerTextView = (TextView) findViewById(R.id.subtotalDividerTextView);
        discountLayout = (RelativeLayout) findViewById(R.id.discountLayout);
        discountTextView = (TextView) findViewById(R.id.discountTextView);
        discountValueTextView = (TextView) findViewById(R.id.discountValueTextView);
        discountDividerTextView = (TextView) findViewById(R.id.discountDividerTextView);
        deliveryChargeLayout = (RelativeLayout) findViewById(R.id.deliveryChargeLayout);
        deliveryChargeTextView = (TextView) findViewById(R.id.deliveryChargeTextView);
        deliveryChargeValueTextView = (TextView) findViewById(R.id.deliveryChargeValueTextView);
        deliveryChargeDividerTextView = (TextView) findViewById(R.id.deliveryChargeDividerTextView);
        taxLayout = (RelativeLayout) findViewById(R.id.taxLayout);
        taxTextView = (TextView) findViewById(R.id.taxTextView);
        taxValueTextView = (TextView) findViewById(R.id.taxValueTextView);
        TextView taxDividerTextView = (TextView) findViewById(R.id.taxDividerTextView);
        totalLayout = (RelativeLayout) findViewById(R.id.totalLayout);
        totalTextView = (TextView) findViewById(R.id.totalTextView);
        totalValueTextView = (TextView) findViewById(R.id.totalValueTextView);
        TextView totalDividerTextView = (TextView) findViewById(R.id.totalDividerTextView);
        tipsLayout = (RelativeLayout) findViewById(R.id.tipsLayout);
        tipsTextView = (TextView) findViewById(R.id.tipsTextView);
        tipsValueTextView = (TextView) findViewById(R.id.tipsValueTextView);
        tipsDividerTextView = (TextView) findViewById(R.id.tipsDividerTextView);
        actionTextView = (TextView) findViewById(R.id.actionTextView);
        actionsListRecyclerView = (RecyclerView) findViewById(R.id.actionsListRecyclerView);
        contentTextView = (TextView) findViewById(R.id.contentTextView);
        contentListRecyclerView = (RecyclerView) findViewById(R.id.contentListRecyclerView);
        favoriteAlertLayout = (FrameLayout) findViewById(R.id.favoriteAlertLayout);
        favoriteAlertRelativeLayout = (RelativeLayout) findViewById(R.id.favoriteAlertRelativeLayout);
        favoriteAlertTitleTextView = (TextView) findViewById(R.id.favoriteAlertTitleTextView);
        favoriteAlertEditText = (EditText) findViewById(R.id.favoriteAlertEditText);
        RelativeLayout favoriteAlertButtonLayout = (RelativeLayout) findViewById(R.id.favoriteAlertButtonLayout);
        favoriteAlertApplyTextView = (TextView) findViewById(R.id.favoriteAlertApplyTextView);
        favoriteAlertCancelTextView = (TextView) findViewById(R.id.favoriteAlertCancelTextView);
        savedFavAlertLayout = (FrameLayout) findViewById(R.id.savedFavAlertLayout);
        savedAlertLayout = (RelativeLayout) findViewById(R.id.savedAlertLayout);
        savedFavAlertTextView = (TextView) findViewById(R.id.savedFavAlertTextView);
        okAlertTextView = (TextView) findViewById(R.id.okAlertTextView);

        // The screen title is fixed text; the menu icon is hidden and the home icon shown, so the
        // home icon is the only header control wired below.
        slideMenuTitleTextView.setText(getString(R.string.order_details_title_text));
        this.slideMenuImageView.setVisibility(View.GONE);
        this.slideMenuHomeImageView.setVisibility(View.VISIBLE);

        // These two flags and the dialog decide which loading indicator showLoading and
        // hideLoading use for the rest of the activity's life.
        isGifAvailable = AppUtil.isGifAvaialble(this);
        isDesign1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
        validSelectionDialog = AppUtil.showValidSelectionDialog(this);

        emailReceiptLayout = (FrameLayout) findViewById(R.id.emailReceiptLayout);
        emailReceiptRelativeLayout = (RelativeLayout) findViewById(R.id.emailReceiptRelativeLayout);
        emailReceiptSendAlertButton = (Button) findViewById(R.id.emailReceiptSendAlertTextView);
        emailReceiptAlertCancelButton = (Button) findViewById(R.id.emailReceiptAlertCancelTextView);
        emailReceiptAlertEditText = (EditText) findViewById(R.id.emailReceiptAlertEditText);
        emailReceiptAlertTitleTextView = (TextView) findViewById(R.id.emailReceiptAlertTitleTextView);
        needSomethingRecyclerView = (RecyclerView) findViewById(R.id.needSomethingRecyclerView);
        needSomethingTextView = (TextView) findViewById(R.id.needSomethingTextView);
        activeTaxRecyclerView = (RecyclerView) findViewById(R.id.recyclerViewActiveTax);

        // Dimensions are fractions of the stored screen size
        int slideMenuLayoutHeight = (int) (0.0899 * (double) screenHeight);
        // Casts truncate. For a 1080 by 1920 screen, the header height is (int)(0.0899*1920) =
        // 172, the icon size is (int)(0.0864*1080) = 93 and the icon side margin is
        // (int)(0.037*1080) = 39.
        int slideMenuImageViewHorizontalMargin = (int) (0.037 * (double) screenWidth);
        int slideMenuImageViewWidth = (int) (0.0864 * (double) screenWidth);
        int storeImageTopMargin = (int) (0.0149 * (double) screenHeight);
        int storeImageBottomMargin = (int) (0.0224 * (double) screenHeight);
        int storeImageHorizontalMargin = (int) (0.049 * (double) screenWidth);
        int alertHorizontalMargin = (int) (0.0988 * (double) screenWidth);
        int alertButtonLeftRightMargin = (int) (0.1605 * (double) screenWidth);
        int alertButtonWidth = (int) (0.1481 * (double) screenWidth);
        int alertButtonTopBottomPadding = (int) (0.0109 * (double) screenHeight);
        int alertEditTextViewBottomMargin = (int) (0.0247 * (double) screenWidth);

        // Each block below casts to the LayoutParams class of that view's parent in
        // activity_order_details. If a parent type changes in the layout, the matching cast throws
        // ClassCastException here.
        LinearLayout.LayoutParams slideMenuLayoutParams = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
        slideMenuLayoutParams.height = slideMenuLayoutHeight;
        slideMenuLayout.setLayoutParams(slideMenuLayoutParams);

        // The home icon is square: both width and height take the width-based size.
        LinearLayout.LayoutParams slideMenuImageViewParams = (LinearLayout.LayoutParams) slideMenuHomeImageView.getLayoutParams();
        slideMenuImageViewParams.setMargins(slideMenuImageViewHorizontalMargin, 0, slideMenuImageViewHorizontalMargin, 0);
        slideMenuImageViewParams.width = slideMenuImageViewWidth;
        slideMenuImageViewParams.height = slideMenuImageViewWidth;
        slideMenuHomeImageView.setLayoutParams(slideMenuImageViewParams);

        LinearLayout.LayoutParams storeNameLayoutParams = (LinearLayout.LayoutParams) storeNameLayout.getLayoutParams();
        // The store row's left margin is half its right margin; the store icon below reuses the
        // header icon's square size.
        storeNameLayoutParams.setMargins(storeImageHorizontalMargin / 2, storeImageTopMargin, storeImageHorizontalMargin, 0);
        storeNameLayout.setLayoutParams(storeNameLayoutParams);

        LinearLayout.LayoutParams storeNameImageViewParams = (LinearLayout.LayoutParams) storeNameImageView.getLayoutParams();
        storeNameImageViewParams.setMargins(0, 0, slideMenuImageViewHorizontalMargin, 0);
        storeNameImageViewParams.width = slideMenuImageViewWidth;
        storeNameImageViewParams.height = slideMenuImageViewWidth;
        storeNameImageView.setLayoutParams(storeNameImageViewParams);

        LinearLayout.LayoutParams summaryTextViewParams = (LinearLayout.LayoutParams) summaryTextView.getLayoutParams();
        summaryTextViewParams.setMargins(storeImageHorizontalMargin, storeImageBottomMargin, storeImageHorizontalMargin, storeImageBottomMargin);
        summaryTextView.setLayoutParams(summaryTextViewParams);

        LinearLayout.LayoutParams orderTextLayoutParams = (LinearLayout.LayoutParams) orderTextLayout.getLayoutParams();
        orderTextLayoutParams.setMargins(storeImageHorizontalMargin, 0, storeImageHorizontalMargin, 0);
        orderTextLayout.setLayoutParams(orderTextLayoutParams);


        // The rows inside the order block get only vertical margins from the height-based value,
        // because the block itself carries the horizontal margin set just above.
        RelativeLayout.LayoutParams orderNumberLayoutParams = (RelativeLayout.LayoutParams) orderNumberLayout.getLayoutParams();
        orderNumberLayoutParams.setMargins(0, 0, 0, storeImageTopMargin);
        orderNumberLayout.setLayoutParams(orderNumberLayoutParams);


        RelativeLayout.LayoutParams typeLayoutParams = (RelativeLayout.LayoutParams) typeLayout.getLayoutParams();
        typeLayoutParams.setMargins(0, storeImageTopMargin, 0, storeImageTopMargin);
        typeLayout.setLayoutParams(typeLayoutParams);


        RelativeLayout.LayoutParams billingAddressLayoutParams = (RelativeLayout.LayoutParams) billingAddressLayout.getLayoutParams();
        billingAddressLayoutParams.setMargins(0, 0, 0, storeImageTopMargin);
        billingAddressLayout.setLayoutParams(billingAddressLayoutParams);


        RelativeLayout.LayoutParams timePlacedLayoutParams = (RelativeLayout.LayoutParams) timePlacedLayout.getLayoutParams();
        timePlacedLayoutParams.setMargins(0, storeImageTopMargin, 0, storeImageTopMargin);
        timePlacedLayout.setLayoutParams(timePlacedLayoutParams);


        RelativeLayout.LayoutParams readyAtLayoutParams = (RelativeLayout.LayoutParams) readyAtLayout.getLayoutParams();
        readyAtLayoutParams.setMargins(0, storeImageTopMargin, 0, storeImageTopMargin);
        readyAtLayout.setLayoutParams(readyAtLayoutParams);


        RelativeLayout.LayoutParams statusLayoutParams = (RelativeLayout.LayoutParams) statusLayout.getLayoutParams();
        statusLayoutParams.setMargins(0, storeImageTopMargin, 0, storeImageTopMargin);
        statusLayout.setLayoutParams(statusLayoutParams);

        RelativeLayout.LayoutParams subTotalLayoutParams = (RelativeLayout.LayoutParams) subTotalLayout.getLayoutParams();
        subTotalLayoutParams.setMargins(0, storeImageTopMargin, 0, storeImageTopMargin);
        subTotalLayout.setLayoutParams(subTotalLayoutParams);

        RelativeLayout.LayoutParams discountLayoutParams = (RelativeLayout.LayoutParams) discountLayout.getLayoutParams();
        discountLayoutParams.setMargins(0, storeImageTopMargin, 0, storeImageTopMargin);
        discountLayout.setLayoutParams(discountLayoutParams);


        RelativeLayout.LayoutParams deliveryChargeLayoutParams = (RelativeLayout.LayoutParams) deliveryChargeLayout.getLayoutParams();
        deliveryChargeLayoutParams.setMargins(0, storeImageTopMargin, 0, storeImageTopMargin);
        deliveryChargeLayout.setLayoutParams(deliveryChargeLayoutParams);


        RelativeLayout.LayoutParams taxLayoutParams = (RelativeLayout.LayoutParams) taxLayout.getLayoutParams();
        taxLayoutParams.setMargins(0, storeImageTopMargin, 0, storeImageTopMargin);
        taxLayout.setLayoutParams(taxLayoutParams);

        RelativeLayout.LayoutParams tipsLayoutParams = (RelativeLayout.LayoutParams) tipsLayout.getLayoutParams();
        tipsLayoutParams.setMargins(0, storeImageTopMargin, 0, storeImageTopMargin);
        tipsLayout.setLayoutParams(tipsLayoutParams);

        RelativeLayout.LayoutParams totalLayoutParams = (RelativeLayout.LayoutParams) totalLayout.getLayoutParams();
        totalLayoutParams.setMargins(0, storeImageTopMargin, 0, storeImageTopMargin);
        totalLayout.setLayoutParams(totalLayoutParams);

        LinearLayout.LayoutParams actionTextViewParams = (LinearLayout.LayoutParams) actionTextView.getLayoutParams();
        // Section headings get twice the bottom spacing above them and half of it below, which
        // separates each heading from the section before it more than from its own list.
        actionTextViewParams.setMargins(storeImageHorizontalMargin, storeImageBottomMargin * 2, storeImageHorizontalMargin, storeImageBottomMargin / 2);
        actionTextView.setLayoutParams(actionTextViewParams);

        LinearLayout.LayoutParams actionsListRecyclerViewParams = (LinearLayout.LayoutParams) actionsListRecyclerView.getLayoutParams();
        actionsListRecyclerViewParams.setMargins(storeImageHorizontalMargin, 0, storeImageHorizontalMargin, 0);
        actionsListRecyclerView.setLayoutParams(actionsListRecyclerViewParams);
        // Both lists draw the same dotted divider between rows.
        actionsListRecyclerView.addItemDecoration(new DividerItemDecoration(this, R.drawable.order_take_out_list_dotted_line_divider));

        LinearLayout.LayoutParams contentTextViewParams = (LinearLayout.LayoutParams) contentTextView.getLayoutParams();
        contentTextViewParams.setMargins(storeImageHorizontalMargin, storeImageBottomMargin * 2, storeImageHorizontalMargin, storeImageBottomMargin / 2);
        contentTextView.setLayoutParams(contentTextViewParams);

        LinearLayout.LayoutParams contentListRecyclerViewParams = (LinearLayout.LayoutParams) contentListRecyclerView.getLayoutParams();
        contentListRecyclerViewParams.setMargins(storeImageHorizontalMargin, 0, storeImageHorizontalMargin, 0);
        contentListRecyclerView.setLayoutParams(contentListRecyclerViewParams);
        contentListRecyclerView.addItemDecoration(new DividerItemDecoration(this, R.drawable.order_take_out_list_dotted_line_divider));

        // The favorite and email overlays share the same side margin and inner padding. Their
        // buttons share one width and vertical padding, so the dialogs match.
        FrameLayout.LayoutParams favoriteAlertRelativeLayoutParams = (FrameLayout.LayoutParams) favoriteAlertRelativeLayout.getLayoutParams();
        favoriteAlertRelativeLayoutParams.setMargins(alertHorizontalMargin, 0, alertHorizontalMargin, 0);
        favoriteAlertRelativeLayout.setLayoutParams(favoriteAlertRelativeLayoutParams);
        favoriteAlertRelativeLayout.setPadding(slideMenuImageViewHorizontalMargin * 2, 0, slideMenuImageViewHorizontalMargin * 2, 0);

        RelativeLayout.LayoutParams favoriteAlertTitleTextViewParams = (RelativeLayout.LayoutParams) favoriteAlertTitleTextView.getLayoutParams();
        favoriteAlertTitleTextViewParams.setMargins(0, storeImageTopMargin * 2, 0, 0);
        favoriteAlertTitleTextView.setLayoutParams(favoriteAlertTitleTextViewParams);

        RelativeLayout.LayoutParams favoriteAlertEditTextParams = (RelativeLayout.LayoutParams) favoriteAlertEditText.getLayoutParams();
        favoriteAlertEditTextParams.setMargins(0, storeImageTopMargin * 2, 0, storeImageTopMargin * 2);
        favoriteAlertEditText.setLayoutParams(favoriteAlertEditTextParams);

        RelativeLayout.LayoutParams favoriteAlertApplyTextViewParams = (RelativeLayout.LayoutParams) favoriteAlertApplyTextView.getLayoutParams();
        favoriteAlertApplyTextViewParams.setMargins(alertButtonLeftRightMargin, storeImageTopMargin, 0, storeImageBottomMargin);
        favoriteAlertApplyTextViewParams.width = alertButtonWidth;
        favoriteAlertApplyTextView.setLayoutParams(favoriteAlertApplyTextViewParams);
        favoriteAlertApplyTextView.setPadding(0, alertButtonTopBottomPadding, 0, alertButtonTopBottomPadding);

        RelativeLayout.LayoutParams favoriteAlertCancelTextViewParams = (RelativeLayout.LayoutParams) favoriteAlertCancelTextView.getLayoutParams();
        favoriteAlertCancelTextViewParams.setMargins(0, storeImageTopMargin, alertButtonLeftRightMargin, storeImageBottomMargin);
        favoriteAlertCancelTextViewParams.width = alertButtonWidth;
        favoriteAlertCancelTextView.setLayoutParams(favoriteAlertCancelTextViewParams);
        favoriteAlertCancelTextView.setPadding(0, alertButtonTopBottomPadding, 0, alertButtonTopBottomPadding);

        // Unlike the other overlays, savedFavAlertLayout sits in a RelativeLayout parent, so it
        // takes RelativeLayout params; its inner card uses FrameLayout params.
        RelativeLayout.LayoutParams savedFavAlertLayoutParams = (RelativeLayout.LayoutParams) savedFavAlertLayout.getLayoutParams();
        savedFavAlertLayoutParams.setMargins(slideMenuImageViewHorizontalMargin * 2, 0, slideMenuImageViewHorizontalMargin * 2, 0);
        savedFavAlertLayout.setLayoutParams(savedFavAlertLayoutParams);

        FrameLayout.LayoutParams savedAlertLayoutParams = (FrameLayout.LayoutParams) savedAlertLayout.getLayoutParams();
        savedAlertLayoutParams.setMargins(storeImageHorizontalMargin * 3, 0, storeImageHorizontalMargin * 3, 0);
        savedAlertLayout.setLayoutParams(savedAlertLayoutParams);

        RelativeLayout.LayoutParams savedFavTextViewParams = (RelativeLayout.LayoutParams) savedFavAlertTextView.getLayoutParams();
        savedFavTextViewParams.setMargins(0, alertButtonTopBottomPadding * 2, storeImageHorizontalMargin, 0);
        savedFavAlertTextView.setLayoutParams(savedFavTextViewParams);

        RelativeLayout.LayoutParams okAlertTextViewParams = (RelativeLayout.LayoutParams) okAlertTextView.getLayoutParams();
        okAlertTextViewParams.setMargins(0, storeImageTopMargin, alertButtonLeftRightMargin, storeImageBottomMargin);
        okAlertTextViewParams.width = alertButtonWidth;
        okAlertTextView.setLayoutParams(okAlertTextViewParams);
        okAlertTextView.setPadding(0, alertButtonTopBottomPadding, 0, alertButtonTopBottomPadding);

        FrameLayout.LayoutParams emailReceiptRelativeLayoutParams = (FrameLayout.LayoutParams) emailReceiptRelativeLayout.getLayoutParams();
        emailReceiptRelativeLayoutParams.setMargins(alertHorizontalMargin, 0, alertHorizontalMargin, 0);
        emailReceiptRelativeLayout.setLayoutParams(emailReceiptRelativeLayoutParams);
        emailReceiptRelativeLayout.setPadding(slideMenuImageViewHorizontalMargin * 2, 0, slideMenuImageViewHorizontalMargin * 2, 0);

        RelativeLayout.LayoutParams emailAlertTitleTextViewParams = (RelativeLayout.LayoutParams) emailReceiptAlertTitleTextView.getLayoutParams();
        emailAlertTitleTextViewParams.setMargins(0, storeImageTopMargin * 2, 0, 0);
        emailReceiptAlertTitleTextView.setLayoutParams(emailAlertTitleTextViewParams);

        RelativeLayout.LayoutParams emailAlertEditTextParams = (RelativeLayout.LayoutParams) emailReceiptAlertEditText.getLayoutParams();
        emailAlertEditTextParams.setMargins(0, storeImageTopMargin * 2, 0, storeImageTopMargin * 2);
        emailReceiptAlertEditText.setLayoutParams(emailAlertEditTextParams);
        // The email field's right padding comes from the width-based value, while its bottom
        // padding is a fixed 10 rather than scaled.
        emailReceiptAlertEditText.setPadding(0, 0, alertEditTextViewBottomMargin, 10);


        // Only these seven views route taps to onClick; any other id that reaches onClick falls
        // through every branch and does nothing.
        slideMenuHomeImageView.setOnClickListener(this);
        storeNameLayout.setOnClickListener(this);
        favoriteAlertApplyTextView.setOnClickListener(this);
        favoriteAlertCancelTextView.setOnClickListener(this);
        okAlertTextView.setOnClickListener(this);
        emailReceiptSendAlertButton.setOnClickListener(this);
        emailReceiptAlertCancelButton.setOnClickListener(this);

        // The resource flag stretches the title glyphs horizontally by 20 percent before the
        // headline font is applied.
        if(getResources().getBoolean(R.bool.is_letter_spacing_applied))
            slideMenuTitleTextView.setTextScaleX(1.2f);
        Utils.convertTextViewFont(this, Utils.HEADLINES_FONT_TYPE, slideMenuTitleTextView, slideMenuTitleTextView, storeNameTextView, favoriteAlertTitleTextView,
                favoriteAlertApplyTextView, favoriteAlertCancelTextView, okAlertTextView, emailReceiptAlertTitleTextView,emailReceiptSendAlertButton,emailReceiptAlertCancelButton);
        Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, summaryTextView, actionTextView, contentTextView, totalTextView, totalValueTextView, needSomethingTextView);
        Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, orderNumberTextView, orderNumberValueTextView,
                typeTextView, typeValueTextView, timePlacedTextView, timePlacedValueTextView, readyAtTextView, readyAtValueTextView, statusTextView, statusValueTextView,
                subtotalTextView, subtotalValueTextView, discountTextView, discountValueTextView, deliveryChargeTextView, deliveryChargeValueTextView, taxTextView, taxValueTextView,
                tipsTextView, tipsValueTextView, favoriteAlertEditText, savedFavAlertTextView, billingAddressTextView, streetBuildingTextView,
                countryZipTextView, otherInstructionTextView,emailReceiptAlertEditText);
        // Guests see neither the actions heading nor the action list; the rows are still built
        // below.
        actionTextView.setVisibility(isSignedIn ? View.VISIBLE : View.GONE);
        actionsListRecyclerView.setVisibility(isSignedIn ? View.VISIBLE : View.GONE);
        restaurant = getRestaurantObject();
        // getSupportsFeedback may be null, so the null test comes before the unboxing.
        if (restaurant != null)
            supportsFeedback = (restaurant.getSupportsFeedback() != null && restaurant.getSupportsFeedback()) ? true : false;
        Intent intent = getIntent();
        if (intent != null) {
            orderId = intent.getStringExtra(ORDER_ID);
            store = (Store) getIntent().getSerializableExtra(STROE_ARG);
            isHomeScreen = getIntent().getBooleanExtra(IS_HOME_SCREEN, false);
            // The extras bundle is dereferenced directly, so it must be present whenever an intent
            // exists; a missing "vendorId" key gives 0.
            vendorId = intent.getExtras().getInt("vendorId");
            isClickedOrderDetails = intent.getBooleanExtra("isClickedOrderDetails", false);
        }

        // Offline, no request is sent and no loading indicator appears, so the detail views keep
        // their layout defaults until the screen is reopened.
        if (Utils.isNetworkAvailable(this)) {
            if (isODEnabled) {
                if ((orderId != null && orderId.length() > 0)) {
                    ApiProvider.getInstance();
                    // The provider is set before any request. bindOrderDetails later reads it to
                    // choose its OPENDINING branch, so the choice here decides how the reply is
                    // displayed.
                    ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
                    showLoading();
                    // With a card number, the details request waits for a grant: the grant reply
                    // in onResponse reads pendingRequestTag and only then asks for details.
                    // Without a card number, details are requested at once.
                    if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                        apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), preferencesManager.getStringValue( "emailaddress"));
                        pendingRequestTag = "get_order_details_tag";
                    }
                    else {
                        apiService.makeOrderDetailsRequest(orderId);
                    }

                }
            } else if ((orderId != null && orderId.length() > 0)) {
                showLoading();
                apiService.makeOrderDetailsRequest(orderId);
            }
        } else {
            Utils.showInternetConnectionAlertMsg(this);

        }
        // Arriving from the home-screen path empties the cost preference and the product count,
        // and signed-out takeout users lose their guest info.
        if (isHomeScreen) {
            AppUtil.saveStringToPrefs(getApplicationContext(), "basketCost", "");
            Utils.clearBasketProductListCount(this);
            if (isTakeoutNavigationEnabled && !isSignedIn) {
                Utils.clearGuestinfo();
            }

        }

        int i = 0;
        String actionName = null, iconName = null;
        int position = -1;
        // Each typed array from the "order_details_action" resources holds the action name at
        // index 0, its click position at index 1 (default -1) and its icon name at index 2.
        final List<TypedArray> multiTypedArray = Utils.getMultiTypedArray(this, "order_details_action");
        for (i = 0; i < multiTypedArray.size(); i++) {
            TypedArray typedArray = multiTypedArray.get(i);
            position = typedArray.getInt(1, -1);
            actionName = typedArray.getString(0);
            iconName = typedArray.getString(2);
            // Case-sensitive substring filter. Names containing "feedback" pass only with
            // isODEnabled or supportsFeedback; names containing "Receipt" pass only with
            // isODEnabled; names containing "favorite" pass only without it. With isODEnabled off
            // and supportsFeedback true, feedback and favorite entries stay and Receipt entries
            // go. An empty name passes all three tests.
            if(TextUtils.isEmpty(actionName) || !actionName.contains("feedback") || isODEnabled || supportsFeedback) {
                if(TextUtils.isEmpty(actionName) || !actionName.contains("Receipt") || isODEnabled) {
                    if(TextUtils.isEmpty(actionName) || !actionName.contains("favorite") || !isODEnabled)
                        actionInfos.add(new OrderDetailsActivity.OrderDetailsActionInfo(position, actionName, iconName));
                }
            }
        }

        // The action list gets a vertical layout and does not scroll on its own, so the outer
        // NestedScrollView scrolls it with the rest of the page.
        actionsLayoutManager = new LinearLayoutManager(this);
        actionsListRecyclerView.setLayoutManager(actionsLayoutManager );
        actionAdapter = new OrderDetailActionAdapter(this, actionInfos, screenWidth, screenHeight);
        actionsListRecyclerView.setAdapter(actionAdapter);
        actionsListRecyclerView.setNestedScrollingEnabled(false);
    }

    /**
     * Empties the stored basket id, cost and store id, so screens that read these keys find no
     * open basket. Called on the home-screen path by the home icon and by back press.
     */
    public final void clearBasketData() {
        preferencesManager.setStringValue("BasketID", "");
        preferencesManager.setStringValue("basketCost", "");
        preferencesManager.setStringValue("storeId", "");

    }

    /**
     * Fills every detail view from one parsed order. Both the details reply and the
     * basket-from-order replies call it, so it may run more than once per order. Any exception
     * thrown here propagates to the calling onResponse case, which prints it; views set before the
     * failure keep their new values and later ones keep their old ones.
     */
    public final void bindOrderDetails(OrderDetails orderDetails){
        if (store != null && store.getName() != null)
            storeNameTextView.setText(store.getName().toUpperCase());

        // Mapping of the delivery mode label: "takeout" becomes "Pickup", "dispatch" becomes
        // "Delivery", and anything else just gets its first letter capitalised. For example,
        // "elvetro" becomes "Elvetro".
        String dineOption = orderDetails.getDeliveryMode();
        if (dineOption.equals("takeout"))
            dineOption = "pickup";
        // The delivery mode must be non-null and non-empty at this point, because its first
        // character is taken unguarded.
        dineOption = dineOption.substring(0, 1).toUpperCase() + dineOption.substring(1);
        if(!TextUtils.isEmpty(dineOption) && dineOption.equalsIgnoreCase("dispatch")){
            dineOption = "Delivery";
        }
        typeValueTextView.setText(dineOption);

        // Only delivery orders show the address block; other orders hide it.
        if (dineOption.equalsIgnoreCase("Delivery") || dineOption.equalsIgnoreCase("dispatch")) {
            billingAddressLayout.setVisibility(View.VISIBLE);


            // A street "S" with building "B" becomes "S, B,"; with no building it becomes "S,".
            // The trailing comma leads into the city and zip line "City, Zip".
            String streetBuilding = ((TextUtils.isEmpty(orderDetails.getDeliveryBuilding())) ? orderDetails.getDeliveryStreetaddress() : (orderDetails.getDeliveryStreetaddress() + ", " + orderDetails.getDeliveryBuilding())) + ",";
            streetBuildingTextView.setText(streetBuilding);
            String countryZip = orderDetails.getDeliveryCity() + ", " + orderDetails.getDeliveryZipcode();
            countryZipTextView.setText(countryZip);
            // Empty special instructions hide their line, so no blank row is left under the
            // address.
            if (TextUtils.isEmpty(orderDetails.getDeliverySpecialinstructions())){
                otherInstructionTextView.setVisibility(View.GONE);
            } else {
                otherInstructionTextView.setVisibility(View.VISIBLE);
                otherInstructionTextView.setText(orderDetails.getDeliverySpecialinstructions());
            }
        } else {
            billingAddressLayout.setVisibility(View.GONE);
        }



        // The raw time and status strings are set first. When any reformatting below fails to
        // parse, these raw values are what stays on screen.
        timePlacedValueTextView.setText(orderDetails.getTimePlaced());
        readyAtValueTextView.setText(orderDetails.getReadyTime());
        statusValueTextView.setText(orderDetails.getStatus());
        // Subtotal, tax and total must be numeric strings. Double.parseDouble throws on null or
        // text, which ends the binding here.
        String subTotal = Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble(orderDetails.getSubTotal()));
        subtotalValueTextView.setText(subTotal);

        String saleTax = Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble(orderDetails.getSalesTax()));
        taxValueTextView.setText(saleTax);
        String total = Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble(orderDetails.getTotal()));
        totalValueTextView.setText(total);

        ApiProvider.getInstance();
        // The two branches differ in order-number source, time formats, tips, discounts and extra
        // charges; products and fees after the branch are shared by both.
        if (ApiProvider.getApiCurrentProvider() == ApiProvider.Provider.OPENDINING) {
            if (dineOption.equalsIgnoreCase("Delivery")) {
                // The fee is parsed as an int for the test and as a double for display. Nothing in
                // this method hides the delivery row again, so once shown it stays shown on later
                // binds.
                if (Integer.parseInt(orderDetails.getDeliveryFee()) > 0){
                    deliveryChargeLayout.setVisibility(View.VISIBLE);
                    deliveryChargeDividerTextView.setVisibility(View.VISIBLE);
                    String deliveryCharge = Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble(orderDetails.getDeliveryFee()));
                    deliveryChargeValueTextView.setText(deliveryCharge);
                }
            }
            orderNumberValueTextView.setText(orderDetails.getODid());
            String srcTimePlaced = orderDetails.getTimePlaced();
            String srcReadyTime = orderDetails.getReadyTime();
            String orderDate = orderDetails.getOrderDate();
            String asapLeadTime=orderDetails.getAsap_lead_time();

            // The formats without a locale use the device default, so the month names shown follow
            // the device language. Only the parse formats for the time placed are pinned to
            // Locale.US, so their AM/PM text must be in English.
            SimpleDateFormat timeFormat24 = new SimpleDateFormat("HH:mm a");
            SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
            SimpleDateFormat dateFormat1 = new SimpleDateFormat("MMM dd");
            SimpleDateFormat timeFormat12 = new SimpleDateFormat("hh:mm a");
            SimpleDateFormat srcDateFormat = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
            SimpleDateFormat destDateFormat = new SimpleDateFormat("MMM dd @ hh:mm a");

            // The time placed is read with seconds and AM/PM and shown as short month, day, "@"
            // and 12-hour time. On a parse failure the raw string set above remains.
            try{
                Date date = srcDateFormat.parse(srcTimePlaced);
                String parseDate = destDateFormat.format(date);
                timePlacedValueTextView.setText(parseDate);
            }catch (Exception e){
                e.printStackTrace();
            }
            // An ASAP order's ready time is the time placed plus the lead time in minutes;
            // otherwise the separate ready time and order date are combined.
            if (asapLeadTime!=null) {
                SimpleDateFormat destDateFormat1 = new SimpleDateFormat("MM/dd/yyyy hh:mm:ss a", Locale.US);
                Date pickUpDate = null;
                try {
                    pickUpDate = destDateFormat1.parse(srcTimePlaced);
                } catch (ParseException parseException) {
                    parseException.printStackTrace();
                }
                Calendar timeBeforeInMilliseconds = Calendar.getInstance();
                timeBeforeInMilliseconds.setTime(pickUpDate);
                // Calendar arithmetic carries over days. A time placed of 11:50:00 PM with a lead
                // time of "20" gives 12:10 AM on the next day. The lead time must be an integer
                // string.
                timeBeforeInMilliseconds.add(Calendar.MINUTE, Integer.parseInt(asapLeadTime));
                // The computed time is formatted in the source pattern and parsed back before the
                // display format is applied, so it goes through the same two-step conversion as
                // the time placed.
                String formatedTime = destDateFormat1.format(timeBeforeInMilliseconds.getTime());
                SimpleDateFormat destDateFormat2 = new SimpleDateFormat("MMM dd @ hh:mm a");
                try{
                    Date date = destDateFormat1.parse(formatedTime);
                    String parseDate = destDateFormat2.format(date);
                    readyAtValueTextView.setText(parseDate);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else {
                try {
                    // The ready time text is parsed with the "HH:mm a" pattern and printed in
                    // 12-hour form, after the order date in short month form. Both parses share
                    // one try, so a failure in either leaves the raw ready time shown.
                    Date time24Hr = timeFormat24.parse(srcReadyTime);
                    String ordDate = dateFormat1.format(dateFormat.parse(orderDate));
                    String timein12 = timeFormat12.format(time24Hr);
                    readyAtValueTextView.setText(ordDate + " @ " + timein12);
                } catch (ParseException parseException) {
                    parseException.printStackTrace();
                }
            }

            // OPENDINING orders read their tip from getOdTip and others from getTip. Zero or
            // negative tips leave the tips row as it was.
            if (isODEnabled) {
                if (orderDetails.getOdTip() > 0.00) {
                    tipsLayout.setVisibility(View.VISIBLE);
                    tipsDividerTextView.setVisibility(View.VISIBLE);
                    String tipValue = Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble("" + orderDetails.getOdTip()));
                    tipsValueTextView.setText(tipValue);
                }
            } else {
                if (orderDetails.getTip() > 0) {
                    tipsLayout.setVisibility(View.VISIBLE);
                    tipsDividerTextView.setVisibility(View.VISIBLE);
                    String tipValue = Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble("" + orderDetails.getTip()));
                    tipsValueTextView.setText(tipValue);
                }
            }

            // Records whether feedback was already given for this order in the static flag, so
            // code outside this class can read it.
            isODFeedbackGiven = orderDetails.isFeedbackGiven();

            // Example: coupons with discounts 2.00 and 1.50 sum to 3.50. If the order also has
            // applied rewards of 5.00, that total replaces the 3.50, so 5.00 is shown. A total of
            // zero or less hides the discount row.
            double discountSubTotalPrice=0;
            List<Coupon> coupons=orderDetails.getCoupons();
            if(coupons!=null && coupons.size()>0) {
                for (int couponCount=0;couponCount<coupons.size();couponCount++){
                    if(!TextUtils.isEmpty(String.valueOf(coupons.get(couponCount).getDiscount())) &&
                            String.valueOf(coupons.get(couponCount).getDiscount())!=null &&
                            !String.valueOf(coupons.get(couponCount).getDiscount()).equalsIgnoreCase("0")){
                        discountSubTotalPrice=discountSubTotalPrice+coupons.get(couponCount).getDiscount();

                    }
                }

            }
            List<RewardItem> rewardItems= orderDetails.getAppliedRewards();
            if(rewardItems!=null && rewardItems.size()>0){
                // Applied rewards replace the coupon total
                discountSubTotalPrice=0;
                for (int rewardCount=0;rewardCount<rewardItems.size();rewardCount++){
                    discountSubTotalPrice=discountSubTotalPrice+rewardItems.get(rewardCount).getAmount();
                }
            }

            if (discountSubTotalPrice > 0) {
                discountLayout.setVisibility(View.VISIBLE);
                discountDividerTextView.setVisibility(View.VISIBLE);
                StringBuilder discount = new StringBuilder( );
                // Here the discount uses the discount-specific formatter after a single space. The
                // other branch instead prefixes "- " to the plain dollar format.
                discount.append(" ")
                        .append(Utils.convertToTwoDecimalWithDollarSymbolWithDiscount(Double.parseDouble("" + discountSubTotalPrice)));
                discountValueTextView.setText(discount.toString());
            } else {
                discountLayout.setVisibility(View.GONE);
                discountDividerTextView.setVisibility(View.GONE);
            }
        }else{
            // Off the OPENDINING path the order number comes from the other id field rather than
            // getODid.
            orderNumberValueTextView.setText(orderDetails.getOloId());
            String srcTimePlaced = orderDetails.getTimePlaced();
            String srcReadyTime = orderDetails.getReadyTime();

            // The discount string must be numeric here as well. A positive value shows the row
            // with a "- " prefix; otherwise the row keeps its previous visibility.
            Double discount = Double.parseDouble(orderDetails.getDiscount()) ;
            if (discount > 0 && !orderDetails.getDiscount().equals("")) {
                discountLayout.setVisibility(View.VISIBLE);
                discountDividerTextView.setVisibility(View.VISIBLE);

                StringBuilder builder = new StringBuilder( );
                builder.append("- ")
                        .append(Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble(orderDetails.getDiscount())));
                discountValueTextView.setText(builder.toString());

            }

            // The hand-off charge fills the delivery charge row, so on this path that row shows
            // the hand-off charge for any order type.
            Double handOffCharge = Double.parseDouble(orderDetails.getCustomerHandOffCharge());
            if (handOffCharge > 0 && !orderDetails.getCustomerHandOffCharge().equals("")) {
                deliveryChargeLayout.setVisibility(View.VISIBLE);
                deliveryChargeDividerTextView.setVisibility(View.VISIBLE);
                String deliveryCharge = Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble(orderDetails.getCustomerHandOffCharge()));
                deliveryChargeValueTextView.setText(deliveryCharge);
            }


            // Both times come in "yyyyMMdd HH:mm" and are shown as "MMM dd @ hh:mm a". For
            // example, an 18:05 time part shows as 06:05 PM. Each parse has its own try, so one
            // failure does not block the other.
            SimpleDateFormat srcDateFormat = new SimpleDateFormat("yyyyMMdd HH:mm");
            SimpleDateFormat destDateFormat = new SimpleDateFormat("MMM dd");
            SimpleDateFormat destTimeFormat = new SimpleDateFormat("hh:mm a");

            try {
                Date srcDate = srcDateFormat.parse(srcTimePlaced);
                String formattedDate = destDateFormat.format(srcDate);
                String formattedTime = destTimeFormat.format(srcDate);
                timePlacedValueTextView.setText(formattedDate + " @ " + formattedTime);
            } catch (ParseException parseException) {
                parseException.printStackTrace();
            }

            try {
                Date srcDate = srcDateFormat.parse(srcReadyTime);
                String formattedDate = destDateFormat.format(srcDate);
                String formattedTime = destTimeFormat.format(srcDate);
                readyAtValueTextView.setText(formattedDate + " @ " + formattedTime);
            } catch (ParseException parseException) {
                parseException.printStackTrace();
            }
        }

        // A new adapter is built on every bind, so repeated binds show the latest product list. An
        // empty or null list clears the adapter, so no stale rows remain.
        if (orderDetails.getProducts() != null && orderDetails.getProducts().size() > 0) {
            contentLayoutManager = new LinearLayoutManager(this);
            contentListRecyclerView.setLayoutManager(contentLayoutManager);
            contentAdapter = new OrderDetailContentAdapter(this, orderDetails.getProducts(), screenWidth, screenHeight);
            contentListRecyclerView.setAdapter(contentAdapter);
            contentListRecyclerView.setNestedScrollingEnabled(false);
        } else {
            contentListRecyclerView.setAdapter(null);
        }

        // The fee list is shown only when takeout navigation is on. Utils decides which fees apply
        // to this configuration, and an empty result hides the list.
        if (isTakeoutNavigationEnabled) {
            List<Tax> totalFeesList = Utils.getFeesBasedOnConfiguration(orderDetails.getTotalFees(), this);
            if (totalFeesList != null && totalFeesList.size() > 0) {
                activeTaxRecyclerView.setVisibility(View.VISIBLE);
                ODActiveTaxAdapter odActiveTaxAdapter = new ODActiveTaxAdapter(this, totalFeesList, screenWidth, screenHeight, false);
                RecyclerView.LayoutManager manager = new LinearLayoutManager(getApplicationContext());
                activeTaxRecyclerView.setLayoutManager(manager);
                activeTaxRecyclerView.setAdapter(odActiveTaxAdapter);
                activeTaxRecyclerView.setNestedScrollingEnabled(false);

            } else {
                activeTaxRecyclerView.setVisibility(View.GONE);
            }
        }

}



    @Override
    public void onClick(View view) {
        // Dispatches on the tapped view's id. The favorite and email overlays are plain views in
        // this layout, so showing or hiding them is only a visibility change.
        int id = view.getId();
        if (id == R.id.slideMenuHomeImageView) {
            // The stored basket is cleared only on the home-screen path. The product count, and
            // guest info for signed-out takeout users, are cleared on every home tap before going
            // home.
            if (isHomeScreen) {
                clearBasketData();
            }
            Utils.clearBasketProductListCount(this);
            if (isTakeoutNavigationEnabled && !isSignedIn) {
                Utils.clearGuestinfo();
            }
            Utils.showHomeScreen(this);
        } else if (id == R.id.storeNameLayout) {
            // Store info opens only when online; it receives the store object, a flag marking this
            // entry, and vendorId as "storeId".
            if (Utils.isNetworkAvailable(this)) {
                Utils.saveDoesShowStoreInfoScreen(false);
                Intent storeInfoIntent = new Intent(this, StoreInfoActivity.class);
                storeInfoIntent.putExtra(STROE_ARG, store);
                storeInfoIntent.putExtra("isClickedStoreInfo", true);
                storeInfoIntent.putExtra("storeId", vendorId);
                startActivity(storeInfoIntent);
            } else {
                Utils.showInternetConnectionAlertMsg(this);
            }

        } else if (id == R.id.favoriteAlertApplyTextView) {
            // The flag is set and the dialog hidden before validation. An empty description only
            // shows a toast. With a stored basket id the favorite is posted at once; without one,
            // a basket is first created from this order, and the reply for that posts the favorite
            // because the flag is still set.
            favoriteRequested = true;
            favoriteAlertLayout.setVisibility(View.GONE);
            if (favoriteAlertEditText.getText().toString().trim().length() == 0) {
                Toast.makeText(getApplicationContext(), getString(R.string.order_detail_favorite_empty_alert_text), Toast.LENGTH_SHORT).show();
            }else if (Utils.isNetworkAvailable(this)) {
                if (getBasketId().length() > 0) {
                    makeFavoriteOrderRequest();
                } else {

                    makeOrderAgainRequest();
                }
            } else {
                Utils.showInternetConnectionAlertMsg(this);

            }
        } else if (id == R.id.favoriteAlertCancelTextView) {
            // Cancel drops the pending favorite, so a later basket-from-order reply opens the
            // basket instead of posting a favorite.
            favoriteRequested = false;
            favoriteAlertLayout.setVisibility(View.GONE);
        } else if (id == R.id.okAlertTextView) {
            savedFavAlertLayout.setVisibility(View.GONE);
        } else if (id == R.id.emailReceiptSendAlertTextView) {
            if(Utils.isNetworkAvailable(this)) {
                // An empty address shows the "required" toast, a malformed one shows the
                // validation toast, and only a matching one starts the grant.
                if (emailReceiptAlertEditText.getText().toString().length() > 0) {
                    String email = emailReceiptAlertEditText.getText().toString();
                    String emailPattern = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)+$";
                    Pattern p = Pattern.compile(emailPattern);
                    Matcher m = p.matcher(email);
                    if (m.matches()) {
                        showLoading();
                        // The receipt is not sent here. The grant reply sees "resend_receipt_tag"
                        // and sends the address then in the field, with the id of the loaded
                        // order.
                        apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), preferencesManager.getStringValue("emailaddress"));
                        pendingRequestTag = "resend_receipt_tag";
                    } else {
                        AppUtil.showToast(OrderDetailsActivity.this, getResources().getString(com.jalvivio.client.android.app.R.string.email_validation_text), false);
                    }
                } else {
                    AppUtil.showToast(OrderDetailsActivity.this, getResources().getString(com.jalvivio.client.android.app.R.string.validate_email_required), false);
                }
            }else{
                Utils.showToastMessage(this,getString(R.string.not_connected));
            }
        } else if (id == R.id.emailReceiptAlertCancelTextView) {
            emailReceiptLayout.setVisibility(View.GONE);
        }

    }

    /**
     * Reads the basket id stored under "BasketID", which the basket-from-order reply writes and
     * clearBasketData empties. An empty result makes the favorite apply tap create a basket first.
     */
    public String getBasketId() {
        return preferencesManager.getStringValue("BasketID");
    }

    /**
     * After the details reply this returns the id parsed from the server, not necessarily the
     * original intent extra.
     */
    public String getOrderId() {
        return orderId;
    }



    /**
     * Shows the email overlay prefilled with the stored "emailaddress", which the user may edit
     * before sending.
     */
    public void makeEmailReceiptPopup() {
        emailReceiptLayout.setVisibility(View.VISIBLE);
        emailReceiptAlertEditText.setText(preferencesManager.getStringValue("emailaddress"));

    }




    /**
     * Posts a body of {"basketid", "description"} using the stored basket id and the trimmed
     * dialog text. The loading indicator is shown only if the body was built, and the reply
     * arrives under "post_favorite_item_name_tag".
     */
    public void makeFavoriteOrderRequest() {
        if (Utils.isNetworkAvailable(this)) {
            String description = favoriteAlertEditText.getText().toString().trim();
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("basketid", getBasketId());
                jsonObject.put("description", description);
                showLoading();
                apiService.postFavoriteItemRequest(ApiBase.APP_API_KEY, jsonObject, Utils.getAuthToken(this));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            Utils.showInternetConnectionAlertMsg(this);
        }
    }

    /**
     * Asks the server for a new basket built from this order; every branch's reply lands under
     * "post_create_from_order_tag". The loading indicator shown here is hidden by that reply.
     */
    public void makeOrderAgainRequest() {
        if (Utils.isNetworkAvailable(this)) {
            showLoading();
            if (isODEnabled) {
                ApiProvider.getInstance();
                ApiProvider.setApiCurrentProvider(ApiProvider.Provider.OPENDINING);
                // With a card number, the request waits for an authorization grant: the tag is
                // stored before the grant is asked for. Without one, the basket is requested
                // directly from the loaded order's vendor, delivery mode and id, so orderDetails
                // must be set.
                if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                    pendingRequestTag = "post_create_from_order_tag";
                    apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), preferencesManager.getStringValue("emailaddress"));
                }else {
                    apiService.orderThisAgainInOpenDining(orderDetails.getVendorId(), orderDetails.getDeliveryMode(), orderDetails.getId());
                }

            }
            else {
                // The body carries orderRef and orderId from the details reply. If that reply
                // never came, orderRef is still empty and orderId is the intent extra.
                String authToken = Utils.getAuthToken(this);
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("orderref", orderRef);
                    jsonObject.put("id", orderId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                apiService.makeOrderAgainRequest(authToken, jsonObject);
            }

        } else {
            Utils.showInternetConnectionAlertMsg(this);
        }
    }

    /**
     * On the OPENDINING path saving a favorite only shows a toast; otherwise the favorite dialog
     * opens with an empty description field.
     */
    public void makeSaveFavoritePopup() {
        if (isODEnabled) {
            Utils.showToastMessage(this, "Development in Progress");
        } else {
            favoriteAlertEditText.setText("");
            favoriteAlertLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        if (isHomeScreen) {
            clearBasketData();
            Utils.showHomeScreen(this);
            if (!isClickedOrderDetails) {
                finish();
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public <T> void onResponse(T result, String tag) {
        // Each tag matches one request sent from this class. The grant, refresh-token and
        // basket-creation replies can trigger further requests, so one user action may pass
        // through several cases in turn.
        switch (tag) {
            case "get_refresh_token_tag":
                try {
                    // The refreshed token info replaces AppUtil.sPxAPI's, then the grant is asked
                    // for again with the new access token. isAuthGrantRetried is still true here,
                    // so a second grant failure ends the flow.
                    AppUtil.sPxAPI.fillTokenInfo(new JSONObject(result.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), this.preferencesManager.getStringValue("emailaddress"));
                break;

            case "get_auth_grant_tag":
            {
                // A successful grant clears the retry flag and stores the grant under
                // "saveODAccessToken", then sends the request named by pendingRequestTag. A parse
                // failure is printed, and the pending request is still sent.
                isAuthGrantRetried = false;
                try {
                    JSONObject jsonObject = new JSONObject(result.toString());
                    String authToken = jsonObject.getString("authorizationGrant");
                    preferencesManager.setStringValue("saveODAccessToken",authToken);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (pendingRequestTag.equalsIgnoreCase("get_order_details_tag")) {
                    apiService.makeOrderDetailsRequest(orderId);
                }else if (pendingRequestTag.equalsIgnoreCase("resend_receipt_tag")) {
                    // The receipt resend reads the email field and the loaded order's id at this
                    // moment, not at the time of the tap.
                    apiService.resendReceiptinOpenDining(emailReceiptAlertEditText.getText().toString(), orderDetails.getId());
                }else if(pendingRequestTag.equalsIgnoreCase("post_create_from_order_tag")){
                    apiService.orderThisAgainInOpenDining(orderDetails.getVendorId(),orderDetails.getDeliveryMode(),orderDetails.getId());
                }
            }
            break;

            // Reply to creating a basket from this order. In the favorite flow, it saves the
            // basket and posts the favorite. Otherwise it saves the basket and opens it, after
            // first setting elvetro when that is configured.
            case "post_create_from_order_tag":
            {
                hideLoading();
                // Favorite flow: the new basket id and store id are written to preferences before
                // makeFavoriteOrderRequest, because that method reads the basket id back from
                // preferences. It is called even for an empty reply, using whichever id is already
                // stored.
                if (favoriteRequested) {
                    if (!TextUtils.isEmpty(result.toString())) {
                        try {
                            JSONObject jsonObject = new JSONObject(result.toString());
                            String json = result.toString();
                            basket = CreateBasketJSON.fromJSON(jsonObject);
                            String basketId = basket.getId();
                            preferencesManager.setStringValue("BasketID", basket.getId());
                            preferencesManager.setStringValue("StoreId", basket.getVendorId());
                            // The "mayWeSuggestEnabledStore" preference is emptied whenever a new
                            // basket is created from this order.
                            preferencesManager.setStringValue("mayWeSuggestEnabledStore", "");
                            if (orderDetails != null) {
                                bindOrderDetails(orderDetails);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    makeFavoriteOrderRequest();
                } else {
                    String json = result.toString();
                    hideLoading();
                    if (!TextUtils.isEmpty(json)) {
                        try {
                            JSONObject jsonObject = new JSONObject(json);

                            basket = CreateBasketJSON.fromJSON(jsonObject);
                            String basketId = basket.getId();
                            // On the OPENDINING path the stored basket id is the basket's POS
                            // order id and the store id is the order's vendor. A raw delivery mode
                            // of "delivery" also stores a one-item address list, with the city in
                            // address_line_2 and empty company and instructions.
                            if(isODEnabled){
                                if(orderDetails.getDeliveryMode().equals("delivery")){
                                    List<ODAddress> odAddresses = new ArrayList<>();
                                    ODAddress odAddress = new ODAddress();
                                    odAddress.setCompany("");
                                    odAddress.setZip(orderDetails.getDeliveryZipcode());
                                    odAddress.setAddress_line_2(orderDetails.getDeliveryCity());
                                    odAddress.setAddress(orderDetails.getDeliveryStreetaddress());
                                    odAddress.setSpecial_instructions("");
                                    odAddresses.add(odAddress);
                                    preferencesManager.setListValue("DeliveryAddress",odAddresses);
                                }
                                preferencesManager.setStringValue("BasketID", basket.getPosOrderId());
                                preferencesManager.setStringValue("StoreId", orderDetails.getVendorId());
                            }else {
                                // Otherwise the basket's own id and vendor id are stored.
                                preferencesManager.setStringValue("BasketID", basket.getId());
                                preferencesManager.setStringValue("StoreId", basket.getVendorId());
                            }
                            preferencesManager.setStringValue("mayWeSuggestEnabledStore", "");
                            // Elvetro is set first when takeout navigation is on, the restaurant
                            // supports elvetro, and elvetro is the configured default. The
                            // basket opens on "put_add_delivery_mode_tag" instead. restaurant must
                            // be non-null on this path.
                            if (isTakeoutNavigationEnabled && restaurant.getSupportsElvetro() && getResources().getBoolean(R.bool.is_elvetro_default)) {
                                HashMap<String, String> params = new HashMap<>();
                                params.put("deliverymode", "elvetro");
                                apiService.setParams(params);
                                apiService.makeAddDeliveryModeRequest(basket.getId());
                            } else {
                                openBasket();
                            }
                            // The order is rebound after the basket is stored, so the detail views
                            // are refreshed while the basket opens or the delivery-mode request is
                            // in flight.
                            if (orderDetails != null) {
                                bindOrderDetails(orderDetails);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }

            }
            break;

            // Reply to the elvetro delivery-mode request; the basket opens only once the mode is
            // set.
            case "put_add_delivery_mode_tag":
                hideLoading();
                openBasket();
                break;
            // The favorite was saved: the flag is cleared and the confirmation overlay shown,
            // which its OK button hides again.
            case "post_favorite_item_name_tag":
                hideLoading();
                favoriteRequested = false;
                savedFavAlertLayout.setVisibility(View.VISIBLE);
                break;

            case "get_order_details_tag":
                String json = result.toString();
                if (!TextUtils.isEmpty(json)) {
                    try {
                        JSONObject jsonObject = new JSONObject(json);
                        orderDetails = OrderDetailsJSON.fromJSON(jsonObject);
                        // orderId and orderRef now come from the server, so later order-again and
                        // receipt requests use these values.
                        orderId = orderDetails.getId();
                        orderRef = orderDetails.getOrderRef();

                        // The "need something" section is shown or hidden only on the OPENDINING
                        // path; otherwise its views keep their layout visibility.
                        if (isODEnabled) {
                            if (orderDetails != null && orderDetails.getFieldODS() != null && orderDetails.getFieldODS().size() > 0) {
                                needSomethingTextView.setVisibility(View.VISIBLE);
                                needSomethingRecyclerView.setVisibility(View.VISIBLE);
                            } else {
                                needSomethingTextView.setVisibility(View.GONE);
                                needSomethingRecyclerView.setVisibility(View.GONE);
                            }
                        }

                        // Binding happens inside this try, so an exception while filling views is
                        // printed here rather than crashing the activity.
                        if (orderDetails != null) {
                            bindOrderDetails(orderDetails);
                        }
                        // Open Dining's fields only, as on the placed screen: other orders have none.
                        if (orderDetails != null && isODEnabled) {
                            needSomethingAdapter = new NeedSomeThingAdapter(OrderDetailsActivity.this, orderDetails.getFieldODS());
                            RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
                            needSomethingRecyclerView.setLayoutManager(layoutManager);
                            needSomethingRecyclerView.setAdapter(needSomethingAdapter);
                            needSomethingRecyclerView.setNestedScrollingEnabled(false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Sits outside the try, so the indicator is hidden whether the reply was empty,
                // parsed or failed to parse.
                hideLoading();
                break;
            case "resend_receipt_tag":
                // On success the email overlay closes and a success toast is shown.
                hideLoading();
                emailReceiptLayout.setVisibility(View.GONE);
                Toast.makeText(getApplicationContext(), getString(R.string.order_placed_email_receipt_success_text), Toast.LENGTH_SHORT).show();
                String responseMsg = " Posting success response: RESEND_RECEIPT_TAG" + result.toString();
                break;
            default:
                break;
        }
    }



    public final void openBasket() {
        Utils.saveDoesShowStoreInfoScreen(false);
        Intent intent = new Intent(this, BasketActivity.class);
        intent.putExtra(STROE_ARG, store);
        intent.putExtra("storeId", basket.getVendorId());
        intent.putExtra("DoesShowHomeScreenArg", true);
        intent.putExtra("isClickedBasket", true);
        startActivity(intent);
    }

    @Override
    public void onError(Object error, String tag) {
        switch (tag) {
            // A failed favorite clears the flag so later basket replies open the basket again,
            // then shows the service error.
            case "post_favorite_item_name_tag":
                hideLoading();
                favoriteRequested = false;
                Utils.showServiceErrorMessage(this, error);
                break;

            case "get_order_details_tag":
                hideLoading();
                Utils.showServiceErrorMessage(this, error);
                break;
            case "resend_receipt_tag":
                hideLoading();
                Utils.showServiceErrorMessage(this, error);
                break;
            // A failed grant falls back to a guest token request using the stored email, card
            // number and refresh token. Its reply goes through "get_refresh_token_tag", which
            // retries the grant once; a failure of the retried grant ends the flow.
            case "get_auth_grant_tag":
                if (isAuthGrantRetried) {
                    isAuthGrantRetried = false;
                    hideLoading();
                    break;
                }
                isAuthGrantRetried = true;
                apiService.makeRequestGuestToken(preferencesManager.getStringValue("emailaddress"), AppUtil.sPxAPI.getCardNumber(), AppUtil.sPxAPI.getTokenInfo().getRefreshToken());
                break;
            // A failed token request clears the retry flag and hides the indicator, so the next
            // grant failure tries the fallback again.
            case "get_refresh_token_tag":
                isAuthGrantRetried = false;
                hideLoading();
                break;
        }
    }

    /**
     * With design1 and GIF support on, the prebuilt dialog is shown. Otherwise a ProgressDialog is
     * created if none exists, and it cannot be dismissed by back or by touching outside it. A
     * RuntimeException from creating or showing it is printed and swallowed.
     */
    public final void showLoading() {
        if (isDesign1Enabled && isGifAvailable) {
            if (validSelectionDialog != null)
                validSelectionDialog.show();
        } else {
            try {
                // The dialog is created lazily and reused until hideLoading dismisses and nulls
                // it; the next call then builds a new one.
                if (loadingDialog == null) {
                    loadingDialog = Utils.showProgressDialog(this, R.string.loading_title_label, R.string.loading_text_label);
                    loadingDialog.setCancelable(false);
                    loadingDialog.setCanceledOnTouchOutside(false);
                }
                loadingDialog.show();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Dismisses only an indicator that is currently showing. A ProgressDialog that exists but is
     * not showing is kept and shown again by the next showLoading.
     */
    public final void hideLoading() {
        if (isDesign1Enabled && isGifAvailable) {
            if (validSelectionDialog != null && validSelectionDialog.isShowing())
                validSelectionDialog.dismiss();
        } else {
            try {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * One action row: its click position from resource index 1, its display name and its icon
     * name. Being an inner class, each instance also holds a reference to this activity.
     * OrderDetailActionAdapter reads the getters below.
     */
    public class OrderDetailsActionInfo {
        public int clickPosition;
        public String actionName;
        public String iconName;

        /**
         * Stores the three values as given. The position is -1 when the resource had none, and the
         * name and icon may be null when absent.
         */
        public OrderDetailsActionInfo(int clickPosition, String actionName, String iconName) {
            this.clickPosition = clickPosition;
            this.actionName = actionName;
            this.iconName = iconName;
        }

        public String getActionName() {
            return actionName;
        }

        public int getClickPosition() {
            return clickPosition;
        }

        public String getIconName() {
            return iconName;
        }
    }
}
