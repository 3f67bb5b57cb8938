package o;

import org.json.JSONException;
import org.json.JSONObject;

public class withPeriodAdded {

    /**
     * aboutObj is not null-checked, unlike the other parsers.
     */
    public static isAcceptsOnlineOrderingEnabled RemoteActionCompatParcelizer(JSONObject aboutObj) throws JSONException {
        isAcceptsOnlineOrderingEnabled about = new isAcceptsOnlineOrderingEnabled();

        about.setEnrolled(toLocalDateTime.read(aboutObj, "enrolled"));

        // Amount, threshold and saved payment details are read only for enrolled entries.
        if(toLocalDateTime.read(aboutObj, "enrolled")) {
            about.setAmount(toLocalDateTime.MediaBrowserCompat$MediaItem(aboutObj, "amount"));
            about.setThreshold(toLocalDateTime.MediaBrowserCompat$MediaItem(aboutObj, "threshold"));
            about.setSavedCard(getMaximumShortTextLength.read(aboutObj.optJSONObject("savedCard")));

            about.setSavedPaymentMethod(getCurrentDisplayCount.MediaBrowserCompat$CustomActionResultReceiver(aboutObj.optJSONObject("savedPaymentMethod")));
        }

        return about;
    }
}
