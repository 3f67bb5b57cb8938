package o;

import org.json.JSONObject;

public class containsMatchIn {
    /**
     * Builds a clone from JSON keys id, name, vendorid, vendorname, disabled and online; reading
     * missing keys is left to splitToSequence.
     */
    public static clone read(JSONObject jsonObject) {
        clone t = new clone();
        t.setId(splitToSequence.read(jsonObject, "id"));
        t.setName(splitToSequence.MediaBrowserCompat$CustomActionResultReceiver(jsonObject, "name"));
        t.setVendorId(splitToSequence.read(jsonObject, "vendorid"));
        t.setVendorName(splitToSequence.MediaBrowserCompat$CustomActionResultReceiver(jsonObject, "vendorname"));
        t.setDisabled(splitToSequence.RemoteActionCompatParcelizer(jsonObject, "disabled"));
        t.setOnline(splitToSequence.RemoteActionCompatParcelizer(jsonObject, "online"));
        return t;
    }
}
