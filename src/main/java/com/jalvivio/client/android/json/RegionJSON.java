/*
 * Serializes a Region into the JSON object sent with a region event, holding its type and store
 * code.
 */
package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.Region;

import org.json.JSONException;
import org.json.JSONObject;

public class RegionJSON {

    /**
     * Writes "region" of a region event. Null fields are left out; null input gives null.
     */
    public static JSONObject toJSON(Region region) throws JSONException {
        if (region == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        // putOpt drops null values, so a region without a store code sends only "regionType".
        json.putOpt("regionType", region.getRegionType());
        json.putOpt("storeCode", region.getStoreCode());
        return json;
    }
}
