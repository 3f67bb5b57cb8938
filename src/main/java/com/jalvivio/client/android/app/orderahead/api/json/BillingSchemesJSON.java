/*
 * Reads the "billingschemes" array into BillingSchemes objects, each holding the saved accounts it
 * can pay with and the input fields its form needs. An absent array at any level gives an empty
 * list, so callers always get a list for schemes, accounts and fields and never null.
 */
package com.jalvivio.client.android.app.orderahead.api.json;

import com.jalvivio.client.android.app.orderahead.api.model.Accounts;
import com.jalvivio.client.android.app.orderahead.api.model.BillingSchemes;
import com.jalvivio.client.android.app.orderahead.api.model.Fields;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/** The basket's billing schemes with the saved accounts of each. */
public class BillingSchemesJSON {

    public static List<BillingSchemes> fromJSON(JSONObject json) {
        List<BillingSchemes> list = new ArrayList<>();
        JSONArray array = json.optJSONArray("billingschemes");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.optJSONObject(i);
                BillingSchemes scheme = new BillingSchemes();
                // Scheme and account ids are read as longs and are 0 when missing.
                scheme.setId(object.optLong("id"));
                scheme.setName(object.optString("name"));
                scheme.setType(object.optString("type"));
                List<Accounts> accounts = new ArrayList<>();
                JSONArray accountArray = object.optJSONArray("accounts");
                if (accountArray != null) {
                    for (int j = 0; j < accountArray.length(); j++) {
                        JSONObject a = accountArray.optJSONObject(j);
                        Accounts account = new Accounts();
                        account.setAccountId(a.optLong("accountid"));
                        account.setCardType(a.optString("cardtype"));
                        account.setCardSuffix(a.optString("cardsuffix"));
                        account.setExpiration(a.optString("expiration"));
                        // A Balance is built for every account, so each account always has one; a
                        // missing or non-numeric balance reads as 0.0.
                        Accounts.Balance balance = new Accounts.Balance();
                        balance.setBalance(a.optDouble("balance", 0));
                        account.setBalance(balance);
                        accounts.add(account);
                    }
                }
                scheme.setAccountsList(accounts);
                List<Fields> fields = new ArrayList<>();
                JSONArray fieldArray = object.optJSONArray("fields");
                // The null check sits in the loop condition, so an absent "fields" array runs no
                // iterations and leaves the list empty.
                for (int j = 0; fieldArray != null && j < fieldArray.length(); j++) {
                    JSONObject f = fieldArray.optJSONObject(j);
                    Fields field = new Fields();
                    field.setName(f.optString("name"));
                    field.setLabel(f.optString("label"));
                    field.setType(f.optString("type"));
                    // Absent length limits read as 0, the same as a real limit of 0.
                    field.setMinLength(f.optLong("minlength"));
                    field.setMaxLength(f.optLong("maxlength"));
                    // A field without "required" reads as not required.
                    field.setRequired(f.optBoolean("required"));
                    fields.add(field);
                }
                scheme.setFields(fields);
                list.add(scheme);
            }
        }
        return list;
    }
}
