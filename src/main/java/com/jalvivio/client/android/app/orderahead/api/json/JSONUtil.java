/*
 * Readers that accept a null object and treat it like one without the key.
 */
package com.jalvivio.client.android.app.orderahead.api.json;

import org.json.JSONObject;

/**
 * Reads optional values of the ordering server's answers: a key that is absent or null gives null
 * (0 for numbers), so the parsers can tell a missing value from an empty one.
 */
public class JSONUtil {

    public static String optString(JSONObject json, String key) {
        // isNull is true both for an absent key and for a JSON null, so both give null here
        // instead of a string.
        return json == null || json.isNull(key) ? null : json.optString(key);
    }

    public static Boolean optBoolean(JSONObject json, String key) {
        return json == null || json.isNull(key) ? null : json.optBoolean(key);
    }

    /**
     * The numeric readers have no null result: an absent, null or non-numeric value gives 0, the
     * same as a real 0.
     */
    public static int optInt(JSONObject json, String key) {
        return json == null ? 0 : json.optInt(key);
    }

    public static long optLong(JSONObject json, String key) {
        return json == null ? 0 : json.optLong(key);
    }
}
