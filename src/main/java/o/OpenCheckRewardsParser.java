/*
 * Builds an OpenCheckRewards from a JSON response. The optional availableRewards array is parsed
 * entry by entry through WalletParser, baseTipAmount is copied as an optional string, and the
 * required check object is handed to CheckInfoParser. Because the check is parsed last, the
 * rewards list and tip are already set when a missing check throws, but that partly filled object
 * is never returned to the caller.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OpenCheckRewardsParser {
    /**
     * A null input gives null. The "check" object is required and throws JSONException when
     * absent, while "availableRewards" is optional and skipped when missing.
     */
    public static OpenCheckRewards parse(JSONObject jSONObject) throws JSONException {
        if (jSONObject == null) {
            return null;
        }
        OpenCheckRewards setcandeliverynow = new OpenCheckRewards();
        JSONArray availableRewards = jSONObject.optJSONArray("availableRewards");
        if (availableRewards != null) {
            List<AvailableRewardEntry> arrayList = new ArrayList<>();
            for (int i = 0; i < availableRewards.length(); i++) {
                // optJSONObject returns null for an entry that is not an object, and that null is
                // passed straight to the element parser.
                arrayList.add(WalletParser.IconCompatParcelizer(availableRewards.optJSONObject(i)));
            }
            // The list is set only when the array exists. A missing key leaves the rewards unset
            // by this parser, while an empty array sets an empty list, e.g. "availableRewards": []
            // gives a list of size 0.
            setcandeliverynow.setAvailableRewards(arrayList);
        }
        setcandeliverynow.setbaseTipAmount(JsonUtils.getOptString(jSONObject, "baseTipAmount"));
        setcandeliverynow.setCheck(CheckInfoParser.MediaBrowserCompat$CustomActionResultReceiver(jSONObject.getJSONObject("check")));
        return setcandeliverynow;
    }
}
