/*
 * Maps a saved card JSON object to a SavedCreditCardResponsePaymentMethod, copying its text
 * fields, expiry and default flag, and an optional billing address into an Address2.
 */
package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.Address2;
import com.jalvivio.client.android.api.SavedCreditCardResponsePaymentMethod;

import org.json.JSONException;
import org.json.JSONObject;

public class SavedCreditCardResponsePaymentMethodJSON {

    /**
     * Reads one saved card ("savedCard" object or an entry of "savedCards"). Expiry month and year
     * stay null when missing; a missing "isPayByMobileDefault" reads as false. Null input gives
     * null.
     */
    public static SavedCreditCardResponsePaymentMethod fromJSON(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        SavedCreditCardResponsePaymentMethod savedCard = new SavedCreditCardResponsePaymentMethod();
        savedCard.setCardHolderName(JSONUtil.optString(json, "cardholderName"));
        savedCard.setCardType(JSONUtil.optString(json, "cardType"));
        savedCard.setLastFour(JSONUtil.optString(json, "lastFour"));
        savedCard.setSavedCardCode(JSONUtil.optString(json, "savedCardCode"));
        // getLong throws JSONException when the value is present but cannot be read as a number,
        // so a bad expiry aborts the card instead of leaving it null.
        if (!json.isNull("expirationMonth")) {
            savedCard.setExpirationMonth(json.getLong("expirationMonth"));
        }
        if (!json.isNull("expirationYear")) {
            savedCard.setExpirationYear(json.getLong("expirationYear"));
        }
        // optBoolean reads a missing key, JSON null or any non-boolean value as false.
        savedCard.setPayByMobileDefault(json.optBoolean("isPayByMobileDefault"));
        JSONObject addressJson = json.optJSONObject("address");
        // The address is set only when the key holds an object; otherwise the card's Address2
        // stays unset.
        if (addressJson != null) {
            Address2 address = new Address2();
            address.setStreet(JSONUtil.optString(addressJson, "street"));
            address.setCity(JSONUtil.optString(addressJson, "city"));
            // The JSON key is "stateProvince" while the setter is setState, so keep the two
            // matched when renaming either.
            address.setState(JSONUtil.optString(addressJson, "stateProvince"));
            address.setPostalCode(JSONUtil.optString(addressJson, "postalCode"));
            address.setCountry(JSONUtil.optString(addressJson, "country"));
            savedCard.setAddress2(address);
        }
        return savedCard;
    }
}
