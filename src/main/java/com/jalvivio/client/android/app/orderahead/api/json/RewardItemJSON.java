/*
 * Reads one reward entry into a RewardItem, keeping each key's type as the parser reads it.
 */
package com.jalvivio.client.android.app.orderahead.api.json;

import com.jalvivio.client.android.app.orderahead.api.model.RewardItem;

import org.json.JSONObject;

public class RewardItemJSON {

    public static RewardItem fromJSON(JSONObject json) {
        RewardItem reward = new RewardItem();
        reward.setKey(json.optString("key"));
        reward.setReference(json.optLong("reference"));
        reward.setLabel(json.optString("label"));
        reward.setDescription(json.optString("description"));
        reward.setType(json.optString("type"));
        reward.setAmount(json.optDouble("amount", 0));
        // The available quantity is read as a number (0 when absent), but the redeemed quantity
        // stays a string and is "" when absent.
        reward.setQuantityAvailable(json.optDouble("quantityavailable", 0));
        reward.setQuantityRedeemed(json.optString("quantityredeemed"));
        reward.setExpirationDate(json.optString("expirationdate"));
        reward.setImageUrl(json.optString("imageurl"));
        // A missing "applied" reads as not applied.
        reward.setApplied(json.optBoolean("applied"));
        // These two ids are set directly on the fields, not through setters, and both read 0 when
        // missing.
        reward.membershipId = json.optLong("membershipid");
        reward.rewardId = json.optLong("rewardid");
        return reward;
    }
}
