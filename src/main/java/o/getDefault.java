/*
 * Builds a printOffset from a JSON response object by reading its Code, Message, CardNumber,
 * Status and Url strings and passing each to its own setter on the result.
 */
package o;

import org.json.JSONObject;

public class getDefault {
    /**
     * Each field is read with JsonUtils.getOptString, so how an absent key turns out depends on
     * that helper.
     */
    public static printOffset MediaBrowserCompat$CustomActionResultReceiver(JSONObject object) {

        printOffset response = new printOffset();
        response.write(  JsonUtils.getOptString(object, "Code"));
        response.MediaBrowserCompat$CustomActionResultReceiver(JsonUtils.getOptString(object, "Message"));
        response.read(JsonUtils.getOptString(object, "CardNumber"));
        response.IconCompatParcelizer(JsonUtils.getOptString(object, "Status"));
        response.RemoteActionCompatParcelizer(JsonUtils.getOptString(object, "Url"));
        return response;
    }
}
