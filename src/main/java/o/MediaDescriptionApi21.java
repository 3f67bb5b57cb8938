/*
 * Static helpers that take plain Object references and cast them to get a MediaDescription's media
 * URI or set one on a MediaDescription.Builder. Passing any other type throws ClassCastException.
 */
package o;

import android.media.MediaDescription;
import android.net.Uri;

public class MediaDescriptionApi21 {

    public static Uri getMediaUri(Object mediaDescription) {
        return ((MediaDescription)mediaDescription).getMediaUri();
    }

    public static class BuilderApi21 {
        public static void setMediaUri(Object builderObj, Uri mediaUri) {
            ((MediaDescription.Builder)builderObj).setMediaUri(mediaUri);
        }
    }
}
