package o;

import java.math.BigDecimal;
import java.sql.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils
{
    public static String getOptString(final JSONObject jsonObject, final String key)
    {
        if (jsonObject == null)
        {
            return null;
        }
        // For a missing key, org.json's optString returns an empty string, so a missing key and a
        // blank value both yield null.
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
        // Only an absent key gives null. A present value that is not a boolean or "true"/"false"
        // comes back as false from optBoolean.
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
            // Decimals such as "12.5" and values outside the long range fail to parse and yield
            // null rather than throwing.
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
            // Values outside the int range, such as "3000000000", yield null.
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
            // Unlike the other getters, malformed input here propagates a NumberFormatException to
            // the caller.
            final BigDecimal value = new BigDecimal(optString.trim());
            return value;
        }
        catch (NumberFormatException e)
        {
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
            // Only text in the yyyy-[m]m-[d]d form parses. Anything else yields null.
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
        // A null value leaves the key out entirely instead of writing an empty array.
        if (o == null)
        {
            return;
        }
        final JSONArray jsonArray = new JSONArray();
        jsonArray.put(o);
        jsonObject.put(s, jsonArray);
    }
}
