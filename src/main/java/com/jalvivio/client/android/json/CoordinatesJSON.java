/*
 * Reads and writes a latitude/longitude pair; both directions pass null through and treat each
 * coordinate as optional.
 */
package com.jalvivio.client.android.json;

import com.jalvivio.client.android.api.Coordinates;

import org.json.JSONException;
import org.json.JSONObject;

public class CoordinatesJSON {

    /**
     * Reads {latitude, longitude}. Null input gives null.
     */
    public static Coordinates fromJSON(JSONObject json) {
        if (json == null) {
            return null;
        }
        Coordinates coordinates = new Coordinates();
        coordinates.setLatitude(JSONUtil.optDouble(json, "latitude"));
        coordinates.setLongitude(JSONUtil.optDouble(json, "longitude"));
        return coordinates;
    }

    /**
     * Writes "coordinates" of a region event. Null fields are left out; null input gives null.
     */
    public static JSONObject toJSON(Coordinates coordinates) throws JSONException {
        if (coordinates == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        // A null coordinate is left out rather than written as JSON null, so a half-filled pair
        // writes only one key.
        json.putOpt("latitude", coordinates.getLatitude());
        json.putOpt("longitude", coordinates.getLongitude());
        return json;
    }
}
