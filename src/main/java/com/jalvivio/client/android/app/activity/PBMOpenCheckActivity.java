/*
 * Shows an open check for a store check-in code, lets the user add or delete a tip, apply rewards
 * and pay it with the saved card marked as the pay-by-mobile default. Each onResume calls
 * loadOpenCheck, which starts LoadOpenCheckTask to fetch the check with rewards into checkRewards
 * and always starts LoadSavedCardsTask to fetch savedCards. The saved-cards result then calls
 * showCheck, which fills the item list and totals, computes amountDue and picks enablePayment or
 * disablePayment before updateCardView shows the default card. The chosen tip is shared with other
 * screens through the TIP_VALUE preference and read back by refreshTip. PayCheckTask sends the
 * payment using totals, headerInfo and selectedCard as the earlier steps left them.
 */
package com.jalvivio.client.android.app.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.api.AvailableRewards;
import com.jalvivio.client.android.api.CheckWithRewards;
import com.jalvivio.client.android.api.HeaderInfo;
import com.jalvivio.client.android.api.SavedCreditCardPaymentMethod;
import com.jalvivio.client.android.api.SavedCreditCardResponsePaymentMethod;
import com.jalvivio.client.android.api.TotalAmount;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.adapters.PBMOpenCheckAdapter;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;
import com.jalvivio.client.android.json.CheckWithRewardsJSON;
import com.jalvivio.client.android.json.JSONUtil;

import app.ui.pbm.check.dialog.listeners.AlertDialogListener;
import app.ui.pbm.check.dialog.listeners.CcAuthFailedListener;
import app.ui.pbm.check.dialog.listeners.FeatureUnavailableListener;
import app.ui.pbm.check.dialog.listeners.GooglePayClickListener;
import app.ui.pbm.check.dialog.listeners.TipValueClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * This activity is used to review the items and total amount of an open check or to submit payment of the
 * amount. It also leads to the screen for applying available rewards to the check.
 */

public class PBMOpenCheckActivity extends DrawerActivity implements View.OnClickListener {
    /**
     * Check and available rewards parsed from the open-check response. onCreate seeds it with an
     * empty object, and LoadOpenCheckTask replaces it only on a "success" result that parses.
     * showCheck, setPaymentEnabled, refreshTip and the rewards click all read it.
     */
    public CheckWithRewards checkRewards;

    /**
     * Null until LoadSavedCardsTask finishes; updateCardView scans it for the pay-by-mobile
     * default card.
     */
    public List<SavedCreditCardResponsePaymentMethod> savedCards = null;
    /**
     * Built by updateCardView from the default card and passed to payCheck and the tip screen. It
     * stays null until a default card is found, and later scans that find none do not clear it.
     */
    public SavedCreditCardPaymentMethod selectedCard;
    /**
     * Set by LoadSavedCardsTask and updateCardView; showCheck only considers enabling payment when
     * this is true.
     */
    public boolean hasSavedCard = false;
    public TextView checkTitleText, locationText, checkinCodeText, paymentMethodText, selectedText, applyRewardsText,
            manageCardText, subTotalValue, taxValue, tipValue, cardNumberText2,
            noDefaultCardText, rewardsCountText, subTotalLabel, taxLabel, tipLabel, addTipText, paymentCardText;
    public ImageView refreshImage, deleteImage, cardTypeImage, applyRewardsImage, paymentCardImage, googlePayImage;
    public Button payButton;
    public RecyclerView itemsRecyclerView;
    public RelativeLayout paymentActionsLayout, applyRewardsLayout;
    /**
     * Its totals are strings that showCheck, enablePayment, disablePayment and PayCheckTask parse
     * with Double.parseDouble, so each must hold a number when those run.
     */
    public TotalAmount totals;
    /**
     * Its number is sent with payCheck to identify the check being paid.
     */
    public HeaderInfo headerInfo;
    public PBMOpenCheckAdapter checkAdapter;
    public ProgressDialog progressDialog;
    /**
     * Read from the launching intent. A null checkInCode makes the pay, add-tip and rewards
     * actions show the pay-by-mobile dialog instead.
     */
    public String checkInCode, storeCode, cardType, storeName, lastFour;
    public String subTotalText, taxText, tipText;
    /**
     * Static, so it is shared by every instance of this activity; it holds the last task that
     * loadOpenCheck started and is set back to null when a task finishes or is cancelled.
     */
    public static AsyncTask<?, ?, ?> mTask = null;
    /**
     * amountDue is recomputed by showCheck, enablePayment and disablePayment, each with its own
     * mix of totals. rewardsCount is the number of available rewards, shown in the badge as an
     * int.
     */
    public Double amountDue, rewardsCount = 0.0;
    /**
     * Pixel sizes derived in onCreate from the screen size held by the parent class.
     */
    public int horizontalSpacing, verticalSpacing, iconHeight, iconWidth, smallIconSize,
            cardTypeHeight, cardTypeWidth, deleteIconHeight, deleteIconWidth;

    public LinearLayout rewardsLayout, applyRewardsContainer, paymentCardContainer, paymentTypeLayout, paymentCardLayout, googlePayLayout;
    /**
     * tipCleared makes showCheck clear the saved tip only the first time it takes the non-zero
     * tender branch; later calls keep it.
     */
    public boolean noDefaultCardShown = false, tipCleared = false;
    /**
     * Static and set true after a successful payment; disablePayment then shows a fixed zero tip
     * instead of the add-tip button.
     */
    public static boolean isPaychecked;
    /**
     * Preference key for the tip the user chose. refreshTip and disablePayment read it, and
     * deleting the tip or the first tender-total pass in showCheck clears it.
     */
    public static final String TIP_VALUE = "tip_final_value";
    /**
     * Base tip amount minus tax total, set by refreshTip. It goes to the tip screen as "subTotal"
     * and is compared with the tip when paying.
     */
    public static String tvTipSendValue;
    /**
     * Tip as a string. refreshTip leaves it as the saved value or "0.00", never null, which the
     * Double.parseDouble calls that read it depend on.
     */
    public String tipAmount = "0.00";
    public RelativeLayout cardSectionLayout;

    public List<AvailableRewards> availableRewards;
    /**
     * Taken from a boolean resource in onCreate; it decides whether the payment-type row and
     * Google Pay button are shown.
     */
    public boolean googlePayEnabled;

    /**
     * Builds the screen once: it inflates the layout into the drawer frame, reads the intent
     * extras, sizes views from the screen dimensions, sets typefaces and wires click listeners.
     * Nothing is loaded from the network here; onResume starts the loading.
     */
    @SuppressWarnings("unused")
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        final LayoutInflater inflater = ((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE));
        // The content is added at index 0 of frameLayout, which comes from DrawerActivity.
        @SuppressWarnings("NullableProblems") final View content_frame = inflater.inflate(R.layout.activity_pbm_open_check, null, false);
        frameLayout.addView(content_frame, 0);

        // The drawer stays locked closed, and the home button replaces the drawer icon a few lines
        // below.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        Intent intent = getIntent();
        // The "title" extra overrides the default pay-by-mobile title when present.
        if (intent.getStringExtra("title") != null) {
            titleTextView.setText(intent.getStringExtra("title"));
        } else {
            titleTextView.setText(getResources().getString(R.string.pay_by_mobile_title_text));
        }
        AppUtil.ellipsizeText(titleTextView, 26);
        btn_drawerIcon.setVisibility(View.GONE);
        homeButton.setVisibility(View.VISIBLE);

        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.transparent_color)));
        }

        // Without extras, checkInCode, storeCode and storeName stay null, and the null checks
        // later in the class route the user to the pay-by-mobile dialog.
        if (getIntent().getExtras() != null) {
            checkInCode = intent.getStringExtra("checkInCode");
            storeCode = intent.getStringExtra("storeCode");
            storeName = intent.getStringExtra("storeName");
        }

        // Reset to true on every creation. updateCardView shows the no-default-card dialog only
        // while this is true, and the refresh click sets it false.
        AppUtil.saveBoolToPrefs(this, "isShowDeleteCard", true);

        checkTitleText = findViewById(R.id.tvYourCheckTitle);
        locationText = findViewById(R.id.tvLocationName);
        checkinCodeText = findViewById(R.id.tvCheckinCode);
        paymentMethodText = findViewById(R.id.tvPaymentMethod);
        paymentActionsLayout = findViewById(R.id.rlPaymentActions);
        refreshImage = findViewById(R.id.imgRefresh);
        itemsRecyclerView = findViewById(R.id.recyclerViewItems);
        selectedText = findViewById(R.id.tvSelectedText);
        manageCardText = findViewById(R.id.tvManageCard);
        applyRewardsText = findViewById(R.id.tvApplyRewards);
        rewardsLayout = findViewById(R.id.llRewardsLay);
        subTotalLabel = findViewById(R.id.tvSubTotal);
        taxLabel = findViewById(R.id.tvTax);
        tipLabel = findViewById(R.id.tvTip);
        subTotalValue = findViewById(R.id.tvSubTotalValue);
        taxValue = findViewById(R.id.tvTaxValue);
        noDefaultCardText = findViewById(R.id.tvNoDefaultCardText);
        addTipText = findViewById(R.id.tvAddTip);
        tipValue = findViewById(R.id.tvTipValue);
        cardNumberText2 = findViewById(R.id.tvCardNumber);
        rewardsCountText = findViewById(R.id.tvRewardsCount);
        applyRewardsImage = findViewById(R.id.imgApplyRewards);
        deleteImage = findViewById(R.id.imgDelete);
        cardTypeImage = findViewById(R.id.imgCardType);
        payButton = findViewById(R.id.btnPayByCheck);
        paymentCardContainer = findViewById(R.id.ll_paymentCard);
        cardSectionLayout = findViewById(R.id.rlCardSection);
        applyRewardsContainer = findViewById(R.id.llApplyRewardsLayout);
        paymentTypeLayout = findViewById(R.id.llPaymentType);
        applyRewardsLayout = findViewById(R.id.rlApplyRewardsLayout);
        paymentCardImage = findViewById(R.id.imgPaymentCard);
        paymentCardText = findViewById(R.id.tvPaymentCard);
        paymentCardLayout = findViewById(R.id.llPaymentCard);
        googlePayImage = findViewById(R.id.imgGooglePay);
        googlePayLayout = findViewById(R.id.llPaymentGooglePay);

        // Spacing scales with the screen: for a screenWidth of 1000 and a screenHeight of 2000,
        // horizontalSpacing is (int) 15.3 = 15 and verticalSpacing is (int) 17.8 = 17.
        double screenWidthRatio = 0.0153;
        horizontalSpacing = (int) (screenWidth * screenWidthRatio);
        verticalSpacing = (int) (screenHeight * 0.0089);

        double btnDimRatio = 0.045;
        // With a screenWidth of 1000, icons are 45 px square, card-type images 75 px and delete
        // icons 35 px; the casts truncate rather than round.
        iconWidth = iconHeight = (int) (screenWidth * btnDimRatio);
        // This size uses the width field, not screenWidth.
        smallIconSize = (int) (width * 0.1111);
        double cardTypeRatio = 0.075;
        cardTypeWidth = cardTypeHeight = (int) (screenWidth * cardTypeRatio);
        double deleteRatio = 0.035;
        deleteIconWidth = deleteIconHeight = (int) (screenWidth * deleteRatio);

        //refresh
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) refreshImage.getLayoutParams();
        // The refresh icon is a square of iconWidth with a right margin of six horizontal
        // spacings, 90 px for a spacing of 15.
        params.setMargins(horizontalSpacing, 0, horizontalSpacing * 6, 0);
        params.height = iconHeight;
        params.width = iconWidth;
        refreshImage.setLayoutParams(params);

        //payment card container
        RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) paymentCardContainer.getLayoutParams();
        params1.setMargins(0, verticalSpacing * 2, 0, verticalSpacing);
        paymentCardContainer.setLayoutParams(params1);

        //manage card
        LinearLayout.LayoutParams params3 = (LinearLayout.LayoutParams) manageCardText.getLayoutParams();
        params3.setMargins(horizontalSpacing * 3, 0, horizontalSpacing * 3, 0);
        manageCardText.setLayoutParams(params3);

        //paymentActionsLayout
        LinearLayout.LayoutParams params4 = (LinearLayout.LayoutParams) paymentActionsLayout.getLayoutParams();
        params4.setMargins(horizontalSpacing * 2, verticalSpacing / 2, horizontalSpacing * 2, 0);
        paymentActionsLayout.setLayoutParams(params4);

        //apply rewards icon
        LinearLayout.LayoutParams params5 = (LinearLayout.LayoutParams) applyRewardsImage.getLayoutParams();
        params5.setMargins(0, verticalSpacing * 2, 0, verticalSpacing);
        // Square icon of five vertical spacings, 85 px when verticalSpacing is 17; the container
        // below is fifteen spacings, 255 px.
        params5.height = params5.width = verticalSpacing * 5;
        applyRewardsImage.setLayoutParams(params5);

        //apply rewards layout
        RelativeLayout.LayoutParams params6 = (RelativeLayout.LayoutParams) applyRewardsContainer.getLayoutParams();
        params6.setMargins(0, verticalSpacing, 0, verticalSpacing);
        params6.height = params6.width = verticalSpacing * 15;
        applyRewardsContainer.setLayoutParams(params6);

        //subtotal
        LinearLayout.LayoutParams params7 = (LinearLayout.LayoutParams) subTotalLabel.getLayoutParams();
        params7.setMargins(0, verticalSpacing, 0, 0);
        subTotalLabel.setLayoutParams(params7);

        LinearLayout.LayoutParams params8 = (LinearLayout.LayoutParams) subTotalValue.getLayoutParams();
        params8.setMargins(0, verticalSpacing, 0, 0);
        subTotalValue.setLayoutParams(params8);

        //tax
        LinearLayout.LayoutParams params9 = (LinearLayout.LayoutParams) taxLabel.getLayoutParams();
        params9.setMargins(0, verticalSpacing, 0, 0);
        taxLabel.setLayoutParams(params9);

        LinearLayout.LayoutParams params10 = (LinearLayout.LayoutParams) taxValue.getLayoutParams();
        params10.setMargins(0, verticalSpacing, 0, verticalSpacing);
        taxValue.setLayoutParams(params10);

        //tip
        LinearLayout.LayoutParams params11 = (LinearLayout.LayoutParams) tipLabel.getLayoutParams();
        params11.setMargins(0, verticalSpacing, 0, 0);
        tipLabel.setLayoutParams(params11);

        LinearLayout.LayoutParams params20 = (LinearLayout.LayoutParams) tipValue.getLayoutParams();
        params20.setMargins(0, 0, 0, verticalSpacing);
        tipValue.setLayoutParams(params20);

        //delete image
        LinearLayout.LayoutParams params21 = (LinearLayout.LayoutParams) deleteImage.getLayoutParams();
        params21.setMargins(horizontalSpacing * 2, verticalSpacing / 2, 0, verticalSpacing);
        params21.height = deleteIconHeight;
        params21.width = deleteIconWidth;
        deleteImage.setLayoutParams(params21);

        //items list
        RelativeLayout.LayoutParams params12 = (RelativeLayout.LayoutParams) itemsRecyclerView.getLayoutParams();
        params12.setMargins(horizontalSpacing * 3, verticalSpacing * 2, horizontalSpacing * 3, 0);
        itemsRecyclerView.setLayoutParams(params12);

        //cardTypeIcon
        RelativeLayout.LayoutParams params13 = (RelativeLayout.LayoutParams) cardTypeImage.getLayoutParams();
        params13.height = cardTypeHeight;
        params13.width = cardTypeWidth;
        cardTypeImage.setLayoutParams(params13);

        //payment card
        LinearLayout.LayoutParams params15 = (LinearLayout.LayoutParams) paymentCardImage.getLayoutParams();
        params15.setMargins(horizontalSpacing * 4, 0, horizontalSpacing, 0);
        // The card image is twice the delete icon size, 70 px square for a screenWidth of 1000.
        params15.height = deleteIconHeight * 2;
        params15.width = deleteIconWidth * 2;
        paymentCardImage.setLayoutParams(params15);

        LinearLayout.LayoutParams params16 = (LinearLayout.LayoutParams) paymentCardText.getLayoutParams();
        params16.setMargins(horizontalSpacing, 0, horizontalSpacing * 4, 0);
        paymentCardText.setLayoutParams(params16);

        // Google Pay.
        LinearLayout.LayoutParams params22 = (LinearLayout.LayoutParams) googlePayImage.getLayoutParams();
        params22.setMargins(horizontalSpacing * 4, 0, horizontalSpacing * 4, 0);
        params22.height = deleteIconHeight * 2;
        params22.width = deleteIconWidth * 2;
        params22.gravity = Gravity.CENTER;
        googlePayImage.setLayoutParams(params22);

        LinearLayout.LayoutParams params23 = (LinearLayout.LayoutParams) googlePayLayout.getLayoutParams();
        params23.setMargins(0, 0, 0, 0);
        params23.height = iconHeight * 2;
        // The Google Pay button is 2 by 6 icon units, 90 px high and 270 px wide for an iconWidth
        // of 45.
        params23.width = iconWidth * 6;
        googlePayLayout.setLayoutParams(params23);

        // The second call is the one that takes effect, so the title ends up in primaryTypeface
        // either way.
        titleTextView.setTypeface(isOloEnabled ? headerTypeFace : primaryTypeface);
        titleTextView.setTypeface(primaryTypeface);

        checkTitleText.setTypeface(primaryTypeface);
        checkinCodeText.setTypeface(primaryTypeface);
        paymentMethodText.setTypeface(primaryTypeface);
        applyRewardsText.setTypeface(primaryTypeface);
        subTotalLabel.setTypeface(primaryTypeface);
        taxLabel.setTypeface(primaryTypeface);
        tipLabel.setTypeface(primaryTypeface);
        addTipText.setTypeface(primaryTypeface);
        payButton.setTypeface(primaryTypeface);
        rewardsCountText.setTypeface(primaryTypeface);
        paymentCardText.setTypeface(primaryTypeface);

        locationText.setTypeface(secondaryTypeface);
        cardNumberText2.setTypeface(secondaryTypeface);
        selectedText.setTypeface(secondaryTypeface);
        manageCardText.setTypeface(secondaryTypeface);
        subTotalValue.setTypeface(secondaryTypeface);
        taxValue.setTypeface(secondaryTypeface);
        noDefaultCardText.setTypeface(secondaryTypeface);
        tipValue.setTypeface(secondaryTypeface);
        // The numbers passed to AppUtil.ellipsizeText differ per view and are given as they stand.
        AppUtil.ellipsizeText(checkTitleText, 42);
        AppUtil.ellipsizeText(paymentCardText, 8);
        AppUtil.ellipsizeText(manageCardText, 13);

        applyRewardsContainer.setClickable(true);

        // Each of these views goes through onClick below, which branches on which view was tapped.
        refreshImage.setOnClickListener(this);
        applyRewardsLayout.setOnClickListener(this);
        payButton.setOnClickListener(this);
        deleteImage.setOnClickListener(this);
        addTipText.setOnClickListener(this);
        homeButton.setOnClickListener(this);
        manageCardText.setOnClickListener(this);
        applyRewardsContainer.setOnClickListener(this);

        // When the feature is off, the whole payment-type row is hidden and the rewards layout
        // gets its own top and bottom margins in its place.
        googlePayEnabled = getResources().getBoolean(R.bool.is_google_pay_feature_enabled);
        if (googlePayEnabled) {
            googlePayLayout.setVisibility(View.VISIBLE);
            paymentTypeLayout.setVisibility(View.VISIBLE);
            paymentMethodText.setVisibility(View.VISIBLE);
            paymentCardLayout.setVisibility(View.VISIBLE);
        } else {
            googlePayLayout.setVisibility(View.GONE);
            paymentTypeLayout.setVisibility(View.GONE);
            paymentMethodText.setVisibility(View.GONE);
            paymentCardLayout.setVisibility(View.GONE);

            RelativeLayout.LayoutParams paramsRewards = (RelativeLayout.LayoutParams) rewardsLayout.getLayoutParams();
            paramsRewards.setMargins(0, verticalSpacing * 2, 0, verticalSpacing);
            rewardsLayout.setLayoutParams(paramsRewards);
        }

        // Empty objects so the fields are non-null before the first load completes.
        checkRewards = new CheckWithRewards();
        totals = new TotalAmount();

        if (storeName != null) {
            // The store name is trimmed and upper-cased, then wrapped in the prefix and
            // exclamation string resources.
            locationText.setText(getResources().getString(R.string.pbm_store_name_prefix_text) + storeName.toUpperCase().trim() + getResources().getString(R.string.pbm_exclamatory_sign));
            AppUtil.ellipsizeText(locationText, 65);
        }
        if (checkInCode != null) {
            checkinCodeText.setText(getResources().getString(R.string.checkin_code_text) + checkInCode);
            AppUtil.ellipsizeText(checkinCodeText, 40);
        }


        // The tip value and Google Pay button use separate listener classes that receive this
        // activity, not onClick.
        tipValue.setOnClickListener(new TipValueClickListener(this));
        googlePayLayout.setOnClickListener(new GooglePayClickListener(this));
    }

    /**
     * Loads saved cards and open check with rewards simultaneously.
     */
    public final void loadOpenCheck() {

            // The open-check request only starts when the API object exists and getOneCheckinCode
            // returns details for storeCode; otherwise the pay-by-mobile dialog appears. Any
            // exception here is caught with no action.
            try {
                if (AppUtil.sPxAPI != null) {
                    //The open check is only loaded when pay by mobile details exist for the store.
                    if (AppUtil.sPxAPI.getOneCheckinCode(this, storeCode) != null) {
                        mTask = new LoadOpenCheckTask().execute();
                    } else {
                        boolean noDefaultCardShown = this.noDefaultCardShown;
                        AppUtil.payByMobileAlertDialog(this, true);
                    }
                }
            } catch (Exception e) {
            }

            // Runs whatever happened above, so mTask ends up holding this task. Both tasks use
            // execute(), which queues them on AsyncTask's default serial executor, so saved cards
            // are fetched after the open-check request finishes.
            mTask = new LoadSavedCardsTask().execute();

    }

    /**
     * AsyncTask to execute load open check.
     */
    public class LoadOpenCheckTask extends AsyncTask<Void, Void, Object> {
        /**
         * Filled by doInBackground and read again from the result in onPostExecute.
         */
        public JSONObject response = null;


        /**
         * Returns at once if the activity was destroyed, so no view or dialog is touched
         * afterwards. The response is parsed only while checkInCode is set and "result" is
         * "success"; any other result shows its errorMessage.
         */
        @Override
        protected void onPostExecute(Object object) {
            super.onPostExecute(object);
            if (isDestroyed()) {
                return;
            }
            validSelectionDialog.dismiss();
            PBMOpenCheckActivity.mTask = null;

            if (PBMOpenCheckActivity.this.checkInCode != null) {
                response = (JSONObject) object;
                if (response != null) {
                    if (response.optString("result").equals("success")) {
                        try {
                            checkRewards = CheckWithRewardsJSON.fromJSON(response);
                            if (checkRewards != null) {

                                // rewardsCount becomes the size of the available-rewards list;
                                // with an empty list the loop body never runs and rewardsCount
                                // keeps its earlier value, 0.0 on first load.
                                availableRewards = new ArrayList<>();
                                availableRewards = checkRewards.getAvailableRewards();

                                for (int i = 0; i < availableRewards.size(); i++) {

                                    rewardsCount = (double) availableRewards.size();
                                }
                            }
                        } catch (JSONException e) {

                            // fromJSON threw before its result was assigned, so checkRewards keeps
                            // its previous value.
                            e.printStackTrace();

                        }
                    } else {
                        showErrorAlert(PBMOpenCheckActivity.this, response.optString("errorMessage"));
                    }
                }
            } else {
                AppUtil.payByMobileAlertDialog(PBMOpenCheckActivity.this, true);
            }
        }


        /**
         * When offline the request is not made: a toast is shown, refresh stays usable, and
         * cancel(true) makes AsyncTask call onCancelled instead of onPostExecute.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            if (!AppUtil.isConnected(PBMOpenCheckActivity.this)) {
                AppUtil.showToast(PBMOpenCheckActivity.this, getResources().getString(R.string.not_connected), true);
                refreshImage.setClickable(true);
                cancel(true);

            } else {
                validSelectionDialog.show();
            }

        }

        /**
         * Checks connectivity again because it can change after onPreExecute. On any exception it
         * returns response unchanged, null on a first run, and onPostExecute then skips parsing.
         */
        @Override
        protected Object doInBackground(Void... params) {

            try {
                if (!AppUtil.isConnected(getApplicationContext())) {
                    AppUtil.notConnectedToast(getApplicationContext());
                    refreshImage.setClickable(true);
                } else {
                    response = AppUtil.sPxAPI.getOpenCheckWithAvailableRewardsBranded(PBMOpenCheckActivity.this, checkInCode, storeCode);
                }
            } catch (Exception e) {
                refreshImage.setClickable(true);
                applyRewardsContainer.setClickable(true);
            }
            return response;
        }

        /**
         * Clears mTask so a later load is not taken as still running.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            refreshImage.setClickable(true);
            PBMOpenCheckActivity.mTask = null;
        }
    }

    /**
     * AsyncTask to execute loading saved cards for displaying the card to user.
     */
    public class LoadSavedCardsTask extends AsyncTask<Void, Void, Object> {

        /**
         * Same offline handling as the open-check task, without re-enabling refresh.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            if (!AppUtil.isConnected(PBMOpenCheckActivity.this)) {
                AppUtil.showToast(PBMOpenCheckActivity.this, getResources().getString(R.string.not_connected), true);
                cancel(true);
            } else {
                validSelectionDialog.show();
            }
        }

        /**
         * doInBackground returns either the card list or the exception it caught, so the result
         * type picks the branch. PxInvalidInputsException is tested first and falls through to the
         * code below, while PxException and NumberFormatException results end the method.
         */
        @Override
        protected void onPostExecute(Object object) {
            super.onPostExecute(object);
            if (isDestroyed()) {
                return;
            }
            validSelectionDialog.dismiss();

            if (object instanceof PxInvalidInputsException) {
                PxInvalidInputsException e = (PxInvalidInputsException) object;
                e.getMessage();
            } else if (object instanceof PxException) {
                validSelectionDialog.dismiss();
                return;
            } else if (object instanceof NumberFormatException) {
                validSelectionDialog.dismiss();
                NumberFormatException e = (NumberFormatException) object;
                e.getMessage();
                return;
            }

            try {
                if (!AppUtil.isConnected(getApplicationContext())) {
                    AppUtil.notConnectedToast(getApplicationContext());
                } else {
                    // hasSavedCard is true only for a non-empty list. showCheck then runs with
                    // whatever checkRewards holds now, normally filled by the open-check task that
                    // ran first.
                    if (object != null) {
                        savedCards = (List<SavedCreditCardResponsePaymentMethod>) object;
                        if (savedCards != null && savedCards.size() > 0) {
                            if (savedCards.size() > 0) {
                                hasSavedCard = true;
                            }
                        } else {

                            hasSavedCard = false;
                        }
                        showCheck(PBMOpenCheckActivity.this, checkRewards);
                    }
                }
            } catch (Exception e) {
                refreshImage.setClickable(true);
            }
        }


        /**
         * When cancelled before starting, no request is made and the current savedCards value is
         * returned.
         */
        @Override
        protected Object doInBackground(Void... params) {

            //Loading savedcards
            if (!isCancelled()) {
                try {
                    savedCards = AppUtil.sPxAPI.getSavedCardDetails(PBMOpenCheckActivity.this);
                } catch (IOException | PxException | PxInvalidTokenException e) {
                    // The exception is returned as the result, not thrown, so onPostExecute can
                    // branch on its type.
                    return e;
                }
            }
            return savedCards;
        }
    }

    /**
     * Shows the card marked as the pay by mobile default card.
     */
    @SuppressLint("SetTextI18n")
    public final void updateCardView() {
        //Displays default card
        if (savedCards != null) {

            // Walks the cards until the first pay-by-mobile default. Each non-default card before
            // it sets the no-default view, which the default card then overwrites. For
            // [non-default, default] the card section is hidden, then shown, and the loop breaks.
            // If no card is a default, the no-default view stays but no dialog is shown.
            if (savedCards.size() > 0) {
                for (int i = 0; i < savedCards.size(); i++) {
                    if (savedCards.get(i).getPayByMobileDefault() == true) {

                        // A fresh payment method holding only the last four digits and saved-card
                        // code, which payCheck and the tip screen use.
                        selectedCard = new SavedCreditCardPaymentMethod();

                        selectedCard.setLastFour(savedCards.get(i).getLastFour());
                        selectedCard.setSavedCardCode(savedCards.get(i).getSavedCardCode());
                        cardType = savedCards.get(i).getCardType();
                        lastFour = savedCards.get(i).getLastFour();

                        String savedCardCode = savedCards.get(i).getSavedCardCode();

                        // Only these six type names set an image; any other type leaves the
                        // previous background in place.
                        if (cardType.equals("VISA")) {
                            cardTypeImage.setBackgroundResource(R.drawable.visa_img);
                        }
                        if (cardType.equals("MASTERCARD")) {
                            cardTypeImage.setBackgroundResource(R.drawable.master_card);
                        }
                        if (cardType.equals("AMEX")) {
                            cardTypeImage.setBackgroundResource(R.drawable.american);
                        }
                        if (cardType.equals("DISCOVER")) {
                            cardTypeImage.setBackgroundResource(R.drawable.discover_card);
                        }
                        if (cardType.equals("DINERS_CLUB")) {
                            cardTypeImage.setBackgroundResource(R.drawable.diner_card);
                        }
                        if (cardType.equals("JCB")) {
                            cardTypeImage.setBackgroundResource(R.drawable.jcb_card);
                        }

                        hasSavedCard = true;

                        noDefaultCardText.setVisibility(View.GONE);
                        cardSectionLayout.setVisibility(View.VISIBLE);
                        // Displays the recharge_star string resource followed by the last four
                        // digits.
                        cardNumberText2.setText(getResources().getString(R.string.recharge_star) + lastFour);
                        cardNumberText2.setVisibility(View.VISIBLE);
                        AppUtil.ellipsizeText(cardNumberText2, 26);
                        break;
                    } else {
                        hasSavedCard = false;
                        noDefaultCardText.setVisibility(View.VISIBLE);
                        cardSectionLayout.setVisibility(View.GONE);
                        manageCardText.setClickable(true);
                    }
                }
            } else {
                // An empty list hides the card section and shows the no-default dialog, but only
                // while the isShowDeleteCard preference is true.
                hasSavedCard = false;
                noDefaultCardText.setVisibility(View.VISIBLE);
                cardSectionLayout.setVisibility(View.GONE);
                manageCardText.setClickable(true);
                if (AppUtil.getBoolToPrefs(this, "isShowDeleteCard"))
                {
                    AppUtil.noDefaultCardAlertDialog(this);

                    noDefaultCardShown = true;
                }
            }
        } else {
            // A null list, as when the request never ran, is handled the same way as an empty one.
            hasSavedCard = false;
            noDefaultCardText.setVisibility(View.VISIBLE);
            cardSectionLayout.setVisibility(View.GONE);
            manageCardText.setClickable(true);
            if (AppUtil.getBoolToPrefs(this, "isShowDeleteCard")) {
                AppUtil.noDefaultCardAlertDialog(this);
                noDefaultCardShown = true;
            }
        }
    }


    /**
     * Shows the check with all items along with totals and loaded card details.
     *
     * @param checkRewards checkrewards
     */
    public static void showCheck(final PBMOpenCheckActivity activity, CheckWithRewards checkRewards) {
        // A new adapter is built from the check items on every call, so each reload replaces the
        // whole list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity.getApplicationContext());
        activity.itemsRecyclerView.setLayoutManager(layoutManager);
        activity.checkAdapter = new PBMOpenCheckAdapter(activity, checkRewards.getCheck().getItems(), activity.primaryTypeface, activity.secondaryTypeface, activity.width, activity.height);
        activity.itemsRecyclerView.setAdapter(activity.checkAdapter);
        activity.checkAdapter.notifyDataSetChanged();

        // Totals and header info are replaced with the loaded check's values, which enablePayment,
        // disablePayment and PayCheckTask read later.
        activity.totals = checkRewards.getCheck().getTotals();
        activity.headerInfo = checkRewards.getCheck().getHeaderInfo();


        // The subtotal is formatted unless both subtotal and tax are empty, while the tax is
        // always parsed. "%.02f" uses the default locale, so "12.5" becomes "12.50" with that
        // locale's decimal separator.
        if (!(activity.totals.getSubTotal().equals("") && activity.totals.getTaxTotal().equals(""))) {
            activity.subTotalText = String.format("%.02f", Double.parseDouble(activity.totals.getSubTotal()));
        }
        activity.taxText = String.format("%.02f", Double.parseDouble(activity.totals.getTaxTotal()));

        activity.subTotalValue.setText(activity.getResources().getString(R.string.pbm_currency_sign) + activity.subTotalText);
        activity.taxValue.setText(activity.getResources().getString(R.string.pbm_currency_sign) + activity.taxText);
        AppUtil.ellipsizeText(activity.subTotalValue, 9);
        AppUtil.ellipsizeText(activity.subTotalValue, 9);
        // Loads the saved tip into tipAmount before the amount below is computed, so the user's
        // tip is included.
        activity.refreshTip();

        // For check total 20.00, tip total 1.00, saved tip 3.00 and tender total 0.00, amountDue
        // is 24.00 and the button reads the pay text, the currency sign and "24.00".
        double checkTotal = Double.parseDouble(activity.totals.getCheckTotal());
        checkTotal += Double.parseDouble(activity.totals.getTipTotal());
        checkTotal += Double.parseDouble(activity.tipAmount);
        activity.amountDue = checkTotal + Double.parseDouble(activity.totals.getTenderTotal());
        SpannableString ss1 = new SpannableString(activity.getResources().getString(R.string.btn_pay_check_text));
        activity.payButton.setText(ss1 + " " + activity.getResources().getString(R.string.pbm_currency_sign) + String.format("%.2f", activity.amountDue));
        AppUtil.ellipsizeText(activity.payButton, 40);
        // Without a saved card, payment stays disabled whatever the totals are.
        if (activity.hasSavedCard) {
            // A tender total of exactly "0.00" enables payment with the user's tip included. Any
            // other tender total recomputes the amount without that tip.
            if (activity.totals.getTenderTotal().equalsIgnoreCase("0.00") && Double.parseDouble(activity.totals.getTenderTotal()) == 0) {
                activity.enablePayment();
                activity.setPaymentEnabled(true);
            } else {
                activity.amountDue = 0.0;
                double checkTotal1 = Double.parseDouble(activity.totals.getCheckTotal());
                checkTotal1 += Double.parseDouble(activity.totals.getTipTotal());
                activity.amountDue = checkTotal1 + Double.parseDouble(activity.totals.getTenderTotal());

                // With check total 20.00, tip total 0.00 and tender total -20.00, amountDue is 0
                // and payment and card management are disabled; with tender -5.00 it is 15.00 and
                // payment is enabled.
                if (activity.amountDue == 0) {
                    activity.disablePayment();
                    activity.setPaymentEnabled(false);
                    activity.manageCardText.setClickable(false);
                } else if (Double.compare(activity.amountDue, 0.0) >= 0) {
                    activity.enablePayment();
                    activity.setPaymentEnabled(true);
                    // Only the first pass through here clears the saved tip and refreshes the tip
                    // views; after that tipCleared keeps the tip the user enters.
                    if (activity.tipCleared) {
                        activity.tipCleared = true;
                    } else {
                        AppUtil.saveStringToPrefs(activity, TIP_VALUE, null);
                        activity.refreshTip();
                        activity.tipCleared = true;
                    }
                    SpannableString ss2 = new SpannableString(activity.getResources().getString(R.string.btn_pay_check_text));
                    // The label uses amountDue as enablePayment last computed it, with tipAmount
                    // as it stood before the tip was cleared above.
                    activity.payButton.setText(ss2 + " " + activity.getResources().getString(R.string.pbm_currency_sign) + String.format("%.2f", activity.amountDue));
                    AppUtil.ellipsizeText(activity.payButton, 40);
                } else {
                    // A negative amount disables payment and shows the label with a fixed "0.00".
                    SpannableString ss3 = new SpannableString(activity.getResources().getString(R.string.btn_pay_check_text));

                    activity.disablePayment();
                    activity.setPaymentEnabled(false);
                    activity.payButton.setText(ss3 + " " + activity.getResources().getString(R.string.pbm_currency_sign) + "0.00");
                    activity.manageCardText.setClickable(false);
                }
            }

        } else {
            activity.disablePayment();
            activity.setPaymentEnabled(false);
        }
        // Runs last so the card section matches savedCards after the payment views were set.
        activity.updateCardView();
        //Dismissing gif dialog
        if (activity.useGifDialog && activity.isGifAvailable) {
            activity.validSelectionDialog.dismiss();
        } else if (activity.progressDialog != null) {
            activity.progressDialog.dismiss();
            activity.progressDialog = null;
        }
    }

    /**
     * Shows the windows to display any alert message to user.
     *
     * @param msg Message to show to user.
     */
    public final void showAlert(String msg) {
        //show alert popup for whenever user tries to tip higher than alert settings in config.
        CustomDialogModal.newInstance(this, "", msg, "OK", CustomDialogModal.DialogType.ALERT, new AlertDialogListener(this));
    }

    /**
     * Badge and rewards container follow payment state. Rewards stay enabled only when payment is
     * enabled, the check has available rewards and the badge does not read "0"; every other case
     * ends in resetRewards. A rewardsCount of 2 shows "2" and keeps them enabled.
     */
    public final void setPaymentEnabled(boolean paymentEnabled) {
        if (paymentEnabled) {
            applyRewardsContainer.setBackground(ContextCompat.getDrawable(this, R.drawable.pbm_apply_rewards_squared_dotted_line_lowcontrast));
            if (checkRewards != null && checkRewards.getAvailableRewards().size() > 0) {
                enableRewards();
                if (!rewardsCountText.getText().toString().equals("0")) {
                    enableRewards();
                    return;
                }
            }
        }
        resetRewards();
    }

    /**
     * Shows the windows to display any error message to user.
     *
     * @param errorMessage Error message which needs to be shown to user.
     */
    public static void showErrorAlert(PBMOpenCheckActivity activity, String errorMessage) {
        // Delegates to the instance method so static callers such as showCheck's tasks can show a
        // message.
        activity.showMessage(errorMessage);
    }

    /**
     * Shows a titled alert whose button is handled by FeatureUnavailableListener.
     */
    public static void showFeatureUnavailable(PBMOpenCheckActivity activity) {
        CustomDialogModal.newInstance(activity, activity.getResources().getString(R.string.this_feature_text),
                activity.getResources().getString(R.string.pbm_alert_ok_text), CustomDialogModal.DialogType.ALERTTITLE, new FeatureUnavailableListener(activity));
    }

    /**
     * Single-button alert that only dismisses itself when the OK button is pressed.
     */
    public final void showMessage(String errorMessage) {


        CustomDialogModal.newInstance(this, "", errorMessage,
                "OK", CustomDialogModal.DialogType.ALERT, new DialogClickListner() {
                    @Override
                    public void onClick(int which, Dialog dialog, String value) {
                        if (which == R.id.okButton) {

                            dialog.dismiss();
                        }
                    }
                });

    }

    /**
     * To reset rewards when rewards not available.
     */
    public final void resetRewards() {
        // Greys the rewards icon and badge but still shows the count, and blocks taps on the
        // container.
        applyRewardsImage.setImageResource(R.drawable.home_reward_icon_disable);
        rewardsCountText.setBackgroundResource(R.drawable.notification_textview_grey);
        rewardsCountText.setText(String.valueOf(rewardsCount.intValue()));
        applyRewardsContainer.setBackground(ContextCompat.getDrawable(this, R.drawable.pbm_apply_rewards_squared_dotted_line_lowcontrast));
        applyRewardsContainer.setClickable(false);
    }

    /**
     * Enables rewards.
     */
    public final void enableRewards() {
        // Counterpart of resetRewards: makes the container tappable and shows the count on the
        // active badge.
        applyRewardsContainer.setClickable(true);
        applyRewardsImage.setImageResource(R.drawable.home_reward_icon);
        rewardsCountText.setBackgroundResource(R.drawable.notification_textview);
        rewardsCountText.setText(String.valueOf(rewardsCount.intValue()));
        rewardsCountText.setTextColor(getResources().getColor(R.color.high_contrast_color));
        AppUtil.ellipsizeText(rewardsCountText, 2);
        applyRewardsContainer.setBackground(ContextCompat.getDrawable(this, R.drawable.pbm_apply_rewards_squared_dotted_line));
    }

    /**
     * Disables payment elements.
     */
    @SuppressLint("SetTextI18n")
    public final void disablePayment() {
        // Blocks the card, payment action, pay and Google Pay controls and greys the pay button
        // and rewards.
        cardSectionLayout.setClickable(false);
        paymentActionsLayout.setClickable(false);
        payButton.setClickable(false);
        googlePayLayout.setClickable(false);
        applyRewardsImage.setImageResource(R.drawable.home_reward_icon_disable);
        rewardsCountText.setBackgroundResource(R.drawable.notification_textview_grey);
        rewardsCountText.setText(String.valueOf(rewardsCount.intValue()));
        paymentCardLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.pbm_button_payment_shape_lowcontrast));
        payButton.setBackgroundColor(getResources().getColor(R.color.low_contrast_color));
        payButton.setTextColor(getResources().getColor(R.color.high_contrast_color));
        // This amount uses only the check total and the current tipAmount, not the tip or tender
        // totals: check 20.00 and tip 3.00 show 23.00.
        double checkTotal = Double.parseDouble(totals.getCheckTotal()) + Double.parseDouble(tipAmount);
        amountDue = checkTotal;
        SpannableString ss = new SpannableString(getResources().getString(R.string.btn_pay_check_text));
        payButton.setText(ss + " " + getResources().getString(R.string.pbm_currency_sign) + String.format("%.2f", amountDue));
        applyRewardsContainer.setBackground(ContextCompat.getDrawable(this, R.drawable.pbm_apply_rewards_squared_dotted_line_lowcontrast));
        // tipAmount is reloaded after the amount above, so the label uses the value from before
        // this call. TextUtils.isEmpty is also true for null, so a missing preference takes the
        // first branch.
        tipAmount = AppUtil.getStringToPrefs(this, TIP_VALUE);
        if ((TextUtils.isEmpty(tipAmount) || tipAmount.equalsIgnoreCase("0.00")) || tipAmount == null) {
            // After a successful payment a fixed zero tip is shown and tip and card actions are
            // blocked; otherwise a greyed, untappable add-tip button is shown.
            if (isPaychecked) {
                tipValue.setVisibility(View.VISIBLE);
                tipValue.setText(getResources().getString(R.string.pbm_currency_sign) + "0.00");
                tipValue.setTextColor(getResources().getColor(R.color.primary_color));
                tipValue.setClickable(false);
                manageCardText.setClickable(false);
                addTipText.setVisibility(View.GONE);
                deleteImage.setVisibility(View.INVISIBLE);
            } else {
                tipValue.setVisibility(View.GONE);
                deleteImage.setVisibility(View.GONE);
                addTipText.setVisibility(View.VISIBLE);
                addTipText.setBackground(ContextCompat.getDrawable(this, R.drawable.pbm_button_payment_shape_lowcontrast));
                addTipText.setClickable(false);
            }
        } else {
            // A saved tip shows tipText, set by the last refreshTip that found a non-zero tip,
            // with delete hidden.
            tipValue.setTextColor(getResources().getColor(R.color.primary_color));
            tipValue.setVisibility(View.VISIBLE);
            tipValue.setText(getResources().getString(R.string.pbm_currency_sign) + tipText);
            tipValue.setClickable(false);
            deleteImage.setVisibility(View.INVISIBLE);
            addTipText.setVisibility(View.GONE);
        }
    }

    /**
     * Enables payment elements.
     */
    public final void enablePayment() {
        // Makes the payment controls tappable and switches them to their selected look.
        cardSectionLayout.setClickable(true);
        applyRewardsContainer.setClickable(true);
        paymentActionsLayout.setClickable(true);
        manageCardText.setClickable(true);
        googlePayLayout.setClickable(true);

        View view;
        // Whichever tip control is visible becomes tappable; the add-tip button also gets the
        // selected background.
        if (tipValue.getVisibility() == View.VISIBLE) {
            view = tipValue;
        } else {
            addTipText.setBackground(ContextCompat.getDrawable(this, R.drawable.pbm_button_shape_selected));
            view = addTipText;
        }
        view.setClickable(true);

        paymentCardLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.pbm_button_shape_selected));
        paymentCardText.setTextColor(getResources().getColor(R.color.high_contrast_color));
        paymentCardImage.setImageDrawable(getDrawable(R.drawable.card_selected));
        applyRewardsImage.setImageResource(R.drawable.home_reward_icon);
        rewardsCountText.setBackgroundResource(R.drawable.notification_textview);
        rewardsCountText.setTextColor(getResources().getColor(R.color.high_contrast_color));
        payButton.setBackgroundColor(getResources().getColor(R.color.primary_color));
        payButton.setTextColor(getResources().getColor(R.color.high_contrast_color));
        // This amount includes the chosen tip, the tip total already on the check and the tender
        // total.
        double checkTotal = Double.parseDouble(totals.getCheckTotal());
        checkTotal += Double.parseDouble(totals.getTipTotal());
        checkTotal += Double.parseDouble(tipAmount);
        // With check 20.00, tip total 1.00, tipAmount 3.00 and tender 0.00 the pay button shows
        // 24.00. tipAmount must parse as a number, which refreshTip ensures.
        amountDue = checkTotal + Double.parseDouble(totals.getTenderTotal());
        SpannableString ss = new SpannableString(getResources().getString(R.string.btn_pay_check_text));
        payButton.setText(ss + " " + getResources().getString(R.string.pbm_currency_sign) + String.format("%.2f", amountDue));
        payButton.setClickable(true);
        applyRewardsContainer.setBackground(ContextCompat.getDrawable(this, R.drawable.pbm_apply_rewards_squared_dotted_line));
        // Refreshes the card section every time payment is enabled.
        updateCardView();
    }


    /**
     * Refreshes the tip amount and the tip views from the saved preferences.
     */
    public final void refreshTip() {
        // The tip chosen on the tip screen comes back through this preference, not an activity
        // result.
        tipAmount = AppUtil.getStringToPrefs(this, TIP_VALUE);
        // The limit sent to the tip screen is base tip minus tax: a base of "25.00" and tax "2.00"
        // give "23.0", written with String.valueOf, not formatted.
        tvTipSendValue = String.valueOf(Double.parseDouble(checkRewards.getbaseTipAmount()) - Double.parseDouble(totals.getTaxTotal()));
        // An empty or zero tip shows the add-tip button; any other value shows the formatted tip
        // with its delete icon.
        if ((TextUtils.isEmpty(tipAmount) || tipAmount.equalsIgnoreCase("0.00"))) {
            addTipText.setVisibility(View.VISIBLE);
            tipValue.setVisibility(View.GONE);
            deleteImage.setVisibility(View.GONE);
        }
        else {
            tipText = String.format("%.02f", Double.parseDouble(tipAmount));
            tipValue.setText(getResources().getString(R.string.pbm_currency_sign) + tipText);
            tipValue.setVisibility(View.VISIBLE);
            deleteImage.setVisibility(View.VISIBLE);
            addTipText.setVisibility(View.GONE);

        }
        // Leaves tipAmount as the saved value or "0.00", so later parsing never receives null or
        // an empty string.
        if (AppUtil.getStringToPrefs(this, TIP_VALUE) != null && !TextUtils.isEmpty(AppUtil.getStringToPrefs(this, TIP_VALUE)) && !AppUtil.getStringToPrefs(this, TIP_VALUE).equalsIgnoreCase("")) {
            tipAmount = AppUtil.getStringToPrefs(this, TIP_VALUE);
        } else {
            tipAmount = "0.00";
        }
    }

    /**
     * Handles every view registered with this listener in onCreate, each in its own branch.
     */
    @Override
    public void onClick(View view) {
        if (view == refreshImage) {
            loadOpenCheck();
            // loadOpenCheck only starts tasks, so the flag is already false when updateCardView
            // runs in their results, and refreshing does not bring the no-default-card dialog
            // back.
            AppUtil.saveBoolToPrefs(this, "isShowDeleteCard", false);
        } else if (view == payButton) {
            if (tipValue.getVisibility() == View.VISIBLE) {


                if (tipAmount == null && tvTipSendValue == null && TextUtils.isEmpty(tvTipSendValue)) {
                    return;
                }
                // A tip at or above the limit from refreshTip, such as 30.00 against 23.0, shows
                // the alert when the show_tip_exceeds_alert flag is on; otherwise payment goes
                // ahead.
                if (Double.parseDouble(tipAmount) >= Double.parseDouble(tvTipSendValue)) {
                    if (getResources().getBoolean(R.bool.show_tip_exceeds_alert)) {
                        showAlert(getResources().getString(R.string.tip_exceeds_alert_text));
                    } else {
                        new PayCheckTask().execute();
                    }
                } else {
                    new PayCheckTask().execute();
                }
            } else if (checkInCode != null) {
                new PayCheckTask().execute();
            } else {
                AppUtil.payByMobileAlertDialog(this, true);
            }
        } else if (view == deleteImage) {
            // Asks for confirmation before removing the tip; the dialog answers through the
            // listener below.
            CustomDialogModal.newInstance(this, "", getString(R.string.delete_tip_confirm_label),
                    "YES", "NO", CustomDialogModal.DialogType.ALERTDELETE, new DialogClickListner() {
                @Override
                public void onClick(int which, Dialog dialog, String value) {
                    if (which == R.id.confirm_yes_btn) {

                        // Removing the saved tip hides the tip value and resets tipAmount to "0.00".
                        AppUtil.saveStringToPrefs(PBMOpenCheckActivity.this, TIP_VALUE, null);
                        tipAmount = "0.00";
                        addTipText.setVisibility(View.VISIBLE);
                        deleteImage.setVisibility(View.GONE);
                        tipValue.setVisibility(View.GONE);

                    } else if (which != R.id.confirm_no_btn) {
                        // Buttons other than yes and no return without dismissing the dialog.
                        return;
                    }
                    dialog.dismiss();
                }
            });
        } else if (view == addTipText) {
            // Adding a tip needs both a check-in code and a default card.
            if (checkInCode != null && selectedCard == null) {
                AppUtil.noDefaultCardAlertDialog(this);
            } else if (checkInCode != null) {
                List<String> mSavedCardsList = new ArrayList<>();
                // selectedCard is only set once updateCardView finds a pay-by-mobile default card.
                // Without one, the branch above shows the no-default-card dialog instead.
                mSavedCardsList.add(selectedCard.getLastFour());

                // The tip screen gets the limit, the default card's last four digits, the card
                // type and an empty starting tip. Its result comes back through TIP_VALUE on the
                // next onResume.
                Intent tipIntent = new Intent(this, PBMTipActivity.class);
                tipIntent.putExtra("subTotal", tvTipSendValue);
                tipIntent.putExtra("savedCardList", (ArrayList<String>) mSavedCardsList);
                tipIntent.putExtra("paymentType", "creditcard");
                tipIntent.putExtra("cardType", cardType);
                tipIntent.putExtra("tipValue", "");
                startActivity(tipIntent);
            } else {
                AppUtil.payByMobileAlertDialog(this, true);
            }
        } else if (view == homeButton) {
            // Resets DrawerActivity.currentPosition to -1 before going home and finishing.
            DrawerActivity.currentPosition = -1;
            AppUtil.navigateHomeScreen(this);
            finish();
        } else if (view == manageCardText) {
            DrawerActivity.currentPosition = -1;
            Intent cardIntent = new Intent(this, CardSettingActivityDesign1.class);
            cardIntent.putExtra("from", "PBM");
            // Uses request code 1. Coming back resumes this activity, and onResume then reloads
            // the check and cards.
            startActivityForResult(cardIntent, 1);
        } else if (view == applyRewardsContainer) {
            // Rewards open only when online, with a check-in code, a non-empty rewards list and a
            // badge not reading "0". Exceptions here are caught with no action.
            try {
                if (!AppUtil.isConnected(getApplicationContext())) {
                    AppUtil.notConnectedToast(getApplicationContext());
                } else {
                    if (checkInCode != null) {
                        if (checkRewards != null && checkRewards.getAvailableRewards().size() > 0) {
                            //noinspection StatementWithEmptyBody
                            if (rewardsCountText.getText().toString().equals("0")) {

                            } else {
                                Intent rewardsIntent = new Intent(this, PBMRewardsActivity.class);
                                rewardsIntent.putExtra("availableRewards", checkRewards);
                                rewardsIntent.putExtra("checkinStoreCode", checkInCode);
                                rewardsIntent.putExtra("store", storeCode);
                                startActivity(rewardsIntent);
                            }
                        }
                    } else {
                        AppUtil.payByMobileAlertDialog(this, true);
                    }
                }
            } catch (Exception e) {
            }
        }
    }


    /**
     * Reloads on every resume, so totals, saved cards and the tip are current after returning from
     * the tip, card or rewards screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        loadOpenCheck();
    }

    /**
     * Sends the payment: onPreExecute takes rounded copies of the totals and tip, doInBackground
     * calls payCheck, and onPostExecute opens the success screen or shows an error.
     */
    public class PayCheckTask extends AsyncTask<Void, Void, Object> {
        public JSONObject response = null;
        /**
         * These Doubles stay null when their source string is empty. tipAmount hides the activity
         * field of the same name, so that one is read through PBMOpenCheckActivity.this.
         */
        public Double checkTotal = null, tenderTotal = null, tipTotal = null, tipAmount = null;

        /**
         * Unlike the load tasks, this one does not check isDestroyed before touching views and
         * dialogs.
         */
        @Override
        protected void onPostExecute(Object object) {
            super.onPostExecute(object);
            validSelectionDialog.dismiss();
            // A null response, whether from an exception in doInBackground or a failed call, shows
            // the generic error alert.
            if (response != null) {
                // On success the success screen gets the returned mobilePaymentCode, and
                // isPaychecked changes how disablePayment shows the tip afterwards.
                if (JSONUtil.optString(response, "result").equals("success")) {
                    Intent successIntent = new Intent(PBMOpenCheckActivity.this, PBMSuccessActivity.class);
                    successIntent.putExtra("mobilePaymentCode", JSONUtil.optString(response, "mobilePaymentCode"));
                    startActivity(successIntent);
                    isPaychecked = true;
                } else {
                    // Only the exact message "CC auth failed" gets the card-authorization dialog
                    // and a greyed pay button; other messages are shown as they are.
                    if (JSONUtil.optString(response, "errorMessage").toString().equals("CC auth failed")) {
                        payButton.setBackgroundColor(getResources().getColor(R.color.low_contrast_color));
                        payButton.setTextColor(getResources().getColor(R.color.high_contrast_color));
                        CustomDialogModal.newInstance(PBMOpenCheckActivity.this, "", getString(R.string.cc_auth_failed_error_text),
                                "OK", CustomDialogModal.DialogType.ALERT, new CcAuthFailedListener(PBMOpenCheckActivity.this));
                    } else {
                        showErrorAlert(PBMOpenCheckActivity.this, response.optString("errorMessage"));
                    }
                }
            } else {
                showErrorAlert(PBMOpenCheckActivity.this, getString(R.string.error_text));
            }
        }


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // When offline nothing is sent; the return skips the snapshot below and cancel(true)
            // routes to onCancelled.
            if (!AppUtil.isConnected(PBMOpenCheckActivity.this)) {
                AppUtil.showToast(PBMOpenCheckActivity.this, getResources().getString(R.string.not_connected), true);
                refreshImage.setClickable(true);
                cancel(true);
                return;
            } else {
                validSelectionDialog.show();
            }

            // Each value is rounded to two places through a Locale.US string so parseDouble can
            // read it back: "7.456" becomes "7.46" and then 7.46.
            if (!totals.getCheckTotal().equals(""))
                checkTotal = Double.parseDouble(String.format(Locale.US, "%.02f", Double.parseDouble(totals.getCheckTotal())));

            if (!totals.getTenderTotal().equals(""))
                tenderTotal = Double.parseDouble(String.format(Locale.US, "%.02f", Double.parseDouble(totals.getTenderTotal())));

            if (!totals.getTipTotal().equals(""))
                tipTotal = Double.parseDouble(String.format(Locale.US, "%.02f", Double.parseDouble(totals.getTipTotal())));

            // The tip defaults to 0.0 when the activity's tipAmount is empty.
            if (PBMOpenCheckActivity.this.tipAmount != null && !TextUtils.isEmpty(PBMOpenCheckActivity.this.tipAmount))
                tipAmount = Double.parseDouble(String.format(Locale.US, "%.02f", Double.parseDouble(PBMOpenCheckActivity.this.tipAmount)));
            else
                tipAmount = 0.0;

            // Shows the pay button in its active colors while the request runs.
            payButton.setBackgroundColor(getResources().getColor(R.color.primary_color));
            payButton.setTextColor(getResources().getColor(R.color.high_contrast_color));
        }

        @Override
        protected Object doInBackground(Void... params) {

            try {


                // The charged amount passed to payCheck is checkTotal + tenderTotal + tipTotal,
                // each rounded to two places in onPreExecute; the tip the user picked travels
                // separately as tipAmount. Each of the three totals stays null when its string was
                // empty, so the sum then throws on unboxing, the catch only logs it, and response
                // stays null, which onPostExecute reports as an error.
                response = AppUtil.sPxAPI.payCheck(PBMOpenCheckActivity.this, checkInCode, headerInfo.getNumber(), storeCode, selectedCard, checkTotal + tenderTotal + tipTotal, tipAmount);


            } catch (Exception e) {

                // The exception is only logged; the null response makes onPostExecute show the
                // generic error.
                Log.e("exception", e.toString());
            }
            // Null unless payCheck returned normally.
            return response;
        }

        /**
         * Clears the shared mTask and closes the dialog shown in onPreExecute.
         */
        @Override
        protected void onCancelled() {
            super.onCancelled();
            PBMOpenCheckActivity.mTask = null;
            validSelectionDialog.dismiss();
        }
    }

    }
