package o;

import org.json.JSONObject;

public class JsonUtils {
    public static String getString(JSONObject object, String name) {
        if (object == null) {
            return null;
        }

        // JSONObject.optString returns an empty string for a missing key. Missing, blank and
        // whitespace-only values all end up as null.
        String result = object.optString(name);

        if (result == null) {
            return null;
        }

        result = result.trim();

        if (result.length() == 0) {
            return null;
        }

        return result;
    }

    public static Boolean getBoolean(JSONObject object, String name){
        if (object == null) {
            return null;
        }

        // A missing key yields null rather than false. For a present key, optBoolean also accepts
        // the strings "true" or "false" in any case and gives false for anything else.
        if (object.opt(name) == null) {
            return null;
        }

        return object.optBoolean(name);
    }

    public static Double getDouble(JSONObject object, String name){
        if (object == null) {
            return null;
        }

        String value = object.optString(name);

        if (value == null) {
            return null;
        }

        value = value.trim();

        // Non-numeric text yields null instead of throwing.
        if (value.length() == 0) {
            return null;
        }

        try{
            return Double.valueOf(value);
        }
        catch(NumberFormatException ex){
            return null;
        }
    }

    public static Long getLong(JSONObject object, String name){
        if (object == null) {
            return null;
        }

        String value = object.optString(name);

        // a missing or blank value yields -1
        if (value == null) {
            return -1L;
        }

        value = value.trim();

        if (value.length() == 0) {
            return -1L;
        }

        try{
            return Long.valueOf(value);
        }
        catch(NumberFormatException ex){
            // Decimal text falls back to a double and is truncated, e.g. "12.9" gives 12. Text
            // that is not a number at all gives null.
            Double doubleValue = getDouble(object, name);
            return doubleValue != null ? doubleValue.longValue() : null;
        }
    }
}
