package o;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mapper for serialization json of request object
 *
 */
public class RequestJsonMapper {

    /**
     * A function which maps object to JSONObject
     * @param request the request to serialize
     * @return JsonObject, empty for unknown request types
     * @throws JSONException
     */
    public static JSONObject toJson(getFrequencyCount request) throws JSONException {

        // A null request or one of no listed type matches no instanceof, so this empty object is
        // returned. The first matching check wins.
        JSONObject jsonRequest = new JSONObject();
        if (request instanceof PointsPayment) {
            jsonRequest = PaymentMethodJsonMapper.toJson((PointsPayment) request);
        }
        else if (request instanceof setDeliveryHours) {
            jsonRequest = roundFloorCopy.write((setDeliveryHours) request);
        }
        else if (request instanceof getRewardId) {
            jsonRequest = UpdateCardRequestJsonBuilder.MediaBrowserCompat$CustomActionResultReceiver((getRewardId) request);
        }
        else if (request instanceof StoredValuePayment) {
            jsonRequest = getLeapAmount.write((StoredValuePayment) request);
        }

        return jsonRequest;

    }
}
