/*
 * Builds a BalanceResponse from the nested "balance" object of a response, copying its balance,
 * message and success values.
 */
package o;

import org.json.JSONObject;

public class BalanceDetailsParser {

    public static BalanceResponse RemoteActionCompatParcelizer(JSONObject json) {

        // Always returns an object. When "balance" is absent, its fields keep their constructor
        // defaults.
        BalanceResponse balanceDetails = new BalanceResponse();

        // json must not be null, since this call is made on it directly.
        JSONObject balanceObject = json.optJSONObject("balance");

        if (balanceObject != null) {
            // The balance is read as a string here. nextBytes reads the same key as a double.
            balanceDetails.setBalance(balanceObject.optString("balance"));
            // optString yields an empty string for a missing key and optBoolean yields false, so a
            // partial object gives empty text and success false.
            balanceDetails.setMessage(balanceObject.optString("message"));
            balanceDetails.setSuccess(balanceObject.optBoolean("success"));
        }

        return balanceDetails;
    }


}
