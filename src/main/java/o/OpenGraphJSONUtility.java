/*
 * Converts key-value sources (setTabIconTint and setTabIndicatorFullWidth, each exposing a key set
 * and a read(key) lookup) and lists into org.json values. Every key or element goes through one
 * shared routine, RemoteActionCompatParcelizer, which passes plain values through and recurses
 * into nested containers through the private serializers on the singleton write.
 * setTabIconTintResource values need a caller-supplied IconCompatParcelizer converter to become a
 * JSONObject. A failure inside a nested container becomes null for that value and never throws
 * past the routine.
 */
package o;

import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Converts values into org.json types. Conversion failures turn into null instead of throwing.
 */
public final class OpenGraphJSONUtility {
    public static final OpenGraphJSONUtility write = new OpenGraphJSONUtility();

    private OpenGraphJSONUtility() {
    }

    /**
     * A null input yields null rather than an empty object.
     */
    public static final JSONObject read(setTabIconTint tint, IconCompatParcelizer converter) throws JSONException {
        if (tint == null) {
            return null;
        }
        JSONObject jSONObject = new JSONObject();
        // Keys come from the tint's key set and values from read(key), each converted with the
        // same converter so nested resources use it too. Only the top level can throw: a Double
        // NaN value here makes put throw, so read propagates JSONException, while the same value
        // one level down only turns its container into null.
        Iterator<String> it = tint.RemoteActionCompatParcelizer().iterator();
        while (it.hasNext()) {
            String next = it.next();
            // A key whose value cannot be converted is stored as null, and JSONObject.put with
            // null removes that key.
            jSONObject.put(next, RemoteActionCompatParcelizer(tint.read(next), converter));
        }
        return jSONObject;
    }

    private final JSONObject serializeObject(setTabIndicatorFullWidth width, IconCompatParcelizer converter) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        Iterator<String> it = width.RemoteActionCompatParcelizer().iterator();
        while (it.hasNext()) {
            String next = it.next();
            jSONObject.put(next, RemoteActionCompatParcelizer(width.read(next), converter));
        }
        return jSONObject;
    }

    private final JSONArray serializeList(List<?> list, IconCompatParcelizer converter) {
        JSONArray jSONArray = new JSONArray();
        Iterator<?> it = list.iterator();
        while (it.hasNext()) {
            // Each element goes through the shared routine, so nested lists and maps are converted
            // recursively and a null element becomes JSONObject.NULL and keeps its position.
            jSONArray.put(RemoteActionCompatParcelizer(it.next(), converter));
        }
        return jSONArray;
    }

    /**
     * Null maps to JSONObject.NULL so it stays in arrays. Strings, booleans, numbers and longs
     * pass through unchanged, and containers are converted recursively.
     */
    public static final Object RemoteActionCompatParcelizer(Object obj, IconCompatParcelizer converter) {
        Object obj2;
        if (obj == null) {
            obj2 = JSONObject.NULL;
        } else {
            // Only these six types are returned as they are. Any other Number, such as Short or
            // BigDecimal, falls through to the container checks and ends as null.
            if (!(obj instanceof String) && !(obj instanceof Boolean) && !(obj instanceof Double) && !(obj instanceof Float) && !(obj instanceof Integer) && !(obj instanceof Long)) {
                if (obj instanceof setTabIconTintResource) {
                    try {
                        if (converter != null) {
                            return converter.IconCompatParcelizer((setTabIconTintResource) obj);
                        } else {
                            // Without a converter these resources cannot be represented and are
                            // dropped.
                            return null;
                        }
                    } catch (Exception unused) {
                        return null;
                    }
                } else if (obj instanceof setTabIndicatorFullWidth) {
                    try {
                        // put inside serializeObject throws for a value it cannot hold, e.g. a
                        // Double NaN, and the catch turns the whole nested object into null for
                        // this entry.
                        return write.serializeObject((setTabIndicatorFullWidth) obj, converter);
                    } catch (Exception unused2) {
                        return null;
                    }
                } else if (obj instanceof List) {
                    try {
                        return write.serializeList((List) obj, converter);
                    } catch (Exception unused3) {
                        return null;
                    }
                }
                // unsupported value types are dropped
                return null;
            }
            obj2 = obj;
        }
        return obj2;
    }

    /**
     * Supplied by callers to turn a setTabIconTintResource into a JSONObject. Any exception it
     * throws is swallowed and the value is dropped.
     */
    public interface IconCompatParcelizer {
        JSONObject IconCompatParcelizer(setTabIconTintResource resource);
    }
}
