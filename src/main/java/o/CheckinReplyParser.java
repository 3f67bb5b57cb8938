/*
 * Builds a CheckInResponse from a JSON reply by copying five string fields, each looked up by key
 * through JsonUtils.getOptString; a null object yields null rather than an empty response.
 */
package o;

import org.json.JSONObject;

public class CheckinReplyParser {
    /**
     * Maps a JSON object to setAvailabilityMessage field by field. Null input gives null; each
     * field is read by key with the same helper.
     */
    public static CheckInResponse read(JSONObject json) {
        if (json == null) {
            return null;
        }

        // Every setter runs even when a key is absent, so what an absent key becomes depends on
        // what getOptString returns for it.
        CheckInResponse availabilityMessage = new CheckInResponse();
        availabilityMessage.setPrintedCardNumber(JsonUtils.getOptString(json, "printedCardNumber"));
        availabilityMessage.setShortCardNumber(JsonUtils.getOptString(json, "shortCardNumber"));
        availabilityMessage.setStoreCode(JsonUtils.getOptString(json, "storeCode"));
        availabilityMessage.setStoreName(JsonUtils.getOptString(json, "storeName"));
        availabilityMessage.setExpirationTime(JsonUtils.getOptString(json, "expirationTime"));

        return availabilityMessage;
    }
}
