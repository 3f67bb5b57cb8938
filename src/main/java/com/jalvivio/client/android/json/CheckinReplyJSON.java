/*
 * Copies five string fields of a check-in answer into CheckinReply without parsing any of them.
 */
package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.CheckinReply;

import org.json.JSONObject;

public class CheckinReplyJSON {

    /**
     * Reads a check-in answer; fields missing from the JSON stay null. Null input gives null.
     */
    public static CheckinReply fromJSON(JSONObject json) {
        if (json == null) {
            return null;
        }
        CheckinReply reply = new CheckinReply();
        reply.setPrintedCardNumber(JSONUtil.optString(json, "printedCardNumber"));
        reply.setShortCardNumber(JSONUtil.optString(json, "shortCardNumber"));
        reply.setStoreCode(JSONUtil.optString(json, "storeCode"));
        reply.setStoreName(JSONUtil.optString(json, "storeName"));
        // The expiration time stays text and is not turned into a date, so it keeps whatever
        // format the server sent.
        reply.setExpirationTime(JSONUtil.optString(json, "expirationTime"));
        return reply;
    }
}
