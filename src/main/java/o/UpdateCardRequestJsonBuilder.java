/*
 * Turns a getRewardId request into the JSON body for a card update, copying the payment method
 * type, saved card code and both last-four values under fixed keys.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateCardRequestJsonBuilder {
    /**
     * Builds the update body with four fields; put drops a key whose value is null.
     */
    public static JSONObject MediaBrowserCompat$CustomActionResultReceiver(getRewardId request) throws JSONException {
        JSONObject updateCardObj = new JSONObject();
        updateCardObj.put("paymentMethodType", request.getPaymentMethodType());
        updateCardObj.put("savedCardCode", request.getSavedCard());
        updateCardObj.put("lastFour", request.getLastFour());
        updateCardObj.put("tokenLastFour", request.getTokenLastFour());
        return updateCardObj;
    }
}
