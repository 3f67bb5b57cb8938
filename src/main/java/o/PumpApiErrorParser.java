/*
 * Builds a PumpApiError from an "Error" object, reading a missing ID as 0 through optInt; a null
 * object gives null.
 */
package o;

import org.json.JSONObject;

/**
 * Maps the "Error" object of an answer onto a PumpApiError; no object gives none.
 */
public class PumpApiErrorParser {

    public static PumpApiError write(JSONObject error) {
        if (error == null) {
            return null;
        }
        return new PumpApiError(error.optInt("ID"), JsonUtils.getOptString(error, "Message"));
    }
}
