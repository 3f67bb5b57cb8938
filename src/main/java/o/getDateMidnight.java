package o;

import org.json.JSONObject;

public class getDateMidnight {
    /**
     * Maps a JSON object to setAvailabilityMessage field by field. Null input gives null; each
     * field is read by key with the same helper.
     */
    public static setAvailabilityMessage read(JSONObject json) {
        if (json == null) {
            return null;
        }

        setAvailabilityMessage availabilityMessage = new setAvailabilityMessage();
        availabilityMessage.setPrintedCardNumber(toLocalDateTime.MediaBrowserCompat$MediaItem(json, "printedCardNumber"));
        availabilityMessage.setShortCardNumber(toLocalDateTime.MediaBrowserCompat$MediaItem(json, "shortCardNumber"));
        availabilityMessage.setStoreCode(toLocalDateTime.MediaBrowserCompat$MediaItem(json, "storeCode"));
        availabilityMessage.setStoreName(toLocalDateTime.MediaBrowserCompat$MediaItem(json, "storeName"));
        availabilityMessage.setExpirationTime(toLocalDateTime.MediaBrowserCompat$MediaItem(json, "expirationTime"));

        return availabilityMessage;
    }
}
