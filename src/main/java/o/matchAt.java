package o;

import org.json.JSONObject;

/**
 * Builds a lessEquals from one JSON object.
 */
public class matchAt {

    public static lessEquals IconCompatParcelizer(final JSONObject object) {

        final lessEquals bannerInfo = new lessEquals();
        // url and description fall back to an empty string when missing; filename and groupname
        // are set as returned and may be null.
        bannerInfo.setUrl(splitToSequence.MediaBrowserCompat$CustomActionResultReceiver(object, "url") != null ? splitToSequence.MediaBrowserCompat$CustomActionResultReceiver(object, "url") : "");
        bannerInfo.setDescription(splitToSequence.MediaBrowserCompat$CustomActionResultReceiver(object, "description") != null ? splitToSequence.MediaBrowserCompat$CustomActionResultReceiver(object, "description") : "");
        bannerInfo.setIsDefault(splitToSequence.RemoteActionCompatParcelizer(object, "isdefault"));
        bannerInfo.setFileName(splitToSequence.MediaBrowserCompat$CustomActionResultReceiver(object, "filename"));
        bannerInfo.setGroupName(splitToSequence.MediaBrowserCompat$CustomActionResultReceiver(object, "groupname"));
        return bannerInfo;
    }
}
