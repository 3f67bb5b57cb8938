package o;

import org.json.JSONObject;

public class AddressParser {
    public static Address parse(JSONObject object) {
        // Missing or blank string fields become null, and a missing id becomes -1.
        Address result = new Address();

        result.setBuilding(JsonUtils.getString(object, "building"));
        result.setCity(JsonUtils.getString(object, "city"));
        // The id goes through getLong, so "7.0" is accepted as 7.
        result.setId(JsonUtils.getLong(object, "id"));
        result.setPhonenumber(JsonUtils.getString(object, "phonenumber"));
        result.setSpecialinstructions(JsonUtils.getString(object, "specialinstructions"));
        result.setStreetaddress(JsonUtils.getString(object, "streetaddress"));
        result.setZipcode(JsonUtils.getString(object, "zipcode"));

        return result;
    }
}
