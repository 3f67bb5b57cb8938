/*
 * Manages the user's saved payment cards. Each resume fetches them from the API and shows them in
 * a RecyclerView or an empty-state layout. A bottom-sheet form adds a card or edits a tapped one,
 * filled by typing, by popup lists for month, year, state and country, or by the card scanner
 * through onActivityResult. Submitting checks the required fields, builds an Address2 and a
 * CreditCardPaymentMethod, and runs SaveCardTask, which on success closes the sheet and reloads
 * the list. Shared fields carry state between these steps: the static default-card flag, the popup
 * pending flags and indexes, and the auto-recharge enrollment that AutoRechargeStatusTask sets.
 */
package com.jalvivio.client.android.app.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jalvivio.client.android.api.Address2;
import com.jalvivio.client.android.api.AutoRechargeStatus;
import com.jalvivio.client.android.api.CreditCardPaymentMethod;
import com.jalvivio.client.android.api.SavedCreditCardResponsePaymentMethod;
import com.jalvivio.client.android.api.exception.PxException;
import com.jalvivio.client.android.api.exception.PxInvalidInputsException;
import com.jalvivio.client.android.api.exception.PxInvalidTokenException;
import com.jalvivio.client.android.app.R;
import com.jalvivio.client.android.app.adapters.CardSettingsAdapter;
import com.jalvivio.client.android.app.common.AfterDeleteCall;
import com.jalvivio.client.android.app.common.AfterEditCall;
import com.jalvivio.client.android.app.common.PaymentTextWatcherListner;
import com.jalvivio.client.android.app.util.AppUtil;
import com.jalvivio.client.android.app.util.CustomDialogModal;
import com.jalvivio.client.android.app.util.DialogClickListner;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * The activity serves as the callback target for three interfaces. deleteCall reloads the list
 * after a card is removed. afterEditCall reopens the form prefilled with a chosen card. The
 * payment text watcher callbacks report the detected card type and can trigger a save directly.
 */
public class CardSettingActivityDesign1 extends DrawerActivity implements AfterDeleteCall, AfterEditCall,
        PaymentTextWatcherListner {
    /**
     * Request code passed to startActivityForResult when the scanner opens; onActivityResult reads
     * a result only when this code comes back together with the scanner's result extra.
     */
    private static final int REQUEST_SCAN = 200;
    /**
     * Each stream is opened on a font asset only to confirm the asset exists before a Typeface is
     * built from the same name. If opening throws, the catch block skips the typeface, so it stays
     * null.
     */
    public InputStream primaryFontStream;
    public InputStream secondaryFontStream;
    public InputStream headerFontStream;
    public InputStream popupFontStream;
    /**
     * These stay null when the font name resource is empty or the asset cannot be opened; every
     * setTypeface call in the sheet then receives null for that font.
     */
    public Typeface primaryTypeface;
    public Typeface secondaryTypeface;
    public Typeface headerTypeface;

    public TextView tvPaymentMethod, tvAddAnotherCard, tvNoCardFound;
    public ImageView imgAddAnotherCard;

    public RecyclerView cardsRecyclerView;
    public CardSettingsAdapter cardsAdapter;
    public List<SavedCreditCardResponsePaymentMethod> savedCards;
    /**
     * Computed from screenWidth and screenHeight in onCreate for the list screen. The sheet
     * computes its own local spacing from width and height, and it overwrites iconWidth and
     * iconHeight.
     */
    public int smallSpacing, verticalSpacing, iconHeight, iconWidth;
    public int dropdownIconWidth, dropdownIconHeight;
    /**
     * Static, so the value outlives this instance and is shared with any other instance; onCreate
     * resets it to false first. True means the next save sends the card as the default. It turns
     * true when the screen opens straight into the add form, when the edited card is already the
     * default, or when the user taps the toggle. It goes back to false after a successful save.
     */
    public static boolean defaultCardSelected;
    public static String selectedCardNumber;
    /**
     * True only while editing a card that was already the default. After a save it keeps the
     * auto-recharge alert from appearing, because the card's default status did not change.
     */
    public boolean wasDefaultCard;
    public RelativeLayout manageCardLayout;
    public RelativeLayout noCardLayout;

    public ImageView scanCardImage;
    public BottomSheetDialog addCardSheet;
    public RelativeLayout addNewCardLayout;
    public TextView tvAddNewCardTitle;
    public TextView tvScanText;
    public EditText cardNumberField;
    public TextView tvCardNumberError;
    public ImageView addCardImage;
    public EditText cardNameField;
    public TextView tvCardNameError;
    public EditText cvvField;
    public TextView tvCvvError;
    public ImageView monthDropDownImage;
    public TextView tvExpiryMonth;
    public TextView tvExpiryYear;
    public EditText billingAddressField;
    public TextView tvBillingAddressError;
    public EditText cityField;
    public TextView tvCityError;
    public EditText zipField;
    public TextView tvPostalCodeError;
    public ImageView yearDropDownImage;
    public TextView tvStateProvince;
    public TextView tvStateError;
    public TextView tvCountry;
    public TextView tvCountryError;
    public ImageView stateDropDownImage;
    public ImageView countryDropDownImage;
    public ImageView setDefaultImage;
    public TextView tvSetDefaultEnabled;
    public RelativeLayout titleLayout;

    public TextView tvMonthError;
    public TextView tvYearError;
    public CreditCardPaymentMethod creditCardPayment;
    public Address2 billingAddress;

    public SavedCreditCardResponsePaymentMethod savedCard;
    public int expirationMonth;
    public int expirationYear;
    public String cardType;
    public String fromScreen;
    /**
     * Set by SavedCardsLoadTask from the size of the loaded list. When true, the sheet hides the
     * set-default row entirely instead of showing it unselected.
     */
    public boolean hasNoSavedCards;
    public LinearLayout cardNumberLayout, cardNameLayout, billingAddressLayout, cityLayout, postalCodeLayout,
            stateLayout, llCountry;
    public RelativeLayout setDefaultLayout;
    public LinearLayout llCancelNewCard;
    public TextView tvCancel;
    public TextView tvAddNewCard;
    public boolean isSavePending;
    /**
     * Filled in the order card name, card number, CVV, matching the id array passed to
     * AppUtil.findPaymentEditFields in the sheet builder.
     */
    public EditText[] pEditText;
    public TextView[] expiryTextViews;
    /**
     * A true flag means no item has been picked from that popup in the current sheet. Every row is
     * then drawn plain, even the row at the stored index. Picking an item clears the flag, and
     * opening the sheet for add or edit sets it again.
     */
    public boolean stateSelectionPending, countrySelectionPending, yearSelectionPending, monthSelectionPending;
    public RelativeLayout monthLayout;
    public RelativeLayout yearLayout;
    public LinearLayout llCvv, llYear;
    /**
     * Positions of the last items picked in the month and year popups. The popups highlight these
     * rows and scroll to them the next time they open.
     */
    public int selectedMonthIndex;
    public int selectedYearIndex;

    /**
     * Codes paired with the last state and country picked in the popups. The save path instead
     * maps the displayed names back to codes through getStateCode and getCountryCode.
     */
    public String selectedStateCode;
    public String selectedCountryCode;
    /**
     * These two flags choose the loading indicator for every task. When both are true, the single
     * loadingDialog2 created in onCreate is shown and dismissed. Otherwise a ProgressDialog is
     * created per task run.
     */
    public boolean isGifAvailable3;
    public Dialog loadingDialog2;
    public boolean isDesignOneEnabled;
    /**
     * Written only by AutoRechargeStatusTask after a successful fetch. It stays false until then,
     * and a failed fetch keeps the previous value. SaveCardTask reads it to choose its request
     * flags and to decide on the alert.
     */
    public boolean isEnrolledAutoRecharge;
    /**
     * Used by SaveCardTask and AutoRechargeStatusTask. SavedCardsLoadTask declares its own field
     * with the same name, which hides this one inside that task.
     */
    public ProgressDialog progressDialog;
    public AutoRechargeStatus autoRechargeStatus;
    public LinearLayout llMonth;
    public RelativeLayout cardImageLayout;

    public CardSettingActivityDesign1() {
        Map<String, Boolean> bMap = new HashMap<String, Boolean>();
    }

    /**
     * Builds the list screen inside the drawer activity's frame: locks the drawer, sets the title,
     * sizes views from the screen, loads fonts and prepares the loading indicator. Cards are not
     * fetched here; onResume, which runs after this, starts that fetch.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Maintain Drawer Locked Mode
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);

        Intent i = getIntent();

        // The caller can supply its own title through the "title" extra; without it the default
        // card-settings title string is used.
        if (i.getStringExtra("title") != null) {
            titleTextView.setText(i.getStringExtra("title"));
        } else {
            titleTextView.setText(getResources().getString(R.string.payment_card_setting_title_text));
        }

        fromScreen = i.getStringExtra("from"); // screen that opened this activity

        // The drawer stays locked closed, so its toggle icon is hidden and only the home button is
        // offered for leaving the screen.
        btn_drawerIcon.setVisibility(View.GONE);
        homeButton.setVisibility(View.VISIBLE);

        if (getActionBar() != null) {
            getActionBar().setBackgroundDrawable(
                    new ColorDrawable(getResources().getColor(R.color.transparent_color)));
        }

        // Resets the "isShowDeleteCard" preference each time the screen is created; deleteCall
        // sets it to true after a card is removed.
        AppUtil.saveBoolToPrefs(this, "isShowDeleteCard", false);

        LayoutInflater inflater = (LayoutInflater) getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        // Inflated without attaching to a parent and then inserted at index 0 of frameLayout. Any
        // views already in that frame therefore draw on top of it.
        View view = inflater.inflate(R.layout.activity_card_settings_design1, null, false);
        frameLayout.addView(view, 0);
        tvPaymentMethod = findViewById(R.id.tvPaymentMethod);
        tvAddAnotherCard = findViewById(R.id.tvAddAnotherCard);
        tvNoCardFound = findViewById(R.id.tvNoCardFound);
        imgAddAnotherCard = findViewById(R.id.imgAddAnotherCard);

        cardsRecyclerView = findViewById(R.id.recycler_view);
        RelativeLayout addCardRelativeLayout = (RelativeLayout) findViewById(R.id.addCardRelativeLayout);
        noCardLayout = (RelativeLayout) findViewById(R.id.rl_no_card);
        manageCardLayout = (RelativeLayout) findViewById(R.id.rl_manage_card);

        // Sizes scale with the screen. For example, with screenWidth 1080 and screenHeight 1920:
        // smallSpacing = (int) 16.52 = 16, verticalSpacing = (int) 17.09 = 17, and iconWidth =
        // iconHeight = (int) 64.8 = 64 pixels.
        smallSpacing = (int) (screenWidth * 0.0153);
        verticalSpacing = (int) (screenHeight * 0.0089);
        iconHeight = iconWidth = (int) (screenWidth * 0.06);

        // The static flag is cleared here because an earlier instance may have left it true.
        defaultCardSelected = false;
        wasDefaultCard = false;

        // These casts depend on the parent type in the layout. tvPaymentMethod sits in a
        // LinearLayout, and the next two views sit in RelativeLayouts. Moving a view to another
        // kind of parent makes its cast throw ClassCastException.
        LayoutParams layoutParams = (LayoutParams) tvPaymentMethod.getLayoutParams();
        layoutParams.setMargins(3 * smallSpacing, 0, 0, 0);
        tvPaymentMethod.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) tvAddAnotherCard.getLayoutParams();
        layoutParams2.setMargins(0, 0, 3 * smallSpacing, 0);
        tvAddAnotherCard.setLayoutParams(layoutParams2);

        RelativeLayout.LayoutParams layoutParams3 = (RelativeLayout.LayoutParams) imgAddAnotherCard.getLayoutParams();
        layoutParams3.setMargins(3 * smallSpacing, 0, 3 * smallSpacing, 0);
        layoutParams3.width = layoutParams3.height = 4 * smallSpacing;
        layoutParams3.width = iconWidth;
        layoutParams3.height = iconHeight;
        // The start and end margins set here take precedence over the left and right ones from
        // setMargins when the layout direction resolves. With smallSpacing 16, the icon gets 32
        // pixels at its start and 128 at its end.
        layoutParams3.setMarginEnd(8 * smallSpacing);
        layoutParams3.setMarginStart(2 * smallSpacing);
        imgAddAnotherCard.setLayoutParams(layoutParams3);

        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        cardsRecyclerView.setLayoutManager(mLayoutManager);

        // Bottom margin of ten vertical spacings, which is 170 pixels when verticalSpacing is 17.
        LayoutParams noCardLayoutParam = (LayoutParams) noCardLayout.getLayoutParams();
        noCardLayoutParam.setMargins(0, 0, 0, 10 * verticalSpacing);
        noCardLayout.setLayoutParams(noCardLayoutParam);

        // Getting font names from strings
        String headerFont = getResources().getString(R.string.header_font);
        String primaryFont = getResources().getString(R.string.primary_font);
        String secondaryFont = getResources().getString(R.string.secondary_font);

        // Each font below follows the same pattern: skip if the name resource is empty, open the
        // asset to check it exists, then build the Typeface. Any exception, whether a missing
        // asset or a font that cannot be read, is printed and leaves that typeface null.
        AssetManager am = getResources().getAssets();

        // applyTypefaces runs only after the primary typeface loads, so the title and headings
        // keep their layout font when it is missing. The secondary and header fonts load
        // afterwards and are used only by the sheet and popups.
        if (!TextUtils.isEmpty(primaryFont)) {
            try {
                primaryFontStream = am.open(primaryFont);
                if (primaryFontStream != null) {
                    primaryTypeface = Typeface.createFromAsset(getAssets(), primaryFont);
                    applyTypefaces();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!TextUtils.isEmpty(secondaryFont)) {
            try {
                secondaryFontStream = am.open(secondaryFont);
                if (secondaryFontStream != null) {
                    secondaryTypeface = Typeface.createFromAsset(getAssets(), secondaryFont);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The header font is loaded only when the inherited isOloEnabled flag is set.
        if (isOloEnabled && !TextUtils.isEmpty(headerFont)) {
            try {
                headerFontStream = am.open(headerFont);
                if (headerFontStream != null) {
                    headerTypeface = Typeface.createFromAsset(getAssets(), headerFont);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        AppUtil.saveBoolToPrefs(this, "fromapi", false);

        // The GIF check and the design flag together choose the loading indicator. loadingDialog2
        // is built once here and reused by every task, so it must exist before onResume starts the
        // first task.
        isGifAvailable3 = AppUtil.isGifAvaialble(this);
        isDesignOneEnabled = getResources().getBoolean(R.bool.is_design1_enabled);
        loadingDialog2 = AppUtil.showValidSelectionDialog(this);


        // Both listeners are constructed with this activity as their argument.
        homeButton.setOnClickListener(new HomeButtonListener(this));
        manageCardLayout.setOnClickListener(new ManageCardListener(this));


        // Comparing against the literal means a non-null "from" extra is required here. Opening in
        // add mode with all four pending flags set starts every popup unhighlighted. Index -1 with
        // a null card selects add mode, and the default flag is already true, so the new card is
        // saved as default and the toggle row is hidden.
        if (fromScreen.equals("addCardLayout")) { // open the add card dialog right away
            defaultCardSelected = true;
            stateSelectionPending = true;
            countrySelectionPending = true;
            monthSelectionPending = true;
            yearSelectionPending = true;
            showAddCardBottomSheetDialog(-1, null);
        }


    }

    /**
     * Builds and shows a fresh bottom sheet on every call and rebinds all form fields to its new
     * views. Later getters, validation and onActivityResult therefore act on the sheet opened most
     * recently. cardIndex -1 means add mode. Any other value indexes savedCards to prefill the
     * form, so savedCards must be loaded and contain that index. A non-null savedCardTemp makes
     * the Add button send an update carrying that card's last four and saved-card code.
     */
    public void showAddCardBottomSheetDialog(final int cardIndex, final SavedCreditCardResponsePaymentMethod savedCardTemp) {
        LayoutInflater inflater =
                (LayoutInflater) getApplicationContext().getSystemService(Activity.LAYOUT_INFLATER_SERVICE);

        View view = getLayoutInflater().inflate(R.layout.activity_card_settings_add_new_card, null);

        addCardSheet = new BottomSheetDialog(CardSettingActivityDesign1.this);
        addCardSheet.setContentView(view);

        // Peek height is one hundred of these steps. With screenWidth 1080, heightSpacing = (int)
        // 12.96 = 12 and the peek is 1200 pixels. The form's root layout is later given the same
        // height, so the sheet opens showing the whole form area.
        int heightSpacing = (int) (screenWidth * 0.012);

        // These locals hide the fields of the same name and are computed from width and height
        // rather than screenWidth and screenHeight. iconWidth and iconHeight, however, are fields
        // and are overwritten here.
        int smallSpacing = (int) (width * 0.0153);
        int verticalSpacing = (int) (height * 0.0089);
        iconWidth = iconHeight = (int) (width * 0.06);
        dropdownIconWidth = dropdownIconHeight = (int) (width * 0.04);
        int setDefaultIconSize = (int) (width * 0.038);

        // setContentView wraps the view in the dialog's bottom-sheet container, and that container
        // carries the BottomSheetBehavior. This lookup therefore has to come after setContentView,
        // when the view has a parent.
        BottomSheetBehavior bottomSheetBehavior = BottomSheetBehavior.from((View) view.getParent());
        int peekHeight = heightSpacing * 100;
        bottomSheetBehavior.setPeekHeight(peekHeight);

        addNewCardLayout = (RelativeLayout) view.findViewById(R.id.rl_add_new_card);
        tvAddNewCardTitle = (TextView) view.findViewById(R.id.tvAddNewCardTitle);
        tvScanText = (TextView) view.findViewById(R.id.tvScanText);
        scanCardImage = (ImageView) view.findViewById(R.id.imgScanCard);
        cardNumberField = (EditText) view.findViewById(R.id.edtCardNumber);
        tvCardNumberError = (TextView) view.findViewById(R.id.cardNumberTextView);
        addCardImage = (ImageView) view.findViewById(R.id.imgAddCreditCard);
        cardNameField = (EditText) view.findViewById(R.id.edtCardName);
        tvCardNameError = (TextView) view.findViewById(R.id.cardNameTextView);
        cvvField = (EditText) view.findViewById(R.id.edtCvvNumber);
        tvCvvError = (TextView) view.findViewById(R.id.cardCvvTextView);
        monthDropDownImage = (ImageView) view.findViewById(R.id.imgMonthDropDown);
        tvExpiryMonth = (TextView) view.findViewById(R.id.tvExpirayMonth);
        tvExpiryYear = (TextView) view.findViewById(R.id.tvCardExpirayYear);
        tvBillingAddressError = (TextView) view.findViewById(R.id.tvBillingAddressError);
        tvStateError = (TextView) view.findViewById(R.id.tvStateError);
        tvPostalCodeError = (TextView) view.findViewById(R.id.tvPostalCodeError);
        tvCityError = (TextView) view.findViewById(R.id.tvCityError);
        yearDropDownImage = (ImageView) view.findViewById(R.id.imgYearDropDown);
        billingAddressField = (EditText) view.findViewById(R.id.edtBillingAddress);
        cityField = (EditText) view.findViewById(R.id.edtCardCity);
        zipField = (EditText) view.findViewById(R.id.edtCardZipCode);
        tvStateProvince = (TextView) view.findViewById(R.id.tvStateProvince);
        tvCountryError = (TextView) view.findViewById(R.id.tvCountryError);
        stateDropDownImage = (ImageView) view.findViewById(R.id.imgStateDropDown);
        tvCountry = (TextView) view.findViewById(R.id.tvCountry);
        countryDropDownImage = (ImageView) view.findViewById(R.id.imgCountryDropDown);
        setDefaultImage = (ImageView) view.findViewById(R.id.imgSetDefaultEnabled);
        tvSetDefaultEnabled = (TextView) view.findViewById(R.id.tvSetDefaultEnabled);
        titleLayout = (RelativeLayout) view.findViewById(R.id.rlAddNewCardTitle);

        tvMonthError = (TextView) view.findViewById(R.id.tvMonthError);
        tvYearError = (TextView) view.findViewById(R.id.tvYearError);
        cardNumberLayout = (LinearLayout) view.findViewById(R.id.llCardNumber);
        cardNameLayout = (LinearLayout) view.findViewById(R.id.llCardName);
        LinearLayout ll_card_mont_year_layout = (LinearLayout) view.findViewById(R.id.llCardMonthandYear);
        billingAddressLayout = (LinearLayout) view.findViewById(R.id.llBillingAddress);
        cityLayout = (LinearLayout) view.findViewById(R.id.llCity);
        postalCodeLayout = (LinearLayout) view.findViewById(R.id.llPostalcode);
        stateLayout = (LinearLayout) view.findViewById(R.id.llStateProvince);
        llCountry = (LinearLayout) view.findViewById(R.id.llCountry);
        setDefaultLayout = (RelativeLayout) view.findViewById(R.id.rlSetDefaultCard);
        llCancelNewCard = (LinearLayout) view.findViewById(R.id.llCancelNewCard);
        tvCancel = (TextView) view.findViewById(R.id.tvCancel);
        tvAddNewCard = (TextView) view.findViewById(R.id.tvAddNewCard);
        monthLayout = (RelativeLayout) view.findViewById(R.id.rl_month);
        yearLayout = (RelativeLayout) view.findViewById(R.id.rl_year);
        LinearLayout ll_cardNumberAndCvv = (LinearLayout) view.findViewById(R.id.ll_cardNumberAndCvv);
        llCvv = (LinearLayout) view.findViewById(R.id.llCvv);
        llYear = (LinearLayout) view.findViewById(R.id.llYear);
        llMonth = (LinearLayout) view.findViewById(R.id.llMonth);
        cardImageLayout = (RelativeLayout) view.findViewById(R.id.rlCardImageView);

        //Change font-family
        tvAddNewCardTitle.setTypeface(primaryTypeface);
        tvScanText.setTypeface(secondaryTypeface);
        cardNumberField.setTypeface(secondaryTypeface);
        cardNameField.setTypeface(secondaryTypeface);
        cvvField.setTypeface(secondaryTypeface);
        tvExpiryMonth.setTypeface(secondaryTypeface);
        tvExpiryYear.setTypeface(secondaryTypeface);
        billingAddressField.setTypeface(secondaryTypeface);
        cityField.setTypeface(secondaryTypeface);
        zipField.setTypeface(secondaryTypeface);
        tvStateProvince.setTypeface(secondaryTypeface);
        tvCountry.setTypeface(secondaryTypeface);
        tvSetDefaultEnabled.setTypeface(secondaryTypeface);
        tvCancel.setTypeface(primaryTypeface);
        tvAddNewCard.setTypeface(primaryTypeface);
        tvCardNumberError.setTypeface(secondaryTypeface);
        tvCardNameError.setTypeface(secondaryTypeface);
        tvCvvError.setTypeface(secondaryTypeface);
        tvMonthError.setTypeface(secondaryTypeface);
        tvYearError.setTypeface(secondaryTypeface);
        tvBillingAddressError.setTypeface(secondaryTypeface);
        tvCityError.setTypeface(secondaryTypeface);
        tvPostalCodeError.setTypeface(secondaryTypeface);
        tvStateError.setTypeface(secondaryTypeface);
        tvCountryError.setTypeface(secondaryTypeface);

        //Set Layout margins
        LayoutParams layoutParams = (LayoutParams) addNewCardLayout.getLayoutParams();
        // The form root takes the peek height, so it matches the part of the sheet visible on
        // open.
        layoutParams.height = peekHeight;
        addNewCardLayout.setLayoutParams(layoutParams);

        RelativeLayout.LayoutParams layoutParams2 = (RelativeLayout.LayoutParams) titleLayout.getLayoutParams();
        layoutParams2.setMargins(3 * smallSpacing, verticalSpacing * 2, smallSpacing, 0);
        titleLayout.setLayoutParams(layoutParams2);

        LayoutParams cardNumberLayoutParams = (LayoutParams) cardNumberLayout.getLayoutParams();
        cardNumberLayoutParams.setMargins(3 * smallSpacing, 4 * verticalSpacing, 3 * smallSpacing, verticalSpacing);
        cardNumberLayout.setLayoutParams(cardNumberLayoutParams);

        LayoutParams cardImageLayoutParams = (LayoutParams) cardImageLayout.getLayoutParams();
        cardImageLayoutParams.setMargins(2 * smallSpacing, 0, 3 * smallSpacing, 0);
        cardImageLayout.setLayoutParams(cardImageLayoutParams);

        LayoutParams cardNameLayoutParams = (LayoutParams) cardNameLayout.getLayoutParams();
        cardNameLayoutParams.setMargins(3 * smallSpacing, 4 * verticalSpacing, 3 * smallSpacing, verticalSpacing);
        cardNameLayout.setLayoutParams(cardNameLayoutParams);

        LayoutParams llCvvLayoutParams = (LayoutParams) llCvv.getLayoutParams();
        llCvvLayoutParams.setMargins(2 * smallSpacing, verticalSpacing, 3 * smallSpacing, 0);
        llCvv.setLayoutParams(llCvvLayoutParams);

        LayoutParams llMonthLayoutParams = (LayoutParams) llMonth.getLayoutParams();
        llMonthLayoutParams.setMargins(3 * smallSpacing, 2 * verticalSpacing, 3 * smallSpacing, verticalSpacing);
        llMonth.setLayoutParams(llMonthLayoutParams);

        LayoutParams llYearLayoutParams = (LayoutParams) llYear.getLayoutParams();
        llYearLayoutParams.setMargins(2 * smallSpacing, 2 * verticalSpacing, 3 * smallSpacing, verticalSpacing);
        llYear.setLayoutParams(llYearLayoutParams);

        // The wide right margin of 25 small spacings (400 pixels when smallSpacing is 16) narrows
        // the billing address row compared with the other rows.
        LayoutParams billingAddressLayoutParams = (LayoutParams) billingAddressLayout.getLayoutParams();
        billingAddressLayoutParams
                .setMargins(3 * smallSpacing, 2 * verticalSpacing, 25 * smallSpacing, verticalSpacing);
        billingAddressLayout.setLayoutParams(billingAddressLayoutParams);

        LayoutParams cityLayoutParams = (LayoutParams) cityLayout.getLayoutParams();
        cityLayoutParams.setMargins(3 * smallSpacing, 2 * verticalSpacing, 3 * smallSpacing, verticalSpacing);
        cityLayout.setLayoutParams(cityLayoutParams);

        LayoutParams paymentCodeLayoutParam = (LayoutParams) postalCodeLayout.getLayoutParams();
        paymentCodeLayoutParam.setMargins(3 * smallSpacing, 2 * verticalSpacing, 3 * smallSpacing, verticalSpacing);
        postalCodeLayout.setLayoutParams(paymentCodeLayoutParam);

        LayoutParams stateLayoutParam = (LayoutParams) stateLayout.getLayoutParams();
        stateLayoutParam.setMargins(3 * smallSpacing, 2 * verticalSpacing, 3 * smallSpacing, verticalSpacing);
        stateLayout.setLayoutParams(stateLayoutParam);

        LayoutParams llCountryLayoutParam = (LayoutParams) llCountry.getLayoutParams();
        llCountryLayoutParam.setMargins(3 * smallSpacing, 2 * verticalSpacing, 3 * smallSpacing, verticalSpacing);
        llCountry.setLayoutParams(llCountryLayoutParam);

        LayoutParams setDefaultLayoutParam = (LayoutParams) setDefaultLayout.getLayoutParams();
        setDefaultLayoutParam.setMargins(0, 2 * verticalSpacing, 0, 0);
        setDefaultLayout.setLayoutParams(setDefaultLayoutParam);

        RelativeLayout.LayoutParams cancelLayout = (RelativeLayout.LayoutParams) llCancelNewCard.getLayoutParams();
        cancelLayout.setMargins(5 * smallSpacing, verticalSpacing, 2 * smallSpacing, verticalSpacing);
        llCancelNewCard.setLayoutParams(cancelLayout);

        RelativeLayout.LayoutParams imgScanParams = (RelativeLayout.LayoutParams) scanCardImage.getLayoutParams();
        imgScanParams.setMargins(0, 0, smallSpacing, 0);
        imgScanParams.width = iconWidth;
        imgScanParams.height = iconHeight;
        scanCardImage.setLayoutParams(imgScanParams);

        RelativeLayout.LayoutParams imgAddCardParams = (RelativeLayout.LayoutParams) addCardImage.getLayoutParams();
        imgAddCardParams.setMargins(0, 2 * verticalSpacing, 0, 0);
        imgAddCardParams.width = 2 * iconWidth;
        imgAddCardParams.height = 2 * iconHeight;
        addCardImage.setLayoutParams(imgAddCardParams);

        RelativeLayout.LayoutParams monthDropDownParams = (RelativeLayout.LayoutParams) monthDropDownImage
                .getLayoutParams();
        // A negative bottom margin of one vertical spacing lets the dropdown arrow extend below
        // the bottom edge of its row. The same adjustment is repeated for the year, state and
        // country arrows.
        monthDropDownParams.setMargins(0, 0, 0, -1 * verticalSpacing);
        monthDropDownParams.width = dropdownIconWidth;
        monthDropDownParams.height = dropdownIconHeight;
        monthDropDownImage.setLayoutParams(monthDropDownParams);

        RelativeLayout.LayoutParams yearDropDownParams = (RelativeLayout.LayoutParams) yearDropDownImage
                .getLayoutParams();
        yearDropDownParams.setMargins(0, 0, 0, -1 * verticalSpacing);
        yearDropDownParams.width = dropdownIconWidth;
        yearDropDownParams.height = dropdownIconHeight;
        yearDropDownImage.setLayoutParams(yearDropDownParams);

        RelativeLayout.LayoutParams stateDropDownParams = (RelativeLayout.LayoutParams) stateDropDownImage
                .getLayoutParams();
        stateDropDownParams.setMargins(0, 0, 0, -1 * verticalSpacing);
        stateDropDownParams.width = dropdownIconWidth;
        stateDropDownParams.height = dropdownIconHeight;
        stateDropDownImage.setLayoutParams(stateDropDownParams);

        RelativeLayout.LayoutParams countryDropDownParams = (RelativeLayout.LayoutParams) countryDropDownImage
                .getLayoutParams();
        countryDropDownParams.setMargins(0, 0, 0, -1 * verticalSpacing);
        countryDropDownParams.width = dropdownIconWidth;
        countryDropDownParams.height = dropdownIconHeight;
        countryDropDownImage.setLayoutParams(countryDropDownParams);

        // The set-default icon uses its own size of 3.8% of width, for example (int) 41.04 = 41
        // pixels at width 1080, rather than the icon size used elsewhere.
        RelativeLayout.LayoutParams setDefaultParams = (RelativeLayout.LayoutParams) setDefaultImage.getLayoutParams();
        setDefaultParams.setMargins(3 * smallSpacing, 0, smallSpacing, 0);
        setDefaultParams.width = setDefaultIconSize;
        setDefaultParams.height = setDefaultIconSize;
        setDefaultImage.setLayoutParams(setDefaultParams);

        RelativeLayout.LayoutParams scanTextParams = (RelativeLayout.LayoutParams) tvScanText.getLayoutParams();
        scanTextParams.setMargins(smallSpacing, 0, 2 * smallSpacing, 0);
        tvScanText.setLayoutParams(scanTextParams);

        LayoutParams cancelParams = (LayoutParams) tvCancel.getLayoutParams();
        cancelParams.setMargins(6 * smallSpacing, 0, 3 * smallSpacing, 2 * verticalSpacing);
        cancelParams.height = 7 * verticalSpacing;
        tvCancel.setLayoutParams(cancelParams);

        LayoutParams addNowParams = (LayoutParams) tvAddNewCard.getLayoutParams();
        addNowParams.setMargins(3 * smallSpacing, 0, 6 * smallSpacing, 2 * verticalSpacing);
        addNowParams.height = 7 * verticalSpacing;
        tvAddNewCard.setLayoutParams(addNowParams);


        // Find Edit fields from View
        pEditText = AppUtil.findPaymentEditFields(
                new int[]{R.id.edtCardName, R.id.edtCardNumber, R.id.edtCvvNumber},
                view);

        // The month and year TextViews are collected separately from the three EditTexts; both
        // arrays are handed to SaveCardTask when a save starts.
        expiryTextViews = AppUtil.findPaymentEditFieldsText(
                new int[]{R.id.tvExpirayMonth, R.id.tvCardExpirayYear},
                view);

        // Add text change listener to Edit fields
        AppUtil.addPaymentTextWatcher(CardSettingActivityDesign1.this, pEditText, view, addCardImage);

        // When cards already exist, the toggle starts unselected. When there are none, the row is
        // hidden, and defaultCardSelected keeps whatever value it already had.
        if (!hasNoSavedCards) {
            setDefaultImage.setBackgroundResource(R.drawable.set_default_inactive); // cards already saved: start
            // unselected
        } else {
            setDefaultLayout.setVisibility(View.GONE);
        }

        // if card is tapped set current values to render on view
        if (cardIndex != -1) {
            cardNameField.setText(savedCards.get(cardIndex).getCardHolderName());
            billingAddressField.setText(savedCards.get(cardIndex).getAddress2().getStreet());
            cityField.setText(savedCards.get(cardIndex).getAddress2().getCity());
            zipField.setText(savedCards.get(cardIndex).getAddress2().getPostalCode());

            // Saved cards store a state code. Each entry of R.array.states is itself a string
            // array whose element 0 is the code and element 1 the display name, and the loop stops
            // at the first entry whose code matches ignoring case. With no match, or an empty
            // code, state stays null and the field shows no text.
            String stateCode = savedCards.get(cardIndex).getAddress2().getStateProvince();
            String state = null;

            if (!TextUtils.isEmpty(stateCode)) {
                TypedArray array1 = getResources().obtainTypedArray(R.array.states);
                for (int i = 0; i < array1.length(); i++) {
                    if (stateCode.equalsIgnoreCase(getResources().getStringArray(array1.getResourceId(i, 0))[0])) {
                        state = getResources().getStringArray(array1.getResourceId(i, 0))[1];
                        break;
                    }
                }
                if (state == null) {
                    array1.recycle();
                }
            }

            tvStateProvince.setText(state);

            // The country code is mapped to its display name the same way, through
            // R.array.countries.
            String countryCode = savedCards.get(cardIndex).getAddress2().getCountry();
            String country = null;

            if (!TextUtils.isEmpty(countryCode)) {
                TypedArray array1 = getResources().obtainTypedArray(R.array.countries);
                for (int i = 0; i < array1.length(); i++) {
                    if (countryCode.equalsIgnoreCase(getResources().getStringArray(array1.getResourceId(i, 0))[0])) {
                        country = getResources().getStringArray(array1.getResourceId(i, 0))[1];
                        break;
                    }
                }
                if (country == null) {
                    array1.recycle();
                }
            }

            tvCountry.setText(country);

            // The stored month number becomes a full month name in the default locale through
            // getMonth, for example 3 gives "March". The stored value must be 1 to 12, or getMonth
            // throws.
            tvExpiryMonth.setText(getMonth(Integer.parseInt(String.valueOf(savedCards.get(cardIndex).getExpirationMonth()))));
            tvExpiryYear.setText(String.valueOf(savedCards.get(cardIndex).getExpirationYear()));
            tvAddNewCardTitle.setText(getResources().getString(R.string.edit_card_title));
            tvAddNewCard.setText(getResources().getString(R.string.update_text));

            // Editing the card that is already the default keeps it default on save: both flags
            // are set, and the toggle row is hidden so it cannot be switched off.
            if (savedCards.get(cardIndex).getPayByMobileDefault()) {
                defaultCardSelected = true;
                wasDefaultCard = true;
                setDefaultLayout.setVisibility(View.GONE);
            }
        } else {
            tvAddNewCardTitle.setText(getResources().getString(R.string.add_new_card_title));
            tvAddNewCard.setText(getResources().getString(R.string.add_now_button_text));
            // In add mode the toggle is hidden when the flag is already set, as it is when the
            // screen opened straight into the form.
            if (defaultCardSelected) {
                setDefaultLayout.setVisibility(View.GONE);
            }
        }

        // With the dialog not cancelable, the back key and outside touches do not close the sheet.
        // Only Cancel or a successful save in SaveCardTask dismisses it.
        addCardSheet.setCancelable(false);
        addCardSheet.show();

        // Cancel closes the sheet and blanks the error texts so they are empty if a sheet built
        // later shows the same errors again. It does not reset defaultCardSelected.
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addCardSheet.dismiss();

                tvCardNameError.setText("");
                tvCvvError.setText("");
                tvCardNumberError.setText("");
                tvYearError.setText("");
                tvMonthError.setText("");
                tvCityError.setText("");
                tvCountryError.setText("");
                tvStateError.setText("");
                tvBillingAddressError.setText("");
            }
        });

        // Month names come from the months_array resource. The popup writes the picked name into
        // tvExpiryMonth, and the Add button parses it back to a number.
        final String[] options1 = getResources().getStringArray(R.array.months_array);
        final List<String> monthNames = Arrays.asList(options1);
        monthLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMonthYearPopup(monthLayout, tvExpiryMonth, "Month", monthNames);
                // Opening the picker hides any month error shown by the last validation.
                if (tvMonthError.getVisibility() == View.VISIBLE) {
                    tvMonthError.setVisibility(View.GONE);
                }
            }
        });

        final String[] options2 = getResources().getStringArray(R.array.year_array);
        final List<String> yearList = Arrays.asList(options2);
        yearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showMonthYearPopup(yearLayout, tvExpiryYear, "Year", yearList);
                if (tvYearError.getVisibility() == View.VISIBLE) {
                    tvYearError.setVisibility(View.GONE);
                }
            }
        });

        // Load states data using typed array
        TypedArray stateArray = getResources().obtainTypedArray(R.array.states);
        List<String> stateNames = new ArrayList<>();
        List<String> stateCodes = new ArrayList<>();

        // These names are matched exactly against the display names from the resource. A name
        // spelled differently in the resource would still appear in the popup.
        List<String> unwantedDisplayTerritoryList = Arrays.asList("American Samoa", "Guam", "Northern Mariana Islands",
                "Puerto Rico", "Virgin Islands", "Bajo Nuevo Banka", "Baker Island", "Howland Island",
                "Jarvis Island", "Johnston Atoll", "Kingman Reef", "Midway Islands", "Navassa Island",
                "Palmyra Atoll", "Serranilla Bank", "Wake Island", "Northwest Territories", "Nunavut", "Yukon");

        boolean shouldHideCountryTerritory = getResources().getBoolean(R.bool.is_hide_country_territories);

        for (int i = 0; i < stateArray.length(); i++) {
            final int arrayId = stateArray.getResourceId(i, 0);
            stateCodes.add(getResources().getStringArray(arrayId)[0]);
            stateNames.add(getResources().getStringArray(arrayId)[1]);
        }

        String originalStateSize = "Original State Size is" + stateNames.size();
        String originalStateCodeSize = "Original State Code Size is"+ stateCodes.size();

        List<String> tempStateNames = new ArrayList<>();
        List<String> tempStateCodes = new ArrayList<>();
        String afterRemoveStateSize;
        String afterRemoveStateCodeSize;

        // Filtering copies matching pairs into temporary lists and then replaces both lists
        // together, so each remaining name still sits at the same index as its code.
        if (shouldHideCountryTerritory) {
            for (int i = 0; i < stateNames.size(); i++) {
                if (!unwantedDisplayTerritoryList.contains(stateNames.get(i))) {
                    tempStateNames.add(stateNames.get(i));
                    tempStateCodes.add(stateCodes.get(i));
                }
            }

            stateNames.clear();
            stateCodes.clear();
            stateNames.addAll(tempStateNames);
            stateCodes.addAll(tempStateCodes);

            afterRemoveStateSize = "State Size is" + stateNames.size();
            afterRemoveStateCodeSize = "State Code Size is" + stateCodes.size();
        }

        // The typed array is recycled once its entries are read; the lists built from it stay
        // valid afterward.
        stateArray.recycle();

        stateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showStateCountryPopup(stateLayout, tvStateProvince, "State", stateNames, stateCodes);
                if (tvStateError.getVisibility() == View.VISIBLE) {
                    tvStateError.setVisibility(View.GONE);
                }
            }
        });

        // Load countries data using typed array
        TypedArray countryArray = getResources().obtainTypedArray(R.array.countries);
        List<String> countryNames = new ArrayList<>();
        List<String> countryCodes = new ArrayList<>();

        // Countries go through the same code-at-0, name-at-1 extraction, with no filtering.
        for (int i = 0; i < countryArray.length(); i++) {
            final int arrayId = countryArray.getResourceId(i, 0);
            countryCodes.add(getResources().getStringArray(arrayId)[0]);
            countryNames.add(getResources().getStringArray(arrayId)[1]);

        }
        countryArray.recycle();

        llCountry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showStateCountryPopup(llCountry, tvCountry, "Country", countryNames, countryCodes);
                if (tvCountryError.getVisibility() == View.VISIBLE) {
                    tvCountryError.setVisibility(View.GONE);
                }
            }
        });

        // if user tap on Add or Update card
        tvAddNewCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View clickedView) {

                // Lengths are measured after trimming. A card number of 1 to 13 characters or a
                // CVV of 1 or 2 characters gets a "too short" message; for example 12 digits shows
                // "CardNumber Too short". Empty fields are left to the required-field check below.
                int cardNumberSize = cardNumberField.getText().toString().trim().length();
                int cvvSize = cvvField.getText().toString().trim().length();

                if (cardNumberSize < 14 && cardNumberSize > 0) {
                    tvCardNumberError.setText("CardNumber Too short");
                    tvCardNumberError.setVisibility(View.VISIBLE);
                }

                if (cvvSize < 3 && cvvSize > 0) {
                    tvCvvError.setText("Too short");
                    tvCvvError.setVisibility(View.VISIBLE);
                }

                // The two arrays are parallel: the view at index i is reported under the name at
                // index i. requiredFieldValidation looks the ids up inside this sheet's root view
                // and returns the names of the empty fields joined by newlines.
                int[] viewArray = {cardNumberField.getId(), cardNameField.getId(), cvvField.getId(),
                        tvExpiryMonth.getId(), tvExpiryYear.getId(), billingAddressField.getId(), cityField.getId(),
                        zipField.getId(), tvStateProvince.getId(), tvCountry.getId()};
                String[] requiredFields = {"CardNumber", "CardName", "CVV", "Month", "Year", "BillingAddress",
                        "City", "PostalCode", "State", "Country"};

                String stringToDisplay = requiredFieldValidation(viewArray, requiredFields, view);
                // An edit opened with a saved card submits as an update; otherwise the request is
                // a new save.
                String action = "save";
                if (savedCardTemp != null) {
                    action = "update";
                }

                String monthString = tvExpiryMonth.getText().toString().trim();
                String yearString = tvExpiryYear.getText().toString().trim();

                // Calendar months count from zero, so one is added. For example, a parsed March
                // gives MONTH 2 and expirationMonth 3. When parsing returns null, the field keeps
                // the value it held before.
                Calendar cal = AppUtil.getCalender(monthString, "MMM");
                if (cal != null) {
                    expirationMonth = cal.get(Calendar.MONTH) + 1;
                }
                Calendar cal2 = AppUtil.getCalender(yearString, "yyyy");
                if (cal2 != null) {
                    expirationYear = cal2.get(Calendar.YEAR);
                }

                // An empty result means every required field had text.
                if (stringToDisplay.equals("")) {

                    // The address takes the trimmed field texts, and the state and country codes
                    // come from mapping their displayed names back through the resource arrays.
                    billingAddress = new Address2();
                    billingAddress.setStreet(getEdtBillingAddress());
                    billingAddress.setCity(getEdtCardCity());
                    billingAddress.setCountry(getCountryCode());
                    billingAddress.setPostalCode(getEdtCardZipCode());
                    billingAddress.setState(getStateCode());

                    creditCardPayment = new CreditCardPaymentMethod();
                    creditCardPayment.setCardHolderName(cardNameField.getText().toString().trim());
                    creditCardPayment.setCardNumber(cardNumberField.getText().toString().trim());
                    creditCardPayment.setCardSecurityCode(cvvField.getText().toString().trim());
                    creditCardPayment.setExpirationMonth(expirationMonth);
                    creditCardPayment.setExpirationYear(expirationYear);
                    creditCardPayment.setCardType(cardType);

                    // The card descriptor is new on every submit; only in edit mode does it
                    // receive the last four digits and saved-card code that identify the card to
                    // update.
                    savedCard = new SavedCreditCardResponsePaymentMethod();
                    if (savedCardTemp != null) {
                        savedCard.setLastFour(savedCardTemp.getLastFour());
                        savedCard.setSavedCardCode(savedCardTemp.getSavedCardCode());
                    }

                    new SaveCardTask(creditCardPayment, billingAddress, savedCard, action, isSavePending, clickedView,
                            hasNoSavedCards, setDefaultImage, pEditText, expiryTextViews).execute();
                } else {
                    // The names are matched with contains. This works only while no required-field
                    // name is a substring of another, so any new field name must keep that rule.
                    if (stringToDisplay.contains("CardNumber")) {
                        tvCardNumberError.setText("CardNumber is required");
                        tvCardNumberError.setVisibility(View.VISIBLE);
                    }
                    if (stringToDisplay.contains("CardName")) {
                        tvCardNameError.setVisibility(View.VISIBLE);
                    }
                    if (stringToDisplay.contains("CVV")) {
                        tvCvvError.setText("required");
                        tvCvvError.setVisibility(View.VISIBLE);
                    }
                    if (stringToDisplay.contains("Month")) {
                        tvMonthError.setVisibility(View.VISIBLE);
                    }
                    if (stringToDisplay.contains("Year")) {
                        tvYearError.setVisibility(View.VISIBLE);
                    }
                    if (stringToDisplay.contains("BillingAddress")) {
                        tvBillingAddressError.setVisibility(View.VISIBLE);
                    }
                    if (stringToDisplay.contains("City")) {
                        tvCityError.setVisibility(View.VISIBLE);
                    }
                    if (stringToDisplay.contains("PostalCode")) {
                        tvPostalCodeError.setVisibility(View.VISIBLE);
                    }
                    if (stringToDisplay.contains("State")) {
                        tvStateError.setVisibility(View.VISIBLE);
                    }
                    if (stringToDisplay.contains("Country")) {
                        tvCountryError.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Hide the matching error text when a field is touched
        cardNumberField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                tvCardNumberError.setVisibility(View.GONE);
                // Returning false lets the touch continue to the field's normal handling, so it
                // still gains focus and shows the cursor after its error is hidden.
                return false;
            }
        });

        cardNameField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                tvCardNameError.setVisibility(View.GONE);
                return false;
            }
        });

        cvvField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                tvCvvError.setVisibility(View.GONE);
                return false;
            }
        });

        billingAddressField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                tvBillingAddressError.setVisibility(View.GONE);
                return false;
            }
        });

        cityField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                tvCityError.setVisibility(View.GONE);
                return false;
            }
        });

        zipField.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                tvPostalCodeError.setVisibility(View.GONE);
                return false;
            }
        });

        tvExpiryMonth.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                tvMonthError.setVisibility(View.GONE);
                return false;
            }
        });

        tvExpiryYear.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                tvYearError.setVisibility(View.GONE);
                return false;
            }
        });

        tvStateProvince.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                tvStateError.setVisibility(View.GONE);
                return false;
            }
        });

        tvCountry.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                tvCountryError.setVisibility(View.GONE);
                return false;
            }
        });

        // The scan icon and the scan text both open the same scanner.
        scanCardImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onScanCardClick(CardSettingActivityDesign1.this, view);
            }
        });

        tvScanText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onScanCardClick(CardSettingActivityDesign1.this, view);
            }
        });

        // Each tap flips the shared static flag and swaps the icon between the active and inactive
        // drawables. The flag is read later when SaveCardTask builds its request.
        setDefaultImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!defaultCardSelected) {
                    defaultCardSelected = true;
                    setDefaultImage.setBackgroundResource(R.drawable.set_default_active);
                } else {
                    defaultCardSelected = false;
                    setDefaultImage.setBackgroundResource(R.drawable.set_default_inactive);
                }
            }
        });

    }

    /**
     * Applies a scan only for the scanner's request code and only when the result extra is
     * present, so cancelling the scanner changes nothing. It writes into the fields of the sheet
     * opened most recently. Card number, CVV and postal code overwrite a field only when the
     * scanned value is non-empty.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SCAN && data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
            CreditCard result = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);
            String resultStr = "Card Number: " + removeSpaces(result.getFormattedCardNumber()) + "\n";

            String cardNumberLine = "Card Number " + resultStr;
            if (result.isExpiryValid()) {
                resultStr += "Expiration Date: " + result.expiryMonth + "/" + result.expiryYear + "\n";
            }

            if (result.cvv != null) {
                // Never log or display a CVV
                resultStr += "CVV has " + result.cvv.length() + " digits.\n";
            }

            if (result.postalCode != null) {
                resultStr += "Postal Code: " + result.postalCode + "\n";
            }

            // The scanned values are copied into a CardInfo with saveOnFile false, and the form
            // fields are filled from it.
            CardInfo info =
                    new CardInfo(removeSpaces(result.getFormattedCardNumber()), result.expiryYear, result.expiryMonth,
                            result.cvv, result.postalCode, false);
            if (!TextUtils.isEmpty(info.getCardNumber())) {
                cardNumberField.setText(info.getCardNumber());
            }
            // Moves the cursor to the end of the number, which runs even when the scan left the
            // number unchanged.
            cardNumberField.setSelection(cardNumberField.getText().length());
            if (!TextUtils.isEmpty(info.getCvv())) {
                cvvField.setText(info.getCvv());
            }
            if (!TextUtils.isEmpty(info.getZip())) {
                zipField.setText(info.getZip());

            }
            // Expiry is applied only when both parts are positive. The month becomes its full name
            // through getMonth. The year is formatted with a minimum width of two digits, so 2027
            // stays "2027" and 7 would become "07".
            if (info.getExpiryMonth() > 0 && info.getExpiryYear() > 0) {
                int year = info.getExpiryYear();
                int cmonth = info.getExpiryMonth();
                tvExpiryMonth.setText(getMonth(Integer.parseInt(String.valueOf(info.getExpiryMonth()))));
                tvExpiryYear.setText(String.format("%02d", info.getExpiryYear()));
            }
        }
    }

    /**
     * Copies every character except plain spaces, so "1234 5678" becomes "12345678". Other
     * whitespace such as tabs is kept.
     */
    public final String removeSpaces(String str) {
        String result = "";
        char c;
        for (int i = 0; i < str.length(); i++) {
            c = str.charAt(i);
            if (c != ' ')
                result = result + c;
        } // end of i - loop
        return result;
    }

    // For month list
    public String getMonth(int month) {
        // Valid input is 1 to 12, mapped to the month names of the default locale; 1 gives the
        // first entry, for example "January" in English. Zero or a negative number indexes before
        // the array and throws.
        return new DateFormatSymbols().getMonths()[month - 1];
    }

    /**
     * Listener callback that saves without requiredFieldValidation. It always sends "save" and
     * passes the savedCard left by the last Add-button submit. expirationMonth and expirationYear
     * are whatever the last parse stored, and scanCardImage goes where the sheet path passes
     * setDefaultImage.
     */
    @Override
    public void onClickPaymentButton(boolean isTextViewVisible, View view) {
        // Builds the card and address from the form and saves it
        billingAddress = new Address2();
        billingAddress.setStreet(getEdtBillingAddress());
        billingAddress.setCity(getEdtCardCity());
        billingAddress.setCountry(getCountryCode());
        billingAddress.setPostalCode(getEdtCardZipCode());
        billingAddress.setState(getStateCode());

        creditCardPayment = new CreditCardPaymentMethod();
        creditCardPayment.setCardHolderName(cardNameField.getText().toString().trim());
        creditCardPayment.setCardNumber(cardNumberField.getText().toString().trim());
        creditCardPayment.setCardSecurityCode(cvvField.getText().toString().trim());
        creditCardPayment.setExpirationMonth(expirationMonth);
        creditCardPayment.setExpirationYear(expirationYear);
        creditCardPayment.setCardType(cardType);
        new SaveCardTask(creditCardPayment, billingAddress, savedCard, "save", isTextViewVisible, view, hasNoSavedCards,
                scanCardImage, pEditText, expiryTextViews).execute();
    }

    /**
     * cardType stays null until this callback fires; both save paths send its current value.
     */
    @Override
    public void onSelectedCardType(String selectedCardType) {
        // card type reported by the payment text watcher
        cardType = selectedCardType;


    }

    @Override
    public void onSelectedExperyMonthAndYear(int[] arrExpMonths, int[] arrExpYears) {
        // Not used on this screen
    }

    /**
     * Walks the id and name arrays in step and appends the name of each view whose trimmed text is
     * empty, with newlines between names. For example, if CVV and City are empty it returns
     * "CVV\nCity"; if every field has text it returns an empty string. Ids not found under the
     * given root are skipped. Both branches apply the same test; an EditText, being a TextView,
     * always takes the first branch.
     */
    public String requiredFieldValidation(int[] viewArray, String[] requiredFields, View view) {
        StringBuilder unfilledFieldNames = new StringBuilder();
        for (int i = 0; i < viewArray.length; i++) {
            View viewObj = view.findViewById(viewArray[i]);
            if (viewObj instanceof EditText) {
                if (((EditText) viewObj).getText().toString().trim().equals("")) {
                    if (unfilledFieldNames.toString().equals("")) {
                        unfilledFieldNames.append(requiredFields[i]);
                    } else {
                        unfilledFieldNames.append("\n").append(requiredFields[i]);
                    }
                }
            } else if (viewObj instanceof TextView) {
                if (((TextView) viewObj).getText().toString().trim().equals("")) {
                    if (unfilledFieldNames.toString().equals("")) {
                        unfilledFieldNames.append(requiredFields[i]);
                    } else {
                        unfilledFieldNames.append("\n").append(requiredFields[i]);
                    }
                }
            }
        }
        return unfilledFieldNames.toString();
    }

    /**
     * Static accessor used by SavedCardsLoadTask to toggle the list's visibility.
     */
    public static RecyclerView getCardsRecyclerView(CardSettingActivityDesign1 cardSettingsActivity) {
        return cardSettingsActivity.cardsRecyclerView;
    }

    /**
     * Opens the scanner for the given activity; the tapped view is not needed.
     */
    public static void onScanCardClick(CardSettingActivityDesign1 cardSettingsActivity, View view) {
        // On Scan button tap, scanner will open
        cardSettingsActivity.openCardScanner();
    }

    public static RelativeLayout getNoCardLayout(CardSettingActivityDesign1 cardSettingsActivity) {
        return cardSettingsActivity.noCardLayout;
    }

    /**
     * Shows the message in the given error view in all capitals at text size 10, so " is too
     * short" appears as " IS TOO SHORT". Only the message is shown, not the field key. The method
     * always returns null, and its caller ignores the result.
     */
    public static String displayPaymentInvalidInputsError(Activity paymentActivity, String key, String errorMsg,
                                                          TextView textView) {

        textView.setVisibility(View.VISIBLE);
        textView.setText("");

        String error = "";

        textView.setAllCaps(true);
        error = errorMsg;
        textView.setText(error);
        textView.setTextSize(10);

        return null;
    }

    /**
     * Resetting all four pending flags makes the popups of the new sheet start unhighlighted,
     * whatever an earlier sheet picked.
     */
    @Override
    public void afterEditCall(int index, SavedCreditCardResponsePaymentMethod savedCardTemp) {
        // Opens the card sheet filled with the chosen card
        stateSelectionPending = true;
        countrySelectionPending = true;
        monthSelectionPending = true;
        yearSelectionPending = true;

        showAddCardBottomSheetDialog(index, savedCardTemp);
    }

    /**
     * Reloads the card list after a deletion and sets "isShowDeleteCard" to true, the reverse of
     * the reset in onCreate.
     */
    @Override
    public void deleteCall() {
        new SavedCardsLoadTask().execute();
        AppUtil.saveBoolToPrefs(this, "isShowDeleteCard", true);
    }


    /**
     * Builds a new popup list under the anchor on every call. Picking a row writes its text into
     * targetTextView and records the position for month or year. The type string, compared
     * ignoring case, selects which index and pending flag apply.
     */
    public final void showMonthYearPopup(View anchorView, TextView targetTextView, final String type,
                                    List<String> options) {
        // Initialize a new instance of LayoutInflater service
        LayoutInflater layoutInflater = LayoutInflater.from(this);

        // Inflate the custom layout/view
        View customView = layoutInflater.inflate(R.layout.spinner_popup_screen, null);

        // Initialize a new instance of popup window
        int popupWindowWidth = (int) (width * 0.0124);
        int popupWindowHeight = (int) (height * 0.0089);


        // Popup size scales with the screen. At width 1080 and height 1920, popupWindowWidth =
        // (int) 13.39 = 13 and popupWindowHeight = 17. That gives a month popup 637 by 680 pixels
        // and a year popup 260 by 680.
        PopupWindow mPopupWindow;

        if (type.equalsIgnoreCase("Month")) {
            mPopupWindow = new PopupWindow(
                    customView,
                    49 * popupWindowWidth, // Width
                    40 * popupWindowHeight); // Height

        } else {
            mPopupWindow = new PopupWindow(
                    customView,
                    20 * popupWindowWidth, // Width
                    40 * popupWindowHeight); // Height
        }
        final ListView listView = (ListView) customView.findViewById(R.id.listItemListView);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                this,
                R.layout.shipping_dropdown_textview,
                options
        ) {
            @NonNull
            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                // Passing null instead of convertView inflates every row fresh, so no reused row
                // can keep a highlight color from an earlier position.
                View view = super.getView(position, null, parent);
                // Get the current list item as a TextView

                TextView textView = (TextView) view;

                // The row at the stored index gets the primary background and high-contrast text;
                // all other rows are white with secondary text.
                if (type.equalsIgnoreCase("Month")) {
                    if (position == selectedMonthIndex) {
                        // Set the item text color
                        view.setBackgroundColor(getResources().getColor(R.color.primary_color));
                        textView.setTextColor(getResources().getColor(R.color.high_contrast_color));

                    } else {
                        view.setBackgroundColor(Color.WHITE);
                        textView.setTextColor(getResources().getColor(R.color.secondary_color));
                    }

                    // Checked after the index test, so while no month has been picked in this
                    // sheet the stored index is ignored and every row is drawn plain.
                    if (monthSelectionPending) {
                        view.setBackgroundColor(Color.WHITE);
                        textView.setTextColor(getResources().getColor(R.color.secondary_color));
                    }
                }

                if (type.equalsIgnoreCase("Year")) {
                    if (position == selectedYearIndex) {
                        view.setBackgroundColor(getResources().getColor(R.color.primary_color));
                        textView.setTextColor(getResources().getColor(R.color.high_contrast_color));
                    } else {
                        view.setBackgroundColor(Color.WHITE);
                        textView.setTextColor(getResources().getColor(R.color.secondary_color));
                    }
                    if (yearSelectionPending) {
                        view.setBackgroundColor(Color.WHITE);
                        textView.setTextColor(getResources().getColor(R.color.secondary_color));
                    }
                }

                // For every row the font asset is opened again only to confirm it exists. The
                // stream is closed at once, and the row's typeface is built from the asset name. A
                // failure prints the exception and leaves the row in its default font.
                Context context = getContext();

                AssetManager am = context.getResources().getAssets();
                String fontFamily = context.getResources().getString(R.string.secondary_font);
                if (!TextUtils.isEmpty(fontFamily)) {
                    try {
                        popupFontStream = am.open(fontFamily);
                        if (popupFontStream != null) {
                            popupFontStream.close();
                            textView.setTypeface(Typeface.createFromAsset(context.getAssets(), fontFamily));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                return view;
            }
        };
        listView.setAdapter(adapter);

        // Scrolls the list so the last picked month or year is in view when the popup opens.
        if (type.equalsIgnoreCase("Month")) {
            listView.setSelection(selectedMonthIndex);
        }
        if (type.equalsIgnoreCase("Year")) {
            listView.setSelection(selectedYearIndex);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Closes the popup, then copies the picked text into the target and sets the
                // field's text to the secondary color. Recording the position and clearing the
                // pending flag makes later popups highlight this choice.
                mPopupWindow.dismiss();
                String selectedItemText = options.get(position).toString();
                int selectedItemPosition = options.indexOf(selectedItemText);
                targetTextView.setText(selectedItemText);
                targetTextView.setTextColor(getResources().getColor(R.color.secondary_color));

                if (type.equalsIgnoreCase("Month")) {
                    selectedMonthIndex = position;
                    monthSelectionPending = false; // highlight the chosen item from now on
                }
                if (type.equalsIgnoreCase("Year")) {
                    selectedYearIndex = position;
                    yearSelectionPending = false;
                }


            }
        });

        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        mPopupWindow.setOutsideTouchable(true);

        // Shown below the anchor row, with a white background and outside touches allowed.
        mPopupWindow.showAsDropDown(anchorView);
    }

    /**
     * Same popup pattern as showMonthYearPopup, except that options holds display names and values
     * holds the codes at the same positions. The code of the picked name is stored in
     * selectedStateCode or selectedCountryCode. The two lists must have equal length and matching
     * order.
     */
    public final void showStateCountryPopup(View anchorView, TextView targetTextView, final String type,
                                       List<String> options, List<String> values) {
        // Initialize a new instance of LayoutInflater service
        LayoutInflater layoutInflater = LayoutInflater.from(this);

        // Inflate the custom layout/view
        View customView = layoutInflater.inflate(R.layout.spinner_popup_screen, null);

        // Initialize a new instance of popup window
        int popupWindowWidth = (int) (width * 0.0085);
        int popupWindowHeight = (int) (height * 0.0089);


        // At width 1080, popupWindowWidth = (int) 9.18 = 9, so both popups are 441 pixels wide.
        // The state popup is 40 vertical steps tall (680 pixels at height 1920); the country popup
        // wraps its content.
        PopupWindow mPopupWindow;

        if (type.equalsIgnoreCase("State")) {
            mPopupWindow = new PopupWindow(
                    customView,
                    49 * popupWindowWidth, // Width
                    40 * popupWindowHeight); // Height
        } else {
            mPopupWindow = new PopupWindow(
                    customView,
                    49 * popupWindowWidth, // Width
                    ViewGroup.LayoutParams.WRAP_CONTENT); // Height
        }
        final ListView listView = (ListView) customView.findViewById(R.id.listItemListView);
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                this,
                R.layout.shipping_dropdown_textview,
                options
        ) {
            @NonNull
            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                // As in the month/year popup, rows are always freshly inflated, so colors never
                // carry over from recycled rows.
                View view = super.getView(position, null, parent);
                // Get the current list item as a TextView

                TextView textView = (TextView) view;

                if (type.equalsIgnoreCase("State")) {
                    if (position == selectedMonthIndex) {
                        // Set the item text color
                        view.setBackgroundColor(getResources().getColor(R.color.primary_color));
                        textView.setTextColor(getResources().getColor(R.color.high_contrast_color));

                    } else {
                        view.setBackgroundColor(Color.WHITE);
                        textView.setTextColor(getResources().getColor(R.color.secondary_color));
                    }

                    // While no state has been picked in this sheet, every row is drawn plain
                    // whatever the stored index; countrySelectionPending works the same for
                    // countries.
                    if (stateSelectionPending) {
                        view.setBackgroundColor(Color.WHITE);
                        textView.setTextColor(getResources().getColor(R.color.secondary_color));
                    }
                }

                if (type.equalsIgnoreCase("Country")) {
                    if (position == selectedYearIndex) {
                        view.setBackgroundColor(getResources().getColor(R.color.primary_color));
                        textView.setTextColor(getResources().getColor(R.color.high_contrast_color));
                    } else {
                        view.setBackgroundColor(Color.WHITE);
                        textView.setTextColor(getResources().getColor(R.color.secondary_color));
                    }
                    if (countrySelectionPending) {
                        view.setBackgroundColor(Color.WHITE);
                        textView.setTextColor(getResources().getColor(R.color.secondary_color));
                    }
                }

                // The font asset is again opened and closed per row only as an existence check
                // before the row's typeface is set.
                Context context = getContext();

                AssetManager am = context.getResources().getAssets();
                String fontFamily = context.getResources().getString(R.string.secondary_font);
                if (!TextUtils.isEmpty(fontFamily)) {
                    try {
                        popupFontStream = am.open(fontFamily);
                        if (popupFontStream != null) {
                            popupFontStream.close();
                            textView.setTypeface(Typeface.createFromAsset(context.getAssets(), fontFamily));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                return view;
            }
        };
        listView.setAdapter(adapter);

        if (type.equalsIgnoreCase("State")) {
            listView.setSelection(selectedMonthIndex);
        }
        if (type.equalsIgnoreCase("Country")) {
            listView.setSelection(selectedYearIndex);
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mPopupWindow.dismiss();
                // The picked name's position is found with indexOf and used to read the code from
                // the parallel list. With duplicate names, the first occurrence's code wins.
                String selectedItemText = options.get(position).toString();
                int selectedItemPosition = options.indexOf(selectedItemText);
                String selectedCode = values.get(selectedItemPosition);

                String selectedDetails = "Selected state code: " + selectedCode + "Selected state: " + selectedItemText;

                // The field shows the display name, while the code is kept separately in the field
                // chosen by type.
                targetTextView.setText(selectedItemText);
                targetTextView.setTextColor(getResources().getColor(R.color.secondary_color));

                if (type.equalsIgnoreCase("State")) {
                    selectedStateCode = selectedCode;
                    selectedMonthIndex = position;
                    stateSelectionPending = false; // highlight the chosen item from now on
                }
                if (type.equalsIgnoreCase("Country")) {
                    selectedCountryCode = selectedCode;
                    selectedYearIndex = position;
                    countrySelectionPending = false;
                }

            }
        });

        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));

        mPopupWindow.setOutsideTouchable(true);

        // The popup opens below the anchor row.
        mPopupWindow.showAsDropDown(anchorView);
    }

    /**
     * Reverse lookup from the displayed country name to its code, matching element 1 of each
     * R.array.countries entry ignoring case and returning element 0. An empty or unknown name
     * returns null, which is then set as the address country.
     */
    public final String getCountryCode() {
        String countryNames = getTvCountry();
        TypedArray arrayCountries = getResources().obtainTypedArray(R.array.countries);
        for (int i = 0; i < arrayCountries.length(); i++) {
            if (countryNames.equalsIgnoreCase(getResources().getStringArray(arrayCountries.getResourceId(i, 0))[1])) {
                String code = getResources().getStringArray(arrayCountries.getResourceId(i, 0))[0];
                return code;
            }
        }
        arrayCountries.recycle();
        return null;
    }

    /**
     * Same reverse lookup for states over the full R.array.states, including names that the popup
     * may have filtered out; an unmatched name returns null.
     */
    public final String getStateCode() {
        String stateNames = getTvStateProvince();
        TypedArray arrayStates = getResources().obtainTypedArray(R.array.states);
        for (int i = 0; i < arrayStates.length(); i++) {
            if (stateNames.equalsIgnoreCase(getResources().getStringArray(arrayStates.getResourceId(i, 0))[1])) {
                String code = getResources().getStringArray(arrayStates.getResourceId(i, 0))[0];
                return code;
            }
        }
        arrayStates.recycle();
        return null;
    }

    /**
     * Asks the scanner to require expiry and CVV but not a postal code or cardholder name. The
     * result comes back in onActivityResult under REQUEST_SCAN.
     */
    public final void openCardScanner() {
        Intent scanIntent = new Intent(this, CardIOActivity.class);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, true);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false);
        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_CARDHOLDER_NAME, false);

        startActivityForResult(scanIntent, REQUEST_SCAN);
    }

    /**
     * Holds the values read from one scan; onActivityResult copies them into the form fields.
     * Instances built in the activity always have saveOnFile false.
     */
    public static class CardInfo implements Serializable {
        public int expiryYear;
        public int expiryMonth;
        public String cardNumber;
        public String cvv;
        public String zip;
        public boolean saveOnFile;

        public CardInfo() {
        }


        public CardInfo(String cardNumber, int expiryYear, int expiryMonth, String cvv, String zip,
                        boolean saveOnFile) {
            this.cardNumber = cardNumber;
            this.expiryYear = expiryYear;
            this.expiryMonth = expiryMonth;
            this.cvv = cvv;
            this.zip = zip;
            this.saveOnFile = saveOnFile;
        }

        public int getExpiryYear() {
            return expiryYear;
        }

        public int getExpiryMonth() {
            return expiryMonth;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public String getCvv() {
            return cvv;
        }

        public String getZip() {
            return zip;
        }

        public boolean isSaveOnFile() {
            return saveOnFile;
        }
    }

    //  Load saved cards

    @SuppressLint("StaticFieldLeak")
    public class SavedCardsLoadTask extends AsyncTask<Void, Void, Object> {

        /**
         * Separate from the activity's progressDialog field, so this task creates and dismisses
         * its own dialog when the GIF indicator is not used.
         */
        public ProgressDialog progressDialog;

        /**
         * Clears savedCards first, so a failed fetch leaves it null rather than holding an older
         * list. Returns either the list or the caught exception, and onPostExecute tells them
         * apart with instanceof. When the task was cancelled in onPreExecute, the API is not
         * called.
         */
        @Override
        public Object doInBackground(Void... voids) {
            savedCards = null;

            try {
                if (!isCancelled())
                    savedCards = AppUtil.sPxAPI.getSavedCardDetails(CardSettingActivityDesign1.this);
            } catch (IOException | PxException | PxInvalidTokenException e) {
                return e;
            }

            return savedCards;
        }

        /**
         * Always dismisses the indicator first. Any exception result leaves the views as they
         * were. A non-null list with at least one card installs a new adapter and shows the list.
         * An empty list sets hasNoSavedCards and shows the empty-state layout instead. A null
         * result changes nothing.
         */
        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);
            if (isDesignOneEnabled && isGifAvailable3) {
                loadingDialog2.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }

            if (o instanceof PxInvalidInputsException) {
                PxInvalidInputsException pxInvalidInputsException = (PxInvalidInputsException) o;

                pxInvalidInputsException.getMessage();
            } else if (o instanceof PxException) {
                return;
            } else if (o instanceof NumberFormatException) {
                NumberFormatException webServiceException = (NumberFormatException) o;

                webServiceException.getMessage();
                return;
            }

            if (o != null && !(o instanceof Exception)) {
                String message = "" + o.toString();

                if (savedCards != null && savedCards.size() > 0) {
                    hasNoSavedCards = false;
                    setupCardsAdapter(savedCards);
                    getCardsRecyclerView(CardSettingActivityDesign1.this).setVisibility(View.VISIBLE);
                    getNoCardLayout(CardSettingActivityDesign1.this).setVisibility(View.GONE);
                } else {
                    hasNoSavedCards = true;
                    getCardsRecyclerView(CardSettingActivityDesign1.this).setVisibility(View.GONE);
                    getNoCardLayout(CardSettingActivityDesign1.this).setVisibility(View.VISIBLE);

                }
            }
        }

        @Override
        public void onPreExecute() {

            // Without a connection it shows a toast and cancels before any indicator is shown.
            // That way nothing needs dismissing, since a cancelled AsyncTask skips onPostExecute.
            if (!AppUtil.isConnected(CardSettingActivityDesign1.this)) {
                AppUtil.showToast(CardSettingActivityDesign1.this, getResources().getString(R.string.not_connected),
                        true);
                cancel(true);
                return;
            }
            if (isDesignOneEnabled && isGifAvailable3) {
                loadingDialog2.show();
            } else {
                progressDialog =
                        AppUtil.showProgressDialog(CardSettingActivityDesign1.this, R.string.loading_title_label,
                                R.string.loading_title_label, this);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
            super.onPreExecute();
        }

    }

    //  Load cards in RecyclerView
    public final void setupCardsAdapter(List<SavedCreditCardResponsePaymentMethod> cards) {
        // A new adapter is created for every loaded list and receives this activity, the screen
        // size and the two typefaces; it replaces any adapter set before.
        cardsAdapter = new CardSettingsAdapter(this, CardSettingActivityDesign1.this, cards, screenWidth, screenHeight,
                primaryTypeface, secondaryTypeface);
        cardsRecyclerView.setAdapter(cardsAdapter);
    }

    /**
     * Sends one add or update request off the main thread. On success it closes the sheet, resets
     * the default flags and reloads the list. The default-card flag and auto-recharge enrollment
     * are read from the activity when the request is made, not when the task is built.
     */
    public class SaveCardTask extends AsyncTask<Void, Void, Object> {

        public JSONObject response;
        public Address2 address;
        public CreditCardPaymentMethod paymentMethod;
        public String action;
        public SavedCreditCardResponsePaymentMethod savedCard;

        /**
         * Keeps the address, payment method, action and card descriptor for the request.
         */
        public SaveCardTask(CreditCardPaymentMethod creditCardPaymentMethod, Address2 billingAddress,
                            SavedCreditCardResponsePaymentMethod savedCard, String action, boolean isSavePending,
                            View view, boolean isFirstTimeAdd, ImageView setDefaultImage, EditText[] pEditText,
                            TextView[] expiryTextViews) {
            super();
            this.address = billingAddress;
            this.paymentMethod = creditCardPaymentMethod;
            this.action = action;
            this.savedCard = savedCard;
        }

        /**
         * Chooses the request from action and the default flag. A save sends empty strings for the
         * last four and saved-card code; an update sends the edited card's values. The second
         * boolean equals defaultCardSelected. The first is true only when the card is default and
         * the user is enrolled in auto recharge. Any other action sends nothing and returns the
         * response field unchanged. Exceptions are returned as the result instead of being thrown.
         */
        public Object callPaymentApi() {
            try {
                if (!isCancelled()) {
                    if (null != action && action.length() > 0) {
                        if (action.equalsIgnoreCase("save")) {
                            if (defaultCardSelected) {
                                if (isEnrolledAutoRecharge) {
                                    response = AppUtil.sPxAPI
                                            .addPaymentDetails(CardSettingActivityDesign1.this, action, "", "",
                                                    paymentMethod, address, true, true, "");
                                } else {
                                    response = AppUtil.sPxAPI
                                            .addPaymentDetails(CardSettingActivityDesign1.this, action, "", "",
                                                    paymentMethod, address, false, true, "");
                                }
                            } else {
                                response = AppUtil.sPxAPI
                                        .addPaymentDetails(CardSettingActivityDesign1.this, action, "", "",
                                                paymentMethod, address, false, false, "");
                            }

                        } else if (action.equalsIgnoreCase("update")) {
                            if (defaultCardSelected) {
                                if (isEnrolledAutoRecharge) {
                                    response = AppUtil.sPxAPI
                                            .addPaymentDetails(CardSettingActivityDesign1.this, action,
                                                    savedCard.getLastFour(), savedCard.getSavedCardCode(),
                                                    paymentMethod, address, true, true, "");
                                } else {
                                    response = AppUtil.sPxAPI
                                            .addPaymentDetails(CardSettingActivityDesign1.this, action,
                                                    savedCard.getLastFour(), savedCard.getSavedCardCode(),
                                                    paymentMethod, address, false, true, "");
                                }
                            } else {
                                response = AppUtil.sPxAPI
                                        .addPaymentDetails(CardSettingActivityDesign1.this, action,
                                                savedCard.getLastFour(), savedCard.getSavedCardCode(), paymentMethod,
                                                address, false, false, "");
                            }

                        }
                    }
                }
            } catch (PxException e) {
                e.printStackTrace();
                return e;
            } catch (
                    PxInvalidInputsException e) {
                e.printStackTrace();
                return e;

            } catch (
                    Exception e) {
                return e;
            }
            return response;
        }

        @Override
        public Object doInBackground(Void... voids) {

            return callPaymentApi();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // Same connectivity check as the list load. Returning before the indicator is shown
            // means the onCancelled below dismisses only what may already be open.
            if (!AppUtil.isConnected(CardSettingActivityDesign1.this)) {
                AppUtil.notConnectedToast(CardSettingActivityDesign1.this);
                cancel(true);
                return;
            }
            if (isDesignOneEnabled && isGifAvailable3) {
                loadingDialog2.show();
            } else {
                progressDialog =
                        AppUtil.showProgressDialog(CardSettingActivityDesign1.this, R.string.loading_title_label,
                                R.string.loading_title_label, this);

                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                progressDialog.show();
            }
        }

        /**
         * A cancelled task skips onPostExecute, so the indicator is dismissed here.
         */
        @Override
        public void onCancelled() {
            super.onCancelled();
            if (isDesignOneEnabled && isGifAvailable3) {
                loadingDialog2.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }


        }

        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute(o);

            // Server validation errors map to each field's error view, and the sheet stays open
            // for correction. Each key's last path segment names the field, so a key ending in
            // "/cardNumber" becomes "cardNumber", and only the first error code per key is used.
            // Card number, name, month and year show a suffix message such as " is too short".
            // CVV, state, country and postal code show the raw code, for example "TOO_SHORT".
            // Unknown keys produce a toast of key and code.
            if (o instanceof PxInvalidInputsException) {
                if (isDesignOneEnabled && isGifAvailable3) {
                    loadingDialog2.dismiss();
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
                PxInvalidInputsException pxInvalidInputsException = (PxInvalidInputsException) o;
                Map<String, List<String>> errors = pxInvalidInputsException.getErrorsByField();
                String errMsg = "";
                for (String key : errors.keySet()) {

                    List<String> errorsPerKey = errors.get(key);
                    if (errorsPerKey.size() >= 1) {
                        // A key without a slash splits into one element, itself, so it is used
                        // unchanged.
                        String[] keysSplitted = key.split("/");
                        if (keysSplitted.length != 0) {
                            key = keysSplitted[keysSplitted.length - 1];
                        }

                        String error = errorsPerKey.get(0);

                        if (error.equalsIgnoreCase("too_low")) {
                            errMsg = " is too low.";
                        } else if (error.equalsIgnoreCase("too_high")) {
                            errMsg = " is too high";
                        } else if (error.equalsIgnoreCase("null_field")) {
                            errMsg = " cannot be empty";
                        } else if (error.equalsIgnoreCase("too_short")) {
                            errMsg = " is too short";
                        } else if (error.equalsIgnoreCase("too_long")) {
                            errMsg = " is too long";
                        } else if (error.equalsIgnoreCase("invalid_date") || error.equalsIgnoreCase(
                                "invalid_zip_format") || error
                                .equalsIgnoreCase("invalid_zip_state_combo")) {
                            errMsg = " is invalid";
                        }

                        int fieldCondition = -1;

                        switch (key) {
                            case "cardholderName":
                                fieldCondition = 1;
                                break;
                            case "cardNumber":
                                fieldCondition = 0;
                                break;
                            case "cardSecurityCode":
                                fieldCondition = 4;
                                break;
                            case "expirationMonth":
                                fieldCondition = 2;
                                break;
                            case "expirationYear":
                                fieldCondition = 3;
                                break;
                            case "stateProvince":
                                fieldCondition = 5;
                                break;
                            case "country":
                                fieldCondition = 6;
                                break;
                            case "postalCode":
                                fieldCondition = 7;
                                break;
                        }

                        switch (fieldCondition) {
                            case 0:
                                displayPaymentInvalidInputsError(CardSettingActivityDesign1.this, key,
                                        errMsg, tvCardNumberError);
                                break;
                            case 1:
                                displayPaymentInvalidInputsError(CardSettingActivityDesign1.this, key,
                                        errMsg, tvCardNameError);
                                break;
                            case 2:
                                displayPaymentInvalidInputsError(CardSettingActivityDesign1.this, key,
                                        errMsg, tvMonthError);
                                break;
                            case 3:
                                displayPaymentInvalidInputsError(CardSettingActivityDesign1.this, key,
                                        errMsg, tvYearError);
                                break;
                            case 4:
                                displayPaymentInvalidInputsError(CardSettingActivityDesign1.this, key,
                                        error, tvCvvError);
                                break;
                            case 5:
                                displayPaymentInvalidInputsError(CardSettingActivityDesign1.this, key,
                                        error, tvStateError);
                                break;
                            case 6:
                                displayPaymentInvalidInputsError(CardSettingActivityDesign1.this, key,
                                        error, tvCountryError);
                                break;
                            case 7:
                                displayPaymentInvalidInputsError(CardSettingActivityDesign1.this, key,
                                        error, tvPostalCodeError);
                                break;
                            default:
                                AppUtil.showToast(CardSettingActivityDesign1.this, key + " " + error,
                                        true);
                                break;
                        }
                    }
                }
            } else if (o instanceof PxException) {
                PxException pxException = (PxException) o;
                AppUtil.showToast(CardSettingActivityDesign1.this, pxException.getMessage(),
                        true);

                if (isDesignOneEnabled && isGifAvailable3) {
                    loadingDialog2.dismiss();
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
                return;
            } else if (o instanceof NumberFormatException) {
                NumberFormatException webServiceException = (NumberFormatException) o;
                AppUtil.showToast(CardSettingActivityDesign1.this, webServiceException.getMessage(),
                        true);
                return;
            } else if (o instanceof Exception) {
                AppUtil.showToast(CardSettingActivityDesign1.this, ((Exception) o).getMessage(),
                        true);
                if (isDesignOneEnabled && isGifAvailable3) {
                    loadingDialog2.dismiss();
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
                return;
            }

            // A non-null response counts as success: the sheet closes and the indicator is
            // dismissed.
            if (o != null) {
                addCardSheet.dismiss();
                if (isDesignOneEnabled && isGifAvailable3) {
                    loadingDialog2.dismiss();
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
                // The alert appears only when the card was newly made default while enrolled in
                // auto recharge. Adding a default card while enrolled shows it; re-saving a card
                // that was already default does not, because wasDefaultCard is true.
                if (defaultCardSelected && !wasDefaultCard && isEnrolledAutoRecharge) {
                    CustomDialogModal
                            .newInstance(CardSettingActivityDesign1.this, "",
                                    getResources().getString(R.string.alert_aurorecharge_enable_for_default), "OK",
                                    CustomDialogModal.DialogType.ALERT, new DialogClickListner() {
                                        @Override
                                        public void onClick(int which, Dialog dialog, String pin) {

                                            if (which == R.id.okButton) {
                                                dialog.dismiss();
                                            }
                                        }
                                    });
                }
                // Both flags are cleared so the next sheet starts without a default selection, and
                // the reload picks up the saved card.
                defaultCardSelected = false;
                wasDefaultCard = false;

                new SavedCardsLoadTask().execute();
            }
        }


    }

    /**
     * Applies the loaded primary typeface to the title and list headings; onCreate calls it only
     * after the primary font has loaded.
     */
    public final void applyTypefaces() {
        if (isOloEnabled)
            titleTextView.setTypeface(headerTypeface);
        else
            titleTextView.setTypeface(primaryTypeface);
        titleTextView.setTypeface(primaryTypeface);
        tvPaymentMethod.setTypeface(primaryTypeface);
        tvAddAnotherCard.setTypeface(primaryTypeface);
        tvNoCardFound.setTypeface(primaryTypeface);
    }

    /**
     * These getters read the fields of the sheet opened most recently, with surrounding whitespace
     * trimmed. They supply the street, city and postal code of the Address2 sent on save.
     */
    public String getEdtBillingAddress() {
        return billingAddressField.getText().toString().trim();
    }

    public String getEdtCardCity() {
        return cityField.getText().toString().trim();
    }

    public String getEdtCardZipCode() {
        return zipField.getText().toString().trim();
    }

    public String getTvCardExpirayYear() {
        return ((tvExpiryYear)).getText().toString().trim();
    }

    /**
     * Returns the displayed country name, which getCountryCode maps back to a code.
     */
    public String getTvCountry() {
        return ((tvCountry)).getText().toString().trim();
    }

    public String getTvExpirayMonth() {
        return ((tvExpiryMonth)).getText().toString();
    }

    /**
     * Returns the displayed state name, which getStateCode maps back to a code.
     */
    public String getTvStateProvince() {
        return ((tvStateProvince)).getText().toString().trim();
    }

    // Loads the auto recharge status
    @SuppressLint("StaticFieldLeak")
    public class AutoRechargeStatusTask extends AsyncTask<Void, Void, Object> {

        /**
         * Fetches the auto-recharge status with the application context and stores it in
         * autoRechargeStatus before returning it. Any exception is returned as the result instead.
         */
        @Override
        public Object doInBackground(Void... voids) {

            try {
                autoRechargeStatus =
                        AppUtil.sPxAPI.getAutoRechargeStatus(CardSettingActivityDesign1.this.getApplicationContext());
            } catch (PxException e) {
                e.printStackTrace();
                return e;
            } catch (Exception e) {
                return e;
            }
            return autoRechargeStatus;
        }

        /**
         * Every outcome dismisses the indicator. Only a non-null, non-exception result updates
         * isEnrolledAutoRecharge. After a failure, the value from an earlier fetch, or false,
         * stays in effect for later saves.
         */
        @Override
        public void onPostExecute(Object result) {
            super.onPostExecute(result);

            if (result instanceof PxException) {
                if (isDesignOneEnabled && isGifAvailable3) {
                    loadingDialog2.dismiss();
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
            } else if (result instanceof Exception) {
                if (isDesignOneEnabled && isGifAvailable3) {
                    loadingDialog2.dismiss();
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }
            } else if (result != null) {
                if (isDesignOneEnabled && isGifAvailable3) {
                    loadingDialog2.dismiss();
                } else {
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        progressDialog = null;
                    }
                }

                isEnrolledAutoRecharge = autoRechargeStatus.isEnrolled();
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();

            // Same pattern as the other tasks: with no connection it shows a toast and cancels
            // before the indicator appears.
            if (!AppUtil.isConnected(CardSettingActivityDesign1.this)) {
                AppUtil.showToast(CardSettingActivityDesign1.this, getResources().getString(R.string.not_connected),
                        true);
                cancel(true);
                return;
            }

            if (isDesignOneEnabled && isGifAvailable3) {
                loadingDialog2.show();
            } else {
                progressDialog =
                        AppUtil.showProgressDialog(CardSettingActivityDesign1.this, R.string.loading_title_label,
                                R.string.loading_title_label, this);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.setCancelable(false);
                progressDialog.show();
            }

        }

        /**
         * Dismisses whichever indicator this design uses, since a cancelled task never reaches
         * onPostExecute.
         */
        @Override
        public void onCancelled() {
            super.onCancelled();
            if (isDesignOneEnabled && isGifAvailable3) {
                loadingDialog2.dismiss();
            } else {
                if (progressDialog != null) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            }
        }
    }

    /**
     * Both fetches run on every resume, including the return from the scanner, so the list and
     * enrollment refresh each time. execute() uses AsyncTask's serial executor, so the status
     * fetch starts only after the cards fetch finishes. Until then isEnrolledAutoRecharge keeps
     * its earlier value.
     */
    @Override
    public void onResume() {
        super.onResume();
        new SavedCardsLoadTask().execute();
        new AutoRechargeStatusTask().execute();
    }
}
