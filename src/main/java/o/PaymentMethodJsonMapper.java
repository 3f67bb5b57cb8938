package o;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Mapper for serialization json of PaymentMethod object
 *
 */
public class PaymentMethodJsonMapper {

    /**
     * A function which maps PaymentMethod object to JSONObject
     * @param paymentMethod the payment method to serialize
     * @return JsonObject
     * @throws JSONException
     */
    public static JSONObject toJson(PointsPayment paymentMethod) throws JSONException {

        JSONObject json = new JSONObject();

        // The output holds only paymentMethodType; no other field of the payment method is
        // serialized.
        json.put("paymentMethodType", paymentMethod.getPaymentMethodType());

        return json;
    }
}
