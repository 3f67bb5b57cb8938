/*
 * Builds a UserInformation whose only filled part is the user fields, which UserFieldsJSON parses.
 */
package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.UserInformation;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInformationJSON {

    /**
     * Reads the answer of /guest/userInformation.json: the user fields are its "fields" object.
     * Null input gives null.
     */
    public static UserInformation fromJSON(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        UserInformation info = new UserInformation();
        // optJSONObject gives null when "fields" is missing or is not an object.
        // UserFieldsJSON.fromJSON then returns null, so getFields can be null.
        info.setFields(UserFieldsJSON.fromJSON(json.optJSONObject("fields")));
        return info;
    }
}
