/*
 * Reads the session ID only when the "SessionID" key exists, so a missing key gives null instead
 * of 0. It passes the "Error" object to PumpApiErrorParser; when that key is absent or not an
 * object, null is passed.
 */
package o;

import org.json.JSONObject;

/**
 * Maps the answer of a pump activation onto a PumpActivationResult, as SignInResponseParser maps a PIN sign-in.
 */
public class PumpActivationResultMapper {

    public static PumpActivationResult IconCompatParcelizer(JSONObject result) {
        Long sessionId = result.has("SessionID") ? result.optLong("SessionID") : null;
        return new PumpActivationResult(PumpApiErrorParser.write(result.optJSONObject("Error")), sessionId);
    }
}
