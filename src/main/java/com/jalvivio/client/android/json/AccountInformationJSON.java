/*
 * Turns the account information answer into AccountInformation. The nested fields object goes to
 * AccountFieldsJSON, and every balance object goes to balanceFromJSON, whether it stands alone or
 * sits in the rewardBalances or pointBalances array. Anything absent stays null at every level
 * instead of being replaced by an empty value, so callers must check balances, lists and
 * expirations for null. An array entry that is not an object throws JSONException and stops the
 * whole read.
 */
package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.AccountInformation;
import com.jalvivio.client.android.api.Balance;
import com.jalvivio.client.android.api.Expiration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AccountInformationJSON {

    /**
     * Reads the answer of /guest/accountInformation.json: username, isRegistered, tierLabel, the
     * account "fields" and the balances (storedValueBalance, chargeBalance, rewardBalances,
     * pointBalances). Missing balances stay null. Null input gives null.
     */
    public static AccountInformation fromJSON(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        AccountInformation info = new AccountInformation();
        info.setUsername(JSONUtil.optString(json, "username"));
        // optBoolean gives false when isRegistered is missing or cannot be read as a boolean, so
        // an absent flag reads as unregistered.
        info.setRegistered(json.optBoolean("isRegistered"));
        info.setTierLabel(JSONUtil.optString(json, "tierLabel"));
        info.setFields(AccountFieldsJSON.fromJSON(json.optJSONObject("fields")));
        info.setStoredValueBalance(balanceFromJSON(json.optJSONObject("storedValueBalance")));
        info.setChargeBalance(balanceFromJSON(json.optJSONObject("chargeBalance")));
        info.setRewardBalances(balancesFromJSON(json.optJSONArray("rewardBalances")));
        info.setPointBalances(balancesFromJSON(json.optJSONArray("pointBalances")));
        return info;
    }

    /**
     * Used for both rewardBalances and pointBalances: a missing array stays null, and an empty one
     * gives an empty list, e.g. [] gives size 0.
     */
    private static List<Balance> balancesFromJSON(JSONArray array) throws JSONException {
        if (array == null) {
            return null;
        }
        List<Balance> balances = new ArrayList<Balance>();
        for (int i = 0; i < array.length(); i++) {
            // Every element goes through balanceFromJSON, so both list kinds hold the same Balance
            // shape; a null entry there would come back as null, but getJSONObject throws first on
            // any element that is not an object.
            balances.add(balanceFromJSON(array.getJSONObject(i)));
        }
        return balances;
    }

    /**
     * One wallet: walletCode, name, longName, balance and its "expirations" ({amount,
     * expirationDate "yyyy-MM-dd"}).
     */
    private static Balance balanceFromJSON(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        Balance balance = new Balance();
        balance.setWalletCode(JSONUtil.optLong(json, "walletCode"));
        balance.setName(JSONUtil.optString(json, "name"));
        balance.setLongName(JSONUtil.optString(json, "longName"));
        balance.setBalance(JSONUtil.optBigDecimal(json, "balance"));
        JSONArray expirationsJson = json.optJSONArray("expirations");
        // When the array is missing, the expirations list of this balance is never set, even
        // though the balance itself exists.
        if (expirationsJson != null) {
            List<Expiration> expirations = new ArrayList<Expiration>();
            for (int i = 0; i < expirationsJson.length(); i++) {
                JSONObject expirationJson = expirationsJson.getJSONObject(i);
                Expiration expiration = new Expiration();
                expiration.setAmount(JSONUtil.optBigDecimal(expirationJson, "amount"));
                expiration.setExpirationDate(JSONUtil.optDate(expirationJson, "expirationDate"));
                expirations.add(expiration);
            }
            balance.setExpirations(expirations);
        }
        return balance;
    }
}
