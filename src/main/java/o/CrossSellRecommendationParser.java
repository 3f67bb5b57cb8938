package o;

import org.json.JSONObject;

public class CrossSellRecommendationParser {
    public static isSecure IconCompatParcelizer(final JSONObject json) {
        final isSecure result = new isSecure();
        // Missing keys fall back to the optJSONObject defaults, false for the flag and an empty
        // string for each text field.
        result.setCrossSellAvailable(json.optBoolean("cross_sell_available"));
        result.setItemId(json.optString("item_id"));
        result.setRecommendationId(json.optString("recommendation_id"));
        result.setRequestId(json.optString("api_request_id"));
        return result;
    }
}
