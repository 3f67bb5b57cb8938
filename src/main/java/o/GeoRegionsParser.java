/*
 * Builds a getQuantityRedeemed from a JSON object. It copies the regionEventAccessToken string and
 * converts each geoRegions entry into a GeoRegion with GeofenceRegionParser.read.
 */
package o;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * JSON decode for {@link getQuantityRedeemed}
 */
public class GeoRegionsParser {

    /**
     * Returns null only for null input; any other object, even an empty one, yields a new
     * instance.
     */
    public static getQuantityRedeemed MediaBrowserCompat$CustomActionResultReceiver(JSONObject object) {
        // Null input gives null rather than an empty object.
        if (object == null) {
            return null;
        }
        getQuantityRedeemed getQuantityRedeemed = new getQuantityRedeemed();
        // The token is stored exactly as JsonUtils.getOptString returns it.
        getQuantityRedeemed.setRegionEventAccessToken(JsonUtils.getOptString(object, "regionEventAccessToken"));
        JSONArray array = object.optJSONArray("geoRegions");
        // Without a geoRegions array the list stays unset; an empty array gives an empty list.
        if (array != null) {
            // The list is attached before it is filled, so the result holds every converted
            // region, in the array's order.
            List<GeoRegion> items = new ArrayList<>();
            getQuantityRedeemed.setGeoRegions(items);
            for (int i = 0; i < array.length(); i++) {
                // optJSONObject gives null for entries that are not objects, and that null is
                // passed to GeofenceRegionParser.read.
                JSONObject item = array.optJSONObject(i);
                items.add(GeofenceRegionParser.read(item));
            }
        }


        return getQuantityRedeemed;
    }
}
