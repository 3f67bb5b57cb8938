/*
 * Builds one GeoRegion from a JSON object by copying its region type, store code and radius
 * through JSONUtil's optional getters. It attaches a RegionEventCoordinates only when a nested
 * "coordinates" object is present; otherwise the region's coordinates are left unset.
 */
package o;

import com.jalvivio.client.android.json.JSONUtil;

import org.json.JSONObject;

/**
 * Reads one geofence region of the region definitions (the other version's parser, not in the first commit;
 * written from its caller GeoRegionsParser, with the fields that RegionDefinitionsJSON reads): regionType, storeCode,
 * coordinates {latitude, longitude} and radius.
 */
public final class GeofenceRegionParser {

    /**
     * The private constructor means the class is used only through the static read method.
     */
    private GeofenceRegionParser() {
    }

    /**
     * json must not be null, since optJSONObject is called on it directly; the nested object is
     * looked up with the plain org.json method rather than through JSONUtil.
     */
    public static GeoRegion read(JSONObject json) {
        GeoRegion region = new GeoRegion();
        region.setRegionType(JSONUtil.optString(json, "regionType"));
        region.setStoreCode(JSONUtil.optString(json, "storeCode"));
        JSONObject coordinatesJson = json.optJSONObject("coordinates");
        if (coordinatesJson != null) {
            // Latitude and longitude are read from the nested object, not from the top level of
            // json.
            RegionEventCoordinates coordinates = new RegionEventCoordinates();
            coordinates.setLatitude(JSONUtil.optDouble(coordinatesJson, "latitude"));
            coordinates.setLongitude(JSONUtil.optDouble(coordinatesJson, "longitude"));
            region.setCoordinates(coordinates);
        }
        region.setRadius(JSONUtil.optLong(json, "radius"));
        return region;
    }
}
