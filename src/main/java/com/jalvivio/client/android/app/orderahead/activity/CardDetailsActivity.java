/*
 * Runs the credit card step of checkout. It lists the customer's stored cards in a swipeable pager
 * and offers a new card form, which can be typed in or filled by a card.io camera scan. The chosen
 * card is then handed to the next screen. The isODEnabled resource flag picks one of two modes.
 * Without it, stored accounts come from a billing schemes request and a new card becomes a JSON
 * payload for later screens; with it, stored cards come from an account info request that needs an
 * authorization grant first, and a new card is tokenized remotely and optionally saved. Replies
 * reach onResponse and onError keyed by a tag string, and pendingTag or mPendingTag picks the
 * request that follows a successful grant. Many views and settings are static so the static
 * helpers, both page fragment classes and the pager adapters can reach the current activity's
 * state; each onCreate overwrites them.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.json.BillingSchemesJSON;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.Accounts;
import com.jalvivio.client.android.app.orderahead.api.model.BillingSchemes;
import com.jalvivio.client.android.app.orderahead.api.model.ODCards;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.orderahead.helper.WrapContentHeightViewPager;
import com.jalvivio.client.android.app.util.AppUtil;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is the NetworkListener for its own ApiService, so replies to the requests it starts
 * come back to onResponse or onError here. Taps on the scan row, the continue button, the add new
 * card label and the home icon all arrive in onClick, which tells them apart by view id.
 */
public class CardDetailsActivity extends BaseActivity implements NetworkListener, View.OnClickListener {

    /**
     * These are intent extra keys. STORE_ARG is read in onResume and written again on every
     * forwarding intent. BILLING_SCHEME_ID_ARG is read as a long and narrowed to int.
     */
    public static final String STORE_ARG = "Store";
    public static final String WHITE_SPACE = " ";
    public static final String BILLING_SCHEME_ID_ARG = "Billing Scheme Id";
    /**
     * Appended to a field name in the validation toasts; for example, an empty card number gives
     * the text "Card number is Required field".
     */
    public static final String REQUIRED_FIELD = "Required field";
    public static final String INVALID_EXPIRY_DATE = "Invalid expiry date";
    /**
     * These view references are static and reassigned by each onCreate. The static methods
     * handleBillingSchemes, setCardFormHidden, setCardListVisible and showODCardList, which the
     * nested fragments also call, can therefore change what is visible without holding an activity
     * instance.
     */
    public static WrapContentHeightViewPager cardViewPager;
    public static LinearLayout newCardInfoLayout;
    public static LinearLayout quickPayLayout;
    public static LinearLayout newCardContainerLayout;
    public static LinearLayout cardScanLayout;
    public static LinearLayout newCardDetailsLayout;
    public static LinearLayout toggleLayout;
    public static LinearLayout amountPayLayout;
    public static TabLayout cardTabLayout;
    public ImageView cardCameraImageView;
    public ImageView slideMenuImageView;
    public static TextView quickPayTextView;
    public TextView slideMenuTitleTextView;
    public TextView cardScanTextView;
    public TextView amountPayableTextView;
    public TextView addToQuickPayTextView;
    public TextView addNewCardTextView;

    public ImageView slideMenuHomeImageView;
    public static Button continueButton;
    public static final String PAYABLE_TOTAL = "payableTotal";
    public String payableTotal;
    public String multiplePaymentDetails;
    public EditText cardNoEditText;
    public EditText cvvEditText;
    public EditText zipEditText;
    public EditText expiryEditText;
    /**
     * Raised by onActivityResult for every result of the scan request and cleared by
     * handleBillingSchemes after it reopens the form. Without it, the billing schemes reply that
     * follows onResume would hide the freshly filled form behind the card list.
     */
    public static boolean scanResultPending = false;
    /**
     * Expiry of the new card as numbers, with the month counted from 1. A scan result fills them
     * in onActivityResult. Both the expiry check in onClick and buildCardInfo read these numbers
     * rather than the text of expiryEditText.
     */
    public int expiryYear, expiryMonth;
    /**
     * Read from the intent in onResume, giving 0 when the extra is absent. It is written as
     * billingschemeid into every payment payload, including the ones the nested page fragments
     * build.
     */
    public static int billingSchemeId;
    /**
     * Set from the restaurant in onCreate. If no restaurant is found, the static value from an
     * earlier instance remains. Together with signedIn it chooses between the phone number screen,
     * the order screen and the contact info screen.
     */
    public static boolean requiresPhoneNumber;
    public SwitchCompat saveSwitch;
    /**
     * Store passed in by the caller and forwarded unchanged under STORE_ARG to whichever screen
     * comes next, including from the page fragments.
     */
    public static Store store;
    public TextView valueAmountPayableTextView;
    /**
     * Computed in onCreate from AppUtil.sPxAPI. When it is false, the save toggle stays hidden,
     * buildCardInfo sends saveonfile as false and the non-OD routes lead to ContactInfoActivity.
     */
    public static boolean signedIn;
    public static final String DOLLAR_SYMBOL = "$";
    public ApiService apiService;
    /**
     * Names the request to send once an authorization grant succeeds: onResume sets
     * get_od_account_info_tag and handleAddCardResponse sets add_card_tag. The value stays in
     * place after the follow-up has run.
     */
    public String pendingTag = "";
    /** Set while the grant in flight is the one retried after a failed grant. */
    public boolean isAuthGrantRetried = false;
    public Restaurant restaurant;
    /**
     * The new card as built from the tokenization reply in handleAddCardResponse; startNextScreen
     * forwards it under the CardInfo extra on every route.
     */
    public ODCards odCards;
    /**
     * Tokenization reply kept between steps. handleAddCardResponse reads it at once. When
     * pendingTag is add_card_tag, the grant reply in onResponse reads it again to send the card
     * type, last four digits, month, year and token.
     */
    public JSONObject responseJson;
    public com.jalvivio.client.android.app.orderahead.helper.PreferencesManager preferencesManager;
    public ProgressDialog progressDialog;
    public static final String GIFT_CARD_SUFFIX_VALUE = "giftCardSuffixValue";
    public static final String CREDIT_CARD_SUFFIX_VALUE = "creditCardSuffixValue";
    /**
     * Both suffixes come from the caller in onResume and are forwarded to the next screen.
     * payWithAccount in the account page fragment overwrites creditCardSuffix with the chosen
     * account's suffix, and because the field is static that value is what the activity forwards
     * afterwards.
     */
    public static String giftCardSuffix = "";
    public static String creditCardSuffix = "";
    public LinearLayout orderProgressLayout;
    public String balanceAmount;
    public RelativeLayout slideMenuLayout;
    /**
     * Pager side padding and gap between cards, computed from the screen width in onCreate and
     * kept static for the static list methods that bind the pager.
     */
    public static int cardHorizontalPadding, pageMargin;
    /**
     * Stored cards in OD mode, one JSON object per card. CardListPagerAdapter reads it for both
     * the page count and the page contents. Account info replies from the activity or from a card
     * page replace it.
     */
    public static JSONArray cardArr = new JSONArray();
    /**
     * Chosen once in onCreate according to isODEnabled: CardListPagerAdapter over cardArr, or
     * AccountPagerAdapter over accountsList. It is bound to the pager only when there is at least
     * one card to show.
     */
    public static PagerAdapter pagerAdapter;

    /**
     * Screen size taken from the base activity in onCreate. It is kept static so the page
     * fragments and their delete dialogs can size views as fractions of it.
     */
    public static int width;
    public static int height;
    public int horizontalMargin;
    public int verticalMargin;

    public static boolean isODEnabled;

    /**
     * When both flags are true, the shared validSelectionDialog is the loading indicator;
     * otherwise each screen uses its own ProgressDialog. Every show and dismiss in this file tests
     * the same pair, so the flags must not change between showing and dismissing.
     */
    public static boolean design1Enabled;
    public static boolean gifAvailable;

    /**
     * Created in onCreate and shared through this static field with both page fragments, which
     * show and dismiss it for their own requests.
     */
    public static Dialog validSelectionDialog;

    /**
     * Stored credit card accounts in non-OD mode. Each onCreate starts a new empty list, which
     * handleBillingSchemes then refills. AccountPagerAdapter reads its size and items directly.
     */
    public static List<Accounts> accountsList;

    /**
     * Clears the error marker on the card number field once the field holds any text. The cvv, zip
     * and expiry watchers below do the same for their own fields. Deleting back to empty does not
     * bring an error back; only the continue button's checks report empty fields, and they use
     * toasts.
     */
    public TextWatcher cardNoWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if(editable.length() > 0) {
                cardNoEditText.setError(null);
            }
        }
    };

    public TextWatcher cvvWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if(editable.length() > 0) {
                cvvEditText.setError(null);
            }
        }
    };

    public TextWatcher zipWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if(editable.length() > 0) {
                zipEditText.setError(null);
            }
        }
    };

    public TextWatcher expiryWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            if(editable.length() > 0) {
                expiryEditText.setError(null);
            }
        }
    };

    /**
     * Builds the screen: inflates the layout, binds the views to fields, sizes them from the
     * screen dimensions and registers listeners. No request is sent here. onResume reads the
     * intent extras and starts loading the cards, so it relies on pagerAdapter, accountsList and
     * validSelectionDialog already being set here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppCompatTheme);
        setContentView(R.layout.activity_card_details);
        // The activity itself is passed as the listener, so the replies to its billing, grant,
        // tokenization and add card requests land in onResponse and onError below.
        apiService = new ApiService(this, this, CardDetailsActivity.class.getSimpleName());
        // Null-safe: when AppUtil.sPxAPI is not set, the user counts as signed out for the whole
        // life of this screen.
        signedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();
        preferencesManager = new com.jalvivio.client.android.app.orderahead.helper.PreferencesManager(this);
        width = getWidth();
        height = getHeight();
        isODEnabled = getResources().getBoolean(R.bool.is_open_dining_enabled);
        // Margins scale with the screen, and the int cast truncates. For example, a 1080 by 1920
        // screen gives (int)(0.037*1080) = 39 and (int)(0.0223*1920) = 42.
        horizontalMargin = (int) (0.037 * width);
        verticalMargin  = (int) (0.0223 * height);
        // A fresh list for each activity instance. The static helpers and AccountPagerAdapter see
        // it only after this line has run.
        accountsList = new ArrayList<>();
        slideMenuLayout = findViewById(R.id.slideMenuLayout);
        slideMenuImageView = findViewById(R.id.slideMenuImageView);
        slideMenuTitleTextView = findViewById(R.id.slideMenuTitleTextView);
        slideMenuHomeImageView = findViewById(R.id.slideMenuHomeImageView);
        cardViewPager = findViewById(R.id.cardViewpager);
        cardTabLayout = findViewById(R.id.cardTabLayout);
        cardNoEditText = findViewById(R.id.cardNoEditText);
        cvvEditText = findViewById(R.id.cvvEditText);
        zipEditText = findViewById(R.id.zipEditText);
        expiryEditText = findViewById(R.id.expiryEditText);
        newCardInfoLayout = findViewById(R.id.newCardInfoLinerLayout);
        amountPayableTextView = findViewById(R.id.amountPayableTextView);
        quickPayTextView = findViewById(R.id.quickPayTextView);
        addNewCardTextView = findViewById(R.id.addNewCardTextView);
        cardScanTextView = findViewById(R.id.cardScanTextView);
        addToQuickPayTextView = findViewById(R.id.addToQuickPayTextView);
        cardCameraImageView = findViewById(R.id.cardCameraImageView);
        amountPayLayout = findViewById(R.id.amountPayLinerLayout);
        quickPayLayout = findViewById(R.id.quickPayLinearLayout);
        newCardContainerLayout = findViewById(R.id.newCardContainerLinerLayout);
        LinearLayout cardDetailsLayout = findViewById(R.id.cardDetailsLayout);
        continueButton = findViewById(R.id.continueButton);
        toggleLayout = findViewById(R.id.toggleLayout);
        newCardDetailsLayout = findViewById(R.id.newCardDetailsLinearLayout);
        cardScanLayout = findViewById(R.id.cardScanLinerLayout);
        valueAmountPayableTextView = findViewById(R.id.valueAmountPayableTextView);
        saveSwitch = findViewById(R.id.saveActionSwitchCompat);
        ScrollView cardDetailsScrollView = findViewById(R.id.cardDetailsScrollView);
        orderProgressLayout = findViewById(R.id.layoutOrderProgressBar);

        slideMenuTitleTextView.setText(getString(R.string.card_details_label));
        slideMenuImageView.setVisibility(View.GONE);
        slideMenuHomeImageView.setVisibility(View.VISIBLE);

        // Both adapters are inner classes, so each holds a reference to this activity. The choice
        // is fixed for the life of the activity, even if cards are added or removed later.
        pagerAdapter = isODEnabled ? new CardListPagerAdapter(getSupportFragmentManager()) : new AccountPagerAdapter(getSupportFragmentManager());

        restaurant = getRestaurantObject();

        // A null Boolean from the restaurant counts as false, so a phone number is required only
        // when the restaurant explicitly says so.
        if (restaurant != null)
            requiresPhoneNumber = restaurant.getRequiresPhoneNumber() != null && restaurant.getRequiresPhoneNumber();

        // Applies three font styles to groups of views through the shared helper; fonts are set
        // before sizes are adjusted, and the order between them does not matter.
        Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, cardScanTextView, amountPayableTextView, addToQuickPayTextView, cardNoEditText, cvvEditText, zipEditText, expiryEditText);
        Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_BOLD_FONT_TYPE, addNewCardTextView, quickPayTextView, valueAmountPayableTextView);
        Utils.convertTextViewFont(this, Utils.HEADLINES_FONT_TYPE, slideMenuTitleTextView, continueButton);

        // On a 1080 by 1920 screen these come to 66, 93, 28, 14, 71 and 163 pixels. Below,
        // cardHorizontalPadding is 93 and pageMargin is 25, each truncated by the int cast.
        int slideMenuImageSize = (int)(0.0617 * width);
        int slideMenuHomeImageSize = (int)(0.0864 * width);
        int cardDetailsLayoutFieldsMargin = (int)(0.0149 * height);
        int cardDetailsLayoutFieldsPadding = (int)(0.0074 * height);
        int amountPayLayoutMargin = (int)(0.0373 * height);
        int continueButtonHeight = (int)(0.085 * height);
        cardHorizontalPadding = (int)(0.0864 * width);
        pageMargin = (int)(0.024 * width);

        // Each cast must match the parent layout type in activity_card_details, or a
        // ClassCastException is thrown here. The params are written back with setLayoutParams so
        // the new size is applied.
        LinearLayout.LayoutParams slideMenuLayoutParams = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
        slideMenuLayoutParams.height = (int) (0.0899 * height);
        slideMenuLayout.setLayoutParams(slideMenuLayoutParams);

        RelativeLayout.LayoutParams slideMenuImageViewLayoutParams = (RelativeLayout.LayoutParams) slideMenuImageView.getLayoutParams();
        slideMenuImageViewLayoutParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
        slideMenuImageViewLayoutParams.width = slideMenuImageSize;
        slideMenuImageViewLayoutParams.height = slideMenuImageSize;
        slideMenuImageView.setLayoutParams(slideMenuImageViewLayoutParams);

        LinearLayout.LayoutParams slideMenuHomeImageViewLayoutParams = (LinearLayout.LayoutParams) slideMenuHomeImageView.getLayoutParams();
        slideMenuHomeImageViewLayoutParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
        slideMenuHomeImageViewLayoutParams.width = slideMenuHomeImageSize;
        slideMenuHomeImageViewLayoutParams.height = slideMenuHomeImageSize;
        slideMenuHomeImageView.setLayoutParams(slideMenuHomeImageViewLayoutParams);

        // The four input fields get the same vertical margin and bottom padding. cvvEditText sits
        // inside a FrameLayout, so its params use that type.
        LinearLayout.LayoutParams cardNoEditTextLayoutParams = (LinearLayout.LayoutParams) cardNoEditText.getLayoutParams();
        cardNoEditTextLayoutParams.setMargins(0, cardDetailsLayoutFieldsMargin, 0, cardDetailsLayoutFieldsMargin);
        cardNoEditText.setLayoutParams(cardNoEditTextLayoutParams);
        cardNoEditText.setPadding(0, 0, 0, cardDetailsLayoutFieldsPadding);

        FrameLayout.LayoutParams cvvEditTextLayoutParams = (FrameLayout.LayoutParams) cvvEditText.getLayoutParams();
        cvvEditTextLayoutParams.setMargins(0, cardDetailsLayoutFieldsMargin, 0, cardDetailsLayoutFieldsMargin);
        cvvEditText.setLayoutParams(cvvEditTextLayoutParams);
        cvvEditText.setPadding(0, 0, 0, cardDetailsLayoutFieldsPadding);

        LinearLayout.LayoutParams zipEditTextLayoutParams = (LinearLayout.LayoutParams) zipEditText.getLayoutParams();
        zipEditTextLayoutParams.setMargins(0, cardDetailsLayoutFieldsMargin, 0, cardDetailsLayoutFieldsMargin);
        zipEditText.setLayoutParams(zipEditTextLayoutParams);
        zipEditText.setPadding(0, 0, 0, cardDetailsLayoutFieldsPadding);

        LinearLayout.LayoutParams expiryEditTextLayoutParams = (LinearLayout.LayoutParams) expiryEditText.getLayoutParams();
        expiryEditTextLayoutParams.setMargins(0, cardDetailsLayoutFieldsMargin, 0, cardDetailsLayoutFieldsMargin);
        expiryEditText.setLayoutParams(expiryEditTextLayoutParams);
        expiryEditText.setPadding(0, 0, 0, cardDetailsLayoutFieldsPadding);

        LinearLayout.LayoutParams newCardInfoLayoutParams = (LinearLayout.LayoutParams) newCardInfoLayout.getLayoutParams();
        // Right margin of four horizontal margins; for example, 4 * 39 = 156 pixels on a 1080-wide
        // screen.
        newCardInfoLayoutParams.setMargins(0, 0, horizontalMargin * 4, 0);
        newCardInfoLayout.setLayoutParams(newCardInfoLayoutParams);

        LinearLayout.LayoutParams cameraImageViewParams = (LinearLayout.LayoutParams) cardCameraImageView.getLayoutParams();
        cameraImageViewParams.width = slideMenuHomeImageSize;
        cameraImageViewParams.height = slideMenuHomeImageSize;
        cardCameraImageView.setLayoutParams(cameraImageViewParams);

        LinearLayout.LayoutParams amountPayLayoutParams = (LinearLayout.LayoutParams) amountPayLayout.getLayoutParams();
        amountPayLayoutParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
        amountPayLayout.setLayoutParams(amountPayLayoutParams);

        LinearLayout.LayoutParams quickPayLayoutParams = (LinearLayout.LayoutParams) quickPayLayout.getLayoutParams();
        quickPayLayoutParams.setMargins(0, amountPayLayoutMargin, 0, amountPayLayoutMargin);
        quickPayLayout.setLayoutParams(quickPayLayoutParams);

        LinearLayout.LayoutParams newCardContainerLayoutParams = (LinearLayout.LayoutParams) newCardContainerLayout.getLayoutParams();
        newCardContainerLayoutParams.setMargins(horizontalMargin, 0, horizontalMargin, 0);
        newCardContainerLayout.setLayoutParams(newCardContainerLayoutParams);

        RelativeLayout.LayoutParams continueButtonLayoutParams = (RelativeLayout.LayoutParams) continueButton.getLayoutParams();
        continueButtonLayoutParams.height = continueButtonHeight;
        continueButton.setLayoutParams(continueButtonLayoutParams);

        LinearLayout.LayoutParams cardScanTextViewLayoutParams = (LinearLayout.LayoutParams) cardScanTextView.getLayoutParams();
        // Half the horizontal margin, truncated by integer division; for example, 39 / 2 = 19
        // pixels.
        cardScanTextViewLayoutParams.setMargins(horizontalMargin / 2, 0, 0, 0);
        cardScanTextView.setLayoutParams(cardScanTextViewLayoutParams);

        LinearLayout.LayoutParams toggleLayoutParams = (LinearLayout.LayoutParams) toggleLayout.getLayoutParams();
        toggleLayoutParams.setMargins(0, verticalMargin, 0, verticalMargin);
        toggleLayout.setLayoutParams(toggleLayoutParams);

        gifAvailable = AppUtil.isGifAvaialble(this);

        design1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);

        // Created here but shown only later, when design1Enabled and gifAvailable are both true;
        // the page fragments reuse this same instance.
        validSelectionDialog = AppUtil.showValidSelectionDialog(this);

        // All four clickable views report to onClick, and the four watchers only clear error
        // markers, so validation happens only when continue is tapped.
        cardScanLayout.setOnClickListener(this);
        continueButton.setOnClickListener(this);
        addNewCardTextView.setOnClickListener(this);
        slideMenuHomeImageView.setOnClickListener(this);
        cardNoEditText.addTextChangedListener(cardNoWatcher);
        cvvEditText.addTextChangedListener(cvvWatcher);
        zipEditText.addTextChangedListener(zipWatcher);
        expiryEditText.addTextChangedListener(expiryWatcher);

        // Passes the step label Payment to the shared order progress bar helper for this screen's
        // progress layout.
        Utils.showOrderProgressBar(this, orderProgressLayout, "Payment");
        String basketInfo = " Basket id: " + getBasketId();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Re-reads the intent on every resume, so returning from the scanner or a later screen
     * refreshes the total, store, scheme id and suffixes, then starts loading the card list for
     * the current mode. A scan result delivered to onActivityResult arrives before this method
     * runs, which is why scanResultPending exists.
     */
    @Override
    public void onResume() {
        super.onResume();
        Intent intent = getIntent();
        if (intent != null) {
            payableTotal = intent.getStringExtra(PAYABLE_TOTAL);
            store = (Store) intent.getSerializableExtra(STORE_ARG);
            // getLongExtra with default 0, narrowed to int. A missing extra yields scheme id 0 in
            // every payload built later.
            billingSchemeId = (int) intent.getLongExtra(BILLING_SCHEME_ID_ARG, 0);
            multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");

            // In a split payment, the balance is the amount charged to this card, and both values
            // are stored in preferences; the page fragments read multiplePaymentDetails back from
            // there. Otherwise only the total is stored.
            if (multiplePaymentDetails != null) {
                balanceAmount = intent.getStringExtra("balanceAmount");
                preferencesManager.setStringValue("multiplePaymentDetails", multiplePaymentDetails);
                preferencesManager.setStringValue("balanceAmount", balanceAmount);
            } else {
                preferencesManager.setStringValue(PAYABLE_TOTAL, payableTotal);
            }

            // Read on each resume, so a missing extra sets the static suffix to null and replaces
            // any value left by an earlier screen.
            giftCardSuffix = intent.getStringExtra(GIFT_CARD_SUFFIX_VALUE);
            creditCardSuffix = intent.getStringExtra(CREDIT_CARD_SUFFIX_VALUE);
        }

        double balancePayableDouble = 0.0;
        // An empty value or the literal text null both count as a zero balance. Any other text
        // must parse as a double, or parseDouble throws NumberFormatException. For example, "12.5"
        // is shown as a space followed by the two-decimal dollar form.
        if (!TextUtils.isEmpty(Utils.getBalancePayable()) && !Utils.getBalancePayable().equalsIgnoreCase("null")) {
            balancePayableDouble = Double.parseDouble(Utils.getBalancePayable());
        }

        valueAmountPayableTextView.setText(WHITE_SPACE + Utils.convertToTwoDecimalWithDollarSymbol(balancePayableDouble));

        // Stores the total through the helper; the page fragments read a payable value back with
        // Utils.getPayableValue when they build their payloads.
        Utils.savePayableValue(payableTotal);

        // Setting a touch listener replaces any earlier one, so each resume leaves exactly one
        // ExpiryTouchListener on the field.
        expiryEditText.setOnTouchListener(new ExpiryTouchListener(this));

        if (Utils.isNetworkAvailable(this)) {

            // In OD mode, stored cards need an authorization grant first. The grant reply in
            // onResponse sees pendingTag and requests account info, whose reply fills cardArr and
            // calls showODCardList. The indicator shown here stays up through that chain because
            // the grant reply does not dismiss it.
            if (isODEnabled) {
                if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                    if (design1Enabled && gifAvailable) {
                        validSelectionDialog.show();
                    } else {
                        createProgressDialog();
                    }

                    quickPayLayout.setVisibility(View.VISIBLE);
                    pendingTag = "get_od_account_info_tag";
                    apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), preferencesManager.getStringValue("emailaddress"));
                } else {
                    // Without an sPxAPI card number, no stored cards are fetched. The list and its
                    // header are hidden, the amount row gets vertical margins, the add new card
                    // label stops toggling, the scan row is shown and the save toggle is hidden.
                    quickPayLayout.setVisibility(View.GONE);
                    cardViewPager.setVisibility(View.GONE);

                    LinearLayout.LayoutParams amountPayLayoutParams = (LinearLayout.LayoutParams) amountPayLayout.getLayoutParams();
                    amountPayLayoutParams.setMargins(horizontalMargin, verticalMargin, horizontalMargin, verticalMargin);
                    amountPayLayout.setLayoutParams(amountPayLayoutParams);

                    addNewCardTextView.setOnClickListener(null);
                    cardScanLayout.setVisibility(View.VISIBLE);
                    toggleLayout.setVisibility(View.GONE);
                }

            } else {
                // Non-OD mode asks for the billing schemes of the current basket. Case 2 of
                // onResponse passes the reply to handleBillingSchemes and then dismisses the
                // indicator.
                if (design1Enabled && gifAvailable) {
                    validSelectionDialog.show();
                } else {
                    createProgressDialog();
                }

                apiService.makeBillingSchemesRequest(getBasketId());
            }
        } else
            Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
    }

    /**
     * Static so the account page fragment can call it again after deleting a card. It takes the
     * first scheme whose type is creditcard in any letter case and replaces accountsList with that
     * scheme's accounts. If no such scheme exists, the list keeps its earlier content; a scheme
     * with a null account list leaves the list empty.
     */
    public static void handleBillingSchemes(JSONObject jsonObject) {

        List<BillingSchemes> BillingSchemesList = BillingSchemesJSON.fromJSON(jsonObject);

        for (BillingSchemes billingSchemes : BillingSchemesList) {

            final String type = billingSchemes.getType();
            if (!type.equalsIgnoreCase("creditcard"))
                continue;

            accountsList.clear();
            if (billingSchemes.getAccountsList() != null)
                accountsList.addAll(billingSchemes.getAccountsList());

            break;
        }

        // A non-empty list shows the pager and hides the form. The adapter is bound again on every
        // reply, so the pages follow the current list.
        if (!accountsList.isEmpty()) // there are stored cards
        {
            CardDetailsActivity.setCardListVisible(true);

            cardViewPager.setAdapter(pagerAdapter);
            // clipToPadding false with side padding lets neighbouring cards show at each edge.
            // setupWithViewPager with true makes the tab dots refresh when the adapter's data
            // changes.
            cardViewPager.setClipToPadding(false);
            cardViewPager.setPadding(cardHorizontalPadding, 0, cardHorizontalPadding, 0);
            cardViewPager.setPageMargin(pageMargin);
            cardTabLayout.setupWithViewPager(cardViewPager, true);
        } else // hide the card list
        {
            CardDetailsActivity.setCardListVisible(false);
        }

        // A scan result that arrived before this reply gets its filled form shown again, because
        // showing the list above has just hidden it. The flag is then lowered so later replies
        // behave normally.
        if (scanResultPending) {
            setCardFormHidden(false);
            scanResultPending = false;
        }
    }

    /**
     * Shows or hides the new card form together with its scan row and continue button. The save
     * toggle appears only for signed-in users, which matches buildCardInfo ignoring the switch for
     * everyone else.
     */
    public static void setCardFormHidden(boolean isCardFormHidden) {
        if (isCardFormHidden) {
            cardScanLayout.setVisibility(View.GONE);
            newCardDetailsLayout.setVisibility(View.GONE);
            toggleLayout.setVisibility(View.GONE);
            continueButton.setVisibility(View.GONE);
        } else {
            cardScanLayout.setVisibility(View.VISIBLE);
            newCardDetailsLayout.setVisibility(View.VISIBLE);

            // Signed-out users never see the save toggle, even when the rest of the form is shown.
            if (signedIn)
                toggleLayout.setVisibility(View.VISIBLE);
            else
                toggleLayout.setVisibility(View.GONE);

            continueButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The card list and the new card form are mutually exclusive: a visible list hides the form,
     * and an empty list shows it. The add new card label can still reopen the form while the list
     * is showing.
     */
    public static void setCardListVisible(boolean isCardListVisible) {
        CardDetailsActivity.setCardFormHidden(isCardListVisible);

        cardViewPager.setVisibility(isCardListVisible ? View.VISIBLE : View.GONE);
        quickPayTextView.setVisibility(isCardListVisible ? View.VISIBLE : View.GONE);
    }

    /**
     * The parameter only decides visibility. The bound CardListPagerAdapter reads the static
     * cardArr for both count and pages, so callers pass that same array.
     */
    public static void showODCardList(JSONArray cardArr) {
        if (cardArr.length() > 0) { // there are stored cards
            CardDetailsActivity.setCardListVisible(true);

            cardViewPager.setAdapter(pagerAdapter);
            cardViewPager.setClipToPadding(false);
            cardViewPager.setPadding(cardHorizontalPadding, 0, cardHorizontalPadding, 0);
            cardViewPager.setPageMargin(pageMargin);
            cardTabLayout.setupWithViewPager(cardViewPager, true);
        } else // hide the card list
        {
            CardDetailsActivity.setCardListVisible(false);
        }
    }

    /**
     * Handles the card.io scan that onAutotest starts with request code 200. The flag is raised
     * even when the scan is cancelled and no data comes back, so in non-OD mode the next billing
     * schemes reply reopens the form either way.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == 200) {

            scanResultPending = true;

            if (intent != null && intent.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
                CreditCard scanResult = intent.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);

                String resultDisplayStr = "Card Number: " + removeSpaces(scanResult.getFormattedCardNumber()) + "\n";

                String cardNumberToSend = "Card Number " + resultDisplayStr;

                if (scanResult.isExpiryValid()) {
                    resultDisplayStr += "Expiration Date: " + scanResult.expiryMonth + "/" + scanResult.expiryYear + "\n";
                }

                if (scanResult.cvv != null) {
                    // Never log or display a CVV
                    resultDisplayStr += "CVV has " + scanResult.cvv.length() + " digits.\n";
                }

                if (scanResult.postalCode != null) {
                    resultDisplayStr += "Postal Code: " + scanResult.postalCode + "\n";
                }

                // saveOnFile is false here because this object only carries values into the
                // fields. On continue, buildCardInfo builds the CardInfo that is actually sent,
                // from the form.
                CardInfo cardInfo = new CardInfo(removeSpaces(scanResult.getFormattedCardNumber()), scanResult.expiryYear, scanResult.expiryMonth, scanResult.cvv, scanResult.postalCode, false);
                if (!TextUtils.isEmpty(cardInfo.getCardNumber()))
                    cardNoEditText.setText(cardInfo.getCardNumber());

                // The cursor moves to the end of the number field whether or not the scan supplied
                // a number.
                cardNoEditText.setSelection(cardNoEditText.getText().length());

                if (!TextUtils.isEmpty(cardInfo.getCvv()))
                    cvvEditText.setText(cardInfo.getCvv());

                if (!TextUtils.isEmpty(cardInfo.getZip()))
                    zipEditText.setText(cardInfo.getZip());

                // The expiry is copied only when month and year are both positive. For example,
                // month 3 is shown as 03, then a slash, then the year as given. submitToSpreedly
                // later splits this text on the slash.
                if (cardInfo.getExpiryMonth() > 0 && cardInfo.getExpiryYear() > 0) {
                    expiryYear = cardInfo.getExpiryYear();
                    expiryMonth = cardInfo.getExpiryMonth();
                    expiryEditText.setText(String.format("%02d", cardInfo.getExpiryMonth()) + "/" + cardInfo.getExpiryYear());
                }

                setCardFormHidden(false);
            }
        }
    }

    /**
     * Keeps every character except the space, in order; for example, "1234 5678" becomes
     * "12345678", and an empty input gives an empty string.
     */
    public final String removeSpaces(String number) {
        String str = "";

        for (int i = 0; i < number.length(); i++) {
            if (number.charAt(i) != ' ') str += number.charAt(i);
        }

        return str;
    }

    /**
     * Dispatches by view id. Only the continue branch validates, and it never reaches the network
     * unless every check passes.
     */
    @Override
    public void onClick(View view) {

        int viewId = view.getId();
        if (viewId == R.id.cardScanLinerLayout) {
            onAutotest(view);

        } else if (viewId == R.id.addNewCardTextView) {
            // The action name comes from a string resource in the app's base package, and the
            // label is the current text of the add new card label.
            setEventTracking(getResources().getString(com.jalvivio.client.android.app.R.string.add_new_card_action), addNewCardTextView.getText().toString());

            // isShown is true only when the scan row and all its ancestors are visible, so it
            // stands for the form's current state: a visible form is hidden, and a hidden form is
            // shown.
            if (!cardScanLayout.isShown())
                setCardFormHidden(false);
            else
                setCardFormHidden(true);

        } else if (viewId == R.id.continueButton) {
            setEventTracking(addNewCardTextView.getText().toString() + " click", continueButton.getText().toString());

            // Checks run in order and stop at the first empty field, so one tap shows one toast.
            // For example, a filled number with an empty cvv gives "Cvv number is Required field".
            // Values are trimmed, so a field holding only spaces counts as empty.
            boolean isValid = true;

            if (TextUtils.isEmpty(getCardNumber2())) {
                isValid = false;
                Utils.showToastMessage(CardDetailsActivity.this, "Card number is " + REQUIRED_FIELD);
            } else if (TextUtils.isEmpty(getCvv2())) {
                isValid = false;
                Utils.showToastMessage(CardDetailsActivity.this, "Cvv number is " + REQUIRED_FIELD);
            } else if (TextUtils.isEmpty(getZipCode())) {
                isValid = false;
                Utils.showToastMessage(CardDetailsActivity.this, "Zip code is " + REQUIRED_FIELD);
            } else if (TextUtils.isEmpty(expiryEditText.getText().toString().trim())) {
                isValid = false;
                Utils.showToastMessage(CardDetailsActivity.this, "Expiry date is " + REQUIRED_FIELD);
            } else {
                // Worked case: in April, Calendar.MONTH gives 3. An expiry in the same year with
                // month 3 is refused, while month 4 passes.
                Calendar newCalendar = Calendar.getInstance();
                int currentMonth = newCalendar.get(Calendar.MONTH);
                int currentYear = newCalendar.get(Calendar.YEAR);

                String currentDate = " Current month: " + currentMonth + " ,Current year: " + currentYear;

                // expiryMonth is 1-based while Calendar.MONTH is 0-based, so the current month still passes
                if (expiryYear == currentYear && expiryMonth <= currentMonth) {
                    isValid = false;
                    Utils.showToastMessage(CardDetailsActivity.this, INVALID_EXPIRY_DATE);
                }
            }

            // OD mode first tokenizes the card remotely. Otherwise the payload is built locally
            // and the next screen opens at once. A JSONException from building the payload is
            // printed, and the tap does nothing further.
            if (isValid) {
                try {
                    if (isODEnabled) {
                        submitToSpreedly();
                    } else {
                        startPayment(true, buildCardInfo());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (viewId == R.id.slideMenuHomeImageView)
            Utils.showHomeScreen(this);
    }

    /**
     * Opens the screen that follows an accepted tokenized card, with odCards as the card. In OD
     * mode the form is cleared first, so no card details remain in the fields if the user comes
     * back.
     */
    public final void startNextScreen(boolean isNewCard) {
        Intent intent;

        if (isODEnabled) {
            cardNoEditText.setText(null);
            cvvEditText.setText(null);
            zipEditText.setText(null);
            expiryEditText.setText(null);

            // With an sPxAPI card number, the user goes to PhoneNumberActivity. Without one,
            // PlaceOrderActivity is started through its helper with the gift balance, and the
            // method returns before the shared startActivity.
            if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                intent = new Intent(this, PhoneNumberActivity.class);
                intent.putExtra(STORE_ARG, store);
                intent.putExtra("IsNewCard", isNewCard);
                intent.putExtra("IsCreditCard", true);
                intent.putExtra(GIFT_CARD_SUFFIX_VALUE, giftCardSuffix);
                intent.putExtra("CardInfo", odCards);
                intent.putExtra(PAYABLE_TOTAL, payableTotal);
                intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
            } else {
                // An empty gift balance counts as 0.00, and payableTotal must parse as a number
                // for Double.valueOf.
                double giftCardValue = !TextUtils.isEmpty(Utils.getGiftBalance()) ? Double.parseDouble(Utils.getGiftBalance()) : 0.00;
                PlaceOrderActivity.startFromCreditCardScreenOD(this, store, odCards, isNewCard, giftCardSuffix, Double.valueOf(payableTotal), multiplePaymentDetails, giftCardValue);
                return;
            }

        } else {
            // Three routes. Signed in with a required phone number goes to PhoneNumberActivity
            // with the total. Signed out goes to ContactInfoActivity without the total or credit
            // card suffix. Signed in without the requirement still goes to PhoneNumberActivity,
            // but adds the credit card suffix and any split details.
            if (requiresPhoneNumber && signedIn) {

                intent = new Intent(this, PhoneNumberActivity.class);
                intent.putExtra(STORE_ARG, store);
                intent.putExtra("IsNewCard", isNewCard);
                intent.putExtra("IsCreditCard", true);
                intent.putExtra(GIFT_CARD_SUFFIX_VALUE, giftCardSuffix);
                intent.putExtra("CardInfo", odCards);
                intent.putExtra(PAYABLE_TOTAL, payableTotal);
            } else if (!signedIn) {
                intent = new Intent(this, ContactInfoActivity.class);
                intent.putExtra(STORE_ARG, store);
                intent.putExtra("IsNewCard", isNewCard);
                intent.putExtra("IsCreditCard", true);
                intent.putExtra(GIFT_CARD_SUFFIX_VALUE, giftCardSuffix);
                intent.putExtra("CardInfo", odCards);
            } else {
                intent = new Intent(getApplicationContext(), PhoneNumberActivity.class);
                intent.putExtra(STORE_ARG, store);
                intent.putExtra("IsNewCard", isNewCard);
                intent.putExtra("CardInfo", odCards);
                intent.putExtra("IsCreditCard", true);

                if (multiplePaymentDetails != null && multiplePaymentDetails != "")
                    intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);

                intent.putExtra(GIFT_CARD_SUFFIX_VALUE, giftCardSuffix);
                intent.putExtra(CREDIT_CARD_SUFFIX_VALUE, creditCardSuffix);
            }
        }
        startActivity(intent);
    }


    /**
     * Starts the card.io scanner requiring expiry, cvv and postal code but not the cardholder
     * name. The result returns to onActivityResult under request code 200, so the two places must
     * use the same value.
     */
    public void onAutotest(View unusedView) {
        Intent scanIntent = new Intent(this, CardIOActivity.class);

        scanIntent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true)
                .putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, true)
                .putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, true)
                .putExtra(CardIOActivity.EXTRA_REQUIRE_CARDHOLDER_NAME, false)
                .putExtra("debug_autoAcceptResult", false);

        startActivityForResult(scanIntent, 200);
    }

    /**
     * Always dismisses the loading indicator first, then maps the tag to a request type. Tags
     * outside the list map to -1 and are ignored, so an unknown failure only hides the indicator.
     */
    @Override
    public void onError(Object errorResponse, String tag) {

        if (design1Enabled && gifAvailable) {
            validSelectionDialog.dismiss();
        } else {
            dismissProgressDialog();
        }

        int mRequestType = -1;
        switch (tag) {
            // A failed token refresh ends the retry cycle by clearing the flag, so the next grant
            // failure may try the guest token route once more.
            case "get_refresh_token_tag":
                mRequestType = 0;
                break;

            case "get_auth_grant_tag":
                mRequestType = 1;
                break;

            case "billings_schemes_tag":
                mRequestType = 2;
                break;

            case "update_delivery_address":
                mRequestType = 3;
                break;

            case "add_card_tag":
                mRequestType = 4;
                break;

            case "get_od_account_info_tag":
                mRequestType = 5;
                break;
        }

        switch (mRequestType) {
            case 0:
                isAuthGrantRetried = false;
                break;

            case 1:
                // When the grant fails, a guest token is requested with the stored refresh token;
                // the grant is retried only after the refresh token response arrives. A failure
                // of the retried grant ends the flow.
                if (isAuthGrantRetried) {
                    isAuthGrantRetried = false;
                    break;
                }
                isAuthGrantRetried = true;
                apiService.makeRequestGuestToken(preferencesManager.getStringValue("emailaddress"), AppUtil.sPxAPI.getCardNumber(), AppUtil.sPxAPI.getTokenInfo().getRefreshToken());
                break;

            // A failed billing schemes request shows the error and falls back to the new card form
            // by hiding the list.
            case 2:
                Utils.showServiceErrorMessage(this, errorResponse);
                CardDetailsActivity.setCardListVisible(false);
                break;

            case 3:
                Utils.showServiceErrorMessage(this, errorResponse);
                break;

            case 4: // error response of add card
                Utils.showServiceErrorMessage(this, errorResponse);
                break;

            case 5: // error response of GetAccountInfoOpenDining
                Utils.showServiceErrorMessage(this, errorResponse);
                break;

            default:
                break;
        }


    }

    /**
     * Handles replies by tag. Only the billing schemes, tokenization, add card and account info
     * cases dismiss the indicator. The refresh case always sends a grant, and the grant case sends
     * a follow-up when pendingTag names one, so the indicator stays up across those steps.
     */
    @Override
    public <T> void onResponse(T response, String tag) {
        int mRequestType = -1;
        switch (tag) {
            case "get_refresh_token_tag":
                mRequestType = 0;
                break;

            case "get_auth_grant_tag":
                mRequestType = 1;
                break;

            case "billings_schemes_tag":
                mRequestType = 2;
                break;

            case "update_delivery_address":
                mRequestType = 3;
                break;

            case "add_card_tag":
                mRequestType = 4;
                break;

            case "get_od_account_info_tag":
                mRequestType = 5;
                break;
        }

        switch (mRequestType) {
            case 0:

                // refresh the stored token info
                try {
                    // Stores the new tokens through sPxAPI and sends the grant again with the
                    // refreshed access token; this completes the retry that onError starts. A
                    // parse failure still resends the grant with whatever token info is already
                    // stored.
                    JSONObject jsonObject = new JSONObject(response.toString());
                    AppUtil.sPxAPI.fillTokenInfo(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), preferencesManager.getStringValue("emailaddress"));
                break;

            case 1:
                // A successful grant clears the retry flag, so a later grant failure gets its own
                // single retry.
                isAuthGrantRetried = false;

                // save odAccess token
                try {
                    JSONObject jsonObject1 = new JSONObject(response.toString());
                    // The grant is kept in preferences under saveODAccessToken, where the account
                    // info requests in this activity and in the card pages read it back.
                    preferencesManager.setStringValue("saveODAccessToken", jsonObject1.getString("authorizationGrant"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The add card follow-up reads the payment_method fields of the stored
                // tokenization reply; any missing field stops it with only a printed stack trace.
                if (pendingTag.equalsIgnoreCase("add_card_tag")) {
                    try {
                        String cardType = responseJson.getJSONObject("transaction").getJSONObject("payment_method").getString("card_type");
                        String last4Digits = responseJson.getJSONObject("transaction").getJSONObject("payment_method").getString("last_four_digits");
                        String month = responseJson.getJSONObject("transaction").getJSONObject("payment_method").getString("month");
                        String year = responseJson.getJSONObject("transaction").getJSONObject("payment_method").getString("year");
                        String token = responseJson.getJSONObject("transaction").getJSONObject("payment_method").getString("token");
                        apiService.addCardOpenDining(cardType, last4Digits, month, year, token);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (pendingTag.equalsIgnoreCase("get_od_account_info_tag"))
                    apiService.makeGetAccountInfoOpenDining(preferencesManager.getStringValue("emailaddress"), preferencesManager.getStringValue("saveODAccessToken"));

                break;

            case 2: // success response of getbillings
                try {
                    JSONObject jsonObject2 = new JSONObject(response.toString());
                    handleBillingSchemes(jsonObject2);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (design1Enabled && gifAvailable) {
                    validSelectionDialog.dismiss();
                } else {
                    dismissProgressDialog();
                }
                break;

            case 3:
                try {
                    // This tag's reply is handled as the card tokenization result. It is kept in
                    // responseJson because a later grant reply reads its payment_method fields
                    // again.
                    responseJson = new JSONObject(response.toString());
                    handleAddCardResponse();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (design1Enabled && gifAvailable) {
                    validSelectionDialog.dismiss();
                } else {
                    dismissProgressDialog();
                }
                break;

            case 4: // success response of add card

                try {
                    // The add card succeeded, so the card is now saved and the flow continues with
                    // odCards as a new card.
                    startNextScreen(true);
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                if (design1Enabled && gifAvailable) {
                    validSelectionDialog.dismiss();
                } else {
                    dismissProgressDialog();
                }
                break;

            case 5: // success response of GetAccountInfoOpenDining
                try {
                    // A reply without a cards array throws JSONException, which is printed, and
                    // the indicator is still dismissed after the try. An empty array is replaced
                    // by a fresh empty one, so the list is hidden.
                    JSONObject jsonObject3 = new JSONObject(String.valueOf(response));
                    JSONArray cardArray = jsonObject3.getJSONArray("cards");
                    if (cardArray != null && cardArray.length() > 0) {
                        cardArr = cardArray;
                    } else
                        cardArr = new JSONArray();

                    showODCardList(cardArr);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                if (design1Enabled && gifAvailable) {
                    validSelectionDialog.dismiss();
                } else {
                    dismissProgressDialog();
                }
                break;

            default:
                break;
        }
    }

    /**
     * Checks the tokenization reply kept in responseJson. Status 201 with a card type the
     * restaurant accepts builds odCards, then either goes through a save round trip or straight to
     * startNextScreen. Any other status, including a missing one, shows the invalid card message;
     * an unaccepted type shows the mismatch message. When the restaurant lists no card types,
     * neither a message nor navigation follows. Any exception, such as a missing JSON field, is
     * printed and the method returns.
     */
    public final void handleAddCardResponse() {
        try {

            if (responseJson != null) {
                String errMsg = null;

                if (responseJson.optString("status").equals("201")) {

                    if (restaurant.getCardsType() != null && restaurant.getCardsType().size() > 0) {
                        boolean isCardTypeMatch = false;
                        // The comparison ignores letter case, and the loop stops at the first
                        // accepted type.
                        for (int i = 0; i < restaurant.getCardsType().size(); i++) {
                            if (restaurant.getCardsType().get(i).equalsIgnoreCase(responseJson.getJSONObject("transaction").getJSONObject("payment_method").getString("card_type"))) {
                                isCardTypeMatch = true;

                                // Month and year arrive as strings and are parsed with
                                // Integer.valueOf. The zip is taken from the form field, not from
                                // the reply.
                                odCards = new ODCards(
                                        responseJson.getJSONObject("transaction").getJSONObject("payment_method").getString("card_type"),
                                        responseJson.getJSONObject("transaction").getJSONObject("payment_method").getString("last_four_digits"),
                                        Integer.valueOf(responseJson.getJSONObject("transaction").getJSONObject("payment_method").getString("month")),
                                        Integer.valueOf(responseJson.getJSONObject("transaction").getJSONObject("payment_method").getString("year")),
                                        zipEditText.getText().toString(),
                                        responseJson.getJSONObject("transaction").getJSONObject("payment_method").getString("token"));

                                String tokenId = responseJson.getJSONObject("transaction").getJSONObject("payment_method").getString("token");

                                // Saving needs the switch on and an sPxAPI card number. A grant is
                                // then requested with pendingTag add_card_tag, its reply sends
                                // addCardOpenDining, and the add card reply in case 4 calls
                                // startNextScreen. Otherwise the card is used once and the next
                                // screen opens immediately.
                                if (saveSwitch.isChecked()) {
                                    if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {

                                        if (design1Enabled && gifAvailable) {
                                            validSelectionDialog.show();
                                        } else {
                                            createProgressDialog();
                                        }

                                        pendingTag = "add_card_tag";
                                        apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), preferencesManager.getStringValue("emailaddress"));
                                    } else {
                                        startNextScreen(true);
                                    }
                                } else {
                                    startNextScreen(true);
                                }
                                break;
                            }
                        }
                        if (!isCardTypeMatch)
                            errMsg = getResources().getString(R.string.card_type_not_match);
                    }
                } else
                    errMsg = getResources().getString(R.string.invalid_card_details_error_message);

                if (errMsg != null)
                    Utils.showToastMessage(this, errMsg);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // Builds the new card billing payload and moves on to the next checkout screen
    public final void startPayment(boolean isNewCard, CardInfo cardInfo) throws JSONException {
        Intent intent;
        JSONObject jsonObject;
        JSONArray array;
        jsonObject = new JSONObject();
        array = new JSONArray();
        // The payload is a one-element array holding the billing method, scheme id, card number,
        // cvv, zip, expiry and save flag. It travels on as a string extra, or as an argument to
        // PlaceOrderActivity.
        jsonObject.put("billingmethod", "creditcard");
        jsonObject.put("billingschemeid", billingSchemeId);
        jsonObject.put("cardnumber", cardInfo.getCardNumber());
        jsonObject.put("cvv", cardInfo.getCvv());
        jsonObject.put("zip", cardInfo.getZip());
        jsonObject.put("expiryyear", cardInfo.getExpiryYear());
        jsonObject.put("expirymonth", cardInfo.getExpiryMonth());
        jsonObject.put("saveonfile", cardInfo.isSaveOnFile());
        // In a split payment (multiplePaymentDetails set), the amount is the balance stored in
        // onResume; otherwise it is the payable total.
        jsonObject.put("amount", multiplePaymentDetails != null ? balanceAmount : payableTotal);
        array.put(jsonObject);

        // Signed in with a required phone number goes to PhoneNumberActivity. Signed in otherwise
        // goes straight to PlaceOrderActivity with the payload and returns. Signed out goes to
        // ContactInfoActivity. Both intent routes get the two suffix extras added after the
        // branch.
        if (requiresPhoneNumber && signedIn) {
            intent = new Intent(this, PhoneNumberActivity.class);
            intent.putExtra(STORE_ARG, store);
            intent.putExtra("IsNewCard", isNewCard);
            intent.putExtra("CardInfo", cardInfo);
            intent.putExtra("IsCreditCard", true);
            intent.putExtra("NewCreditCardDetails", array.toString());

            if (multiplePaymentDetails != null)
                intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);

        } else if (signedIn) {
            PlaceOrderActivity.startFromCreditCardScreen(this, store, cardInfo, isNewCard, giftCardSuffix, creditCardSuffix, array.toString(), multiplePaymentDetails, null, null);
            return;
        } else {
            intent = new Intent(this, ContactInfoActivity.class);
            intent.putExtra(STORE_ARG, store);
            intent.putExtra("IsNewCard", isNewCard);
            intent.putExtra("CardInfo", cardInfo);
            intent.putExtra("IsCreditCard", true);
            intent.putExtra("NewCreditCardDetails", array.toString());

            if (multiplePaymentDetails != null)
                intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
        }
        intent.putExtra(GIFT_CARD_SUFFIX_VALUE, giftCardSuffix);
        intent.putExtra(CREDIT_CARD_SUFFIX_VALUE, creditCardSuffix);
        startActivity(intent);
    }

    /**
     * Shows the loading indicator, then sends the raw form values to callSpreedlyAPI under the
     * type credit_card, together with the first name, last name and email stored in preferences.
     * Without a network only a toast appears, and the indicator is not shown.
     */
    public final void submitToSpreedly() {
        if (Utils.isNetworkAvailable(this)) {

            if (design1Enabled && gifAvailable) {
                validSelectionDialog.show();
            } else {
                createProgressDialog();
            }

            // Splits the expiry text on the slash into month then year, the order onActivityResult
            // writes. Index 0 is passed as the month and index 1 as the year.
            String arr[] = expiryEditText.getText().toString().split("/");
            apiService.callSpreedlyAPI("credit_card", cardNoEditText.getText().toString(), cvvEditText.getText().toString(), arr[0], arr[1],
                    preferencesManager.getStringValue("firstname"), preferencesManager.getStringValue("lastname"), preferencesManager.getStringValue("emailaddress"));
        } else
            Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
    }

    /**
     * Reads the trimmed form fields and the numeric expiry fields. The save switch counts only for
     * signed-in users, matching the toggle that setCardFormHidden shows only to them.
     */
    public final CardInfo buildCardInfo() {
       if (signedIn)
            return new CardInfo(getCardNumber2(), expiryYear, expiryMonth, getCvv2(), getZipCode(), saveSwitch.isChecked());
       else
           return new CardInfo(getCardNumber2(), expiryYear, expiryMonth, getCvv2(), getZipCode(), false);
    }

    /**
     * Neither the back key nor a touch outside cancels it, so it stays on screen until
     * dismissProgressDialog runs.
     */
    public void createProgressDialog()
    {
        progressDialog = Utils.showProgressDialog(this, R.string.loading_title_label, R.string.loading_text_label);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();
    }

    public final String getCardNumber2() {
        return cardNoEditText.getText().toString().trim();
    }

    /**
     * Dismisses only a dialog that is showing, then drops the reference. A null or already hidden
     * dialog is left alone, so a second call does nothing.
     */
    public void dismissProgressDialog()
    {
        if(progressDialog != null){
        Dialog dialog = progressDialog;

            if(dialog.isShowing()){
            progressDialog.dismiss();
            progressDialog = null;
            }
        }
    }

    public final String getCvv2() {
        return cvvEditText.getText().toString().trim();
    }

    /**
     * Basket id kept in preferences under BasketID; the billing schemes requests from this
     * activity and the account page use it.
     */
    public String getBasketId() {
        return preferencesManager.getStringValue("BasketID");
    }

    public final String getZipCode() {
        return zipEditText.getText().toString().trim();
    }


    /**
     * One pager page for a stored account in non-OD mode, with a pay button and a delete button.
     * Being static and nested, it reaches the activity's state only through static fields such as
     * width, height, store, billingSchemeId, the suffixes and validSelectionDialog.
     */
    public static class ScreenSlidePageFragment extends Fragment implements NetworkListener, View.OnClickListener {
        public TextView bankNameTextView;
        public TextView endingWithTextView;
        public ImageView cardDeleteImageButton;
        public Accounts accounts;
        public TextView payButton;
        public ApiService apiService;
        public com.jalvivio.client.android.app.orderahead.helper.PreferencesManager preferencesManager;
        public ProgressDialog progressDialog;
        public LinearLayout cardDetailsLayout, mainCardDetailsLinearLayout;
        public ImageView cardTypeImageView;
        public TextView emptyTextView, offerTextView;

        /**
         * The account travels in the arguments bundle, which the framework keeps when it recreates
         * the fragment; putSerializable requires Accounts to be Serializable.
         */
        public static ScreenSlidePageFragment newInstance(Accounts account) {
            ScreenSlidePageFragment screenSlidePageFragment = new ScreenSlidePageFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("SelectedAccount", account);
            screenSlidePageFragment.setArguments(bundle);
            return screenSlidePageFragment;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.card_details_screen, container, false);
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            // The fragment is its own listener, so replies to its delete and reload requests land
            // in this fragment's onResponse and onError, not in the activity's.
            apiService = new ApiService(getActivity(), this, ScreenSlidePageFragment.class.getSimpleName());
            // Read back from the arguments, so a recreated fragment shows the same account.
            accounts = (Accounts) getArguments().getSerializable("SelectedAccount");

            preferencesManager = new com.jalvivio.client.android.app.orderahead.helper.PreferencesManager(getActivity());

            bankNameTextView = (TextView) view.findViewById(R.id.bankNameTextView);
            endingWithTextView = (TextView) view.findViewById(R.id.endingWithTextView);
            offerTextView = (TextView) view.findViewById(R.id.offerTextView);
            payButton = (TextView) view.findViewById(R.id.payButton);
            cardDeleteImageButton = (ImageView) view.findViewById(R.id.cardDeleteImageButton);
            cardTypeImageView = (ImageView) view.findViewById(R.id.cardTypeImageView);
            cardDetailsLayout = (LinearLayout) view.findViewById(R.id.cardDetailsLinearLayout);
            mainCardDetailsLinearLayout = (LinearLayout) view.findViewById(R.id.mainCardDetailsLinearLayout);
            emptyTextView = (TextView) view.findViewById(R.id.emptyTextView);

            Utils.convertTextViewFont(getActivity(), Utils.HEADLINES_FONT_TYPE, payButton);
            Utils.convertTextViewFont(getActivity(), Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, bankNameTextView, endingWithTextView, offerTextView);

            payButton.setOnClickListener(this);
            cardDeleteImageButton.setOnClickListener(this);

            // On a 1080 by 1920 screen these are 15, 59, 79 and 47 pixels, and the card image is
            // 599 pixels wide.
            int paddingVertical = (int) (0.008 * height);
            int paddingHorizontal = (int) (0.0547 * width);
            int imageViewLeftRightMargin = (int) (0.074 * width);
            int emptyTextViewHeight = (int) (0.0246 * height);
            double d = (int) (0.5555 * width);

            // A third of the vertical padding goes above and below the text; for example, 15 / 3 =
            // 5 pixels.
            payButton.setPadding(paddingHorizontal, paddingVertical / 3, paddingHorizontal, paddingVertical / 3);

            RelativeLayout.LayoutParams cardDeleteImageButtonParams = (RelativeLayout.LayoutParams) cardDeleteImageButton.getLayoutParams();
            cardDeleteImageButtonParams.width = imageViewLeftRightMargin;
            cardDeleteImageButtonParams.height = imageViewLeftRightMargin;
            cardDeleteImageButton.setLayoutParams(cardDeleteImageButtonParams);

            LinearLayout.LayoutParams cardDetailsLinearLayoutParams = (LinearLayout.LayoutParams) cardDetailsLayout.getLayoutParams();
            cardDetailsLayout.setLayoutParams(cardDetailsLinearLayoutParams);

            LinearLayout.LayoutParams mainCardDetailsLinearLayoutParams = (LinearLayout.LayoutParams) mainCardDetailsLinearLayout.getLayoutParams();
            mainCardDetailsLinearLayout.setLayoutParams(mainCardDetailsLinearLayoutParams);

            LinearLayout.LayoutParams emptyTextViewParams = (LinearLayout.LayoutParams) emptyTextView.getLayoutParams();
            emptyTextViewParams.height = emptyTextViewHeight;
            emptyTextView.setLayoutParams(emptyTextViewParams);

            LinearLayout.LayoutParams cardTypeImageViewParams = (LinearLayout.LayoutParams) cardTypeImageView.getLayoutParams();
            cardTypeImageViewParams.width = (int) d;
            cardTypeImageView.setLayoutParams(cardTypeImageViewParams);

            // Without an account, the page keeps the layout's default texts and image.
            if (accounts != null) {
                String cardSuffix = accounts.getCardSuffix();

                if (!TextUtils.isEmpty(cardSuffix)) {
                    if (cardSuffix.length() > 4) {
                        cardSuffix = cardSuffix.substring(0, 3);
                    }
                } else {
                    cardSuffix = "";
                }

                // For example, a suffix of 1234 shows as "Ending with ****1234"; an empty suffix
                // shows only the stars.
                bankNameTextView.setText("Ending with ****" + cardSuffix);
                String cardType = accounts.getCardType();

                // The card type is matched ignoring case. A type not listed here makes the image
                // visible but leaves its drawable as the layout sets it.
                if (!TextUtils.isEmpty(cardType)) {
                    cardTypeImageView.setVisibility(View.VISIBLE);
                    if (cardType.equalsIgnoreCase("Visa")) {
                        cardTypeImageView.setImageResource(io.card.payment.R.drawable.cio_ic_visa);
                    } else if (cardType.equalsIgnoreCase("AMEX")) {
                        cardTypeImageView.setImageResource(io.card.payment.R.drawable.cio_ic_amex);
                    } else if (cardType.equalsIgnoreCase("MASTERCARD")) {
                        cardTypeImageView.setImageResource(io.card.payment.R.drawable.cio_ic_mastercard);
                    } else if (cardType.equalsIgnoreCase("DISCOVER")) {
                        cardTypeImageView.setImageResource(io.card.payment.R.drawable.cio_ic_discover);
                    } else if (cardType.equalsIgnoreCase("JCB")) {
                        cardTypeImageView.setImageResource(io.card.payment.R.drawable.cio_ic_jcb);
                    } else if (cardType.equalsIgnoreCase("DINERS_CLUB")) {
                        cardTypeImageView.setImageResource(R.drawable.diners_club_icon);
                    }
                }
            }
        }

        /**
         * Builds the payload for paying with the stored account: billing method, scheme id,
         * account id, amount and, when known, expiry. It then routes the way startPayment does,
         * but passes the Accounts object and the payload as OldCreditCardDetails. Split details
         * are read from preferences, where onResume stored them.
         */
        public final void payWithAccount(boolean isNewCard) throws JSONException {
            Intent intent;
            JSONObject jsonObject = new JSONObject();
            JSONArray array = new JSONArray();

            String multiplePaymentDetails = preferencesManager.getStringValue("multiplePaymentDetails");
            String payableTotal = Utils.getPayableValue();
            String balanceAmount = Utils.getBalancePayable();

            // The billing method comes from a string resource here, while startPayment writes the
            // literal creditcard.
            jsonObject.put("billingmethod", getResources().getString(R.string.native_olo_credit_card_billing_method));
            jsonObject.put("billingschemeid", billingSchemeId);
            jsonObject.put("billingaccountid", accounts.getAccountId());

            // An empty balance falls back to the payable total as the amount.
            if (!TextUtils.isEmpty(balanceAmount)) {
                jsonObject.put("amount", balanceAmount);
            } else {
                jsonObject.put("amount", payableTotal);
            }

            if (!TextUtils.isEmpty(accounts.getExpiration())) {
                // Expiration is split on a hyphen, with the first part as the year and the second
                // as the month. The static creditCardSuffix is set to this account's suffix here,
                // so the activity forwards it later too.
                String[] arr = accounts.getExpiration().split("-");
                creditCardSuffix = accounts.getCardSuffix();
                jsonObject.put("expiryyear", arr[0]);
                jsonObject.put("expirymonth", arr[1]);
            }

            array.put(jsonObject);

            // Signed in with a required phone number goes to PhoneNumberActivity. Signed in
            // otherwise goes to PlaceOrderActivity with the account and payload and returns.
            // Signed out goes to ContactInfoActivity.
            if (requiresPhoneNumber && signedIn) {
                intent = new Intent(getActivity(), PhoneNumberActivity.class);
                intent.putExtra(STORE_ARG, store);
                intent.putExtra("IsNewCard", isNewCard);
                intent.putExtra("Account", accounts);
                intent.putExtra("IsCreditCard", true);
                intent.putExtra("OldCreditCardDetails", array.toString());

                if (multiplePaymentDetails != null && multiplePaymentDetails != "")
                    intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);

                intent.putExtra(GIFT_CARD_SUFFIX_VALUE, giftCardSuffix);
                intent.putExtra(PAYABLE_TOTAL, payableTotal);
                intent.putExtra(CREDIT_CARD_SUFFIX_VALUE, creditCardSuffix);
            } else if (signedIn) {
                PlaceOrderActivity.startFromCreditCardScreen(getContext(), store, null, isNewCard, giftCardSuffix, creditCardSuffix, null, multiplePaymentDetails, accounts, array.toString());
                return;
            } else {
                intent = new Intent(getActivity(), ContactInfoActivity.class);
                intent.putExtra(STORE_ARG, store);
                intent.putExtra("IsNewCard", isNewCard);
                intent.putExtra("Account", accounts);
                intent.putExtra("IsCreditCard", true);
                intent.putExtra("OldCreditCardDetails", array.toString());

                if (multiplePaymentDetails != null && multiplePaymentDetails != "")
                    intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);

                intent.putExtra(GIFT_CARD_SUFFIX_VALUE, giftCardSuffix);
                intent.putExtra(PAYABLE_TOTAL, payableTotal);
                intent.putExtra(CREDIT_CARD_SUFFIX_VALUE, creditCardSuffix);
            }
            startActivity(intent);
        }

        public void createProgressDialog()
        {
            progressDialog = Utils.showProgressDialog(getActivity(), R.string.loading_title_label, R.string.loading_text_label);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        public void dismissProgressDialog()
        {
            if(progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }

        public String getBasketId() {
            return preferencesManager.getStringValue("BasketID");
        }

        /**
         * Dismisses the indicator, then shows the service error for a failed delete or billing
         * schemes request; other tags only hide the indicator.
         */
        @Override
        public void onError(Object errorResponse, String tag) {
            if (design1Enabled && gifAvailable) {
                validSelectionDialog.dismiss();
            } else {
                dismissProgressDialog();
            }

            int mRequestType = -1;

            switch (tag) {
                case "billings_schemes_tag":
                    mRequestType = 1;
                    break;

                case "delete_billing_account_tag":
                    mRequestType = 0;
                    break;
            }

            switch (mRequestType) {
                case 0:
                    Utils.showServiceErrorMessage(getActivity(), errorResponse);
                    break;

                case 1:
                    Utils.showServiceErrorMessage(getActivity(), errorResponse);
                    break;
            }
        }

        /**
         * Dismisses first, so the indicator shown for a delete is gone before the reload request
         * below shows it again.
         */
        @Override
        public <T> void onResponse(T response, String tag) {

            if (design1Enabled && gifAvailable) {
                validSelectionDialog.dismiss();
            } else {
                dismissProgressDialog();
            }

            int mRequestType = -1;

            switch (tag) {
                case "billings_schemes_tag":
                    mRequestType = 1;
                    break;

                case "delete_billing_account_tag":
                    mRequestType = 0;
                    break;
            }

            switch (mRequestType) {
                // After a delete, the billing schemes are fetched again. The reply returns here as
                // case 1, and handleBillingSchemes rebuilds accountsList and rebinds the pager,
                // which hides the list if it has become empty.
                case 0:         // success response of delete card
                    if (Utils.isNetworkAvailable(getContext())) {
                        if (design1Enabled && gifAvailable) {
                            validSelectionDialog.show();
                        } else {
                            createProgressDialog();
                        }

                        apiService.makeBillingSchemesRequest(getBasketId());
                    } else {
                        Toast.makeText(getContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
                    }

                    break;

                case 1: // success response of billings
                    try {
                        JSONObject jsonObject = new JSONObject(response.toString());
                        handleBillingSchemes(jsonObject);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    break;
            }
        }

        /**
         * Pay uses the stored account with isNewCard false. Delete opens a confirmation dialog
         * built from card_delete_alert_dialog_screen and sized from the screen.
         */
        @Override
        public void onClick(View view) {

            int viewId = view.getId();
            if (viewId == R.id.payButton) {
                try {
                    payWithAccount(false);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (viewId == R.id.cardDeleteImageButton) {

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialog);
                LayoutInflater inflater = getActivity().getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.card_delete_alert_dialog_screen, null);
                alertDialog.setView(dialogView);

                // On a 1080 by 1920 screen these are a 16-pixel side margin, 57-pixel top padding,
                // 20-pixel vertical padding and 159 pixels for each button's width.
                int marginRight = (int) (0.0149 * width);
                int paddingTop = (int) (0.0298 * height);
                int messageWidth = width - 150;
                int paddingVertical = (int) (0.0109 * height);

                double noWidth = (int) (0.1481 * width);

                FrameLayout cardDetailsAlertFrameLayout = (FrameLayout) dialogView.findViewById(R.id.cardDetailsAlertFrameLayout);
                RelativeLayout alertRelativeLayout = (RelativeLayout) dialogView.findViewById(R.id.alertRelativeLayout);
                TextView alertCancelMessageTextView = (TextView) dialogView.findViewById(R.id.alertCancelMessageTextView);

                TextView alertYesTextView = (TextView) dialogView.findViewById(R.id.alertYesTextView);
                TextView alertNoTextView = (TextView) dialogView.findViewById(R.id.alertNoTextView);

                Utils.convertTextViewFont(getActivity(), Utils.HEADLINES_FONT_TYPE, alertYesTextView, alertNoTextView);
                Utils.convertTextViewFont(getActivity(), Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, alertCancelMessageTextView);

                FrameLayout.LayoutParams alertRelativeLayoutParams = (FrameLayout.LayoutParams) alertRelativeLayout.getLayoutParams();
                alertRelativeLayoutParams.setMargins(marginRight * 2, 0, marginRight * 2, 0);
                alertRelativeLayout.setLayoutParams(alertRelativeLayoutParams);

                RelativeLayout.LayoutParams alertCancelMessageTextViewParams = (RelativeLayout.LayoutParams) alertCancelMessageTextView.getLayoutParams();
                alertCancelMessageTextViewParams.setMargins(0, paddingTop, marginRight, 0);
                alertCancelMessageTextView.setLayoutParams(alertCancelMessageTextViewParams);

                LinearLayout.LayoutParams cardDetailsAlertFrameLayoutParams = (LinearLayout.LayoutParams) cardDetailsAlertFrameLayout.getLayoutParams();
                cardDetailsAlertFrameLayoutParams.weight = messageWidth;
                cardDetailsAlertFrameLayout.setLayoutParams(cardDetailsAlertFrameLayoutParams);

                LinearLayout.LayoutParams alertNoTextViewParams = (LinearLayout.LayoutParams) alertNoTextView.getLayoutParams();
                alertNoTextViewParams.setMargins(marginRight * 2, paddingTop, marginRight * 3, paddingTop);
                alertNoTextViewParams.width = (int) noWidth;

                alertNoTextView.setLayoutParams(alertNoTextViewParams);
                alertNoTextView.setPadding(0, paddingVertical / 2, 0, paddingVertical / 2);

                LinearLayout.LayoutParams alertYesTextViewParams = (LinearLayout.LayoutParams) alertYesTextView.getLayoutParams();
                alertYesTextViewParams.setMargins(marginRight * 3, paddingTop, marginRight * 2, paddingTop);
                alertYesTextViewParams.width = (int) noWidth;

                alertYesTextView.setLayoutParams(alertYesTextViewParams);
                alertYesTextView.setPadding(0, paddingVertical / 2, 0, paddingVertical / 2);

                final AlertDialog dialog = alertDialog.create();

                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                // Must run before show, since window features cannot be requested once the
                // dialog's content has been installed.
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // Not cancelable, so the back key does nothing and the dialog closes only through
                // the Yes or No listeners.
                dialog.setCancelable(false);
                dialog.show();
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                alertYesTextView.setOnClickListener(new AccountDeleteYesListener(this, dialog));
                alertNoTextView.setOnClickListener(new AccountDeleteNoListener(this, dialog));
            }
        }
    }

    /**
     * One pager page for an OD card held as a JSON object with digits, type, month, year, zip and
     * token fields. Deleting needs an authorization grant, so this fragment runs its own grant,
     * retry and follow-up chain, using mPendingTag the way the activity uses pendingTag.
     */
    public static class ODScreenSlidePageFragment extends Fragment implements NetworkListener, View.OnClickListener {
        public TextView bankNameTextView;
        public TextView endingWithTextView;
        public TextView offerTextView;
        public ImageView cardDeleteImageButton;
        public JSONObject jsonObject;
        public TextView payButton;
        public ApiService apiService;
        public com.jalvivio.client.android.app.orderahead.helper.PreferencesManager preferencesManager;
        public ProgressDialog progressDialog;
        public LinearLayout cardDetailsLayout, mainCardDetailsLinearLayout;
        public ImageView cardTypeImageView;
        public TextView emptyTextView;
        public int position;
        public String mPendingTag = "";
        /** Set while the grant in flight is the one retried after a failed grant. */
        public boolean isAuthGrantRetried = false;

        /**
         * The card travels as JSON text because a Bundle cannot hold a JSONObject directly. The
         * page position is kept too and later becomes the delete button's tag.
         */
        public static ODScreenSlidePageFragment newInstance(JSONObject jsonObject, int position) {
            ODScreenSlidePageFragment screenSlidePageFragment = new ODScreenSlidePageFragment();
            Bundle bundle = new Bundle();
            bundle.putString("SelectedAccount", jsonObject.toString());
            bundle.putInt("position", position);
            screenSlidePageFragment.setArguments(bundle);
            return screenSlidePageFragment;
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.card_details_screen, container, false);
        }

        @Override
        public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            apiService = new ApiService(getActivity(), this, ODScreenSlidePageFragment.class.getSimpleName());

            // A missing or unparsable argument leaves jsonObject null, and the page then shows no
            // card text or icon.
            if (getArguments() != null) {
                try {
                    jsonObject = new JSONObject(getArguments().getString("SelectedAccount"));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                position = getArguments().getInt("position");
            }

            preferencesManager = new com.jalvivio.client.android.app.orderahead.helper.PreferencesManager(getActivity());

            bankNameTextView = (TextView) view.findViewById(R.id.bankNameTextView);
            endingWithTextView = (TextView) view.findViewById(R.id.endingWithTextView);
            offerTextView = (TextView) view.findViewById(R.id.offerTextView);
            payButton = (TextView) view.findViewById(R.id.payButton);
            cardDeleteImageButton = (ImageView) view.findViewById(R.id.cardDeleteImageButton);
            cardTypeImageView = (ImageView) view.findViewById(R.id.cardTypeImageView);
            cardDetailsLayout = (LinearLayout) view.findViewById(R.id.cardDetailsLinearLayout);
            mainCardDetailsLinearLayout = (LinearLayout) view.findViewById(R.id.mainCardDetailsLinearLayout);
            emptyTextView = (TextView) view.findViewById(R.id.emptyTextView);

            cardDeleteImageButton.setTag(position);

            Utils.convertTextViewFont(getActivity(), Utils.HEADLINES_FONT_TYPE, payButton);
            Utils.convertTextViewFont(getActivity(), Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, bankNameTextView, endingWithTextView, offerTextView);

            payButton.setOnClickListener(this);
            cardDeleteImageButton.setOnClickListener(this);

            int paddingVertical = (int) (0.008 * height);
            int paddingHorizontal = (int) (0.0547 * width);
            int imageViewWidthHeight = (int) (0.074 * width);
            int emptyTextViewHeight = (int) (0.0246 * height);
            double d = (int) (0.5555 * width);

            payButton.setPadding(paddingHorizontal, paddingVertical / 3, paddingHorizontal, paddingVertical / 3);

            RelativeLayout.LayoutParams cardDeleteImageButtonParams = (RelativeLayout.LayoutParams) cardDeleteImageButton.getLayoutParams();
            cardDeleteImageButtonParams.width = imageViewWidthHeight;
            cardDeleteImageButtonParams.height = imageViewWidthHeight;
            cardDeleteImageButton.setLayoutParams(cardDeleteImageButtonParams);

            LinearLayout.LayoutParams cardDetailsLinearLayoutParams = (LinearLayout.LayoutParams) cardDetailsLayout.getLayoutParams();
            cardDetailsLayout.setLayoutParams(cardDetailsLinearLayoutParams);

            LinearLayout.LayoutParams mainCardDetailsLinearLayoutParams = (LinearLayout.LayoutParams) mainCardDetailsLinearLayout.getLayoutParams();
            mainCardDetailsLinearLayout.setLayoutParams(mainCardDetailsLinearLayoutParams);

            LinearLayout.LayoutParams emptyTextViewParams = (LinearLayout.LayoutParams) emptyTextView.getLayoutParams();
            emptyTextViewParams.height = emptyTextViewHeight;
            emptyTextView.setLayoutParams(emptyTextViewParams);

            LinearLayout.LayoutParams cardTypeImageViewParams = (LinearLayout.LayoutParams) cardTypeImageView.getLayoutParams();
            cardTypeImageViewParams.width = (int) d;
            cardTypeImageView.setLayoutParams(cardTypeImageViewParams);

            // Shows the card_ending_text resource followed by the digits. The mastercard icon
            // matches the type text master here, unlike the account page. A missing field stops
            // the update at that point and the exception is printed.
            if (jsonObject != null) {
                try {
                    String cardSuffix = jsonObject.getString("digits");
                    String str = getResources().getString(R.string.card_ending_text) + cardSuffix;

                    bankNameTextView.setText(str);

                    String cardType = jsonObject.getString("type");
                    if (!TextUtils.isEmpty(cardType)) {
                        cardTypeImageView.setVisibility(View.VISIBLE);
                        if (cardType.equalsIgnoreCase("Visa")) {
                            cardTypeImageView.setImageResource(io.card.payment.R.drawable.cio_ic_visa);
                        } else if (cardType.equalsIgnoreCase("AMEX")) {
                            cardTypeImageView.setImageResource(io.card.payment.R.drawable.cio_ic_amex);
                        } else if (cardType.equalsIgnoreCase("master")) {
                            cardTypeImageView.setImageResource(io.card.payment.R.drawable.cio_ic_mastercard);
                        } else if (cardType.equalsIgnoreCase("DISCOVER")) {
                            cardTypeImageView.setImageResource(io.card.payment.R.drawable.cio_ic_discover);
                        } else if (cardType.equalsIgnoreCase("JCB")) {
                            cardTypeImageView.setImageResource(io.card.payment.R.drawable.cio_ic_jcb);
                        } else if (cardType.equalsIgnoreCase("DINERS_CLUB")) {
                            cardTypeImageView.setImageResource(R.drawable.diners_club_icon);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }

        /**
         * Builds a payload with the scheme id, amount and the card's expiry strings, plus an
         * ODCards object for the card. Signed-in users with a required phone number and signed-out
         * users get the raw card JSON under Account; other signed-in users get the ODCards object
         * under CardInfo.
         */
        public final void payWithOdCard(boolean isNewCard) throws JSONException {
            Intent intent;
            JSONObject jsonObject1 = new JSONObject();
            JSONArray array = new JSONArray();

            String multiplePaymentDetails = preferencesManager.getStringValue("multiplePaymentDetails");
            String payableTotal = Utils.getPayableValue();
            String balancePayable = Utils.getBalancePayable();

            jsonObject1.put("billingmethod", getResources().getString(R.string.native_olo_credit_card_billing_method));
            jsonObject1.put("billingschemeid", billingSchemeId);

            // A non-empty balance payable is used as the amount; otherwise the stored payable
            // value is.
            if (!TextUtils.isEmpty(balancePayable))
                jsonObject1.put("amount", balancePayable);
            else
                jsonObject1.put("amount", payableTotal);

            jsonObject1.put("expiryyear", jsonObject.getString("year"));
            jsonObject1.put("expirymonth", jsonObject.getString("month"));
            array.put(jsonObject1);

            // The year and month text are parsed with Integer.valueOf, and non-numeric text throws
            // NumberFormatException.
            ODCards odCards = new ODCards(jsonObject.getString("type"),
                    jsonObject.getString("digits"),
                    Integer.valueOf(jsonObject.getString("year")),
                    Integer.valueOf(jsonObject.getString("month")),
                    jsonObject.getString("zip"),
                    jsonObject.getString("token"));

            if (requiresPhoneNumber && signedIn) {
                intent = new Intent(getActivity(), PhoneNumberActivity.class);
                intent.putExtra(STORE_ARG, store);
                intent.putExtra("IsNewCard", isNewCard);
                intent.putExtra("Account", jsonObject.toString());
                intent.putExtra("IsCreditCard", true);
                intent.putExtra("OldCreditCardDetails", array.toString());

                if (multiplePaymentDetails != null && multiplePaymentDetails != "")
                    intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);

                intent.putExtra(GIFT_CARD_SUFFIX_VALUE, giftCardSuffix);
                intent.putExtra(PAYABLE_TOTAL, payableTotal);
                intent.putExtra(CREDIT_CARD_SUFFIX_VALUE, creditCardSuffix);
            } else if (!signedIn) {
                intent = new Intent(getActivity(), ContactInfoActivity.class);
                intent.putExtra(STORE_ARG, store);
                intent.putExtra("IsNewCard", isNewCard);
                intent.putExtra("Account", jsonObject.toString());
                intent.putExtra("IsCreditCard", true);
                intent.putExtra("OldCreditCardDetails", array.toString());

                if (multiplePaymentDetails != null && multiplePaymentDetails != "")
                    intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);

                intent.putExtra(GIFT_CARD_SUFFIX_VALUE, giftCardSuffix);
                intent.putExtra(PAYABLE_TOTAL, payableTotal);
                intent.putExtra(CREDIT_CARD_SUFFIX_VALUE, creditCardSuffix);
            } else {
                // This branch sends IsNewCard as false whatever the argument holds.
                intent = new Intent(getActivity(), PhoneNumberActivity.class);
                intent.putExtra(STORE_ARG, store);
                intent.putExtra("IsNewCard", false);
                intent.putExtra("CardInfo", odCards);
                intent.putExtra("IsCreditCard", true);
                intent.putExtra("OldCreditCardDetails", array.toString());

                if (multiplePaymentDetails != null && multiplePaymentDetails != "")
                    intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);

                intent.putExtra(GIFT_CARD_SUFFIX_VALUE, giftCardSuffix);
                intent.putExtra(CREDIT_CARD_SUFFIX_VALUE, creditCardSuffix);
                intent.putExtra(PAYABLE_TOTAL, payableTotal);
            }
            startActivity(intent);
        }

        public void createProgressDialog()
        {
            progressDialog = Utils.showProgressDialog(getActivity(), R.string.loading_title_label, R.string.loading_text_label);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }

        public void dismissProgressDialog()
        {
            if(progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
                progressDialog = null;
            }
        }

        public String getBasketId() {
            return preferencesManager.getStringValue("BasketID");
        }

        /**
         * Dismisses the indicator, shows errors for delete and account info, and on a grant
         * failure tries once more through a guest token, as the activity does.
         */
        @Override
        public void onError(Object errorResponse, String tag) {
            if (design1Enabled && gifAvailable) {
                validSelectionDialog.dismiss();
            } else {
                dismissProgressDialog();
            }

            int mRequestType = -1;

            switch (tag) {
                case "get_auth_grant_tag":
                    mRequestType = 1;
                    break;

                case "delete_coupon_tag":
                    mRequestType = 2;
                    break;

                case "get_refresh_token_tag":
                    mRequestType = 0;
                    break;

                case "get_od_account_info_tag":
                    mRequestType = 3;
                    break;
            }

            switch (mRequestType) {
                case 2:
                    Utils.showServiceErrorMessage(getActivity(), errorResponse);
                    break;

                case 3:
                    Utils.showServiceErrorMessage(getActivity(), errorResponse);
                    break;

                case 0:
                    isAuthGrantRetried = false;
                    break;

                case 1:
                    // A failure of the grant retried after the guest token ends the flow.
                    if (isAuthGrantRetried) {
                        isAuthGrantRetried = false;
                        break;
                    }
                    isAuthGrantRetried = true;
                    apiService.makeRequestGuestToken(preferencesManager.getStringValue("emailaddress"), AppUtil.sPxAPI.getCardNumber(), AppUtil.sPxAPI.getTokenInfo().getRefreshToken());
                    break;
            }
        }

        /**
         * Unlike the account page, nothing is dismissed up front. Only the account info case
         * dismisses, so the indicator stays up across the grant, delete and reload chain.
         */
        @Override
        public <T> void onResponse(T response, String tag) {

            int mRequestType = -1;

            switch (tag) {
                case "get_auth_grant_tag":
                    mRequestType = 1;
                    break;

                case "delete_coupon_tag":
                    mRequestType = 2;
                    break;

                case "get_refresh_token_tag":
                    mRequestType = 0;
                    break;

                case "get_od_account_info_tag":
                    mRequestType = 3;
                    break;
            }

            switch (mRequestType) {
                case 0:         // success response of getrefreshtoken
                    try {
                        JSONObject jsonObject1 = new JSONObject(response.toString());
                        AppUtil.sPxAPI.fillTokenInfo(jsonObject1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), preferencesManager.getStringValue("emailaddress"));
                    break;

                case 1:         // success response of getauthorizationgrant
                    isAuthGrantRetried = false;

                    // save odAccess token
                    try {
                        JSONObject jsonObject1 = new JSONObject(response.toString());
                        preferencesManager.setStringValue("saveODAccessToken", jsonObject1.getString("authorizationGrant"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // mPendingTag picks the follow-up: delete_coupon_tag deletes this card by its
                    // token, and get_od_account_info_tag reloads the list with the grant just
                    // saved.
                    if (mPendingTag.equalsIgnoreCase("delete_coupon_tag")) {
                        try {
                            apiService.makeDeleteCardRequest(jsonObject.getString("token"));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (mPendingTag.equalsIgnoreCase("get_od_account_info_tag")) {
                        apiService.makeGetAccountInfoOpenDining(preferencesManager.getStringValue("emailaddress"), preferencesManager.getStringValue("saveODAccessToken"));
                    }

                    break;

                // After a delete the card list is reloaded. With an sPxAPI card number, a fresh
                // grant comes first and its reply triggers the reload; otherwise the grant already
                // saved in preferences is used directly.
                case 2:         // success response of delete card
                    if (AppUtil.sPxAPI.getCardNumber() != null && !TextUtils.isEmpty(AppUtil.sPxAPI.getCardNumber())) {
                        mPendingTag = "get_od_account_info_tag";

                        apiService.makeRequestAuthorizationGrant(AppUtil.sPxAPI.getTokenInfo().getAccessToken(), preferencesManager.getStringValue("emailaddress"));
                    } else
                        apiService.makeGetAccountInfoOpenDining(preferencesManager.getStringValue("emailaddress"), preferencesManager.getStringValue("saveODAccessToken"));
                    break;

                // An empty array is replaced by a new empty one, so the list is hidden. A missing
                // array throws and leaves the list as it was.
                case 3:
                    try {
                        JSONObject jsonObject = new JSONObject(String.valueOf(response));
                        JSONArray cardArray = jsonObject.getJSONArray("cards");
                        if (cardArray != null && cardArray.length() > 0) {
                            cardArr = new JSONArray();
                            // The list text is also kept in preferences under od_card_list_data
                            // before the static cardArr is replaced and the pager rebuilt.
                            preferencesManager.setStringValue("od_card_list_data", String.valueOf(cardArray));
                            cardArr = jsonObject.getJSONArray("cards");
                        } else
                            cardArr = new JSONArray();

                        CardDetailsActivity.showODCardList(cardArr);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (design1Enabled && gifAvailable) {
                        validSelectionDialog.dismiss();
                    } else {
                        dismissProgressDialog();
                    }
                    break;
            }
        }

        /**
         * Pay treats the stored card as new, which matters only in the first two routes of
         * payWithOdCard. Delete opens the same confirmation dialog as the account page, with
         * card-specific listeners.
         */
        @Override
        public void onClick(View view) {

            int viewId = view.getId();
            if (viewId == R.id.payButton) {
                try {
                    payWithOdCard(true);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (viewId == R.id.cardDeleteImageButton) {

                AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity(), R.style.AlertDialog);
                LayoutInflater inflater = getActivity().getLayoutInflater();
                View dialogView = inflater.inflate(R.layout.card_delete_alert_dialog_screen, null);
                alertDialog.setView(dialogView);

                int marginRight = (int) (0.0149 * width);
                int paddingTop = (int) (0.0298 * height);
                int messageWidth = width - 150;
                int paddingVertical = (int) (0.0109 * height);

                double noWidth = (int) (0.1481 * width);

                FrameLayout cardDetailsAlertFrameLayout = (FrameLayout) dialogView.findViewById(R.id.cardDetailsAlertFrameLayout);
                RelativeLayout alertRelativeLayout = (RelativeLayout) dialogView.findViewById(R.id.alertRelativeLayout);
                TextView alertCancelMessageTextView = (TextView) dialogView.findViewById(R.id.alertCancelMessageTextView);

                TextView alertYesTextView = (TextView) dialogView.findViewById(R.id.alertYesTextView);
                TextView alertNoTextView = (TextView) dialogView.findViewById(R.id.alertNoTextView);

                Utils.convertTextViewFont(getActivity(), Utils.HEADLINES_FONT_TYPE, alertYesTextView, alertNoTextView);
                Utils.convertTextViewFont(getActivity(), Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, alertCancelMessageTextView);

                FrameLayout.LayoutParams alertRelativeLayoutParams = (FrameLayout.LayoutParams) alertRelativeLayout.getLayoutParams();
                alertRelativeLayoutParams.setMargins(marginRight * 2, 0, marginRight * 2, 0);
                alertRelativeLayout.setLayoutParams(alertRelativeLayoutParams);

                RelativeLayout.LayoutParams alertCancelMessageTextViewParams = (RelativeLayout.LayoutParams) alertCancelMessageTextView.getLayoutParams();
                alertCancelMessageTextViewParams.setMargins(0, paddingTop, marginRight, 0);
                alertCancelMessageTextView.setLayoutParams(alertCancelMessageTextViewParams);

                LinearLayout.LayoutParams cardDetailsAlertFrameLayoutParams = (LinearLayout.LayoutParams) cardDetailsAlertFrameLayout.getLayoutParams();
                cardDetailsAlertFrameLayoutParams.weight = messageWidth;
                cardDetailsAlertFrameLayout.setLayoutParams(cardDetailsAlertFrameLayoutParams);

                LinearLayout.LayoutParams alertNoTextViewParams = (LinearLayout.LayoutParams) alertNoTextView.getLayoutParams();
                alertNoTextViewParams.setMargins(marginRight * 2, paddingTop, marginRight * 3, paddingTop);
                alertNoTextViewParams.width = (int) noWidth;

                alertNoTextView.setLayoutParams(alertNoTextViewParams);
                alertNoTextView.setPadding(0, paddingVertical / 2, 0, paddingVertical / 2);

                LinearLayout.LayoutParams alertYesTextViewParams = (LinearLayout.LayoutParams) alertYesTextView.getLayoutParams();
                alertYesTextViewParams.setMargins(marginRight * 3, paddingTop, marginRight * 2, paddingTop);
                alertYesTextViewParams.width = (int) noWidth;

                alertYesTextView.setLayoutParams(alertYesTextViewParams);
                alertYesTextView.setPadding(0, paddingVertical / 2, 0, paddingVertical / 2);

                final AlertDialog dialog = alertDialog.create();

                dialog.getWindow().setGravity(Gravity.CENTER);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setCancelable(false);
                dialog.show();
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                alertYesTextView.setOnClickListener(new CardDeleteYesListener(this, dialog));
                alertNoTextView.setOnClickListener(new CardDeleteNoListener(this, dialog));
            }
        }
    }

    /**
     * Pages over the static accountsList. FragmentStatePagerAdapter creates fragments on demand
     * and may destroy distant pages, so getItem builds a fresh page for any position asked for.
     * The position parameter, not the field of the same name, selects the account.
     */
    public class AccountPagerAdapter extends FragmentStatePagerAdapter {
        public int position = 1;

        public AccountPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            this.position++;
            return ScreenSlidePageFragment.newInstance(accountsList.get(position));
        }

        @Override
        public int getCount() {
            // Read live from the list, so the count follows the refill done by
            // handleBillingSchemes.
            return accountsList.size();
        }
    }

    /**
     * Pages over the static cardArr. An index the array cannot serve produces an empty JSON
     * object, and that page then shows no card text.
     */
    public class CardListPagerAdapter extends FragmentStatePagerAdapter {
        public int position = 1;

        public CardListPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            this.position++;

            JSONObject jsonObject = new JSONObject();

            try {
                // getJSONObject throws for an index out of range or a non-object entry; the empty
                // object created above is then passed on.
                jsonObject = cardArr.getJSONObject(position);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            return ODScreenSlidePageFragment.newInstance(jsonObject, position);
        }

        @Override
        public int getCount() {
            return cardArr.length();
        }
    }

    /**
     * Null values are replaced before sending, so the analytics helper never gets a null: a
     * missing action becomes clicked and a missing label becomes label.
     */
    public void setEventTracking(String action, String label)
    {
        if(action == null)
            action = "clicked";
        if(label == null)
            label = "label";

        AppUtil.setGoogleAnalyticsEventTracking(this, 3, action, label);
    }

    /**
     * Serializable so it can travel as an intent extra under CardInfo. It holds the full card
     * number and cvv as entered, with expiryMonth counted from 1.
     */
    public static class CardInfo implements Serializable {

        public String cardNumber;
        public int expiryYear, expiryMonth;
        public String cvv;
        public String zip;
        public boolean saveOnFile;

        /**
         * The empty constructor leaves the strings null, the numbers 0 and saveOnFile false.
         */
        public CardInfo() {
        }

        public CardInfo(String cardNumber, int expiryYear, int expiryMonth, String cvv, String zip, boolean saveOnFile) {
            this.cardNumber = cardNumber;
            this.expiryYear = expiryYear;
            this.expiryMonth = expiryMonth;
            this.cvv = cvv;
            this.zip = zip;
            this.saveOnFile = saveOnFile;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public int getExpiryYear() {
            return expiryYear;
        }

        public int getExpiryMonth() {
            return expiryMonth;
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

    /**
     * A dialog with two number pickers for the expiry month and year; OK passes the chosen pair to
     * the listener given through setListener.
     */
    public static class MonthYearPickerDialog extends DialogFragment {

        public DatePickerDialog.OnDateSetListener listener;

        @Override
        public void onAttach (Context context) {
            super.onAttach(context);
        }

        @Override
        public Dialog onCreateDialog(Bundle savedInstanceState) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

            // Get the layout inflater
            LayoutInflater inflater = getActivity().getLayoutInflater();

            // Get the current date
            Calendar cal = Calendar.getInstance();

            // Inflate and set the layout for the dialog
            // Pass null as the parent view because its going in the dialog layout
            View dialogView = inflater.inflate(R.layout.date_picker_dialog_screen, null);

            // Get the years and months specified in the xml layout
            final NumberPicker monthPicker = (NumberPicker)dialogView.findViewById(R.id.pickerMonth);
            final NumberPicker yearPicker = (NumberPicker)dialogView.findViewById(R.id.pickerYear);

            // Months run from 1 to 12 and start at the current month; adding 1 converts Calendar's
            // month, which counts from 0, so Calendar.MONTH 3 shows as 4.
            final int maxMonth = 12;
            monthPicker.setMinValue(1);
            monthPicker.setMaxValue(maxMonth);
            monthPicker.setValue(cal.get(Calendar.MONTH) + 1);

            // Years run from the current year to 20 years ahead and start at the current one, so
            // no past year can be picked.
            final int yearInt = cal.get(Calendar.YEAR);
            final int maxYearInt = yearInt + 20;
            yearPicker.setMinValue(yearInt);
            yearPicker.setMaxValue(maxYearInt);
            yearPicker.setValue(yearInt);

            builder.setView(dialogView)
                    // Add action buttons
                    .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // The month is passed counting from 1, unlike the 0-based month a
                            // DatePickerDialog reports. The view is null and the day is 0, so the
                            // receiver should read only the year and month. setListener must have
                            // been called before OK is tapped, since the listener is used without
                            // a null check.
                            listener.onDateSet(null, yearPicker.getValue(), monthPicker.getValue(), 0);
                        }
                    })
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int id) {
                            // Cancel closes the dialog without calling the listener, so the
                            // receiver keeps its previous values.
                            MonthYearPickerDialog.this.getDialog().cancel();
                        }
                    });
            return builder.create();
        }

        /**
         * Must be set before the dialog is shown. It is a plain field, so a fragment recreated by
         * the framework starts with it null.
         */
        public void setListener(DatePickerDialog.OnDateSetListener listener) {
            this.listener = listener;
        }
    }
}
