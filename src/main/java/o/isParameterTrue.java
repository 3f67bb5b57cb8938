package o;

import org.json.JSONObject;

/**
 * Maps the "Error" object of an answer onto a removeParameter; no object gives none.
 */
public class isParameterTrue {

    public static removeParameter write(JSONObject error) {
        if (error == null) {
            return null;
        }
        return new removeParameter(error.optInt("ID"), JsonUtils.getOptString(error, "Message"));
    }
}
