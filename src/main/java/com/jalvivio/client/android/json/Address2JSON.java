/*
 * Builds the billing address JSON from an Address2 with five optional keys, one per getter; an
 * address whose fields are all null becomes {}.
 */
package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.Address2;

import org.json.JSONException;
import org.json.JSONObject;

public class Address2JSON {

    /**
     * Writes the billing "address" of payment requests, with the keys the saved-card answers use
     * (the state goes as "stateProvince"). Null fields are left out; null input gives null.
     */
    public static JSONObject toJSON(Address2 address) throws JSONException {
        if (address == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        // Only putOpt is used, so no key is ever written with a null value.
        json.putOpt("street", address.getStreet());
        json.putOpt("city", address.getCity());
        json.putOpt("stateProvince", address.getStateProvince());
        json.putOpt("postalCode", address.getPostalCode());
        json.putOpt("country", address.getCountry());
        return json;
    }
}
