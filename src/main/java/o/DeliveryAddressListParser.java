/*
 * Turns the "deliveryaddresses" array of a JSON answer into a list of addresses, one per entry in
 * array order, with DeliveryAddressParser reading each entry.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DeliveryAddressListParser {

    /**
     * Throws if "deliveryaddresses" is missing, because payload is then null. Entries that are not
     * objects are passed on as null.
     */
    public static List<UserDeliveryAddress> RemoteActionCompatParcelizer(JSONObject json) {
        // An empty array gives an empty list, not null.
        List<UserDeliveryAddress> data = new ArrayList<>();
        JSONArray payload = json.optJSONArray("deliveryaddresses");
        for (int index = 0; index < payload.length(); index++) {
            data.add(DeliveryAddressParser.read(payload.optJSONObject(index)));
        }
        return data;
    }
}
