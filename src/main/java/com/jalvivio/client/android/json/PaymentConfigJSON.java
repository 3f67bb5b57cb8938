/*
 * Reads the payment configuration into a PaymentConfig that holds one CardTypeEntry, with code and
 * label, for each entry of the required card type array, in array order.
 */
package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.CardTypeEntry;
import com.jalvivio.client.android.api.PaymentConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PaymentConfigJSON {

    /**
     * Reads the "config" object of /payment/paymentConfig.json. "cardTypes" is required
     * (JSONException when absent). Null input gives null.
     */
    public static PaymentConfig fromJSON(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        PaymentConfig config = new PaymentConfig();
        // getJSONArray throws JSONException when "cardTypes" is absent or is not an array, so a
        // config without card types fails instead of giving an empty list.
        JSONArray cardTypesArray = json.getJSONArray("cardTypes");
        List<CardTypeEntry> cardTypes = new ArrayList<CardTypeEntry>();
        for (int i = 0; i < cardTypesArray.length(); i++) {
            // An entry that is not an object also throws.
            JSONObject cardTypeJson = cardTypesArray.getJSONObject(i);
            CardTypeEntry cardType = new CardTypeEntry();
            cardType.setCode(JSONUtil.optString(cardTypeJson, "code"));
            cardType.setLabel(JSONUtil.optString(cardTypeJson, "label"));
            cardTypes.add(cardType);
        }
        config.setCardTypes(cardTypes);
        return config;
    }
}
