/*
 * Builds a SignInResponse from a JSON reply. Top-level strings and the session ID are copied
 * through JsonUtils, and the nested Error and DisplayCard objects go to their own parsers.
 */
package o;

import org.json.JSONObject;

/**
 * Maps a JSON response onto a setParameters object.
 */
public class SignInResponseParser {


    public static SignInResponse RemoteActionCompatParcelizer(JSONObject result) {
        SignInResponse intent = new SignInResponse();
        // Despite the reused names, each value goes to the setter of its own field: read for the
        // card number, MediaBrowserCompat$CustomActionResultReceiver for the merchant ID.
        intent.read(JsonUtils.getString(result, "LoyaltyCardNumber"));
        intent.MediaBrowserCompat$CustomActionResultReceiver(JsonUtils.getString(result, "MerchantID"));
        // longValue() needs a non-null result for "SessionID", or this line throws.
        intent.write(JsonUtils.getLong(result, "SessionID").longValue());
        intent.RemoteActionCompatParcelizer(JsonUtils.getString(result, "Token"));

        // optJSONObject returns null when the key is absent or is not an object. That null is
        // passed on to the nested parsers.
        JSONObject errorObj = result.optJSONObject("Error");
        intent.IconCompatParcelizer(PumpApiErrorParser.write(errorObj));

        JSONObject displayCardObj = result.optJSONObject("DisplayCard");
        intent.write(DisplayCardParser.write(displayCardObj));

        return intent;
    }

}
