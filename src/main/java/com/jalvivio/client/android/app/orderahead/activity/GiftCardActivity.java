/*
 * Collects a gift card payment for an order basket. On creation it requests the billing schemes.
 * From the gift card scheme it keeps the stored accounts and the field length limits, and shows
 * the stored cards as swipeable flip-card pages. Continue either uses the balance of the card on
 * screen, or takes a typed number through a PIN check and a balance request. validateGiftCardValue
 * then compares that balance with the basket total and opens the next screen. Every server reply
 * returns through onResponse or onError by tag, and each one closes the shared loading dialog
 * opened by createProgressDialog.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.google.android.material.tabs.TabLayout;
import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.json.BillingSchemesJSON;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.Accounts;
import com.jalvivio.client.android.app.orderahead.api.model.BillingSchemes;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.api.model.Fields;
import com.jalvivio.client.android.app.orderahead.api.model.Restaurant;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.FlipView;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;
import com.jalvivio.client.android.app.orderahead.helper.Utils;
import com.jalvivio.client.android.app.orderahead.helper.WrapContentHeightViewPager;
import com.jalvivio.client.android.app.util.AppUtil;

import giftcard.listener.CardTouchListener;
import giftcard.listener.PinTouchListener;
import giftcard.listener.CardFocusListener;
import giftcard.listener.PinFocusListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is the listener for its own ApiService. Each request it starts comes back through
 * onResponse or onError, and the tag string picks the branch that handles it.
 */
public class GiftCardActivity extends BaseActivity implements NetworkListener, View.OnClickListener {
    public static final String PAYABLE_TOTAL = "payableTotal";
    public static final String STORE_ARG = "Store";
    public static final String BASKET_ARG = "basket";
    /**
     * giftCardSuffix is set in validateGiftCardValue, from the typed number or from the stored
     * account's suffix. It is then passed to the next screen as the card's short label.
     */
    public String giftCardId, giftCardSuffix = "";
    /**
     * Read from the start intent. It is sent with the PIN check, with the balance request and
     * inside the billing JSON built for the next screen.
     */
    public String billingSchemeId;
    public EditText cardNoEditText, pinEditText;
    public Button continueButton;
    public static final String GIFT_CARD_NUMBER = "number";
    public static final String GIFT_CARD_PIN_NUMBER = "password";
    public static final String CARD_ID = "CardId";
    public static final String REQUIRED_FIELD = "Required field";
    public TextView selectedCardTextView, addNewCardTextView;
    public static final String BILLING_SCHEME_ID = "billingSchemeId";
    public RelativeLayout slideMenuLayout;
    public ImageView slideMenuImageView;
    public PreferencesManager preferencesManager;
    public ImageView slideMenuHomeImageView;
    public ApiService apiService;
    public Store store;
    public LinearLayout selectedCardLayout, newCardContainerLayout;
    public LinearLayout newCardInfoLayout;
    public WrapContentHeightViewPager cardViewPager;
    public TabLayout cardTabLayout;
    public CreateBasket basket;
    public CardPagerAdapter cardPagerAdapter;
    public TextView slideMenuTitleTextView;
    public ProgressDialog progressDialog;
    /**
     * Filled from the restaurant in onCreate, with a null flag counted as false. It picks between
     * placing the order directly and asking for a phone number on the signed-in path.
     */
    public boolean requiresPhoneNumber;
    /**
     * Together with isDesign1Enabled, this decides whether validSelectionDialog or a
     * ProgressDialog is the loading indicator in createProgressDialog and dismissProgressDialog.
     */
    public boolean isGifAvailable;
    public Dialog validSelectionDialog;
    public boolean isDesign1Enabled;
    public ImageView guestUserGiftCardImage;
    public double payableTotal;
    /**
     * isPinRequired is set from the PIN-check reply and reset to false on every card number edit.
     * While it is false, requestPinValidation asks the server; once it is true, Continue goes
     * straight to the balance request.
     */
    public boolean isPinRequired = false, isSignedIn = false;
    /**
     * The stored gift card accounts of the gift card billing scheme. Pager position
     * cardViewPager.getCurrentItem() is used as an index into this list, so the list and the
     * adapter must change together.
     */
    public List<Accounts> accounts;
    public List<Fields> fields;
    /**
     * After the loop in parseBillingSchemes this holds the last entry of fields, whatever its
     * type.
     */
    public Fields numberField;
    /**
     * Static so that ScreenSlidePageFragment, a static nested class, can size its card views. They
     * must be written in onCreate before any page is built.
     */
    public static int width, height;
    public Restaurant restaurant;
    /**
     * A value of zero means no limit came from the server; onClick replaces zero with the defaults
     * before checking.
     */
    public long cardNumberMaxLength, cardNumberMinLength, pinMaxLength, pinMinLength;

    @Override
    public void onClick(View v) {
        // Handles three views: the back icon, the home icon and Continue. Any other id is ignored.
        int viewId = v.getId();
        if (viewId == R.id.slideMenuImageView) {
            onBackPressed();
        } else if (viewId == R.id.slideMenuHomeImageView) {
            Utils.showHomeScreen(this);
        } else if (viewId == R.id.continueButtonTextView) {
            setEventTracking(getResources().getString(com.jalvivio.client.android.app.R.string.continue_action), continueButton.getText().toString());
            // Stores giftCardId in preferences under CARD_ID before any validation runs.
            setGiftCardId(giftCardId);
            boolean isFormValid = true;
            // Stored-card path: when accounts exist and no number was typed, the balance of the
            // card on screen is used as the gift amount with no server call. The return skips all
            // form checks below.
            if (!accounts.isEmpty() && TextUtils.isEmpty(getCardNumber())) {
                Accounts account = accounts.get(cardViewPager.getCurrentItem());
                try {
                    validateGiftCardValue(String.valueOf(account.getBalance().getBalance()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                return;
            }
            // Layout id names, resolved by name at runtime. Entries pair up by index: the first
            // edit text with the first label and the first message.
            String[] correspondingEt = {"cardNoEditText", "pinNoEditText"};
            String[] correspondingTv = {"tvCardNoEditText", "tvPinNoEditText"};
            String[] messages = new String[]{
                    getResources().getString(R.string.card_number_error_text),
                    getResources().getString(R.string.pin_number_error_text),
            };
            // Its boolean result does not feed isFormValid. The call only shows a message under
            // each empty, visible field; the length checks below decide whether the form goes on.
            try {
                GiftCardActivity.inputFieldRequiredValidation(this, correspondingEt, correspondingTv, messages);
            } catch (Exception e) {
                e.printStackTrace();
                String errorMsg = "Mis configured" + e;
            }

            // If the server sent no limits, a card number must be 1 to 19 characters. For example,
            // a 16-digit number passes while a 20-digit one shows a toast.
            if (cardNumberMaxLength == 0) {
                cardNumberMaxLength = 19;
            }
            if (cardNumberMinLength == 0) {
                cardNumberMinLength = 1;
            }
            // This is true for a number shorter than the minimum or longer than the maximum. For
            // example, with limits 1..19 an empty or a 20-digit number is rejected.
            if (getCardNumber().length() < cardNumberMinLength || getCardNumber().length() > cardNumberMaxLength) {
                isFormValid = false;
                Toast.makeText(this, "Please enter valid Gift Card Number", Toast.LENGTH_SHORT).show();
            } else {
                // PIN limits default to 1 to 6 characters. They are checked only while the PIN
                // field is visible, which happens only after the server has said a PIN is
                // required.
                if (pinMaxLength == 0) {
                    pinMaxLength = 6;
                }
                if (pinMinLength == 0) {
                    pinMinLength = 1;
                }
                if (pinEditText.getVisibility() == View.VISIBLE) {
                    if (getPinNumber().length() < pinMinLength || getPinNumber().length() > pinMaxLength) {
                        Toast.makeText(this, "Please enter valid pin Number", Toast.LENGTH_SHORT).show();
                        isFormValid = false;
                    }
                }
            }

            // Starts the server chain: PIN check, then balance, then validateGiftCardValue.
            if (isFormValid)
                requestPinValidation();
        }
    }

    /**
     * Labels under the two fields. inputFieldRequiredValidation finds them by id name and writes
     * the error messages into them.
     */
    public TextView tvCardNoTextView, tvPinTextView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The steps run in this order: content view before the view lookups, screen size before
        // the layout math, and the lists created before the billing schemes request at the end,
        // because its reply fills them.
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppCompatTheme);
        setContentView(R.layout.activity_gift_card_details);
        // Replies for this service come back to this activity's onResponse and onError.
        apiService = new ApiService(this, this, GiftCardActivity.class.getSimpleName());
        preferencesManager = new PreferencesManager(this);
        width = getWidth();
        height = getHeight();
        accounts = new ArrayList<>();
        fields = new ArrayList<>();
        slideMenuLayout = (RelativeLayout) findViewById(R.id.slideMenuLayout);
        slideMenuImageView = (ImageView) findViewById(R.id.slideMenuImageView);
        slideMenuTitleTextView = (TextView) findViewById(R.id.slideMenuTitleTextView);
        slideMenuHomeImageView = (ImageView) findViewById(R.id.slideMenuHomeImageView);
        cardViewPager = findViewById(R.id.cardViewpager);
        cardTabLayout = findViewById(R.id.cardTabLayout);
        cardNoEditText = (EditText) findViewById(R.id.cardNoEditText);
        newCardInfoLayout = (LinearLayout) findViewById(R.id.newCardInfoLinerLayout);
        selectedCardTextView = (TextView) findViewById(R.id.selectedCardTextView);
        addNewCardTextView = (TextView) findViewById(R.id.addNewCardTextView);
        selectedCardLayout = (LinearLayout) findViewById(R.id.selectedCradLinearLayout);
        newCardContainerLayout = (LinearLayout) findViewById(R.id.newCardContainerLinerLayout);
        LinearLayout cardDetailsLayout = (LinearLayout) findViewById(R.id.cardDetailsLayout);

        continueButton = (Button) findViewById(R.id.continueButtonTextView);
        LinearLayout newCardDetailsLinearLayout = (LinearLayout) findViewById(R.id.newCardDetailsLinearLayout);
        TextView valueAmountPayableTextView = (TextView) findViewById(R.id.valueAmountPayableTextView);
        pinEditText = (EditText) findViewById(R.id.pinNoEditText);
        guestUserGiftCardImage = findViewById(R.id.guestUserGiftCardImage);
        tvCardNoTextView = findViewById(R.id.tvCardNoEditText);
        tvPinTextView = findViewById(R.id.tvPinNoEditText);

        slideMenuTitleTextView.setText(getString(R.string.gift_card_details_label));
        slideMenuImageView.setVisibility(View.GONE);
        slideMenuHomeImageView.setVisibility(View.VISIBLE);

        selectedCardTextView.setVisibility(View.VISIBLE);
        cardViewPager.setVisibility(View.VISIBLE);
        cardTabLayout.setVisibility(View.VISIBLE);
        restaurant = getRestaurantObject();
        if (restaurant != null) {
            // getRequiresPhoneNumber is a nullable Boolean; null counts as false.
            requiresPhoneNumber = restaurant.getRequiresPhoneNumber() != null && restaurant.getRequiresPhoneNumber();
        }

        isGifAvailable = AppUtil.isGifAvaialble(this);
        isDesign1Enabled = this.getResources().getBoolean(R.bool.is_design1_enabled);
        // Built once here and reused by every show and dismiss call.
        validSelectionDialog = AppUtil.showValidSelectionDialog(this);

        // The user counts as signed in only when the shared API object exists and reports a
        // session. Guests see a placeholder card image instead of the add-new-card text.
        isSignedIn = AppUtil.sPxAPI != null && AppUtil.sPxAPI.isSignedIn();
        guestUserGiftCardImage.setVisibility(isSignedIn ? View.GONE : View.VISIBLE);
        addNewCardTextView.setVisibility(isSignedIn ? View.VISIBLE : View.GONE);

        if (!isSignedIn) {
            // Guests start with no pages. parseBillingSchemes can still attach an adapter later if
            // the reply has accounts.
            cardViewPager.setAdapter(null);
        }

        // Sizes are fractions of the screen. On a 1080 px wide screen, padding3 = 39, padding = 66
        // and padding5 = 93. The card image is height2 = 707 by height3 = 510.
        int padding3 = (int) (width * 0.037);
        int padding = (int) (width * 0.0617);
        int padding5 = (int) (width * 0.0864);
        int padding1 = (int) (height * 0.0074);
        int padding6 = (int) (height * 0.0821);
        int height2 = (int) (width * 0.6555);
        int height3 = (int) (width * 0.4731);

        // Each cast must match the parent layout type in the XML; a different parent would throw
        // ClassCastException here.
        LinearLayout.LayoutParams topBarParams = (LinearLayout.LayoutParams) slideMenuLayout.getLayoutParams();
        topBarParams.height = (int) (height * 0.0899);
        slideMenuLayout.setLayoutParams(topBarParams);

        RelativeLayout.LayoutParams leftMenuParams = (RelativeLayout.LayoutParams) slideMenuImageView.getLayoutParams();
        leftMenuParams.setMargins(padding3, 0, padding3, 0);
        leftMenuParams.width = padding;
        leftMenuParams.height = padding;
        slideMenuImageView.setLayoutParams(leftMenuParams);

        LinearLayout.LayoutParams homeParams = (LinearLayout.LayoutParams) slideMenuHomeImageView.getLayoutParams();
        homeParams.setMargins(padding3, 0, padding3, 0);
        homeParams.width = padding5;
        homeParams.height = padding5;
        slideMenuHomeImageView.setLayoutParams(homeParams);

        LinearLayout.LayoutParams cardEditTextParams = (LinearLayout.LayoutParams) cardNoEditText.getLayoutParams();
        cardEditTextParams.setMargins(0, padding1, 0, padding1);
        cardNoEditText.setLayoutParams(cardEditTextParams);
        cardNoEditText.setPadding(0, 0, 0, padding1);

        LinearLayout.LayoutParams newCardInfoParams = (LinearLayout.LayoutParams) newCardInfoLayout.getLayoutParams();
        newCardInfoParams.setMargins(0, 0, padding3, 0);
        newCardInfoLayout.setLayoutParams(newCardInfoParams);

        LinearLayout.LayoutParams selectCardParams = (LinearLayout.LayoutParams) selectedCardLayout.getLayoutParams();
        selectCardParams.setMargins(padding3, padding3 * 2, padding3, 0);
        selectedCardLayout.setLayoutParams(selectCardParams);

        LinearLayout.LayoutParams newCardParams = (LinearLayout.LayoutParams) newCardContainerLayout.getLayoutParams();
        newCardParams.setMargins(padding3, padding3, padding3, 0);
        newCardContainerLayout.setLayoutParams(newCardParams);

        RelativeLayout.LayoutParams buttonParams = (RelativeLayout.LayoutParams) continueButton.getLayoutParams();
        buttonParams.height = padding6;
        continueButton.setLayoutParams(buttonParams);

        // Guests get a top margin of seven times padding1 on the card number field. On a 1920 px
        // tall screen padding1 is 14, so the margin is 98 px.
        if (!isSignedIn)
        {
            LinearLayout.LayoutParams cardNoParams = (LinearLayout.LayoutParams) cardNoEditText.getLayoutParams();
            cardNoParams.setMargins(0, padding1 * 7, 0, padding1);
            cardNoEditText.setLayoutParams(cardNoParams);
            cardNoEditText.setPadding(0, 0, 0, padding1);

        }
        LinearLayout.LayoutParams pinParams = (LinearLayout.LayoutParams) pinEditText.getLayoutParams();
        pinParams.setMargins(0, padding1 * 7, 0, padding1 * 2);
        pinEditText.setPadding(0, 0, 0, padding1);
        pinEditText.setLayoutParams(pinParams);

        LinearLayout.LayoutParams imageParams = (LinearLayout.LayoutParams) guestUserGiftCardImage.getLayoutParams();
        imageParams.setMargins(0, padding3 * 5, 0, padding3 * 2);
        imageParams.width = height2;
        imageParams.height = height3;
        guestUserGiftCardImage.setLayoutParams(imageParams);

        continueButton.setOnClickListener(this);

        // The card watcher hides the PIN field and clears isPinRequired on every edit, so a
        // changed number is checked again from the start.
        cardNoEditText.addTextChangedListener(cardNoTextWatcher);

        slideMenuHomeImageView.setOnClickListener(this);

        slideMenuImageView.setOnClickListener(this);

        pinEditText.addTextChangedListener(pinTextWatcher);

        // Set default font family
        if (getResources().getBoolean(R.bool.is_letter_spacing_applied)) {
            slideMenuTitleTextView.setTextScaleX(1.2f);
        }
        Utils.convertTextViewFont(GiftCardActivity.this, Utils.HEADLINES_FONT_TYPE, slideMenuTitleTextView,
                continueButton);

        Utils.convertTextViewFont(GiftCardActivity.this, Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, selectedCardTextView, addNewCardTextView,
                cardNoEditText, pinEditText, tvCardNoTextView, tvPinTextView);

        // Touch and focus handling for both fields is handed to helper listeners that receive this
        // activity.
        cardNoEditText.setOnTouchListener(new CardTouchListener(this));
        pinEditText.setOnTouchListener(new PinTouchListener(this));
        cardNoEditText.setOnFocusChangeListener(new CardFocusListener(this));
        pinEditText.setOnFocusChangeListener(new PinFocusListener(this));

        // The basket gives the total in validateGiftCardValue; the store extra is read later in
        // that method.
        Intent receivedIntent = getIntent();
        if (receivedIntent != null) {
            billingSchemeId = receivedIntent.getStringExtra(BILLING_SCHEME_ID);
            basket = ((CreateBasket) receivedIntent.getSerializableExtra(BASKET_ARG));
        }
        // Opens the loading dialog and requests the billing schemes; the reply reaches
        // parseBillingSchemes.
        getGiftCardOptionFromPayment();
    }

    @Override
    public <T> void onResponse(T response, String tag) {
        // Every tag closes the loading indicator first, even when a new request follows.
        dismissProgressDialog();
        switch (tag) {
            case "post_retrieve_gift_card_balance":
                // forceError is false, so the reply body is parsed for success, message and
                // balance.
                handleBalanceResponse(response.toString(), false);
                break;
            case "billings_schemes_tag":
                try {
                    parseBillingSchemes(new JSONObject(response.toString()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "post_gift_card_pin_validation_tag":
                String jsonString = response.toString();
                if (jsonString != null) {
                    String pinNumber = getPinNumber();
                    if (!TextUtils.isEmpty(pinNumber) && !"".equalsIgnoreCase(pinNumber)) {
                        if (!TextUtils.isEmpty("")) {
                            requestPinValidation();
                        }
                        requestPinValidation();
                    }

                    // optBoolean reads a missing ispinrequired as false. A body that is not JSON
                    // keeps the previous value.
                    try {
                        JSONObject jsonObject = new JSONObject(jsonString);
                        isPinRequired = jsonObject.optBoolean("ispinrequired");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // When a PIN is needed, the field is shown and the user must press Continue
                    // again. Otherwise the balance is requested at once with an empty PIN.
                    if (isPinRequired) {
                        pinEditText.setVisibility(View.VISIBLE);
                    } else {
                        pinEditText.setVisibility(View.GONE);
                        retrieveGiftCardBalance();
                    }
                }
                break;
        }
    }

    /**
     * Uses only the first scheme whose type is giftcard, matched without case. A null account list
     * leaves accounts empty. With no gift card scheme, both lists keep their earlier contents.
     */
    public final void parseBillingSchemes(JSONObject jsonObject) {
        List<BillingSchemes> billingSchemesList = BillingSchemesJSON.fromJSON(jsonObject);
        for (BillingSchemes billingSchemes : billingSchemesList) {
            if (billingSchemes.getType().equalsIgnoreCase("giftcard")) {
                accounts.clear();
                if (billingSchemes.getAccountsList() != null) {
                    accounts.addAll(billingSchemes.getAccountsList());
                }
                fields.clear();
                fields.addAll(billingSchemes.getFields());
                break;
            }
        }
        // A field of type number sets the card limits and a field of type password sets the PIN
        // limits, matched without case. A later field of the same type overwrites an earlier one.
        for (Fields fields1 : fields) {

            numberField = fields1;
            if (fields1.getType().equalsIgnoreCase(GIFT_CARD_NUMBER)) {
                cardNumberMaxLength = numberField.getMaxLength();
                cardNumberMinLength = numberField.getMinLength();
            }
            if (fields1.getType().equalsIgnoreCase(GIFT_CARD_PIN_NUMBER)) {
                pinMaxLength = numberField.getMaxLength();
                pinMinLength = numberField.getMinLength();
            }

        }
        // Both sides of this condition reduce to isSignedIn. Signed-in users get an enabled
        // Continue; for guests it stays disabled until the card watcher enables it.
        if (!accounts.isEmpty() && isSignedIn || accounts.isEmpty() && isSignedIn) {
            continueButton.setEnabled(true);
            continueButton.setBackgroundResource(R.color.primary_color);

        } else {
            continueButton.setEnabled(false);
            continueButton.setBackgroundResource(R.color.low_contrast_color);
        }
        // A new adapter is built on each reply that has accounts, one page per account.
        if (!accounts.isEmpty()) {
            setCardViewsVisibility(true);
            cardPagerAdapter = new CardPagerAdapter(getSupportFragmentManager());
            cardViewPager.setAdapter(cardPagerAdapter);
            cardViewPager.setClipToPadding(false);

            // 40 px gap between the card pages
            cardViewPager.setPageMargin(40);
            // With autoRefresh set to true, the tab dots follow later adapter changes.
            cardTabLayout.setupWithViewPager(cardViewPager, true);
        } else {
            setCardViewsVisibility(false);
        }

    }

    /**
     * Shows or hides the pager and the selected-card header together; the tab layout is left as it
     * is.
     */
    public final void setCardViewsVisibility(boolean value) {
        int visibility = value ? View.VISIBLE : View.GONE;
        cardViewPager.setVisibility(visibility);
        selectedCardLayout.setVisibility(visibility);
    }

    /**
     * value is the card balance as a decimal string. The method builds the billing JSON:
     * storedvalue with number and PIN fields for a typed card, or billingaccount with the account
     * id for a stored one. It then routes by comparing the balance with the basket total.
     */
    public void validateGiftCardValue(String value) throws JSONException {
        Intent intent = getIntent();
        if (intent != null) {
            String payabalevalue = basket.getTotal();
            // basket must be non-null here. An empty total counts as 0, so any positive balance
            // takes the second branch.
            payableTotal = !TextUtils.isEmpty(payabalevalue) ? Double.parseDouble(payabalevalue) : 0;
            store = (Store) intent.getSerializableExtra(STORE_ARG);
            JSONObject jsonObject = new JSONObject();
            JSONArray jsonArray = new JSONArray();
            JSONArray billingFieldsArray = new JSONArray();
            JSONObject numberJ = new JSONObject();
            jsonObject.put("billingschemeid", billingSchemeId);

            if (!TextUtils.isEmpty(getCardNumber())) {
                jsonObject.put("billingmethod", "storedvalue");
                numberJ.put("name", GIFT_CARD_NUMBER);
                numberJ.put("value", getCardNumber());

                // The array is attached before it is filled. The object keeps the same array, so
                // the fields added next still appear when it is serialized.
                jsonObject.put("billingfields", billingFieldsArray);
                billingFieldsArray.put(numberJ);

                JSONObject jsonObjectPayablePin = new JSONObject();
                jsonObjectPayablePin.put("name", "pin");
                jsonObjectPayablePin.put("value", getPinNumber());
                billingFieldsArray.put(jsonObjectPayablePin);

                // The suffix comes from Utils.getLastFourNumber applied to the typed number.
                giftCardSuffix = Utils.getLastFourNumber(getCardNumber());
            } else {
                // Needs a non-empty accounts list. Otherwise get throws IndexOutOfBoundsException.
                Accounts account = accounts.get(cardViewPager.getCurrentItem());
                giftCardSuffix = account.getCardSuffix();
                jsonObject.put("billingaccountid", account.getAccountId());
                jsonObject.put("billingmethod", "billingaccount");
            }
            // Both are saved before amount is put, so the stored details JSON has no amount key.
            Utils.saveSelectedGiftCardAmount(value);
            Utils.saveGiftCardDetails(jsonObject.toString());
            // Balance no greater than the total: the card pays its whole balance. For example,
            // total 25.00 and balance 10 give amount "10". PaymentOptionActivity takes the
            // remaining 15 and this screen finishes.
            if (payableTotal >= Double.parseDouble(value)) {
                double extraCardValue = payableTotal - Double.parseDouble(value);
                Utils.savePayableValue("" + value);
                jsonObject.put("amount", value);
                jsonArray.put(jsonObject);

                PaymentOptionActivity.start(this, value, jsonArray.toString(), String.valueOf(payableTotal), store, basket, giftCardSuffix);
                finish();
            } else {
                double finalValue = payableTotal;
                jsonObject.put("amount", finalValue);
                jsonArray.put(jsonObject);
                Utils.savePayableValue("" + payableTotal);
                Intent phoneNumberIntent;

                // Signed in with no phone requirement goes straight to PlaceOrderActivity. Signed
                // in with a phone requirement goes to PhoneNumberActivity. Guests go to
                // ContactInfoActivity.
                if (isSignedIn) {
                    if (!requiresPhoneNumber) {
                        PlaceOrderActivity.startFromGiftCardScreen(this,
                                store, getGiftCardInfo(), getCardNumber(), giftCardSuffix, null,
                                jsonArray.toString(), payableTotal, Double.valueOf(value), false, getPinNumber());
                        return;
                    }
                    phoneNumberIntent = new Intent(GiftCardActivity.this, PhoneNumberActivity.class);
                } else {
                    phoneNumberIntent = new Intent(GiftCardActivity.this, ContactInfoActivity.class);
                }
                putGiftCardExtras(phoneNumberIntent, jsonArray, value);
            }
        }
    }

    /**
     * Runs on every character change to the card number field.
     */
    public TextWatcher cardNoTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            pinEditText.setVisibility(View.GONE);
            isPinRequired = false;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > 0) {
                cardNoEditText.setError(null);
            }
            String cardNo = cardNoEditText.getText().toString();
            String pinNo = pinEditText.getText().toString();
            // Continue is disabled only for a guest with both fields empty. A signed-in user
            // always gets an enabled button, since the stored-card path needs no typed number.
            if ((!isSignedIn && cardNo.equals("")) && pinNo.equals("")) {
                continueButton.setEnabled(false);
                continueButton.setBackgroundResource(R.color.low_contrast_color);
            } else {
                continueButton.setEnabled(true);
                continueButton.setBackgroundResource(R.color.primary_color);
            }
        }
    };

    /**
     * Only clears the PIN field's error once text is entered.
     */
    public TextWatcher pinTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > 0) {
                pinEditText.setError(null);
            }
        }
    };

    /**
     * IsNewGiftCard is true when a number was typed. GiftCardDetails holds the billing array with
     * its amount, and giftBalance holds the raw balance string.
     */
    public final void putGiftCardExtras(Intent addPhoneNumberIntent, JSONArray jsonArray, String value) {
        addPhoneNumberIntent.putExtra(PAYABLE_TOTAL, payableTotal);
        addPhoneNumberIntent.putExtra(STORE_ARG, store);
        addPhoneNumberIntent.putExtra("IsNewGiftCard", !TextUtils.isEmpty(getCardNumber()));
        addPhoneNumberIntent.putExtra("GiftCardInfo", getGiftCardInfo());
        addPhoneNumberIntent.putExtra("IsCreditCard", false);
        addPhoneNumberIntent.putExtra("GiftCardNumber", getCardNumber());
        addPhoneNumberIntent.putExtra("GiftCardPinNumber", getPinNumber());
        addPhoneNumberIntent.putExtra("IsOnlyGift", true);
        addPhoneNumberIntent.putExtra("GiftCardDetails", jsonArray.toString());
        addPhoneNumberIntent.putExtra("giftBalance", value);
        addPhoneNumberIntent.putExtra("giftCardSuffixValue", giftCardSuffix);

        startActivity(addPhoneNumberIntent);
    }

    /**
     * For a stored card, the account id is sent as the number. When nothing is typed this needs at
     * least one account, or get throws.
     */
    public final GiftCardInfo getGiftCardInfo() {
        final String number;
        if (TextUtils.isEmpty(getCardNumber())) {
            Accounts account = accounts.get(cardViewPager.getCurrentItem());
            number = String.valueOf(account.getAccountId());
        } else {
            number = getCardNumber();
        }
        GiftCardInfo giftCardInfo = new GiftCardInfo(number);
        return giftCardInfo;
    }

    /**
     * Serializable so it can travel in Intent extras. saveOnFile stays false unless a caller sets
     * the public field.
     */
    public static class GiftCardInfo implements Serializable {

        public String cardNumber;
        public boolean saveOnFile;

        public GiftCardInfo() {

        }

        public GiftCardInfo(String cardNumber) {
            this.cardNumber = cardNumber;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public boolean isSaveOnFile() {
            return saveOnFile;
        }
    }

    /**
     * Reads the live field text on every call, untrimmed, so later calls see later edits.
     */
    public final String getCardNumber() {
        return cardNoEditText.getText().toString();
    }

    public final String getPinNumber() {
        return pinEditText.getText().toString();
    }

    /**
     * Shows either the shared selection dialog or a new non-cancelable ProgressDialog, depending
     * on the two flags. A RuntimeException while showing is printed rather than thrown.
     */
    public final void createProgressDialog() {
        if (isDesign1Enabled && isGifAvailable) {
            if (validSelectionDialog != null) {
                validSelectionDialog.show();
            }
        } else {
            try {
                progressDialog = Utils.showProgressDialog(this, R.string.loading_title_label, R.string.loading_text_label);
                progressDialog.setCancelable(false);
                progressDialog.setCanceledOnTouchOutside(false);
                progressDialog.show();
            } catch (RuntimeException runtimeException) {
                runtimeException.printStackTrace();
            }
        }
    }

    /**
     * Without a network only a toast is shown. First press: the card number is sent for a PIN
     * check. Once a PIN is required, the next press goes straight to the balance request. The
     * loading dialog stays until that reply dismisses it.
     */
    public final void requestPinValidation() {
        if (Utils.isNetworkAvailable(this)) {
            try {
                createProgressDialog();
                JSONObject pin = new JSONObject();
                pin.put("cardnumber", getCardNumber());
                if (!isPinRequired) {
                    apiService.makeGiftCardPinValidation(billingSchemeId, pin);
                } else {
                    retrieveGiftCardBalance();
                }
            } catch (Exception runtimeException) {
                runtimeException.printStackTrace();
                // Closes the dialog opened above if building or sending the request throws.
                dismissProgressDialog();

            }
        } else {
            Toast.makeText(getApplicationContext(), getString(R.string.no_internet_text), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses the same flag test as createProgressDialog, so it closes whichever indicator was shown.
     * The ProgressDialog is dropped so the next call builds a new one.
     */
    public final void dismissProgressDialog() {
        if (isDesign1Enabled && isGifAvailable) {
            if (validSelectionDialog != null && validSelectionDialog.isShowing()) {
                validSelectionDialog.dismiss();
            }
        } else {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    progressDialog = null;
                }
            } catch (RuntimeException runtimeException) {
                runtimeException.printStackTrace();
            }
        }
    }

    /**
     * Sends the card number and the PIN, which is empty when the PIN field was never filled, with
     * the basket id kept in preferences. The reply tag is post_retrieve_gift_card_balance.
     */
    public final void retrieveGiftCardBalance() {
        final JSONObject giftBalance = new JSONObject();
        try {
            giftBalance.put("cardnumber", getCardNumber());
            giftBalance.put("pin", getPinNumber());
            apiService.makeRetrieveGiftCardBalance(getBasketId(), billingSchemeId, giftBalance);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * With forceError true, as from onError, nothing is parsed. A missing success key reads as
     * false and shows the server message. A balance that is not a number makes parsing throw, and
     * the exception is printed here.
     */
    public final void handleBalanceResponse(String jsonString, boolean forceError) {
        dismissProgressDialog();
        if (!forceError && !TextUtils.isEmpty(jsonString)) {
            try {
                JSONObject jsonObject = new JSONObject(jsonString);
                String balance = jsonObject.optString("balance");
                boolean success = jsonObject.optBoolean("success");
                String message = jsonObject.optString("message");
                if (!success) {
                    dismissProgressDialog();
                    Toast.makeText(GiftCardActivity.this, message, Toast.LENGTH_SHORT).show();
                } else {
                    validateGiftCardValue(balance);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Read from preferences under the BasketID key.
     */
    public String getBasketId() {
        return preferencesManager.getStringValue("BasketID");
    }

    /**
     * getItem builds a new fragment each time, so this returns a fresh page for the current
     * account, not the fragment on screen.
     */
    public Fragment getCurrentFragment() {
        return cardPagerAdapter.getItem(cardViewPager.getCurrentItem());
    }

    /*
     * Used to get BillingSchemes from Server
     * */
    public void getGiftCardOptionFromPayment() {
        // The loading indicator stays until the billings_schemes_tag reply or error arrives.
        createProgressDialog();
        apiService.makeBillingSchemesRequest(getBasketId());
    }

    /**
     * An inner class so it reads the activity's accounts list; the page count always equals its
     * size.
     */
    public class CardPagerAdapter extends FragmentStatePagerAdapter {
        public int accessCount = 1;

        public CardPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return accounts.size();
        }

        @Override
        public Fragment getItem(int position) {
            // Counts calls to getItem, starting from 1.
            accessCount++;
            // The account travels in the arguments bundle, so a page recreated by the state
            // adapter still has its card.
            return ScreenSlidePageFragment.newInstance(accounts.get(position));
        }

    }

    /**
     * Also reached from the back icon in onClick. The saved gift amount is cleared after the
     * framework handles the back press.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Utils.clearSelectedGiftCardAmount();
    }

    /**
     * One card page. It shows the balance and suffix of the account from its arguments, and flips
     * between the front and back views when either side is tapped.
     */
    public static class ScreenSlidePageFragment extends Fragment implements NetworkListener, View.OnClickListener {
        public FlipView flipView;
        public LinearLayout backCardLayout;
        public TextView valueTextView, cardNumberTextView;
        public Accounts account;
        public LinearLayout frontCardLayout;

        public static ScreenSlidePageFragment newInstance(Accounts accounts) {
            final ScreenSlidePageFragment fragment = new ScreenSlidePageFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("SelectedAccount", accounts);
            fragment.setArguments(bundle);
            return fragment;
        }

        public Accounts getAccounts() {
            return account;
        }

        @Override
        public void onClick(View v) {
            int viewId = v.getId();
            // Only the front and back layouts flip the card; other ids do nothing.
            if (viewId == R.id.giftCardImageLinerLayout || viewId == R.id.giftbackCardImageLinerLayout) {
                flipView.flipTheView();
            }
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

        }

        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            return inflater.inflate(R.layout.gift_card_front_side_image, container, false);
        }

        @Override
        public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
            super.onViewCreated(view, savedInstanceState);
            ApiService apiService = new ApiService(getActivity(), this, ScreenSlidePageFragment.class.getSimpleName());
            // Requires arguments set by newInstance; a fragment built any other way would have
            // none here.
            account = (Accounts) getArguments().getSerializable("SelectedAccount");
            LinearLayout mainActivityRoot = (LinearLayout) view.findViewById(R.id.main_activity_root);
            flipView = (FlipView) view.findViewById(R.id.cardFlipView);
            backCardLayout = (LinearLayout) view.findViewById(R.id.giftbackCardImageLinerLayout);
            LinearLayout giftCardValueLayout = (LinearLayout) view.findViewById(R.id.giftCardValueLayout);
            valueTextView = (TextView) view.findViewById(R.id.giftCardValueTextView);
            frontCardLayout = (LinearLayout) view.findViewById(R.id.giftCardImageLinerLayout);

            cardNumberTextView = (TextView) view.findViewById(R.id.giftCardNoTextView);

            flipView.setOnClickListener(this);

            backCardLayout.setOnClickListener(this);
            frontCardLayout.setOnClickListener(this);

            Utils.convertTextViewFont(this.getActivity(), Utils.SUB_HEADLINES_REGULAR_FONT_TYPE, valueTextView);

            // Uses the same fractions as the activity through the static size fields. On a 1080 by
            // 1920 screen the card is 707 by 510, and the card number sits 364 px from the top.
            int height2 = (int) (width * 0.6555);
            int height3 = (int) (width * 0.4731);
            int height4 = (int) (height * 0.19);
            FrameLayout.LayoutParams imageParams = (FrameLayout.LayoutParams) frontCardLayout.getLayoutParams();
            imageParams.width = height2;
            imageParams.height = height3;
            frontCardLayout.setLayoutParams(imageParams);

            FrameLayout.LayoutParams imageParams1 = (FrameLayout.LayoutParams) backCardLayout.getLayoutParams();
            imageParams1.setMargins(0, (int) (width * 0.037), 0, 0);
            imageParams1.width = height2;
            imageParams1.height = height3;
            backCardLayout.setLayoutParams(imageParams1);

            LinearLayout.LayoutParams cardNumberParams = (LinearLayout.LayoutParams) cardNumberTextView.getLayoutParams();
            cardNumberParams.setMargins(0, height4, 0, 0);
            cardNumberTextView.setLayoutParams(cardNumberParams);


            // The balance is turned into text, parsed back to a double and formatted by
            // Utils.convertToTwoDecimalWithDollarSymbol.
            if (account != null) {
                valueTextView.setText(new StringBuilder("").append(Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble(new StringBuilder("")
                        .append(account.getBalance().getBalance()).toString()))).toString());
                cardNumberTextView.setText(new StringBuilder("").append(account.getCardSuffix()).toString());

            }
        }

        /**
         * Required by NetworkListener; no reply is handled for this tag.
         */
        @Override
        public <T> void onResponse(T response, String tag) {
            switch (tag) {
                case "billings_schemes_tag":

                    break;

            }
        }

        @Override
        public void onError(Object errorResponse, String tag) {
            switch (tag) {
                case "billings_schemes_tag":

                    break;

            }
        }

        @Override
        public void setMenuVisibility(boolean menuVisible) {
            super.setMenuVisibility(menuVisible);
            isResumed();
        }
    }

    /**
     * Closes the loading indicator first for every tag.
     */
    @Override
    public void onError(Object errorResponse, String tag) {
        dismissProgressDialog();

        // On a balance error, nothing is parsed; the server's message is shown and the user stays
        // on this screen.
        switch (tag) {
            case "post_retrieve_gift_card_balance":
                // forceError true means only the dialog is closed again; the text shown comes from
                // showServiceErrorMessage.
                handleBalanceResponse(errorResponse.toString(), true);
                Utils.showServiceErrorMessage(this, errorResponse);
                break;

            case "post_gift_card_pin_validation_tag":
                // The PIN field and flags are left as they were, so the user can press Continue
                // again.
                Utils.showServiceErrorMessage(this, errorResponse);
                break;
            case "billings_schemes_tag":
                Utils.showServiceErrorMessage(this, errorResponse);
                // Without billing schemes no stored cards are shown, but a card number can still
                // be typed.
                setCardViewsVisibility(false);
                break;

        }
    }

    /**
     * Used to set setups/configurations for Google Analytics
     */
    public void setEventTracking(String Action, String Label) {

        // Null action or label values are replaced with "clicked" and "label" before sending.
        AppUtil.setGoogleAnalyticsEventTracking(GiftCardActivity.this, 3,
                Action != null ? Action : "clicked",
                Label != null ? Label : "label");
    }


    /**
     * Used to set Card ID
     */
    public void setGiftCardId(String giftCardId) {
        // Writes the value under the CardId key, replacing any earlier one.
        preferencesManager.setStringValue(CARD_ID, giftCardId);
    }


    /**
     * Method: inputFieldRequiredValidation
     * Description: Used for required field validation. If any field is empty it returns false
     * Params of the method:-
     * activity: pass instance of your activity here.
     * correspondingEditText: field names that need to be validated.
     * correspondingTV: corresponding textViews that are used to display error messages.
     * errorMSGStr: error messages that are displayed.
     * Returns: true if no field is empty, else false.
     *
     * @throws Exception throws exception
     */
    public static boolean inputFieldRequiredValidation(Activity activity, String correspondingEditText[], String correspondingTV[], String errorMSGStr[]) throws Exception {
        // The three arrays are read by the same index, so the label and message arrays must be at
        // least as long as the edit-text array. Text made only of spaces counts as empty.
        boolean isValidated = true;

        try {
            for (int k = 0; k < correspondingEditText.length; k++) {
                EditText currentLastEditText = (EditText) activity.findViewById(activity.getResources().getIdentifier(correspondingEditText[k], "id", activity.getPackageName()));
                if (currentLastEditText.getText().toString().trim().length() == 0) {
                    TextView currentLastTV = (TextView) activity.findViewById(activity.getResources().getIdentifier(correspondingTV[k], "id", activity.getPackageName()));

                    // A hidden empty field still makes the result false but shows no message. For
                    // example, an empty hidden PIN field returns false with no visible error.
                    if (currentLastEditText.getVisibility() == View.VISIBLE) {
                        currentLastTV.setVisibility(View.VISIBLE);
                        currentLastTV.setText(errorMSGStr[k]);
                    }
                    isValidated = false;
                }
            }
            return isValidated;
        } catch (Exception e) {
            // Any failure, such as a missing view or a wrong cast, is rethrown wrapped in a
            // checked Exception.
            throw new Exception(e);
        }
    }

    /**
     * String.valueOf turns a null billing scheme id into the text "null". The basket and store
     * must be Serializable to fit in the extras.
     */
    public static void start(Context context, String billingSchemeId, Store store, CreateBasket basket) {
        Intent intent = new Intent(context, GiftCardActivity.class);
        intent.putExtra(BASKET_ARG, basket);
        intent.putExtra(BILLING_SCHEME_ID, String.valueOf(billingSchemeId));
        intent.putExtra(STORE_ARG, store);
        context.startActivity(intent);
    }

    /*
     * Rotates between two views around the Y axis, swapping their visibility half way through
     */
    public static class FlipAnimation extends Animation {
        public Camera camera;
        public float centerX;
        public float centerY;
        public boolean forward = true;
        public View fromView;
        public View toView;

        public FlipAnimation(View fromView, View toView) {
            this.fromView = fromView;
            this.toView = toView;
            setDuration(700L);
            setFillAfter(false);
            setInterpolator(new AccelerateDecelerateInterpolator());
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            // Math.PI cancels out, so degrees equals interpolatedTime times 180. For example, 0.25
            // gives 45. From 0.5 on, 180 is subtracted, so 0.75 gives -45: the second half turns
            // from -90 back to 0 while the views have swapped.
            float degrees = (float) (interpolatedTime * Math.PI * 180.0 / Math.PI);
            if (interpolatedTime >= 0.5f) {
                degrees -= 180.0f;
                fromView.setVisibility(View.GONE);
                toView.setVisibility(View.VISIBLE);
            }
            // forward starts true, and a forward flip turns the other way from a reversed one.
            float rotation = forward ? -degrees : degrees;
            Matrix matrix = t.getMatrix();
            // save and restore keep the camera unchanged between frames. The two translations move
            // the pivot from the top-left corner to the view's center.
            camera.save();
            camera.rotateY(rotation);
            camera.getMatrix(matrix);
            camera.restore();
            matrix.preTranslate(-centerX, -centerY);
            matrix.postTranslate(centerX, centerY);
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            centerX = width / 2.0f;
            centerY = height / 2.0f;
            camera = new Camera();
        }

        /**
         * Swaps the two views and sets the direction to reversed. A second call swaps the views
         * back but leaves forward false.
         */
        public void reverse() {
            forward = false;
            View switchView = toView;
            toView = fromView;
            fromView = switchView;
        }
    }
}
