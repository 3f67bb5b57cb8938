/*
 * Collects a vehicle's make, model, color and licence on one screen, writes make, model and color
 * into the basket's custom fields, and then opens the payment screen. onCreate reads the payment
 * values and basket from the launching intent. From custom fields whose labels mention make, model
 * or color it takes field ids, required flags and saved values, and it builds a horizontal color
 * list from resource arrays. Continue validates the inputs, stores them through Utils and starts a
 * chain of update requests. onResponse moves that chain from make to model to color using
 * currentUpdateField, and only the color reply opens payment; onError resets the chain and hides
 * the loading dialog.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.api.JalvivioAPI;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.adapter.VehicleColorAdapter;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.listeners.RecyclerTouchListener;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.api.model.CustomField;
import com.jalvivio.client.android.app.orderahead.api.model.VehicleColorObj;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.util.AppUtil;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Screen that collects vehicle make, model, color and, with elvetro tracking, licence. It sends
 * them to the basket's custom fields and then opens the payment option screen.
 */
public class VehicleInfoActivity extends BaseActivity implements View.OnClickListener, NetworkListener {
    public com.jalvivio.client.android.app.orderahead.helper.PreferencesManager preferencesManager;
    /**
     * Built in onCreate with this activity passed as the NetworkListener, so replies arrive in
     * onResponse and onError keyed by tag.
     */
    public ApiService apiService;
    public RelativeLayout slideMenuLayout;
    public ImageView slideMenuImageView;
    public TextView slideMenuTitleTextView;
    public ImageView slideMenuHomeImageView;
    public RelativeLayout scrollLayout;
    public ImageView vehicleTypeImageView;
    public TextView vehicleTypeTextView;
    public TextView vehicleColorTextView;
    public RecyclerView vehicleColorRecyclerView;
    public EditText vehicleColorEditText;
    public TextView vehicleColorDividerTextView;
    public EditText vehicleMakeEditText;
    public EditText vehicleModelEditText;
    public TextView continueTextView;
    public EditText vehicleLicenceEditText;
    public TextView vehicleLicenceDividerTextView;

    /**
     * Intent extra keys shared by the start overloads and onCreate; a key changed on one side only
     * makes the extra read back empty.
     */
    public static final String SUB_TOTAL = "balancePayable";
    public static final String PAYABLE_TOTAL = "payableTotal";
    public static final String TOTAL = "total";
    public static final String COUPON_DISCOUNT = "couponDiscountt";
    public static final String GIFT_CARD_SUFFIX_VALUE = "giftCardSuffixValue";
    /**
     * Filled in onCreate from resource arrays plus a trailing "others" entry; the adapter gets
     * this same list object, which is why onCreate calls notifyDataSetChanged after filling it.
     */
    public ArrayList<VehicleColorObj> vehicleColors = new ArrayList<VehicleColorObj>();
    /**
     * Replaced in onCreate by the basket's own list when the basket has at least one custom field.
     */
    public ArrayList<CustomField> customFields = new ArrayList<>();
    public VehicleColorAdapter vehicleColorAdapter;
    /**
     * Screen width and height value
     */
    public int screenWidth, screenHeight;

    public static final String STORE_ARG = "Store";
    public static final String BASKET_ARG = "basket";
    public Store store;
    public CreateBasket basket;

    /**
     * Start empty, take the matching custom field values in onCreate, and take the trimmed
     * edit-text contents on Continue. licence has no starting value and is only set on Continue.
     */
    public String make = "", model = "", color = "", licence;
    /**
     * Custom field ids found by label in onCreate; a field with no matching label keeps "" and its
     * update request then sends that empty id.
     */
    public String makeFieldId = "", modelFieldId = "", colorFieldId = "";
    /**
     * Set once the make field has been accepted by the server and cleared when the chain ends or
     * fails. While set, Continue skips the uploads and goes straight to payment.
     */
    public boolean makeSubmitted = false;
    /**
     * Copied from the matching custom field's required flag; a field with no match stays optional
     * unless elvetro tracking forces it.
     */
    public boolean makeRequired = false, modelRequired = false, colorRequired = false;
    /**
     * Names the field whose update is in flight: "make", "model" or "color", or "" when no chain
     * runs. onResponse reads it to choose the next request.
     */
    public String currentUpdateField = "";
    /**
     * Payment values read from the intent in onCreate and passed unchanged to the payment screen;
     * payableAmount comes from the "BasketID" extra.
     */
    public String payableAmount = "", payableTotal = "", total = "", couponDiscount = "";
    public boolean showCouponLayout = false;
    public static final String SHOW_COUPON_LAYOUT_ARG = "showCouponLayout";
    public static final String IS_MAY_WE_SUGGEST_ARG = "isMayWeSuggest";
    /**
     * Read from IS_MAY_WE_SUGGEST_ARG; decides which PaymentOptionActivity.start overload
     * navigateToPaymentOption calls.
     */
    public boolean isMayWeSuggest = false;

    /**
     * Shown and dismissed instead of progressDialog when both isDesign1Enabled and gifAvailable
     * are true.
     */
    public Dialog validSelectionDialog;
    public boolean gifAvailable;
    public boolean isDesign1Enabled;
    public ProgressDialog progressDialog;
    public static final String GIFT_BALANCE_ARG = "GiftBalance";
    /**
     * licenceRequired turns true only in onCreate when elvetro tracking is on, so the licence
     * check on Continue applies only then.
     */
    public boolean licenceRequired = false, isElvetroTrackingEnabled;

    /**
     * Starts the vehicle info screen with the given payment values.
     */
    public static Intent start(Context context, boolean showCouponLayout,
                               boolean useCouponDiscount, String payableTotal, String couponDiscount,
                               String total, Store store, CreateBasket basket) {
        // The total argument goes under SUB_TOTAL; only the other overload also sets TOTAL, the
        // key onCreate reads. useCouponDiscount travels as IS_MAY_WE_SUGGEST_ARG.
        Intent intent = new Intent(context, VehicleInfoActivity.class);
        intent.putExtra(VehicleInfoActivity.PAYABLE_TOTAL, payableTotal);
        intent.putExtra(VehicleInfoActivity.STORE_ARG, store);
        intent.putExtra(VehicleInfoActivity.COUPON_DISCOUNT, couponDiscount);
        intent.putExtra(VehicleInfoActivity.SUB_TOTAL, total);
        intent.putExtra(VehicleInfoActivity.SHOW_COUPON_LAYOUT_ARG, showCouponLayout);
        intent.putExtra(VehicleInfoActivity.IS_MAY_WE_SUGGEST_ARG, useCouponDiscount);
        intent.putExtra(VehicleInfoActivity.BASKET_ARG, basket);
        // Starts the screen itself and also returns the intent it used.
        context.startActivity(intent);
        return (intent);
    }

    public static Intent start(Context context, String payable, boolean showCouponLayout,
                               CreateBasket basket, Store store) {
        // payable goes under "BasketID", which onCreate reads into payableAmount.
        // IS_MAY_WE_SUGGEST_ARG is not set, so isMayWeSuggest reads false and payment later opens
        // through the matching five-argument overload.
        Intent intent = new Intent(context, VehicleInfoActivity.class);
        intent.putExtra("BasketID", payable);
        // With the coupon layout the payable total is the basket's subtotal, otherwise its total.
        intent.putExtra(VehicleInfoActivity.PAYABLE_TOTAL, showCouponLayout ? basket.getSubTotal() : basket.getTotal());
        intent.putExtra(VehicleInfoActivity.SUB_TOTAL, basket.getTotal());
        intent.putExtra(VehicleInfoActivity.COUPON_DISCOUNT, basket.getCouponDiscount());
        intent.putExtra(VehicleInfoActivity.TOTAL, basket.getTotal());
        intent.putExtra(VehicleInfoActivity.SHOW_COUPON_LAYOUT_ARG, showCouponLayout);
        intent.putExtra(VehicleInfoActivity.STORE_ARG, store);
        intent.putExtra(VehicleInfoActivity.BASKET_ARG, basket);
        context.startActivity(intent);
        return (intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_vehicle_info);

        // Every size and margin below is a fraction of these screen dimensions, cast to int and so
        // truncated.
        screenWidth = getWidth();
        screenHeight = getHeight();
        preferencesManager = new com.jalvivio.client.android.app.orderahead.helper.PreferencesManager(this);
        apiService = new ApiService(this, this, VehicleInfoActivity.class.getSimpleName());
        slideMenuLayout = (RelativeLayout) findViewById(R.id.slideMenuLayout);
        slideMenuImageView = (ImageView) findViewById(R.id.slideMenuImageView);
        slideMenuTitleTextView = (TextView) findViewById(R.id.slideMenuTitleTextView);
        slideMenuHomeImageView = (ImageView) findViewById(R.id.slideMenuHomeImageView);
        scrollLayout = (RelativeLayout) findViewById(R.id.scrollLayout);
        vehicleTypeImageView = (ImageView) findViewById(R.id.vehicleTypeImageView);
        vehicleTypeTextView = (TextView) findViewById(R.id.vehicleTypeTextView);
        vehicleColorTextView = (TextView) findViewById(R.id.vehicleColorTextView);
        vehicleColorRecyclerView = (RecyclerView) findViewById(R.id.vehicleColorRecyclerView);
        vehicleColorEditText = (EditText) findViewById(R.id.vehicleColorEditText);
        vehicleColorDividerTextView = (TextView) findViewById(R.id.vehicleColorDividerTextView);
        vehicleMakeEditText = (EditText) findViewById(R.id.vehicleMakeEditText);
        TextView vehicleMakeDividerTextView = (TextView) findViewById(R.id.vehicleMakeDividerTextView);
        vehicleModelEditText = (EditText) findViewById(R.id.vehicleModelEditText);
        TextView vehicleModelDividerTextView = (TextView) findViewById(R.id.vehicleModelDividerTextView);
        continueTextView = (TextView) findViewById(R.id.continueTextView);
        vehicleLicenceEditText = (EditText) findViewById(R.id.vehicleLicenceEditText);
        vehicleLicenceDividerTextView = (TextView) findViewById(R.id.vehicleLicenceDividerTextView);

        slideMenuTitleTextView.setText(getString(R.string.vehicle_info_title_text));
        slideMenuImageView.setVisibility(View.GONE);
        slideMenuHomeImageView.setVisibility(View.VISIBLE);

        gifAvailable = AppUtil.isGifAvaialble(this);
        isDesign1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);
        validSelectionDialog = AppUtil.showValidSelectionDialog(this);

        isElvetroTrackingEnabled = getResources().getBoolean(R.bool.olo_flybuy_elvetro_tracking_enable);

        // Slide Menu Layout Params Size
        int slideMenuHeight = (int) (screenHeight * 0.0899);
        // For example, a 1080 px wide screen gives 39.96, truncated to 39; the same padding is
        // used on both sides of the home icon and the scroll layout.
        int horizontalPadding = (int) (screenWidth * 0.037);

        // Slide Home Image Margin and Height Value
        int slideMenuHomeSize = (int) (screenWidth * 0.0864);

        // Height of the Continue button, applied further down.
        int withdrawButtonHeight = (int) (screenHeight * 0.085);
        int vehicleTypeMarginTop = (int) (screenHeight * 0.0746);
        int vehicleTypeWidth = (int) (screenWidth * 0.3704);
        int vehicleTypeHeight = (int) (screenHeight * 0.1493);
        int vehicleColorTextViewMarginTop = (int) (screenHeight * 0.0373);
        int vehicleColorRecyclerViewMarginTop = (int) (screenHeight * 0.0224);
        int vehicleColorEditTextViewMarginTop = (int) (screenHeight * 0.0149);
        int vehicleColorDividerMarginTop = (int) (screenHeight * 0.0075);

        // Slide Menu Layout Params Value Set to Relative Layout.
        LinearLayout.LayoutParams slideMenuLayoutParams = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
        slideMenuLayoutParams.height = slideMenuHeight;
        slideMenuLayout.setLayoutParams(slideMenuLayoutParams);

        // Slide Home Image Params Value Set
        LinearLayout.LayoutParams homeLayoutParams = (LinearLayout.LayoutParams) slideMenuHomeImageView.getLayoutParams();
        homeLayoutParams.setMargins(horizontalPadding, 0, horizontalPadding, 0);
        homeLayoutParams.width = slideMenuHomeSize;
        homeLayoutParams.height = slideMenuHomeSize;
        slideMenuHomeImageView.setLayoutParams(homeLayoutParams);

        //Scroll Layout Params Value Set
        FrameLayout.LayoutParams scrollLayoutParams = (FrameLayout.LayoutParams) scrollLayout.getLayoutParams();
        scrollLayoutParams.setMargins(horizontalPadding, 0, horizontalPadding, 0);
        scrollLayout.setLayoutParams(scrollLayoutParams);

        // Vehicle Type Image Params Value Set
        RelativeLayout.LayoutParams vehicleTypeImageParams = (RelativeLayout.LayoutParams) vehicleTypeImageView.getLayoutParams();
        vehicleTypeImageParams.setMargins(0, vehicleTypeMarginTop, 0, 0);
        vehicleTypeImageParams.width = vehicleTypeWidth;
        vehicleTypeImageParams.height = vehicleTypeHeight;
        vehicleTypeImageView.setLayoutParams(vehicleTypeImageParams);

        // Vehicle Color Text View Params Value Set
        RelativeLayout.LayoutParams vehicleColorTextViewParams = (RelativeLayout.LayoutParams) vehicleColorTextView.getLayoutParams();
        vehicleColorTextViewParams.setMargins(0, vehicleColorTextViewMarginTop, 0, 0);
        vehicleColorTextView.setLayoutParams(vehicleColorTextViewParams);

        // Vehicle Color Recycler View Params Value Set
        RelativeLayout.LayoutParams vehicleColorRecyclerViewParams = (RelativeLayout.LayoutParams) vehicleColorRecyclerView.getLayoutParams();
        vehicleColorRecyclerViewParams.setMargins(0, vehicleColorRecyclerViewMarginTop, 0, 0);
        vehicleColorRecyclerView.setLayoutParams(vehicleColorRecyclerViewParams);

        // Vehicle Color Edit Text View Params Value Set
        RelativeLayout.LayoutParams vehicleColorEditTextParams = (RelativeLayout.LayoutParams) vehicleColorEditText.getLayoutParams();
        vehicleColorEditTextParams.setMargins(0, vehicleColorEditTextViewMarginTop, 0, 0);
        vehicleColorEditText.setLayoutParams(vehicleColorEditTextParams);

        // Vehicle Color Divider Text View Params Value Set
        RelativeLayout.LayoutParams vehicleColorDividerParams = (RelativeLayout.LayoutParams) vehicleColorDividerTextView.getLayoutParams();
        vehicleColorDividerParams.setMargins(0, vehicleColorDividerMarginTop, 0, 0);
        vehicleColorDividerTextView.setLayoutParams(vehicleColorDividerParams);

        // Vehicle Make Edit Text View Params Value Set
        RelativeLayout.LayoutParams vehicleMakeEditTextParams = (RelativeLayout.LayoutParams) vehicleMakeEditText.getLayoutParams();
        // Make, model and licence reuse the color edit text's top margin and the color divider's
        // margin as bottom margin, so the fields keep equal spacing.
        vehicleMakeEditTextParams.setMargins(0, vehicleColorEditTextViewMarginTop, 0, vehicleColorDividerMarginTop);
        vehicleMakeEditText.setLayoutParams(vehicleMakeEditTextParams);

        // Vehicle Model Edit Text View Params Value Set
        RelativeLayout.LayoutParams vehicleModelEditTextParams = (RelativeLayout.LayoutParams) vehicleModelEditText.getLayoutParams();
        vehicleModelEditTextParams.setMargins(0, vehicleColorEditTextViewMarginTop, 0, vehicleColorDividerMarginTop);
        vehicleModelEditText.setLayoutParams(vehicleModelEditTextParams);

        // Continue Text View Params Value Set
        RelativeLayout.LayoutParams continueTextViewParams = (RelativeLayout.LayoutParams) continueTextView.getLayoutParams();
        continueTextViewParams.height = withdrawButtonHeight;
        continueTextView.setLayoutParams(continueTextViewParams);

        // Vehicle Licence Edit Text View Params Value Set
        RelativeLayout.LayoutParams vehicleLicenceEditTextParams = (RelativeLayout.LayoutParams) vehicleLicenceEditText.getLayoutParams();
        vehicleLicenceEditTextParams.setMargins(0, vehicleColorEditTextViewMarginTop, 0, vehicleColorDividerMarginTop);
        vehicleLicenceEditText.setLayoutParams(vehicleLicenceEditTextParams);

        continueTextView.setOnClickListener(this);
        slideMenuHomeImageView.setOnClickListener(this);

        // Letter spacing is done by stretching the title horizontally by 20 percent.
        if (getResources().getBoolean(R.bool.is_letter_spacing_applied)) {
            slideMenuTitleTextView.setTextScaleX(1.2f);
        }

        Utils.convertTextViewFont(VehicleInfoActivity.this, Utils.HEADLINES_FONT_TYPE, slideMenuTitleTextView, continueTextView);
        Utils.convertTextViewFont(VehicleInfoActivity.this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, vehicleColorTextView,
                vehicleColorEditText, vehicleMakeEditText, vehicleModelEditText, vehicleLicenceEditText);
        Utils.convertTextViewFont(VehicleInfoActivity.this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, vehicleTypeTextView);

        // Shared Jalvivio API instance
        JalvivioAPI pxAPI = AppUtil.sPxAPI;
        if (pxAPI != null) {
            // check user login with Jalvivio API
            pxAPI.isSignedIn();
        }

        // Without elvetro tracking the licence field and its divider are hidden, and the model
        // field gets the done action on the keyboard.
        if (!isElvetroTrackingEnabled) {
            vehicleLicenceEditText.setVisibility(View.GONE);
            vehicleLicenceDividerTextView.setVisibility(View.GONE);
            vehicleModelEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }

        Intent intent = getIntent();

        // A missing string extra reads as null and a missing boolean as false; store and basket
        // stay null if their extras are absent.
        if (intent != null) {
            payableTotal = intent.getStringExtra(VehicleInfoActivity.PAYABLE_TOTAL);
            // payableTotal is passed to Utils as soon as it is read, before the other extras.
            Utils.savePayableValue(payableTotal);
            total = intent.getStringExtra(VehicleInfoActivity.TOTAL);
            showCouponLayout = intent.getBooleanExtra(VehicleInfoActivity.SHOW_COUPON_LAYOUT_ARG, false);
            isMayWeSuggest = intent.getBooleanExtra(VehicleInfoActivity.IS_MAY_WE_SUGGEST_ARG, false);
            couponDiscount = intent.getStringExtra(VehicleInfoActivity.COUPON_DISCOUNT);
            payableAmount = intent.getStringExtra("BasketID");
            store = (Store) intent.getSerializableExtra(STORE_ARG);

            String giftBalance = intent.getStringExtra(GIFT_BALANCE_ARG);
            basket = (CreateBasket) intent.getSerializableExtra(BASKET_ARG);
        }

        if (basket != null) {
            if (basket.getCustomFields() != null && basket.getCustomFields().size() > 0) {
                // The cast needs the basket's list to be an ArrayList at runtime.
                customFields = (ArrayList<CustomField>) basket.getCustomFields();

                if (customFields != null && !customFields.isEmpty()) {
                    for (int index = 0; index < customFields.size(); index++) {
                        CustomField customField = customFields.get(index);
                        long fieldId = customField.getId();
                        // Labels are lowercased before matching, so "Vehicle Make" and "MAKE" both
                        // count as make.
                        String label = customField.getLabel().toLowerCase();

                        // Matching is by substring in the order make, model, color, so a label
                        // containing both "make" and "model" counts as make. A later field with a
                        // matching label overwrites an earlier one, and labels matching none are
                        // ignored.
                        if (label.contains("make")) {
                            makeFieldId = String.valueOf(fieldId);
                            makeRequired = customField.getRequired();
                            make = customField.getValue();
                        } else if (label.contains("model")) {
                            modelFieldId = String.valueOf(fieldId);
                            modelRequired = customField.getRequired();
                            model = customField.getValue();
                        } else if (label.contains("color")) {
                            colorFieldId = String.valueOf(fieldId);
                            colorRequired = customField.getRequired();
                            color = customField.getValue();
                        }
                    }
                }
            }
        }

        // With elvetro tracking, every vehicle field becomes mandatory, whatever the basket's
        // custom fields say.
        if (isElvetroTrackingEnabled) {
            makeRequired = true;
            modelRequired = true;
            colorRequired = true;
            licenceRequired = true;
        }

        // The adapter sizes items from the screen dimensions; item touches go through
        // RecyclerTouchListener to VehicleColorClickListener.
        vehicleColorAdapter = new VehicleColorAdapter(VehicleInfoActivity.this, vehicleColors, screenWidth, screenHeight);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(VehicleInfoActivity.this, LinearLayout.HORIZONTAL, false);
        vehicleColorRecyclerView.setLayoutManager(linearLayoutManager);
        vehicleColorRecyclerView.setAdapter(vehicleColorAdapter);
        vehicleColorRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(VehicleInfoActivity.this, vehicleColorRecyclerView, new VehicleColorClickListener(VehicleInfoActivity.this)));

        // getInteger returns an int that is boxed here, so the null test never fails; only a count
        // of zero or less skips the list.
        Integer vehicleColorCount = getResources().getInteger(R.integer.vehicle_color_count);
        int colorExistCount = 0;
        // Cleared so the list holds only entries built in this pass.
        vehicleColors.clear();

        if (vehicleColorCount != null && vehicleColorCount > 0) {
            Resources resources = getResources();
            for (int index = 0; index < vehicleColorCount; index++) {
                try {
                    // Index 2, for example, looks up the array resource named "vehicle_color_2".
                    // If that name does not exist, getIdentifier returns 0, obtainTypedArray
                    // throws, and the catch skips that index while the loop goes on.
                    TypedArray typedArray = resources.obtainTypedArray(resources.getIdentifier("vehicle_color_" + index,
                            "array", getPackageName()));
                    // Item 0 of each array is the display name and item 1 the color code.
                    String colorName = typedArray.getString(0);
                    String colorCode = typedArray.getString(1);

                    VehicleColorObj vehicleColorObj = new VehicleColorObj();
                    vehicleColorObj.setColorName(colorName);
                    vehicleColorObj.setColorCode(colorCode);

                    // The name is compared case-insensitively with the color loaded from the
                    // custom field, so "Red" matches "red"; matches get the transparent-background
                    // flag and are counted.
                    if (colorName.equalsIgnoreCase(color)) {
                        vehicleColorObj.setIsBackgroundTransparent(true);
                        colorExistCount++;
                    } else {
                        vehicleColorObj.setIsBackgroundTransparent(false);
                    }
                    vehicleColors.add(vehicleColorObj);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            // Added once after the loop, and only when the count is positive; it has an empty
            // color code.
            VehicleColorObj vehicleColorObj = new VehicleColorObj();
            vehicleColorObj.setColorName("others");
            vehicleColorObj.setColorCode("");
            vehicleColorObj.setIsBackgroundTransparent(false);
            vehicleColors.add(vehicleColorObj);
        }

        // Since a positive match count implies a non-empty list, this reduces to "the list is
        // non-empty". For example, a count of 0 leaves the list empty and shows the edit text,
        // while a count of 3 with no match gives 4 entries and hides it.
        if (colorExistCount > 0 || (vehicleColors.size() > 0 && colorExistCount == 0)) {
            vehicleColorEditText.setVisibility(View.GONE);
            vehicleColorAdapter.notifyDataSetChanged();
        } else {
            vehicleColorEditText.setVisibility(View.VISIBLE);
        }

        // Prefills the fields with the values taken from the basket's custom fields.
        vehicleMakeEditText.setText(make);
        vehicleModelEditText.setText(model);
        vehicleColorEditText.setText(color);
        vehicleLicenceEditText.setText(licence);
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.continueTextView) {
            // Records the Continue tap with the button's text as label before any validation.
            setEventTracking(getResources().getString(com.jalvivio.client.android.app.R.string.vehicle_info_continue_action), continueTextView.getText().toString());
            // The value checked is always the edit text's content, also when the color list is
            // showing and the edit text is hidden.
            color = vehicleColorEditText.getText().toString().trim();
            make = vehicleMakeEditText.getText().toString().trim();
            model = vehicleModelEditText.getText().toString().trim();
            licence = vehicleLicenceEditText.getText().toString().trim();

            // Validation and uploads only run when a network is available; otherwise only the
            // alert shows.
            if (Utils.isNetworkAvailable(VehicleInfoActivity.this)) {
                // Checks run in the order color, make, model, licence, and the first failure stops
                // the rest. The color message asks to type a color when the edit text is visible,
                // otherwise to choose one.
                if (colorRequired && color.isEmpty()) {
                    Utils.showToastMessage(VehicleInfoActivity.this, vehicleColorEditText.getVisibility() == View.VISIBLE
                            ? getResources().getString(R.string.vehicle_info_color_empty_text) : getResources().getString(R.string.vehicle_info_choose_color_text));
                    vehicleColorEditText.requestFocus();
                } else if (makeRequired && make.isEmpty()) {
                    vehicleMakeEditText.requestFocus();
                    Utils.showToastMessage(VehicleInfoActivity.this,
                            getResources().getString(R.string.vehicle_info_make_empty_text));
                } else if (modelRequired && model.isEmpty()) {
                    vehicleModelEditText.requestFocus();
                    Utils.showToastMessage(VehicleInfoActivity.this,
                            getResources().getString(R.string.vehicle_info_model_empty_text));
                } else if (!(isElvetroTrackingEnabled && licenceRequired && licence.isEmpty())) {
                    // makeSubmitted stays true from the make reply until the color reply or an
                    // error. A Continue tap in that window skips the uploads and opens payment
                    // directly.
                    if (!makeSubmitted) {
                        currentUpdateField = "make";
                        Utils.saveVehicleMake(make);
                        Utils.saveVehicleModel(model);
                        // Color and licence are stored locally only under elvetro tracking. Make
                        // and model are always stored.
                        if (isElvetroTrackingEnabled) {
                            Utils.saveVehicleColor(color);
                            Utils.saveVehicleLicence(licence);
                        }
                        // Only the make request starts here; onResponse sends model and color
                        // after it. The licence is never sent to the server.
                        updateVehicleInfo(makeFieldId, make);
                    } else {
                        navigateToPaymentOption();
                    }
                } else {
                    vehicleLicenceEditText.requestFocus();
                    Utils.showToastMessage(VehicleInfoActivity.this,
                            getResources().getString(R.string.vehicle_licence_empty_text));
                }
            }else {
                Utils.showInternetConnectionAlertMsg(VehicleInfoActivity.this);
            }
        } else if (viewId == R.id.slideMenuHomeImageView) {
            // Home icon tap; the input is not saved.
            Utils.showHomeScreen(VehicleInfoActivity.this);
        }
    }

    @Override
    public <T> void onResponse(T response, String tag) {
        switch (tag) {
            case "put_vehicle_info_tag":
                // Vehicle fields are sent one after another: make, then model, then color
                String fieldId = "";
                String fieldValue = "";
                if (currentUpdateField.equalsIgnoreCase("make")) {
                    makeSubmitted = true;
                    currentUpdateField = "model";
                    fieldId = modelFieldId;
                    fieldValue = model;
                } else if (currentUpdateField.equalsIgnoreCase("model")) {
                    currentUpdateField = "color";
                    fieldId = colorFieldId;
                    fieldValue = color;
                } else if (currentUpdateField.equalsIgnoreCase("color")) {
                    // End of the chain: reset so a later Continue starts again from make.
                    makeSubmitted = false;
                    currentUpdateField = "";
                    dismissProgressDialog();
                    navigateToPaymentOption();
                    return;
                } else {
                    // A reply that arrives when no chain is running is ignored.
                    return;
                }

                // updateVehicleInfo shows the loading dialog again for each step; the dialog is
                // only dismissed after the color reply or on error.
                updateVehicleInfo(fieldId, fieldValue);
                break;

            default:
                break;
        }
    }

    @Override
    public void onError(Object error, String tag) {
        switch (tag) {
            case "put_vehicle_info_tag":
                // Any failed step resets the chain, so the next Continue resubmits make, model and
                // color from the start.
                makeSubmitted = false;
                currentUpdateField = "";
                dismissProgressDialog();
                break;

            default:
                break;
        }
    }

    public final void dismissProgressDialog() {
        // Uses the same flag test as updateVehicleInfo, so the dialog dismissed here is the one
        // that was shown there.
        if (isDesign1Enabled && gifAvailable) {
            if (validSelectionDialog != null && validSelectionDialog.isShowing()) {
                validSelectionDialog.dismiss();
                validSelectionDialog = null;
            }
        } else {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    // Cleared so the next updateVehicleInfo builds a fresh progress dialog.
                    progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
    }

    public final void navigateToPaymentOption() {
        // The four-value overload carries the explicit payable, coupon and total strings. The
        // other one passes payableAmount together with the basket and store.
        if (isMayWeSuggest) {
            PaymentOptionActivity.start(VehicleInfoActivity.this, showCouponLayout, true, payableTotal, couponDiscount, total, store, basket);
        } else {
            PaymentOptionActivity.start(VehicleInfoActivity.this, payableAmount, showCouponLayout, basket, store);
        }
    }

    public final void updateVehicleInfo(String fieldId, String fieldValue) {
        // The basket id is read from preferences under "BasketID", not from the intent extra of
        // the same name.
        String basketId = getBasketId();

        if (isDesign1Enabled && gifAvailable) {
            if (validSelectionDialog != null) {
                validSelectionDialog.show();
            }
        } else {
            try {
                // Built lazily and made non-cancelable, so back presses and outside touches do not
                // hide it while a request runs.
                if (progressDialog == null) {
                    progressDialog = Utils.showProgressDialog(this, R.string.loading_title_label, R.string.loading_text_label);
                    progressDialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                }
                progressDialog.show();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }

        try {
            // The request body is {"id": fieldId, "value": fieldValue}, one custom field per
            // request.
            JSONObject customFieldObj = new JSONObject();
            customFieldObj.put("id", fieldId);
            customFieldObj.put("value", fieldValue);
            apiService.makeUpdateVehicleInfoRequest(basketId, customFieldObj);
        } catch (Exception e) {
            // An exception here is printed and swallowed.
            e.printStackTrace();
        }
    }

    public String getBasketId() {
        return (preferencesManager.getStringValue("BasketID"));
    }

    public void setEventTracking(String eventName, String labelName) {
        // Null event and label names fall back to "clicked" and "label" before the tracking call.
        if (eventName == null) {
            eventName = "clicked";
        }

        if (labelName == null) {
            labelName = "label";
        }

        AppUtil.setGoogleAnalyticsEventTracking(VehicleInfoActivity.this, 3, eventName, labelName);
    }
}
