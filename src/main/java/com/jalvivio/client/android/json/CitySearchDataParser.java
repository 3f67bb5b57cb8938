/*
 * Parses a geocoding response string into a GeoCodingCitySearchStatus: the service status and,
 * when there are results, the first result's coordinates as an android Location. Parse failures
 * are printed and swallowed, so callers always get an object back and must check its fields.
 */
package com.jalvivio.client.android.json;

import android.content.Context;
import android.location.Location;

import com.jalvivio.client.android.api.GeoCodingCitySearchStatus;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the answer of the geocoding service (JalvivioAPI.getCitySearch) for a city search.
 */
public class CitySearchDataParser {

    public final Context context;

    public CitySearchDataParser(Context context) {
        this.context = context;
    }

    /**
     * Returns the "status" of the answer (e.g. "OK", "ZERO_RESULTS") and the position
     * (results[0].geometry.location {lat, lng}) of the first match, null when there is none. Text
     * that is not JSON (e.g. the empty text of a failed request) gives a result with both null.
     */
    public GeoCodingCitySearchStatus getCityLocation(String response) {
        GeoCodingCitySearchStatus result = new GeoCodingCitySearchStatus();
        try {
            // Text that is not JSON throws here, before the status is set, so both fields stay
            // null.
            JSONObject json = new JSONObject(response);
            result.setCitySearchStatus(JSONUtil.optString(json, "status"));
            JSONArray results = json.optJSONArray("results");
            if (results != null && results.length() > 0) {
                // Any missing level of results[0].geometry.location throws JSONException, which
                // leaves the status set but the location null.
                JSONObject location = results.getJSONObject(0).getJSONObject("geometry").getJSONObject("location");
                // The provider name only labels the Location; no location service is asked for
                // anything.
                Location cityLocation = new Location("geocoding");
                cityLocation.setLatitude(location.getDouble("lat"));
                cityLocation.setLongitude(location.getDouble("lng"));
                result.setCityLocation(cityLocation);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return result;
    }
}
