/*
 * Turns a JSON response string into one of three PXResponse types, chosen by the action value that
 * validateProvider reads from it.
 */
package o;

import com.evreren.msdk.PXResponse;

import org.json.JSONException;
import org.json.JSONObject;

class PXResponseParser {

    /**
     * Maps a JSON response body to a PXResponse. Unparseable JSON and unknown action values both
     * yield getStandardHours.
     */
    PXResponse parse(String responseStr) {

        validateProvider pxResponse;

        try {
            JSONObject rawResponse;
            rawResponse = new JSONObject(responseStr);
            // Only JSONException is caught, so an exception of any other type from
            // validateProvider.read propagates to the caller.
            pxResponse = validateProvider.read(rawResponse);
        } catch (JSONException e) {
            return new getStandardHours();
        }

        // A string switch throws NullPointerException if write() returns null. "captcha" and
        // "challenge" map to the same type.
        switch (pxResponse.write()) {
            case "block":
                // Both standardSeconds and getStandardDays wrap the parsed object, while
                // getStandardHours carries none of it.
                return new standardSeconds(pxResponse);
            case "captcha":
            case "challenge":
                return new getStandardDays(pxResponse);
            default:
              return new getStandardHours();
        }
    }


}
