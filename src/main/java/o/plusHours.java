/*
 * Turns an address and a shipping contact into JSON objects, one static method each, with fixed
 * key names. Keys are written in a set order, and a JSONException from org.json goes to the
 * caller.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class plusHours {

    /**
     * putOpt skips null values, so a missing field leaves its key out; street repeats address1.
     */
    public static JSONObject addressToJson(final getcoText address) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt("address1", address.getAddress1());
        jsonObject.putOpt("address2", address.getAddress2());
        jsonObject.putOpt("stateProvince", address.getStateProvince());
        jsonObject.putOpt("country", address.getCountry());
        jsonObject.putOpt("city", address.getCity());
        jsonObject.putOpt("postalCode", address.getPostalCode());
        jsonObject.putOpt("phone", address.getPhone());
        jsonObject.putOpt("street", address.getAddress1());
        return jsonObject;
    }

    public static JSONObject contactToJson(final ShippingContact contact) throws JSONException {
        final JSONObject jsonObject = new JSONObject();
        jsonObject.putOpt("firstName", contact.getFirstName());
        jsonObject.putOpt("lastName", contact.getLastName());
        jsonObject.putOpt("email", contact.getEmail());
        jsonObject.putOpt("phone", contact.getPhone());
        return jsonObject;
    }
}
