package o;

import org.json.JSONObject;

/**
 * Maps a card status answer onto an isParameterSetLocally.
 */
public class setBooleanParameter {

    public static isParameterSetLocally RemoteActionCompatParcelizer(JSONObject result) {
        return new isParameterSetLocally(JsonUtils.getOptString(result, "Status"),
                JsonUtils.getOptString(result, "Message"));
    }
}
