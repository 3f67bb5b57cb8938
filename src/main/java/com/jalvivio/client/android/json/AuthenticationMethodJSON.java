/*
 * Reads an authentication method the server offers: its type string and the names of the fields
 * the user must supply for it.
 */
package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.AuthenticationMethod;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AuthenticationMethodJSON {

    /**
     * Reads one entry of "tryMethods". A missing "requiredFields" array leaves the list null. Null
     * input gives null.
     */
    public static AuthenticationMethod fromJSON(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        AuthenticationMethod method = new AuthenticationMethod();
        method.setType(JSONUtil.optString(json, "type"));
        // A missing array leaves the list unset, while an empty array gives an empty list.
        JSONArray fields = json.optJSONArray("requiredFields");
        if (fields != null) {
            List<String> requiredFields = new ArrayList<String>();
            for (int i = 0; i < fields.length(); i++) {
                // getString turns a value that is not a string into its text, so a numeric entry
                // is kept as, e.g., "5".
                requiredFields.add(fields.getString(i));
            }
            method.setRequiredFields(requiredFields);
        }
        return method;
    }
}
