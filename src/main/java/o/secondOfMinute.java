package o;

import org.json.JSONObject;

/** Reads one saved delivery address of the ordering server ("deliveryaddresses" entry). */
public class secondOfMinute {

    public static computeReflected read(JSONObject object) {
        computeReflected address = new computeReflected();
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
