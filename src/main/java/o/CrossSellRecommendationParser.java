/*
 * Copies four keys of a JSONObject into a new CrossSellRecommendation; the request id is read from
 * the key api_request_id.
 */
package o;

import org.json.JSONObject;

public class CrossSellRecommendationParser {
    /**
     * A null json throws NullPointerException on the first read; keys other than the four read
     * here are ignored.
     */
    public static CrossSellRecommendation IconCompatParcelizer(final JSONObject json) {
        final CrossSellRecommendation result = new CrossSellRecommendation();
        // Missing keys fall back to the optJSONObject defaults, false for the flag and an empty
        // string for each text field.
        result.setCrossSellAvailable(json.optBoolean("cross_sell_available"));
        result.setItemId(json.optString("item_id"));
        result.setRecommendationId(json.optString("recommendation_id"));
        result.setRequestId(json.optString("api_request_id"));
        return result;
    }
}
