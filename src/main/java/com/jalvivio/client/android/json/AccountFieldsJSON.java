/*
 * Converts account fields between org.json objects and AccountFields. fromJSON reads the customer
 * number, favorite store and perks, and toJSON writes those plus any external accounts through
 * ExternalAccountJSON. putOpt skips null values, so the output holds only the values that are set.
 * fromJSON never reads externalAccounts, so those are lost when fields are read back from JSON.
 */
package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.AccountFields;
import com.jalvivio.client.android.api.ExternalAccount;
import com.jalvivio.client.android.api.Perk;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountFieldsJSON {

    /**
     * Reads account fields ("fields" of the account information): customer number, favorite store
     * and the perks ({code, label}). Null input gives null.
     */
    public static AccountFields fromJSON(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        AccountFields fields = new AccountFields();
        fields.setCustomerNumber(JSONUtil.optString(json, "customerNumber"));
        fields.setFavoriteStore(JSONUtil.optString(json, "favoriteStore"));
        JSONArray perksJson = json.optJSONArray("perks");
        // Without a perks array the perks list is never set, while an empty array gives an empty
        // list.
        if (perksJson != null) {
            List<Perk> perks = new ArrayList<Perk>();
            for (int i = 0; i < perksJson.length(); i++) {
                // getJSONObject throws JSONException when an entry is not an object, so one bad
                // perk fails the whole read.
                JSONObject perkJson = perksJson.getJSONObject(i);
                Perk perk = new Perk();
                perk.setCode(JSONUtil.optLong(perkJson, "code"));
                perk.setLabel(JSONUtil.optString(perkJson, "label"));
                perks.add(perk);
            }
            fields.setPerks(perks);
        }
        return fields;
    }

    /**
     * Writes "setAccountFields" of a registration or account edit. Null fields and lists are left
     * out; null input gives null.
     */
    public static JSONObject toJSON(AccountFields fields) throws JSONException {
        if (fields == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        json.putOpt("customerNumber", fields.getCustomerNumber());
        json.putOpt("favoriteStore", fields.getFavoriteStore());
        // A null list leaves the key out entirely, while an empty list writes "perks": [].
        if (fields.getPerks() != null) {
            JSONArray perks = new JSONArray();
            for (Perk perk : fields.getPerks()) {
                JSONObject perkJson = new JSONObject();
                // putOpt drops a null code or label, so a perk with both null is written as {}.
                perkJson.putOpt("code", perk.getCode());
                perkJson.putOpt("label", perk.getLabel());
                perks.put(perkJson);
            }
            json.put("perks", perks);
        }
        if (fields.getExternalAccounts() != null) {
            JSONArray accounts = new JSONArray();
            for (ExternalAccount account : fields.getExternalAccounts()) {
                accounts.put(ExternalAccountJSON.toJSON(account));
            }
            json.put("externalAccounts", accounts);
        }
        return json;
    }
}
