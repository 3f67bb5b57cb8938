/*
 * Copies the id and six text fields of one address object into a new UserDeliveryAddress.
 */
package o;

import org.json.JSONObject;

/** Reads one saved delivery address of the ordering server ("deliveryaddresses" entry). */
public class DeliveryAddressParser {

    public static UserDeliveryAddress read(JSONObject object) {
        UserDeliveryAddress address = new UserDeliveryAddress();
        // optLong gives 0 when id is missing or not a number. Missing text keys get optString's
        // default rather than null.
        address.setId(object.optLong("id"));
        address.setBuilding(object.optString("building"));
        address.setStreetaddress(object.optString("streetaddress"));
        address.setCity(object.optString("city"));
        address.setZipcode(object.optString("zipcode"));
        address.setPhonenumber(object.optString("phonenumber"));
        address.setSpecialinstructions(object.optString("specialinstructions"));
        return address;
    }
}
