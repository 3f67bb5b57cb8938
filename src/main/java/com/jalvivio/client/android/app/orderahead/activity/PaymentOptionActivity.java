/*
 * Shows the amount still to pay and one tappable row per billing scheme, then forwards the chosen
 * scheme to the card or gift card screen. Three start overloads fill the intent, and onCreate
 * reads the store, basket, totals and any earlier gift card payment back out. It then computes
 * balance() for the header and either builds one card scheme locally for Open Dining or requests
 * the schemes for the stored basket id. The response reaches onResponse and is drawn by
 * showSchemes; a tapped row goes to choose. A non-null multiplePaymentDetails marks a split
 * payment: it hides the gift card row and adds extra extras for the card screen.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalvivio.client.android.api.Store;
import com.jalvivio.client.android.app.orderahead.R;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiProvider;
import com.jalvivio.client.android.app.orderahead.api.apiservice.ApiService;
import com.jalvivio.client.android.app.orderahead.api.json.BillingSchemesJSON;
import com.jalvivio.client.android.app.orderahead.api.listeners.NetworkListener;
import com.jalvivio.client.android.app.orderahead.api.model.BillingSchemes;
import com.jalvivio.client.android.app.orderahead.api.model.CreateBasket;
import com.jalvivio.client.android.app.orderahead.base.BaseActivity;
import com.jalvivio.client.android.app.orderahead.helper.PreferencesManager;
import com.jalvivio.client.android.app.orderahead.helper.Utils;

import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The payment options of the basket: the amount to pay and the store's billing schemes (a credit
 * card, a gift card), one row each. A credit card opens the card screen, a gift card the gift card
 * screen. After a gift card that did not cover the total (multiplePaymentDetails), the rest is
 * paid by card.
 */
public class PaymentOptionActivity extends BaseActivity implements NetworkListener {

    /**
     * Intent extra key for the amount a gift card already paid; balance() subtracts it from the
     * payable total.
     */
    public static final String GIFT_CARD_VALUE = "giftCardValue";

    public ApiService apiService;
    public PreferencesManager preferencesManager;
    public Store store;
    public CreateBasket basket;
    /**
     * Decimal string from the caller. In balance(), a missing or empty value counts as zero and a
     * non-numeric one makes parseDouble throw.
     */
    public String payableTotal;
    /**
     * JSON of the earlier gift card payment, or null when nothing has been paid by one. Both
     * showSchemes and choose test it against null.
     */
    public String multiplePaymentDetails;
    public String giftCardValue;
    public String giftCardSuffix;
    public LinearLayout paymentOptionsLayout;

    /**
     * Entry point for callers that have already worked out the coupon and subtotal. It uses the
     * VehicleInfoActivity keys, so onCreate reads the same keys whichever overload started the
     * screen.
     */
    public static void start(Context context, boolean showCouponLayout, boolean useCouponDiscount, String payableTotal,
                             String couponDiscount, String total, Store store, CreateBasket basket) {
        Intent intent = new Intent(context, PaymentOptionActivity.class);
        intent.putExtra(VehicleInfoActivity.PAYABLE_TOTAL, payableTotal);
        intent.putExtra(VehicleInfoActivity.STORE_ARG, store);
        intent.putExtra(VehicleInfoActivity.COUPON_DISCOUNT, couponDiscount);
        intent.putExtra(VehicleInfoActivity.SUB_TOTAL, total);
        intent.putExtra(VehicleInfoActivity.SHOW_COUPON_LAYOUT_ARG, showCouponLayout);
        intent.putExtra(VehicleInfoActivity.IS_MAY_WE_SUGGEST_ARG, useCouponDiscount);
        intent.putExtra(VehicleInfoActivity.BASKET_ARG, basket);
        context.startActivity(intent);
    }

    public static void start(Context context, String basketId, boolean showCouponLayout, CreateBasket basket, Store store) {
        Intent intent = new Intent(context, PaymentOptionActivity.class);
        intent.putExtra("BasketID", basketId);
        // With the coupon layout shown, the payable amount is the basket's subtotal, otherwise its
        // total; SUB_TOTAL always holds getTotal().
        intent.putExtra(VehicleInfoActivity.PAYABLE_TOTAL, showCouponLayout ? basket.getSubTotal() : basket.getTotal());
        intent.putExtra(VehicleInfoActivity.SUB_TOTAL, basket.getTotal());
        intent.putExtra(VehicleInfoActivity.COUPON_DISCOUNT, basket.getCouponDiscount());
        intent.putExtra(VehicleInfoActivity.TOTAL, basket.getTotal());
        intent.putExtra(VehicleInfoActivity.SHOW_COUPON_LAYOUT_ARG, showCouponLayout);
        intent.putExtra(VehicleInfoActivity.STORE_ARG, store);
        intent.putExtra(VehicleInfoActivity.BASKET_ARG, basket);
        context.startActivity(intent);
    }

    /** After a gift card that pays part of the total: the rest is paid here. */
    public static void start(Context context, String giftCardValue, String multiplePaymentDetails, String payableTotal,
                             Store store, CreateBasket basket, String giftCardSuffix) {
        Intent intent = new Intent(context, PaymentOptionActivity.class);
        intent.putExtra(GIFT_CARD_VALUE, giftCardValue);
        intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
        intent.putExtra(VehicleInfoActivity.PAYABLE_TOTAL, payableTotal);
        intent.putExtra(VehicleInfoActivity.STORE_ARG, store);
        intent.putExtra(VehicleInfoActivity.BASKET_ARG, basket);
        // choose passes this on unchanged to the card screen in the split-payment case.
        intent.putExtra(CardDetailsActivity.GIFT_CARD_SUFFIX_VALUE, giftCardSuffix);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_option);
        preferencesManager = new PreferencesManager(this);
        // The ApiService reports back to this activity as its NetworkListener, tagged with the
        // class's simple name.
        apiService = new ApiService(this, this, PaymentOptionActivity.class.getSimpleName());
        Intent intent = getIntent();
        store = (Store) intent.getSerializableExtra(VehicleInfoActivity.STORE_ARG);
        basket = (CreateBasket) intent.getSerializableExtra(VehicleInfoActivity.BASKET_ARG);
        payableTotal = intent.getStringExtra(VehicleInfoActivity.PAYABLE_TOTAL);
        multiplePaymentDetails = intent.getStringExtra("multiplePaymentDetails");
        giftCardValue = intent.getStringExtra(GIFT_CARD_VALUE);
        giftCardSuffix = intent.getStringExtra(CardDetailsActivity.GIFT_CARD_SUFFIX_VALUE);

        ((TextView) findViewById(R.id.slideMenuTitleTextView)).setText(getString(R.string.payment_option_title_text));
        paymentOptionsLayout = findViewById(R.id.paymentOptionsLayout);
        ((TextView) findViewById(R.id.amountPayableValueTextView)).setText(Utils.convertToTwoDecimalWithDollarSymbol(balance()));
        Utils.savePayableValue(String.valueOf(balance()));
        // No request is made on the Open Dining path: the list is a single card scheme built here
        // and named from a string resource.
        if (ApiProvider.getInstance().isOpenDiningProvider()) {
            // Open Dining has no billing schemes: its orders are paid by card, tokenised by the card vault
            BillingSchemes card = new BillingSchemes();
            card.setType("creditcard");
            card.setName(getString(R.string.od_credit_card_text));
            showSchemes(Collections.singletonList(card));
        } else {
            // The basket id is read from preferences, not from the intent; the schemes come back
            // through onResponse.
            apiService.makeBillingSchemesRequest(preferencesManager.getStringValue("BasketID"));
        }
    }

    /** What is left to pay: the total, less what a gift card already pays. */
    public final double balance() {
        double total = TextUtils.isEmpty(payableTotal) ? 0 : Double.parseDouble(payableTotal);
        double paid = TextUtils.isEmpty(giftCardValue) ? 0 : Double.parseDouble(giftCardValue);
        // Rounds to cents to clear floating-point error. For example, 20.3 less 10.1 is
        // 10.200000000000001, which times 100 rounds to 1020, giving 10.2. A gift card worth more
        // than the total gives a negative result.
        return Math.round((total - paid) * 100) / 100.0;
    }

    /** One row a scheme; a gift card is offered only while nothing has been paid by one. */
    public final void showSchemes(List<BillingSchemes> schemes) {
        // Clears earlier rows so that a repeated call replaces the list instead of adding to it.
        paymentOptionsLayout.removeAllViews();
        for (final BillingSchemes scheme : schemes) {
            // The type is matched case-insensitively, so "GiftCard" counts as a gift card. Any
            // other type, including null, is treated as a card in choose.
            boolean giftCard = "giftcard".equalsIgnoreCase(scheme.getType());
            if (giftCard && multiplePaymentDetails != null) {
                continue;
            }
            TextView row = new TextView(this);
            row.setText(scheme.getName());
            // The loop variable is final, so each anonymous listener keeps its own scheme.
            row.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    choose(scheme);
                }
            });
            paymentOptionsLayout.addView(row);
        }
    }

    /**
     * Routes a tapped scheme: a gift card goes to GiftCardActivity with the scheme id as a string,
     * anything else to CardDetailsActivity.
     */
    public final void choose(BillingSchemes scheme) {
        if ("giftcard".equalsIgnoreCase(scheme.getType())) {
            GiftCardActivity.start(this, String.valueOf(scheme.getId()), store, basket);
            return;
        }
        Intent intent = new Intent(this, CardDetailsActivity.class);
        // The card screen gets the full payable total. In a split payment the remainder goes
        // separately as "balanceAmount": 25.00 payable with 10.50 on the gift card sends "14.5".
        intent.putExtra(CardDetailsActivity.PAYABLE_TOTAL, payableTotal);
        intent.putExtra(CardDetailsActivity.STORE_ARG, store);
        intent.putExtra(CardDetailsActivity.BILLING_SCHEME_ID_ARG, scheme.getId());
        if (multiplePaymentDetails != null) {
            intent.putExtra("multiplePaymentDetails", multiplePaymentDetails);
            intent.putExtra("balanceAmount", String.valueOf(balance()));
            intent.putExtra(CardDetailsActivity.GIFT_CARD_SUFFIX_VALUE, giftCardSuffix);
        }
        startActivity(intent);
    }

    @Override
    public <T> void onResponse(T response, String tag) {
        try {
            // Every response is read as billing schemes, since this is the only request the screen
            // makes. A body that is not a JSON object shows the service error message with the raw
            // response.
            showSchemes(BillingSchemesJSON.fromJSON(new JSONObject(String.valueOf(response))));
        } catch (JSONException e) {
            Utils.showServiceErrorMessage(this, response);
        }
    }

    @Override
    public void onError(Object error, String tag) {
        // Errors are only reported; the options layout stays empty.
        Utils.showServiceErrorMessage(this, error);
    }
}
