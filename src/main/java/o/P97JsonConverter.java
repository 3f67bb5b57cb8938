/*
 * Wraps one shared Gson instance for the API client: it parses a single object, parses a list
 * whose element type is built at run time, and serializes request bodies. Parse failures are
 * rethrown as JsonReadException, which the client turns into status 500.
 */
package o;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * JSON for the P97 calls, through Gson: an object or a list of the given class from text, and
 * text from an object.
 */
public class P97JsonConverter {
    private static final Gson gson = new Gson();

    public static Object read(String json, Class<?> type) throws JsonReadException {
        try {
            return gson.fromJson(json, type);
        } catch (JsonParseException e) {
            throw new JsonReadException(e.getMessage(), e);
        }
    }

    public static List<?> IconCompatParcelizer(String json, Class<?> type) throws JsonReadException {
        try {
            // getParameterized builds List of type at run time, so elements come back as instances
            // of type instead of generic maps.
            return gson.fromJson(json, TypeToken.getParameterized(List.class, type).getType());
        } catch (JsonParseException e) {
            throw new JsonReadException(e.getMessage(), e);
        }
    }

    public static String MediaBrowserCompat$CustomActionResultReceiver(Object object) {
        return gson.toJson(object);
    }
}
