/*
 * Turns one JSON object into a new VendorItem on every call, copying six fields through the typed
 * getters of JsonUtils.
 */
package o;

import org.json.JSONObject;

public class VendorItemParser {
    /**
     * Builds a clone from JSON keys id, name, vendorid, vendorname, disabled and online; reading
     * missing keys is left to JsonUtils.
     */
    public static VendorItem read(JSONObject jsonObject) {
        VendorItem t = new VendorItem();
        t.setId(JsonUtils.getLong(jsonObject, "id"));
        t.setName(JsonUtils.getString(jsonObject, "name"));
        // The lookups use exact lower-case keys such as vendorid; JSONObject keys are
        // case-sensitive, so a differently cased key is not matched.
        t.setVendorId(JsonUtils.getLong(jsonObject, "vendorid"));
        t.setVendorName(JsonUtils.getString(jsonObject, "vendorname"));
        t.setDisabled(JsonUtils.getBoolean(jsonObject, "disabled"));
        t.setOnline(JsonUtils.getBoolean(jsonObject, "online"));
        return t;
    }
}
