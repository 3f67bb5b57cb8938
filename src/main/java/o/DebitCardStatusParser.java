/*
 * Builds a DebitCardStatus from the "Status" and "Message" keys of a JSON object, each read
 * through JsonUtils.getOptString.
 */
package o;

import org.json.JSONObject;

/**
 * Maps a card status answer onto an DebitCardStatus.
 */
public class DebitCardStatusParser {

    public static DebitCardStatus RemoteActionCompatParcelizer(JSONObject result) {
        return new DebitCardStatus(JsonUtils.getOptString(result, "Status"),
                JsonUtils.getOptString(result, "Message"));
    }
}
