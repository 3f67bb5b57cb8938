/*
 * Turns one saved-card JSON object into a SavedCard. Text fields are read with optString, the
 * expiry month and year are parsed as longs, and the two default flags are parsed as booleans. The
 * nested address object is handed to SavedCardAddressParser, which returns null when it is absent.
 */
package o;

import org.json.JSONObject;

public class SavedCardJsonParser {
    /**
     * A null object gives an empty card rather than null.
     */
    public static SavedCard read(JSONObject jObj) {
        SavedCard savedCardDetails = new SavedCard();
        if (jObj != null) {
            savedCardDetails.setCardHolderName(jObj.optString("cardholderName"));
            savedCardDetails.setCardType(jObj.optString("cardType"));
            savedCardDetails.setLastFour(jObj.optString("lastFour"));
            // An empty month is skipped; optString never returns null, so that check always
            // passes.
            if (!"".equals(jObj.optString("expirationMonth")) && jObj.optString("expirationMonth") != null) {
                // Long.parseLong throws NumberFormatException for a value such as "Jan" or "1.0".
                // Nothing here catches it, so the whole read fails instead of skipping the month.
                savedCardDetails.setExpirationMonth(Long.parseLong(jObj.optString("expirationMonth")));
            }
            // Like the month, an empty or missing year is skipped.
            if (!"".equals(jObj.optString("expirationYear"))) {
                savedCardDetails.setExpirationYear(Long.parseLong(jObj.optString("expirationYear")));
            }
            // Missing keys give an empty string here, not null, because optString is used without
            // a fallback.
            savedCardDetails.setSavedCardCode(jObj.optString("savedCardCode"));
            // These null checks always pass, so missing flags parse to false.
            if (jObj.optString("isAutoRechargeDefault") != null) {
                // Boolean.parseBoolean gives true only for "true" in any letter case, so "1",
                // "yes" or an empty string all store false.
                savedCardDetails.setAutoRechargeDefault(Boolean.parseBoolean(jObj.optString("isAutoRechargeDefault")));
            }
            if (jObj.optString("isPayByMobileDefault") != null) {
                savedCardDetails.setPayByMobileDefault(Boolean.parseBoolean(jObj.optString("isPayByMobileDefault")));
            }
            // A missing address still calls the converter, passing it null from optJSONObject.
            if (jObj.optString("address") != null) {
                savedCardDetails.setAddress(SavedCardAddressParser.RemoteActionCompatParcelizer(jObj.optJSONObject("address")));
            }
            if (jObj.optString("nickname") != null) {
                // A missing nickname is stored as an empty string.
                savedCardDetails.setNickName(jObj.optString("nickname"));
            }
        }
        // A non-null input always yields a card with every setter called except the two expiry
        // setters, which are skipped for empty values.
        return savedCardDetails;
    }
}
