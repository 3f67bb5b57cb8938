/*
 * Builds the request JSON for guest authentication by copying each value of a
 * GuestAuthenticationFields into a new JSONObject under a fixed key; it only writes and keeps no
 * state.
 */
package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.GuestAuthenticationFields;

import org.json.JSONException;
import org.json.JSONObject;

public class GuestAuthenticationFieldsJSON {

    /**
     * Writes the "fields" object of a token request. Null fields are left out; null input gives
     * null.
     */
    public static JSONObject toJSON(GuestAuthenticationFields fields) throws JSONException {
        if (fields == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        // putOpt skips null values, so a caller that sets only username and password gets an
        // object with just those two keys.
        json.putOpt("username", fields.getUsername());
        json.putOpt("password", fields.getPassword());
        json.putOpt("printedCardNumber", fields.getPrintedCardNumber());
        json.putOpt("registrationCode", fields.getRegistrationCode());
        json.putOpt("externalIdentifier", fields.getExternalIdentifier());
        json.putOpt("externalAccountCode", fields.getExternalAccountCode());
        json.putOpt("externalAccessToken", fields.getExternalAccessToken());
        return json;
    }
}
