package o;

import org.json.JSONObject;

public class minusSeconds {
    /**
     * No null check on the input. Attributes are always cleared to null.
     */
    public static setRequiresPhoneNumber RemoteActionCompatParcelizer(JSONObject json) {
        setRequiresPhoneNumber phoneNumber = new setRequiresPhoneNumber();
        phoneNumber.setCode(toLocalDateTime.MediaBrowserCompat$MediaItem(json, "code"));
        phoneNumber.setLabel(toLocalDateTime.MediaBrowserCompat$MediaItem(json, "label"));
        phoneNumber.setAttributes(null);
        return phoneNumber;
    }
}
