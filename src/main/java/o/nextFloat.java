package o;

import org.json.JSONObject;

public class nextFloat {

    /**
     * Each field is read through splitToSequence helpers. Missing-key behaviour is whatever those
     * helpers define.
     */
    public static sha256 IconCompatParcelizer(JSONObject json) {
        String start = splitToSequence.MediaBrowserCompat$CustomActionResultReceiver(json, "startdate");
        boolean now = splitToSequence.RemoteActionCompatParcelizer(json, "now");
        String description = splitToSequence.MediaBrowserCompat$CustomActionResultReceiver(json, "description");
        boolean always = splitToSequence.RemoteActionCompatParcelizer(json, "always");
        String end = splitToSequence.MediaBrowserCompat$CustomActionResultReceiver(json, "enddate");
        // Argument order must match the sha256 constructor: start, now, description, always, end.
        return new sha256(start, now, description, always, end);
    }


}
