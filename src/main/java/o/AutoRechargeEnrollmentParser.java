/*
 * Maps an enrollment JSON object onto an AutoRechargeEnrollment, handing the nested saved card and
 * saved payment method objects to their own parsers.
 */
package o;

import org.json.JSONException;
import org.json.JSONObject;

public class AutoRechargeEnrollmentParser {

    /**
     * aboutObj is not null-checked, unlike the other parsers.
     */
    public static AutoRechargeEnrollment RemoteActionCompatParcelizer(JSONObject aboutObj) throws JSONException {
        AutoRechargeEnrollment about = new AutoRechargeEnrollment();

        about.setEnrolled(JsonUtils.getOptBoolean(aboutObj, "enrolled"));

        // Amount, threshold and saved payment details are read only for enrolled entries.
        if(JsonUtils.getOptBoolean(aboutObj, "enrolled")) {
            about.setAmount(JsonUtils.getOptString(aboutObj, "amount"));
            about.setThreshold(JsonUtils.getOptString(aboutObj, "threshold"));
            // optJSONObject returns null when "savedCard" is missing or not an object, and that
            // null is passed on as is; the same holds for "savedPaymentMethod" below.
            about.setSavedCard(SavedCardJsonParser.read(aboutObj.optJSONObject("savedCard")));

            about.setSavedPaymentMethod(getCurrentDisplayCount.MediaBrowserCompat$CustomActionResultReceiver(aboutObj.optJSONObject("savedPaymentMethod")));
        }

        return about;
    }
}
