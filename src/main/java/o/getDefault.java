package o;

import org.json.JSONObject;

public class getDefault {
    /**
     * Copies the Code, Message, CardNumber, Status and Url fields into a new response, each
     * through the same lookup helper.
     */
    public static printOffset MediaBrowserCompat$CustomActionResultReceiver(JSONObject object) {

        printOffset response = new printOffset();
        response.write(  toLocalDateTime.MediaBrowserCompat$MediaItem(object, "Code"));
        response.MediaBrowserCompat$CustomActionResultReceiver(toLocalDateTime.MediaBrowserCompat$MediaItem(object, "Message"));
        response.read(toLocalDateTime.MediaBrowserCompat$MediaItem(object, "CardNumber"));
        response.IconCompatParcelizer(toLocalDateTime.MediaBrowserCompat$MediaItem(object, "Status"));
        response.RemoteActionCompatParcelizer(toLocalDateTime.MediaBrowserCompat$MediaItem(object, "Url"));
        return response;
    }
}
