/*
 * Shows the basket being ordered and how it is paid, then submits it with the billing entries the
 * payment screens handed over. Three start methods put card, Open Dining stored card or gift card
 * data into the intent under PhoneNumberActivity keys. onCreate builds the payment summary from
 * those extras and requests the basket. The basket arrives in onResponse, fills the product list
 * and total, and only then enables the place order button. A tap builds the submit body from
 * billing() and the customer details in preferences and sends it to the provider's submit call.
 * The submit response opens OrderPlacedActivity and closes this screen. The basket id always comes
 * from the "BasketID" preference.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.adapter.BasketAdapter;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.json.CreateBasketJSON;
import com.jalvivio.client.android.app.orderahead.api.json.SubmitOrderJSON;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.Accounts;
import com.jalvivio.client.android.app.orderahead.api.model.BasketProduct;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.api.model.ODCards;
import com.jalvivio.client.android.app.orderahead.api.model.SubmitOrder;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;
import com.jalvivio.client.android.app.orderahead.helper.Utils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Review and place the order: the basket's products and total, and how it is paid (the billing
 * entries the card, gift card and contact screens hand over, as PhoneNumberActivity names their
 * extras). Placing it submits the basket with those entries; the placed order opens
 * OrderPlacedActivity.
 */
public class PlaceOrderActivity extends BaseActivity implements NetworkListener, View.OnClickListener {

    public ApiService apiService;
    public PreferencesManager preferencesManager;
    public Store store;
    public CreateBasket basket;
    /**
     * Starts empty, so the copy passed to OrderPlacedActivity is never null; it is replaced by the
     * basket's products once the basket loads.
     */
    public List<BasketProduct> products = new ArrayList<>();
    public TextView totalValueTextView, paymentTextView;
    public RecyclerView productsRecyclerView;
    public Button placeOrderButton;

    /**
     * Card path: IS_CREDIT_CARD is true, and the new or saved card's billing entries travel as
     * JSON strings for billing() to merge. multiplePaymentDetails carries an earlier gift card
     * part, if there was one.
     */
    public static void startFromCreditCardScreen(Context context, Store store, CardDetailsActivity.CardInfo cardInfo, boolean isNewCard,
                                                 String giftCardSuffix, String creditCardSuffix, String newCreditCardDetails,
                                                 String multiplePaymentDetails, Accounts account, String oldCreditCardDetails) {
        Intent intent = new Intent(context, PlaceOrderActivity.class);
        intent.putExtra(PhoneNumberActivity.STORE_ARG, store);
        intent.putExtra(PhoneNumberActivity.IS_CREDIT_CARD, true);
        intent.putExtra(PhoneNumberActivity.IS_NEW_CARD_ARG, isNewCard);
        intent.putExtra(PhoneNumberActivity.CARD_INFO_ARG, cardInfo);
        intent.putExtra("NewCreditCardDetails", newCreditCardDetails);
        intent.putExtra(PhoneNumberActivity.ACCOUNT_ARG, account);
        intent.putExtra("OldCreditCardDetails", oldCreditCardDetails);
        intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
        intent.putExtra(PhoneNumberActivity.GIFT_CARD_SUFFIX_VALUE, giftCardSuffix);
        intent.putExtra(PhoneNumberActivity.CREDIT_CARD_SUFFIX_VALUE, creditCardSuffix);
        context.startActivity(intent);
    }

    /** Open Dining: a stored card (its token) pays what the gift card does not. */
    public static void startFromCreditCardScreenOD(Context context, Store store, ODCards card, boolean isNewCard, String giftCardSuffix,
                                                   double payableTotal, String multiplePaymentDetails, double giftBalance) {
        Intent intent = new Intent(context, PlaceOrderActivity.class);
        intent.putExtra(PhoneNumberActivity.STORE_ARG, store);
        intent.putExtra(PhoneNumberActivity.IS_CREDIT_CARD, true);
        intent.putExtra(PhoneNumberActivity.IS_NEW_CARD_ARG, isNewCard);
        intent.putExtra(PhoneNumberActivity.CARD_INFO_ARG, card);
        // The payable total and gift balance are doubles here because billing() subtracts one from
        // the other to get the stored card's amount.
        intent.putExtra(PhoneNumberActivity.PAYABLE_TOTAL, payableTotal);
        intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
        intent.putExtra(PhoneNumberActivity.GIFT_BALANCE_ARG, giftBalance);
        intent.putExtra(PhoneNumberActivity.GIFT_CARD_SUFFIX_VALUE, giftCardSuffix);
        context.startActivity(intent);
    }

    /**
     * Gift card path: IS_CREDIT_CARD is false, "IsOnlyGift" is set, and the gift card's billing
     * entries come as the "GiftCardDetails" JSON string.
     */
    public static void startFromGiftCardScreen(Context context, Store store, GiftCardActivity.GiftCardInfo giftCardInfo,
                                               String giftCardNumber, String giftCardSuffix, String creditCardSuffix,
                                               String giftCardDetails, double payableTotal, Double giftBalance,
                                               boolean isNewGiftCard, String pin) {
        Intent intent = new Intent(context, PlaceOrderActivity.class);
        intent.putExtra(PhoneNumberActivity.STORE_ARG, store);
        intent.putExtra(PhoneNumberActivity.IS_CREDIT_CARD, false);
        intent.putExtra(PhoneNumberActivity.GIFT_CARD_INFO_ARG, giftCardInfo);
        intent.putExtra(PhoneNumberActivity.GIFT_CARD_NUMBER, giftCardNumber);
        intent.putExtra(PhoneNumberActivity.GIFT_CARD_PIN_NUMBER, pin);
        intent.putExtra(PhoneNumberActivity.IS_NEW_GIFT_CARD, isNewGiftCard);
        intent.putExtra("GiftCardDetails", giftCardDetails);
        intent.putExtra("IsOnlyGift", true);
        intent.putExtra(PhoneNumberActivity.PAYABLE_TOTAL, payableTotal);
        // A null balance becomes 0.0 before boxing, so the extra is always a double that
        // getDoubleExtra can read.
        intent.putExtra(PhoneNumberActivity.GIFT_BALANCE_ARG, giftBalance == null ? 0.0 : giftBalance);
        intent.putExtra(PhoneNumberActivity.GIFT_CARD_SUFFIX_VALUE, giftCardSuffix);
        intent.putExtra(PhoneNumberActivity.CREDIT_CARD_SUFFIX_VALUE, creditCardSuffix);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_place_order);
        preferencesManager = new PreferencesManager(this);
        apiService = new ApiService(this, this, PlaceOrderActivity.class.getSimpleName());
        store = (Store) getIntent().getSerializableExtra(PhoneNumberActivity.STORE_ARG);
        // With no store in the intent, the one BaseActivity provides is used.
        if (store == null) {
            store = getStoreObject();
        }
        ((TextView) findViewById(R.id.slideMenuTitleTextView)).setText(getString(R.string.place_order_title_text));
        totalValueTextView = findViewById(R.id.totalValueTextView);
        paymentTextView = findViewById(R.id.paymentTextView);
        productsRecyclerView = findViewById(R.id.productsRecyclerView);
        productsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        placeOrderButton = findViewById(R.id.placeOrderButton);
        placeOrderButton.setOnClickListener(this);
        // Disabled until the basket response arrives, so no order can be placed for a basket that
        // has not been shown.
        placeOrderButton.setEnabled(false);
        paymentTextView.setText(paymentText());
        // Open Dining and the other provider use different basket calls; both responses are
        // handled by the basket branch of onResponse.
        if (ApiProvider.getInstance().isOpenDiningProvider()) {
            apiService.makeBasketListRequestOD(getBasketId());
        } else {
            apiService.makeBasketRequest(getBasketId());
        }
    }

    public String getBasketId() {
        return preferencesManager.getStringValue("BasketID");
    }

    /** How the order is paid, by the cards' last digits. */
    public final String paymentText() {
        Intent intent = getIntent();
        List<String> ways = new ArrayList<>();
        String gift = intent.getStringExtra(PhoneNumberActivity.GIFT_CARD_SUFFIX_VALUE);
        String card = intent.getStringExtra(PhoneNumberActivity.CREDIT_CARD_SUFFIX_VALUE);
        Serializable cardInfo = intent.getSerializableExtra(PhoneNumberActivity.CARD_INFO_ARG);
        // The card's last digits come from the suffix extra first; without it, they come from a
        // CardInfo's number or an ODCards' lastFourDigits. For example, gift suffix "1234" and a
        // CardInfo ending 5678 give two lines, gift card first. With neither, the text is empty.
        if (TextUtils.isEmpty(card) && cardInfo instanceof CardDetailsActivity.CardInfo) {
            card = Utils.getLastFourNumber(((CardDetailsActivity.CardInfo) cardInfo).getCardNumber());
        } else if (TextUtils.isEmpty(card) && cardInfo instanceof ODCards) {
            card = ((ODCards) cardInfo).lastFourDigits;
        }
        if (!TextUtils.isEmpty(gift)) {
            ways.add(getString(R.string.paid_by_gift_card_text, gift));
        }
        if (!TextUtils.isEmpty(card)) {
            ways.add(getString(R.string.paid_by_card_text, card));
        }
        return TextUtils.join("\n", ways);
    }

    /** The billing entries of the screens before: a gift card's part first, then the card's. */
    public final JSONArray billing() throws JSONException {
        Intent intent = getIntent();
        JSONArray billing = new JSONArray();
        // Each key holds a JSON array string whose elements are appended flat in this order, so a
        // split payment's gift card part precedes the card's. A missing or empty extra is skipped.
        // A malformed one throws JSONException, which onClick catches.
        for (String key : new String[]{"multiplePaymentDetails", "GiftCardDetails", "NewCreditCardDetails", "OldCreditCardDetails"}) {
            String entries = intent.getStringExtra(key);
            if (!TextUtils.isEmpty(entries)) {
                JSONArray array = new JSONArray(entries);
                for (int i = 0; i < array.length(); i++) {
                    billing.put(array.get(i));
                }
            }
        }
        Serializable card = intent.getSerializableExtra(PhoneNumberActivity.CARD_INFO_ARG);
        // An Open Dining stored card adds its own entry by token for what the gift card leaves:
        // 30.0 payable with a 12.5 gift balance gives 17.5. Absent extras default to 0, and the
        // amount is not rounded.
        if (card instanceof ODCards) {
            billing.put(new JSONObject().put("billingmethod", "storedcard").put("token", ((ODCards) card).token)
                    .put("amount", intent.getDoubleExtra(PhoneNumberActivity.PAYABLE_TOTAL, 0) - intent.getDoubleExtra(PhoneNumberActivity.GIFT_BALANCE_ARG, 0)));
        }
        return billing;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.placeOrderButton) {
            try {
                JSONObject body = new JSONObject();
                body.put("billingaccounts", billing());
                // A user counts as a guest when there is no auth token; the token field is put
                // either way.
                body.put("usertype", TextUtils.isEmpty(Utils.getAuthToken(this)) ? "guest" : "user");
                body.put("authtoken", Utils.getAuthToken(this));
                body.put("firstname", preferencesManager.getStringValue("firstname"));
                body.put("lastname", preferencesManager.getStringValue("lastname"));
                body.put("emailaddress", preferencesManager.getStringValue("emailaddress"));
                // A guest's number comes from the contact screen (cleared after each order), a signed-in user's from the phone screen.
                String guestPhone = preferencesManager.getStringValue("contactnumber");
                body.put("contactnumber", TextUtils.isEmpty(guestPhone) ? preferencesManager.getStringValue("MobileNumber") : guestPhone);
                // Disabled before sending so a second tap cannot submit twice; onError turns it
                // back on.
                placeOrderButton.setEnabled(false);
                if (ApiProvider.getInstance().isOpenDiningProvider()) {
                    apiService.makeSubmitOrderOpenDining(getBasketId(), body);
                } else {
                    apiService.makeSubmitBasketRequest(getBasketId(), body);
                }
            } catch (JSONException e) {
                // A malformed billing extra stops the submit here before anything is sent, and the
                // button state is left unchanged.
                e.printStackTrace();
            }
        }
    }

    @Override
    public <T> void onResponse(T response, String tag) {
        try {
            JSONObject json = new JSONObject(String.valueOf(response));
            // Both basket calls land here. Products, with null read as an empty list, and the
            // total fill the screen, and then placing is allowed.
            if ("get_basket_list_tag".equals(tag) || "post_orders_list_tag".equals(tag)) {
                basket = CreateBasketJSON.fromJSON(json);
                products = basket.getProducts() == null ? new ArrayList<BasketProduct>() : basket.getProducts();
                productsRecyclerView.setAdapter(new BasketAdapter(this, products, false, getWidth(), getHeight(),
                        PlaceOrderActivity.class.getSimpleName()));
                // A total that is not a number throws NumberFormatException, which is caught below
                // like a bad JSON body.
                totalValueTextView.setText(Utils.convertToTwoDecimalWithDollarSymbol(Double.parseDouble(basket.getTotal())));
                placeOrderButton.setEnabled(true);
            } else if ("submit_basket_multiple_tag".equals(tag) || "submit_orders_multiple_tag".equals(tag)) {
                SubmitOrder order = SubmitOrderJSON.fromJSON(json);
                Intent intent = new Intent(this, OrderPlacedActivity.class);
                intent.putExtra(OrderPlacedActivity.SUBMIT_ORDER_ARG, order);
                intent.putExtra(OrderPlacedActivity.BASKET_PRODUCT, new ArrayList<>(products));
                intent.putExtra(OrderPlacedActivity.BASKET_ARG, basket);
                intent.putExtra(OrderPlacedActivity.STORE_ARG, store);
                intent.putExtra(OrderPlacedActivity.BASKET_ID, getBasketId());
                startActivity(intent);
                finish();
            }
        } catch (JSONException | NumberFormatException e) {
            Utils.showServiceErrorMessage(this, response);
        }
    }

    @Override
    public void onError(Object error, String tag) {
        // Re-enables placing only once a basket has loaded: a failed basket fetch keeps the button
        // off, and a failed submit allows another try.
        placeOrderButton.setEnabled(basket != null);
        Utils.showServiceErrorMessage(this, error);
    }
}
