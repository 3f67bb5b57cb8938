/*
 * Reads region definitions into a RegionDefinitions: the access token plus one GeoRegions per
 * region entry, with each entry's coordinates handed to CoordinatesJSON.
 */
package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.GeoRegions;
import com.jalvivio.client.android.api.RegionDefinitions;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class RegionDefinitionsJSON {

    /**
     * Reads the answer of /regionevent/regionDefinitions.json: regionEventAccessToken and
     * "geoRegions" [{regionType, storeCode, coordinates {latitude, longitude}, radius}] (missing =
     * null list). Null input gives null.
     */
    public static RegionDefinitions fromJSON(JSONObject json) throws JSONException {
        if (json == null) {
            return null;
        }
        RegionDefinitions definitions = new RegionDefinitions();
        definitions.setRegionEventAccessToken(JSONUtil.optString(json, "regionEventAccessToken"));
        JSONArray regionsJson = json.optJSONArray("geoRegions");
        // The list is built only when the array exists, so a missing "geoRegions" leaves it null
        // while an empty array gives an empty list.
        if (regionsJson != null) {
            List<GeoRegions> regions = new ArrayList<GeoRegions>();
            for (int i = 0; i < regionsJson.length(); i++) {
                // getJSONObject throws JSONException for an entry that is not an object, which
                // aborts the whole parse.
                JSONObject regionJson = regionsJson.getJSONObject(i);
                GeoRegions region = new GeoRegions();
                region.setRegionType(JSONUtil.optString(regionJson, "regionType"));
                region.setStoreCode(JSONUtil.optString(regionJson, "storeCode"));
                region.setCoordinates(CoordinatesJSON.fromJSON(regionJson.optJSONObject("coordinates")));
                // radius passes through BigDecimal, so 150.7 becomes 150 and a non-numeric value
                // becomes null.
                region.setRadius(JSONUtil.optLong(regionJson, "radius"));
                regions.add(region);
            }
            definitions.setGeoRegions(regions);
        }
        return definitions;
    }
}
