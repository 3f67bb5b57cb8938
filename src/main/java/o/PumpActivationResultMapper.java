package o;

import org.json.JSONObject;

/**
 * Maps the answer of a pump activation onto a setDoubleParameter, as setIntParameter maps a PIN sign-in.
 */
public class PumpActivationResultMapper {

    public static setDoubleParameter IconCompatParcelizer(JSONObject result) {
        Long sessionId = result.has("SessionID") ? result.optLong("SessionID") : null;
        return new setDoubleParameter(PumpApiErrorParser.write(result.optJSONObject("Error")), sessionId);
    }
}
