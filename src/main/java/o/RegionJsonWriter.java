/*
 * Turns a getMembershipId into a new JSON object that holds its region type and store code under
 * fixed keys.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON serializer for {@link getMembershipId}
 */
public class RegionJsonWriter {

    /**
     * Each call builds a new object. The address's two getters are called directly, so a null
     * address throws before anything is written.
     */
    public static JSONObject RemoteActionCompatParcelizer(getMembershipId address) throws JSONException {
        JSONObject object = new JSONObject();
        // putOpt leaves out null values, so absent fields are omitted rather than written as JSON
        // null.
        object.putOpt("regionType", address.getRegionType());
        object.putOpt("storeCode", address.getStoreCode());
        return object;
    }
}
