/*
 * Builds CheckWithRewards from the open-check answer. The available reward wallets come from
 * rewardFromJSON, the base tip is kept as text, and OpenCheckJSON reads the check itself. Rewards
 * are read before the check, so a malformed rewards entry throws before the required check is
 * looked at.
 */
package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.AvailableRewards;
import com.jalvivio.client.android.api.CheckWithRewards;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CheckWithRewardsJSON {

    /**
     * Reads the whole /mobilepayment/openCheckWithAvailableRewards.json answer. "check" is
     * required (JSONException when absent); a missing "availableRewards" array gives an empty
     * list. Null input gives null.
     */
    public static CheckWithRewards fromJSON(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        CheckWithRewards checkWithRewards = new CheckWithRewards();
        // The list is always set, even when it is empty, so callers get a list and never null.
        List<AvailableRewards> rewards = new ArrayList<AvailableRewards>();
        JSONArray rewardsArray = json.optJSONArray("availableRewards");
        if (rewardsArray != null) {
            for (int i = 0; i < rewardsArray.length(); i++) {
                rewards.add(rewardFromJSON(rewardsArray.getJSONObject(i)));
            }
        }
        checkWithRewards.setAvailableRewards(rewards);
        // Kept as the string that was sent; no number is parsed here.
        checkWithRewards.setbaseTipAmount(JSONUtil.optString(json, "baseTipAmount"));
        checkWithRewards.setCheck(OpenCheckJSON.fromJSON(json.getJSONObject("check")));
        return checkWithRewards;
    }

    /**
     * Reads one wallet; a missing balance reads as 0 and the additional expiring balance is set
     * only when present.
     */
    private static AvailableRewards rewardFromJSON(JSONObject json) {
        AvailableRewards reward = new AvailableRewards();
        // Uses org.json's own optLong, so a missing or non-numeric wallet code reads as 0.
        reward.setWalletCode(json.optLong("walletCode"));
        reward.setName(JSONUtil.optString(json, "name"));
        reward.setBalance(json.optDouble("balance", 0));
        reward.setShortName(JSONUtil.optString(json, "shortName"));
        // isNull is true both for a missing key and for JSON null, so giftable and the expiring
        // balance are set only when the answer carries a value for them.
        if (!json.isNull("giftable")) {
            reward.setGiftTable(json.optBoolean("giftable"));
        }
        if (!json.isNull("additionalExpiringBalance")) {
            // The default 0 applies only when the value is present but not numeric, e.g. a string
            // that is not a number.
            reward.setAdditionalExpiringBalance(json.optDouble("additionalExpiringBalance", 0));
        }
        return reward;
    }
}
