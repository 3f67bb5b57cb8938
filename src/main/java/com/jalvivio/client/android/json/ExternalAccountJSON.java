/*
 * Turns an ExternalAccount into a flat JSON object with five optional keys; it is used for each
 * element of the external-account lists, which the account-fields writer builds by calling toJSON.
 */
package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.ExternalAccount;

import org.json.JSONException;
import org.json.JSONObject;

public class ExternalAccountJSON {

    /**
     * Writes one external account (of "externalAccounts" in account fields and in
     * /enrollment/editExternalAccounts.json). Null fields are left out; null input gives null.
     */
    public static JSONObject toJSON(ExternalAccount account) throws JSONException {
        if (account == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        json.putOpt("integration", account.getIntegration());
        json.putOpt("accountCode", account.getAccountCode());
        json.putOpt("accessToken", account.getAccessToken());
        json.putOpt("appIdentifier", account.getAppIdentifier());
        // The getter is used with its lower-case spelling as it stands, and its value is written
        // under the key integrationDetail.
        json.putOpt("integrationDetail", account.getintegrationDetail());
        return json;
    }
}
