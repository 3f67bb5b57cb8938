package o;

import org.json.JSONObject;

/**
 * Maps a JSON response onto a setParameters object.
 */
public class setIntParameter {


    public static setParameters RemoteActionCompatParcelizer(JSONObject result) {
        setParameters intent = new setParameters();
        intent.read(splitToSequence.MediaBrowserCompat$CustomActionResultReceiver(result, "LoyaltyCardNumber"));
        intent.MediaBrowserCompat$CustomActionResultReceiver(splitToSequence.MediaBrowserCompat$CustomActionResultReceiver(result, "MerchantID"));
        // longValue() needs a non-null result for "SessionID", or this line throws.
        intent.write(splitToSequence.read(result, "SessionID").longValue());
        intent.RemoteActionCompatParcelizer(splitToSequence.MediaBrowserCompat$CustomActionResultReceiver(result, "Token"));

        // optJSONObject returns null when the key is absent or is not an object. That null is
        // passed on to the nested parsers.
        JSONObject errorObj = result.optJSONObject("Error");
        intent.IconCompatParcelizer(isParameterTrue.write(errorObj));

        JSONObject displayCardObj = result.optJSONObject("DisplayCard");
        intent.write(setLongParameter.write(displayCardObj));

        return intent;
    }

}
