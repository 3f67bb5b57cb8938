/*
 * Builds a DeliveryAddress from one JSON object by copying seven fields through JsonUtils. Text
 * fields are trimmed, and blank or missing ones become null. A missing or blank id becomes -1, and
 * a fractional id is truncated.
 */
package o;

import com.jalvivio.client.android.app.orderahead.api.DeliveryAddress;

import org.json.JSONObject;

public class AddressParser {
    public static DeliveryAddress parse(JSONObject object) {
        DeliveryAddress result = new DeliveryAddress();

        result.setBuilding(JsonUtils.getString(object, "building"));
        result.setCity(JsonUtils.getString(object, "city"));
        result.setId(JsonUtils.getLong(object, "id"));
        result.setPhonenumber(JsonUtils.getString(object, "phonenumber"));
        result.setSpecialinstructions(JsonUtils.getString(object, "specialinstructions"));
        result.setStreetaddress(JsonUtils.getString(object, "streetaddress"));
        result.setZipcode(JsonUtils.getString(object, "zipcode"));

        return result;
    }
}
