/*
 * Reads typed values from org.json objects and treats a null object, a missing key or blank text
 * as absent. The text and number getters read the value as text with optString, trim it and parse
 * it, so a numeric string and a JSON number give the same result. The get* and getOpt* methods
 * differ mainly in their fallbacks: getLong turns blank text into -1 and retries fractional text
 * as a double, while getOptLong returns null for both. putAsArray writes the other way, wrapping
 * one value in a one-element array.
 */
package o;

import org.json.JSONObject;
import java.math.BigDecimal;
import java.sql.Date;
import org.json.JSONArray;
import org.json.JSONException;

public class JsonUtils {
    public static String getString(JSONObject object, String name) {
        if (object == null) {
            return null;
        }

        // optString gives an empty string for a missing key, which the blank check below turns
        // into null; "  abc " becomes "abc".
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

        // opt returns null for a missing key. A key that is present goes through optBoolean, which
        // accepts true or the string "true" in any case and reads any other value as false.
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

        if (value.length() == 0) {
            return null;
        }

        try{
            // Double.valueOf also accepts text such as "1e3" or "NaN", which gives 1000.0 or NaN
            // rather than null.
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
            // The fallback reads the key again as a double and truncates toward zero, so "12.9"
            // gives 12. Text that is not a number at all gives null, unlike blank text, which
            // gives -1.
            Double doubleValue = getDouble(object, name);
            return doubleValue != null ? doubleValue.longValue() : null;
        }
    }

    public static String getOptString(final JSONObject jsonObject, final String key)
    {
        if (jsonObject == null)
        {
            return null;
        }
        final String optString = jsonObject.optString(key);
        if (optString == null || optString.trim().length() == 0)
        {
            return null;
        }
        return optString.trim();
    }

    public static Boolean getOptBoolean(final JSONObject jsonObject, final String key)
    {
        if (jsonObject == null)
        {
            return null;
        }
        if (jsonObject.opt(key) == null)
        {
            return null;
        }
        final boolean optBoolean = jsonObject.optBoolean(key);
        return optBoolean;
    }

    public static Long getOptLong(final JSONObject jsonObject, final String key)
    {
        if (jsonObject == null)
        {
            return null;
        }
        final String optString = jsonObject.optString(key);
        if (optString == null || optString.trim().length() == 0)
        {
            return null;
        }
        try
        {
            // There is no double fallback here: "12.9", or a value outside the long range, gives
            // null.
            final Long value = Long.valueOf(optString.trim());
            return value.longValue();
        }
        catch (NumberFormatException ignored)
        {
            return null;
        }
    }

    public static Integer getOptInteger(final JSONObject jsonObject, final String key)
    {
        if (jsonObject == null)
        {
            return null;
        }
        final String optString = jsonObject.optString(key);
        if (optString == null || optString.trim().length() == 0)
        {
            return null;
        }
        try
        {
            // A value outside the int range, such as "3000000000", fails to parse and gives null.
            final Integer value = Integer.valueOf(optString.trim());
            return value.intValue();
        }
        catch (NumberFormatException ignored)
        {
            return null;
        }
    }

    public static BigDecimal getOptBigDecimal(final JSONObject jsonObject, final String key)
    {
        if (jsonObject == null)
        {
            return null;
        }
        final String optString = jsonObject.optString(key);
        if (optString == null || optString.trim().length() == 0)
        {
            return null;
        }
        try
        {
            final BigDecimal value = new BigDecimal(optString.trim());
            return value;
        }
        catch (NumberFormatException e)
        {
            // Unlike the other getOpt methods, malformed text is not turned into null: the
            // NumberFormatException reaches the caller.
            throw e;
        }
    }

    public static Date getOptSqlDate(final JSONObject jsonObject, final String key)
    {
        if (jsonObject == null)
        {
            return null;
        }
        final String optString = jsonObject.optString(key);
        if (optString == null || optString.trim().length() == 0)
        {
            return null;
        }
        try
        {
            // Date.valueOf accepts only year-month-day text separated by dashes; any other layout
            // throws IllegalArgumentException, and the method returns null.
            final Date value = Date.valueOf(optString.trim());
            return value;
        }
        catch (IllegalArgumentException e)
        {
            return null;
        }
    }

    public static Double getOptDouble(final JSONObject jsonObject, final String key)
    {
        if (jsonObject == null)
        {
            return null;
        }
        final String optString = jsonObject.optString(key);
        if (optString == null || optString.trim().length() == 0)
        {
            return null;
        }
        try
        {
            final Double value = Double.valueOf(optString.trim());
            return value.doubleValue();
        }
        catch (NumberFormatException ignored)
        {
            return null;
        }
    }

    public static void putAsArray(final JSONObject jsonObject, final String s, final Object o) throws JSONException
    {
        // A null value leaves the object unchanged, so an earlier entry under the key stays.
        // Otherwise put replaces any entry, and a JSONException from put reaches the caller.
        if (o == null)
        {
            return;
        }
        final JSONArray jsonArray = new JSONArray();
        jsonArray.put(o);
        jsonObject.put(s, jsonArray);
    }
}
