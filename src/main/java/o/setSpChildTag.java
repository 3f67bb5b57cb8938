/*
 * Declares a contract that pairs a boolean query with registering a callback, which receives an
 * int code and a Bundle.
 */
package o;

import android.os.Bundle;

public interface setSpChildTag {

    public static interface RemoteActionCompatParcelizer {
        public void read(int code, Bundle data);
    }

    public boolean IconCompatParcelizer();

    public void MediaBrowserCompat$CustomActionResultReceiver(RemoteActionCompatParcelizer callback);


}
