/*
 * Collects the customer's phone number as the payment step before an order is placed, then hands
 * the payment choices it was given on to PlaceOrderActivity. onCreate sizes the views as fractions
 * of the screen and prefills the field from the "MobileNumber" preference. If nothing is stored,
 * and open dining is off, it requests the contact details through ApiService and shows a loading
 * indicator. Results tagged get_contact_details_tag arrive in onResponse or onError, which both go
 * through handleContactDetailsResponse to close the indicator, save the number and show it.
 * onClick then reads the payment fields that onCreate copied from the launching intent and
 * forwards them.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.RequiresApi;

import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.activity.CardDetailsActivity.CardInfo;
import com.jalvivio.client.android.app.orderahead.activity.GiftCardActivity.GiftCardInfo;
import com.jalvivio.client.android.app.orderahead.api.model.Accounts;
import com.jalvivio.client.android.app.orderahead.api.model.ODCards;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.orderahead.listeners.NetworkListener;
import com.jalvivio.client.android.app.util.AppUtil;

import support.orderahead.ui.input.text.phone.watcher.PhoneNumberTextWatcher;

import java.util.Locale;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Screen that asks for a phone number during checkout; it relays payment extras between the
 * previous payment screen and PlaceOrderActivity.
 */
public class PhoneNumberActivity extends BaseActivity implements View.OnClickListener, NetworkListener {
    /**
     * Extra keys for this screen's intents; the same constants are used both to read the incoming
     * intent and to fill the one sent to PlaceOrderActivity.
     */
    public static final String STORE_ARG = "Store";
    public static final String IS_CREDIT_CARD = "IsCreditCard";
    public static final String ACCOUNT_ARG = "Account";
    public static final String CARD_INFO_ARG = "CardInfo";
    public static final String IS_NEW_CARD_ARG = "IsNewCard";
    public static final String IS_NEW_GIFT_CARD = "IsNewGiftCard";
    public static final String GIFT_CARD_INFO_ARG = "GiftCardInfo";
    public static final String GIFT_BALANCE_ARG = "giftBalance";
    public static final String PAYABLE_TOTAL = "payableTotal";
    public static final String GIFT_CARD_NUMBER = "GiftCardNumber";
    public static final String GIFT_CARD_PIN_NUMBER = "GiftCardPinNumber";
    public static final Object GIFT_CARD_DETAILS = "GiftCardDetails";
    public static final String SCREEN_TYPE = "ScreenType";
    public static final String CASH = "Cash";
    public RelativeLayout slideMenuLayout;
    public ImageView slideMenuImageView, phoneImageView;
    public TextView slideMenuTitleTextView, subTitleTextView, description1TextView, description2TextView, continueTextView;
    public EditText phoneNumberEditText;
    public LinearLayout orderProgressBarLayout;
    /**
     * Screen size in pixels, read once in onCreate and used only to turn the layout fractions
     * below into pixel sizes.
     */
    public int screenWidth, screenHeight;
    public PreferencesManager preferencesManager;
    public ApiService apiService;
    public Store store;
    /**
     * Chooses which group of payment extras is read in onCreate and forwarded in onClick: card
     * data when true, gift-card data otherwise.
     */
    public boolean isCreditCard;
    public Accounts account;
    public ImageView slideMenuHomeImageView;
    public CardInfo cardInfo;
    public GiftCardInfo giftCardInfo;
    public String oldCreditCardDetails;
    public String singlePaymentDetails;
    public boolean isOnlyCash;
    public boolean isOnlyGift;
    public String giftCardDetails;
    public String screenType;
    /**
     * Created lazily the first time a contact lookup runs without the design1 indicator;
     * handleContactDetailsResponse sets it back to null after dismissing it.
     */
    public ProgressDialog progressDialog;
    public String multiplePaymentDetails;
    public String multiplePaymentDetails2;
    public boolean isNewCard;
    public String newCreditCardDetails;
    /**
     * Filled from a string extra on the open dining path and from a double extra otherwise; it
     * stays 0.0 when neither path sets it.
     */
    public double payableTotal;
    public boolean isGifAvailable, isDesign1Enabled;
    /**
     * Built once in onCreate and used as the loading indicator when design1 and GIF support are
     * both on; it is set to null once dismissed and is not rebuilt.
     */
    public Dialog validSelectionDialog;
    /**
     * Starts as "", but onCreate overwrites it with getStringExtra, which gives null when the
     * extra is missing.
     */
    public String giftCardSuffixValue = "";
    /**
     * On the open dining path this is never read from the intent, so it stays "" there.
     */
    public String creditCardSuffixValue = "";
    public boolean isNewGiftCard;
    public double giftBalance;
    public static final String GIFT_CARD_SUFFIX_VALUE = "giftCardSuffixValue";
    public static final String CREDIT_CARD_SUFFIX_VALUE = "creditCardSuffixValue";
    public String giftCardNumber;
    public String giftCardPinNumber;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is applied before setContentView so that the inflated views pick it up.
        setTheme(R.style.AppCompatTheme);
        setContentView(R.layout.activity_phone_number);

        preferencesManager = new PreferencesManager(this);
        screenWidth = getWidth();
        screenHeight = getHeight();
        // The activity, which implements NetworkListener, is passed to ApiService; the
        // contact-details result is handled in onResponse and onError below.
        apiService = new ApiService(this, this, PhoneNumberActivity.class.getSimpleName());

        slideMenuLayout = findViewById(R.id.slideMenuLayout);
        slideMenuImageView = findViewById(R.id.slideMenuImageView);
        slideMenuTitleTextView = findViewById(R.id.slideMenuTitleTextView);
        slideMenuHomeImageView = findViewById(R.id.slideMenuHomeImageView);
        subTitleTextView = findViewById(R.id.subTitleTextView);
        description1TextView = findViewById(R.id.description1TextView);
        description2TextView = findViewById(R.id.description2TextView);
        phoneImageView = findViewById(R.id.phoneImageView);
        phoneNumberEditText = findViewById(R.id.phoneNumberEditText);
        continueTextView = findViewById(R.id.continueTextView);

        slideMenuTitleTextView.setText(getString(R.string.phone_number_title_text));

        // These two flags pick which loading indicator is used. handleContactDetailsResponse tests
        // the same pair, so they must agree when closing it.
        isGifAvailable = AppUtil.isGifAvaialble(PhoneNumberActivity.this);
        isDesign1Enabled = getResources().getBoolean(R.bool.is_design1_enabled);

        validSelectionDialog = AppUtil.showValidSelectionDialog(PhoneNumberActivity.this);

        orderProgressBarLayout = findViewById(R.id.layoutOrderProgressBar);

        // Sizes relative to the screen dimensions.
        int slideMenuPadding = (int) (screenWidth * 0.037);
        // The (int) casts truncate. For example, on a 1080x1920 screen the padding is (int) 39.96
        // = 39, the icon size is (int) 93.31 = 93 and the bar height is (int) 172.6 = 172 pixels.
        int slideMenuSize = (int) (screenWidth * 0.0864);
        int layoutSlideMenuHeight = (int) (screenHeight * 0.0899);
        int subTitleTopMargin = (int) (screenHeight * 0.015);
        int phoneImageViewWidth = (int) (screenWidth * 0.2586);
        int phoneImageViewTopMargin = (int) (screenHeight * 0.07);
        int continueHeight = (int) (screenHeight * 0.0821);
        // On a 1080-pixel-wide screen this gives (int) 825.12 = 825 pixels.
        int phoneNumberEditTextWith = (int) (screenWidth * 0.764);
        int phoneNumberEditTextTopMargin = (int) (screenHeight * 0.08);

        // Change the height of the slide menu layout
        LinearLayout.LayoutParams layoutSlideParams = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
        // The cast assumes the layout file puts this view inside a LinearLayout; with another
        // parent type the cast throws ClassCastException.
        layoutSlideParams.height = layoutSlideMenuHeight;
        slideMenuLayout.setLayoutParams(layoutSlideParams);

        // Change the width,height and margins of the Home image view.
        LinearLayout.LayoutParams layoutparmshome = (LinearLayout.LayoutParams) slideMenuHomeImageView.getLayoutParams();
        layoutparmshome.setMargins(slideMenuPadding, 0, slideMenuPadding, 0);
        // Width and height share slideMenuSize, so the home icon stays square on every screen.
        layoutparmshome.width = slideMenuSize;
        layoutparmshome.height = slideMenuSize;
        slideMenuHomeImageView.setLayoutParams(layoutparmshome);

        // Change the top margin of the first description text view.
        LinearLayout.LayoutParams layoutParametersDescriptionText1 = (LinearLayout.LayoutParams) description1TextView.getLayoutParams();
        layoutParametersDescriptionText1.setMargins(0, subTitleTopMargin, 0, 0);
        description1TextView.setLayoutParams(layoutParametersDescriptionText1);

        // Change the height, width and margin of the phone image icon
        LinearLayout.LayoutParams layoutParamsPhoneImage = (LinearLayout.LayoutParams) phoneImageView.getLayoutParams();
        layoutParamsPhoneImage.setMargins(0, phoneImageViewTopMargin, 0, 0);
        // The phone icon is also square, with its side derived from the screen width only.
        layoutParamsPhoneImage.width = phoneImageViewWidth;
        layoutParamsPhoneImage.height = phoneImageViewWidth;
        phoneImageView.setLayoutParams(layoutParamsPhoneImage);

        // Change the width and margin of the phone number edit text
        LinearLayout.LayoutParams phoneParams = (LinearLayout.LayoutParams) phoneNumberEditText.getLayoutParams();
        phoneParams.setMargins(0, phoneNumberEditTextTopMargin, 0, 0);
        phoneParams.width = phoneNumberEditTextWith;
        phoneNumberEditText.setLayoutParams(phoneParams);

        // Change the height of the continue text view.
        RelativeLayout.LayoutParams continueParams = (RelativeLayout.LayoutParams) continueTextView.getLayoutParams();
        continueParams.height = continueHeight;
        continueTextView.setLayoutParams(continueParams);

        // Adding listeners for slide menu image and home image views.
        slideMenuImageView.setOnClickListener(this);
        slideMenuHomeImageView.setOnClickListener(this);
        // Adding listeners for continue textview.
        continueTextView.setOnClickListener(this);

        // Change the fonts for the text view and edit text.
        if (getResources().getBoolean(R.bool.is_letter_spacing_applied)) {
            // Stretches the title horizontally by 20% when the letter spacing flag is set.
            slideMenuTitleTextView.setTextScaleX(1.2f);
        }
        Utils.convertTextViewFont(this, Utils.HEADLINES_FONT_TYPE, slideMenuTitleTextView, continueTextView);
        Utils.convertTextViewFont(this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, description1TextView, description2TextView, subTitleTextView, phoneNumberEditText);

        // Hiding the slide menu image view.
        slideMenuImageView.setVisibility(View.GONE);
        slideMenuHomeImageView.setVisibility(View.VISIBLE);

        // Showing the payment selected icon in order progress bar view.
        Utils.showOrderProgressBar(PhoneNumberActivity.this, orderProgressBarLayout, "Payment");

        // Limit the phone number length.
        phoneNumberEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(getResources().getInteger(R.integer.number_of_digits_for_phone))});


        // Formatting the phone number
        phoneNumberEditText.addTextChangedListener(new PhoneNumberTextWatcher(this));


        // Requesting the contact details for user.
        if (Utils.isNetworkAvailable(PhoneNumberActivity.this)) {

            //check whether a mobile number exists to fill in the field
            getPhoneNumber();
            // An empty stored value means no number is known yet, so it must be fetched from the
            // server; a stored one is shown straight away.
            if (getPhoneNumber().equalsIgnoreCase("")) {
                // With open dining enabled, nothing is requested and the field stays empty for the
                // user to type into.
                if (!getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                    // The indicator chosen here has to match the one handleContactDetailsResponse
                    // closes, since both use the same flag test.
                    if (isDesign1Enabled && isGifAvailable) {
                        if (validSelectionDialog != null) {
                            validSelectionDialog.show();
                        }
                    } else {
                        try {
                            // Reused if it already exists; it cannot be cancelled, so it stays up
                            // until the response handler dismisses it.
                            if (progressDialog == null) {
                                progressDialog = Utils.showProgressDialog(PhoneNumberActivity.this, R.string.loading_title_label, R.string.loading_text_label);
                                progressDialog.setCancelable(false);
                                progressDialog.setCanceledOnTouchOutside(false);
                            }
                            progressDialog.show();
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        }
                    }
                    // The result comes back asynchronously with the get_contact_details_tag tag.
                    apiService.getContactDetailsForUsers(Utils.getAuthToken(PhoneNumberActivity.this));
                }
            } else {
                // Formats the stored digits for the US region, while handleContactDetailsResponse
                // formats with the device locale's country. For example, 2125551234 is shown as
                // (212) 555-1234.
                String formattedNumber = PhoneNumberUtils.formatNumber(getPhoneNumber(), "US");
                phoneNumberEditText.setText(formattedNumber);
                // Moves the cursor to the end so the user can keep typing after the prefilled
                // number.
                if (phoneNumberEditText.getText().length() > 0) {
                    phoneNumberEditText.setSelection(phoneNumberEditText.getText().length());
                }
            }

        } else {
            // Without a network the field stays as it is, but the intent extras below are still
            // read.
            Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
        }
        // Extras are read after the lookup starts, whatever happened above, so onClick always has
        // the payment fields it forwards.
        Intent intent = getIntent();
        if (intent != null) {
            // Open dining callers use a different set of extras; the branch taken here must match
            // the one onClick takes, since both test the same flag.
            if (getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                store = (Store) intent.getSerializableExtra(STORE_ARG);
                isCreditCard = intent.getBooleanExtra(IS_CREDIT_CARD, false);
                isOnlyCash = intent.getBooleanExtra("isOnlyCash", false);
                screenType = intent.getStringExtra(SCREEN_TYPE);
                if (isOnlyCash) {
                    singlePaymentDetails = intent.getStringExtra("SinglePaymentDetails");
                }
                // The split payment strings are only kept when the previous screen marked this as
                // the cash flow.
                if (screenType != null && screenType.equalsIgnoreCase(CASH)) {
                    multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
                    multiplePaymentDetails2 = intent.getStringExtra("multiplePaymentDetails2");
                }
                if (isCreditCard) {
                    isNewCard = intent.getBooleanExtra(IS_NEW_CARD_ARG, false);
                    if (isNewCard) {
                        ODCards odCard = (ODCards)
                                intent.getSerializableExtra(CARD_INFO_ARG);
                        newCreditCardDetails = intent.getStringExtra("NewCreditCardDetails");
                    } else {
                        ODCards odCard = (ODCards)
                                intent.getSerializableExtra(CARD_INFO_ARG);
                    }
                    multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
                    // On this path the payable total must arrive as a string extra.
                    // Double.parseDouble throws if it is missing or not numeric.
                    payableTotal = Double.parseDouble(intent.getStringExtra(PAYABLE_TOTAL));
                }
                // Only the gift suffix is read here, so creditCardSuffixValue keeps its "" default
                // on the open dining path.
                giftCardSuffixValue = intent.getStringExtra(GIFT_CARD_SUFFIX_VALUE);
            } else {
                isCreditCard = intent.getBooleanExtra(IS_CREDIT_CARD, false);
                screenType = intent.getStringExtra(SCREEN_TYPE);
                isOnlyCash = intent.getBooleanExtra("isOnlyCash", false);
                isOnlyGift = intent.getBooleanExtra("IsOnlyGift", false);
                if (isOnlyCash) {
                    singlePaymentDetails = intent.getStringExtra("SinglePaymentDetails");
                }
                if (screenType != null && screenType.equalsIgnoreCase(CASH)) {
                    multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
                    multiplePaymentDetails2 = intent.getStringExtra("multiplePaymentDetails2");
                }
                if (isOnlyGift) {
                    giftCardDetails = intent.getStringExtra("GiftCardDetails");
                }
                // A new card brings its CardInfo and details string; a saved card brings its
                // Accounts entry and the old details string instead.
                if (isCreditCard) {
                    store = (Store) intent.getSerializableExtra(STORE_ARG);
                    isNewCard = intent.getBooleanExtra(IS_NEW_CARD_ARG, false);
                    if (isNewCard) {
                        cardInfo = (CardInfo) intent.getSerializableExtra(CARD_INFO_ARG);
                        newCreditCardDetails = intent.getStringExtra("NewCreditCardDetails");
                    } else {
                        account = (Accounts) intent.getSerializableExtra(ACCOUNT_ARG);
                        oldCreditCardDetails = intent.getStringExtra("OldCreditCardDetails");

                    }
                    multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
                } else {
                    // Any payment that is not a credit card is treated as a gift card, with its
                    // balance, number and PIN; missing doubles default to 0.0.
                    store = (Store) intent.getSerializableExtra(STORE_ARG);
                    isNewGiftCard = intent.getBooleanExtra(IS_NEW_GIFT_CARD, false);
                    giftCardInfo = (GiftCardInfo)
                            intent.getSerializableExtra(GIFT_CARD_INFO_ARG);
                    isCreditCard = intent.getBooleanExtra(IS_CREDIT_CARD, false);
                    payableTotal = intent.getDoubleExtra(PAYABLE_TOTAL, 0.0);
                    giftBalance = intent.getDoubleExtra(GIFT_BALANCE_ARG, 0.0);
                    giftCardNumber = intent.getStringExtra(GIFT_CARD_NUMBER);
                    giftCardPinNumber = intent.getStringExtra(GIFT_CARD_PIN_NUMBER);
                }
                giftCardSuffixValue = intent.getStringExtra(GIFT_CARD_SUFFIX_VALUE);
                creditCardSuffixValue = intent.getStringExtra(CREDIT_CARD_SUFFIX_VALUE);
            }
        }

    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public <T> void onResponse(T response, String tag) {
        // Only the contact details tag is handled; responses with any other tag are ignored.
        switch (tag) {
            case "get_contact_details_tag": {
                handleContactDetailsResponse(response.toString(), false);
            }
            break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onError(Object error, String tag) {
        switch (tag) {
            case "get_contact_details_tag": {
                // The error is turned into a string and flagged, so the handler shows a message
                // instead of parsing contact details.
                handleContactDetailsResponse(error.toString(), true);
            }
            break;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public final void handleContactDetailsResponse(String responseData, boolean isErrorCallBack) {
        // Closes whichever indicator onCreate opened, picked by the same design1/GIF test; this
        // runs for both successful and failed responses.
        if (isDesign1Enabled && isGifAvailable) {
            if (validSelectionDialog != null && validSelectionDialog.isShowing()) {
                validSelectionDialog.dismiss();
                // Cleared after dismissal, so a later call finds null and skips it; the dialog is
                // not created again in this activity.
                validSelectionDialog = null;
            }
        } else {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        if (!isErrorCallBack) {
            // An empty successful response only closes the indicator; the field and the stored
            // number stay unchanged.
            if (TextUtils.isEmpty(responseData)) return;
            try {
                JSONObject responseObject = new JSONObject(responseData);
                // Get the contact details from the response data.
                String contactDetails = responseObject.getString("contactdetails");
                
                // save mobile here.
                saveContactDetails(contactDetails);

                // Formatting uses the device locale's country code, for example "US" on a
                // US-configured phone.
                String formatNumber = PhoneNumberUtils.formatNumber(contactDetails, Locale.getDefault().getCountry());
                phoneNumberEditText.setText(formatNumber);

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Error bodies are parsed as JSON for a "message" field. optString returns "" when it
            // is absent, which gives an empty toast. A body that is not JSON is only logged, with
            // no toast.
            if (responseData != null && responseData.length() > 0) {
                try {
                    JSONObject jsonObject = new JSONObject(responseData);
                    String message = jsonObject.optString("message");
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // An empty or null error body falls back to the generic error text.
                Toast.makeText(getApplicationContext(), getString(R.string.error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.slideMenuImageView) {
            // Navigate to previous activity when click on slide menu image view.
            onBackPressed();
        } else if (viewId == R.id.slideMenuCartImageView) {
            // The cart icon has no action on this screen.
        } else if (viewId == R.id.slideMenuHomeImageView) {
            // Navigate to Home Activity
            Utils.showHomeScreen(PhoneNumberActivity.this);
        } else if (viewId == R.id.continueTextView) {

            // Records the continue tap, using the button's current text as the label.
            setEventTracking(getResources().getString(com.jalvivio.client.android.app.R.string.phone_number_continue_action), continueTextView.getText().toString());

            // Go to the place order screen when a valid phone number is entered and continue is clicked.
            String phoneNumber = PhoneNumberUtils.stripSeparators(String.valueOf(phoneNumberEditText.getText()));
            // Pattern.matches needs the whole string to be letters, so only all-letter input is
            // rejected by the first test. The length must also be between 6 and 13.
            boolean isPhoneNumberValid = !Pattern.matches("[a-zA-Z]+", phoneNumber) && phoneNumber.length() >= 6 && phoneNumber.length() <= 13;
            if (isPhoneNumberValid) {
                // Only exactly 10 characters go on. For example, 5 characters gets the
                // enter_valid_phone_number toast, 7 gets "Invalid phone number", and 10 proceeds.
                if (phoneNumber.length() == 10) {
                    // save mobile
                    preferencesManager.setStringValue("MobileNumber", phoneNumber);

                    Intent intent;
                    // Without open dining, there are three routes to PlaceOrderActivity: cash,
                    // credit card (new or saved) and gift card. Each one forwards the fields
                    // onCreate read for that route.
                    if (!getResources().getBoolean(R.bool.is_open_dining_enabled)) {
                        if (!TextUtils.isEmpty(screenType) && screenType.equalsIgnoreCase(CASH)) {
                            intent = new Intent(PhoneNumberActivity.this, PlaceOrderActivity.class);
                            intent.putExtra(STORE_ARG, store);
                            intent.putExtra(SCREEN_TYPE, CASH);
                            intent.putExtra(GIFT_CARD_SUFFIX_VALUE, giftCardSuffixValue);
                            intent.putExtra(CREDIT_CARD_SUFFIX_VALUE, creditCardSuffixValue);
                            if (screenType.equalsIgnoreCase(CASH)) {
                                intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                                intent.putExtra("multiplePaymentDetails2", multiplePaymentDetails2);
                            }
                            if (isOnlyCash) {
                                intent.putExtra("SinglePaymentDetails", singlePaymentDetails);
                                intent.putExtra("isOnlyCash", true);
                            }
                        } else {
                            if (isCreditCard) {
                                intent = new Intent(PhoneNumberActivity.this, PlaceOrderActivity.class);
                                intent.putExtra(STORE_ARG, store);
                                intent.putExtra(IS_NEW_CARD_ARG, isNewCard);
                                intent.putExtra(IS_CREDIT_CARD, isCreditCard);
                                intent.putExtra(GIFT_CARD_SUFFIX_VALUE, giftCardSuffixValue);
                                intent.putExtra(CREDIT_CARD_SUFFIX_VALUE, creditCardSuffixValue);
                                if (isNewCard) {
                                    intent.putExtra(CARD_INFO_ARG, cardInfo);
                                    intent.putExtra("NewCreditCardDetails", newCreditCardDetails);
                                    if (multiplePaymentDetails != null) {
                                        intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                                    }
                                } else {
                                    intent.putExtra(ACCOUNT_ARG, account);
                                    intent.putExtra("OldCreditCardDetails", oldCreditCardDetails);
                                    if (multiplePaymentDetails != null) {
                                        intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                                    }
                                }
                            } else {
                                intent = new Intent(PhoneNumberActivity.this, PlaceOrderActivity.class);
                                intent.putExtra(PAYABLE_TOTAL, payableTotal);
                                intent.putExtra(STORE_ARG, store);
                                intent.putExtra(IS_NEW_GIFT_CARD, isNewGiftCard);
                                intent.putExtra(GIFT_CARD_INFO_ARG, giftCardInfo);
                                // The gift route always sends false here, so PlaceOrderActivity
                                // treats it as a non-card payment.
                                intent.putExtra(IS_CREDIT_CARD, false);
                                intent.putExtra(GIFT_BALANCE_ARG, giftBalance);
                                intent.putExtra(GIFT_CARD_NUMBER, giftCardNumber);
                                intent.putExtra(GIFT_CARD_PIN_NUMBER, giftCardPinNumber);
                                intent.putExtra(GIFT_CARD_SUFFIX_VALUE, giftCardSuffixValue);
                                intent.putExtra(CREDIT_CARD_SUFFIX_VALUE, creditCardSuffixValue);
                                if (isOnlyGift) {
                                    intent.putExtra("GiftCardDetails", giftCardDetails);
                                    intent.putExtra("IsOnlyGift", isOnlyGift);
                                }
                            }
                        }
                    } else {
                        // The open dining card route reads the card and gift suffix again from the
                        // launching intent instead of from fields. If there is no intent, nothing
                        // happens.
                        Intent getDataIntent = getIntent();
                        if (getDataIntent == null) return;
                        if (!TextUtils.isEmpty(screenType) && screenType.equalsIgnoreCase(CASH)) {
                            intent = new Intent(PhoneNumberActivity.this, PlaceOrderActivity.class);
                            intent.putExtra(STORE_ARG, store);
                            intent.putExtra(SCREEN_TYPE, CASH);
                            intent.putExtra(GIFT_CARD_SUFFIX_VALUE, giftCardSuffixValue);
                            // giftBalance is only set on the non open dining gift path, so on this
                            // route it sends 0.0.
                            intent.putExtra(GIFT_BALANCE_ARG, giftBalance);
                            intent.putExtra(CREDIT_CARD_SUFFIX_VALUE, creditCardSuffixValue);
                            if (screenType.equalsIgnoreCase(CASH)) {
                                intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
                                intent.putExtra("multiplePaymentDetails2", multiplePaymentDetails2);
                            }
                            if (isOnlyCash) {
                                intent.putExtra("SinglePaymentDetails", singlePaymentDetails);
                                intent.putExtra("isOnlyCash", true);
                            }
                        } else {
                            // The static starter launches PlaceOrderActivity itself, so the method
                            // returns here to skip the startActivity call below.
                            PlaceOrderActivity.startFromCreditCardScreenOD(PhoneNumberActivity.this, store, (ODCards) getDataIntent.getSerializableExtra(CARD_INFO_ARG), isNewCard, getDataIntent.getStringExtra(GIFT_CARD_SUFFIX_VALUE), payableTotal, multiplePaymentDetails, giftBalance);
                            return;
                        }
                    }
                    // Every route that reaches this line has assigned intent; the open dining card
                    // route returns before it.
                    startActivity(intent);
                } else {
                    Utils.showToastMessage(PhoneNumberActivity.this, "Invalid phone number");
                }
            } else {
                Toast.makeText(PhoneNumberActivity.this, this.getString(R.string.enter_valid_phone_number), Toast.LENGTH_SHORT).show();
            }
        }
    }

    // Set Google analytics data tracking.
    public void setEventTracking(String action, String label) {
        // Null action and label are replaced with fixed defaults, so the analytics call never gets
        // null strings.
        if (action == null) {
            action = "clicked";
        }
        if (label == null) {
            label = "label";
        }
        AppUtil.setGoogleAnalyticsEventTracking(this, 3, action, label);
    }

    @Override
    public void onBackPressed() {
        // Only defers to the default back handling; there is no extra cleanup for this screen.
        super.onBackPressed();
    }

    /**
     * Shares the "MobileNumber" key with onClick and getPhoneNumber, so all three read and write
     * the same stored number.
     */
    public void saveContactDetails(String contactDetails) {
        preferencesManager.setStringValue("MobileNumber", contactDetails);
    }

    /**
     * onCreate compares this result with "" to decide whether a server lookup is needed.
     */
    public String getPhoneNumber() {
        return preferencesManager.getStringValue("MobileNumber");
    }
}
