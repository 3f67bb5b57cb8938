/*
 * Static readers that the mappers in this package call to turn optional keys into nullable boxed
 * values. optString is the base: the number and date readers parse its text, so a number and the
 * same number sent as a string read alike.
 */
package com.jalvivio.client.android.json;

import java.math.BigDecimal;
import java.sql.Date;

import org.json.JSONObject;

/**
 * Null-friendly readers for JSON values: each returns null when the object is null, the key is
 * absent or its value is JSON null (org.json's opt methods give "" or 0 instead). Numbers and
 * booleans may also come as text.
 */
public class JSONUtil {

    public static String optString(JSONObject json, String key) {
        // isNull is true both for an absent key and for JSON null, so this one check covers both
        // cases.
        if (json == null || json.isNull(key)) {
            return null;
        }
        // A non-string value comes back as its text, e.g. 12 gives "12" and a nested object gives
        // its JSON text.
        return json.optString(key);
    }

    /**
     * A value that is not a number gives null; a decimal is cut to its whole part.
     */
    public static Long optLong(JSONObject json, String key) {
        BigDecimal value = optBigDecimal(json, key);
        return value == null ? null : value.longValue();
    }

    public static Double optDouble(JSONObject json, String key) {
        BigDecimal value = optBigDecimal(json, key);
        return value == null ? null : value.doubleValue();
    }

    public static BigDecimal optBigDecimal(JSONObject json, String key) {
        String value = optString(json, key);
        if (value == null) {
            return null;
        }
        try {
            // trim lets " 3.50 " parse, and BigDecimal keeps every digit: "7.9" gives 7 through
            // optLong and 7.9 through optDouble.
            return new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * true or false, also as the text "true"/"false" in any case; any other value reads as false.
     */
    public static Boolean optBoolean(JSONObject json, String key) {
        if (json == null || json.isNull(key)) {
            return null;
        }
        return json.optBoolean(key);
    }

    /**
     * A calendar day written as "yyyy-MM-dd"; text in another form gives null.
     */
    public static Date optDate(JSONObject json, String key) {
        String value = optString(json, key);
        if (value == null) {
            return null;
        }
        try {
            // A value that carries a time part after the day throws here and reads as null.
            return Date.valueOf(value.trim());
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
