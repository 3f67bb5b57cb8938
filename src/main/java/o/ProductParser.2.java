package o;

import org.json.JSONObject;

public class ProductParser {
    public static Product parse(JSONObject object) {
        Product result = new Product();

        // Missing ids become -1 and missing booleans null, so "absent" can be told apart from
        // false.
        result.setId(JsonUtils.getLong(object, "id"));
        result.setName(JsonUtils.getString(object, "name"));
        result.setVendorId(JsonUtils.getLong(object, "vendorid"));
        result.setVendorName(JsonUtils.getString(object, "vendorname"));
        result.setDisabled(JsonUtils.getBoolean(object, "disabled"));
        result.setOnline(JsonUtils.getBoolean(object, "online"));

        return result;
    }
}
