/*
 * Builds a sha512 value from a JSON response, taking balance, message and success from the nested
 * "balance" object with org.json's opt defaults.
 */
package o;

import org.json.JSONObject;

public class BalanceResponseParser {

    /**
     * Assumes a "balance" object is present. Without one, optJSONObject gives null and the next
     * read throws NullPointerException.
     */
    public static sha512 read(JSONObject json) {
        JSONObject balanceObject = json.optJSONObject("balance");


        // A missing or non-numeric balance gives NaN, a missing message an empty string and a
        // missing success false.
        double balance = balanceObject.optDouble("balance");
        String message = balanceObject.optString("message");
        boolean success = balanceObject.optBoolean("success");

        sha512 balanceResult = new sha512(balance, message, success);
        return balanceResult;
    }

}
