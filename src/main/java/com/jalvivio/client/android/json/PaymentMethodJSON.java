/*
 * Serializes a PaymentMethod for payment requests and picks the extra fields by its runtime class;
 * it only writes and keeps no state.
 */
package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.CreditCardPaymentMethod;
import com.jalvivio.client.android.api.PaymentMethod;
import com.jalvivio.client.android.api.SavedCreditCardPaymentMethod;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentMethodJSON {

    /**
     * Writes the "paymentMethod" object of payment requests: the payment method type plus the
     * card data of an entered card, or the code and last four digits of a saved card. Null fields
     * are left out; null input gives null.
     */
    public static JSONObject toJSON(PaymentMethod paymentMethod) throws JSONException {
        if (paymentMethod == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        json.putOpt("paymentMethodType", paymentMethod.getPaymentMethodType());
        // CreditCardPaymentMethod is tested first, so an object that is also a
        // SavedCreditCardPaymentMethod is written as an entered card, and any other subclass gets
        // only "paymentMethodType".
        if (paymentMethod instanceof CreditCardPaymentMethod) {
            CreditCardPaymentMethod card = (CreditCardPaymentMethod) paymentMethod;
            json.putOpt("cardholderName", card.getCardHolderName());
            json.putOpt("cardNumber", card.getCardNumber());
            json.putOpt("cardSecurityCode", card.getCardSecurityCode());
            json.putOpt("cardType", card.getCardType());
            json.put("expirationMonth", card.getExpirationMonth());
            json.put("expirationYear", card.getExpirationYear());
            // The entered-card branch writes getSavedCard under "savedCard", while the saved-card
            // branch below writes its getSavedCard under "savedCardCode".
            json.putOpt("savedCard", card.getSavedCard());
        } else if (paymentMethod instanceof SavedCreditCardPaymentMethod) {
            SavedCreditCardPaymentMethod savedCard = (SavedCreditCardPaymentMethod) paymentMethod;
            // A saved card sends no card number or security code, only the stored card's code and
            // its last four digits.
            json.putOpt("savedCardCode", savedCard.getSavedCard());
            json.putOpt("lastFour", savedCard.getLastFour());
        }
        return json;
    }
}
