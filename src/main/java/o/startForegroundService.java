/*
 * Implements setTaskDescription by ignoring the given HttpParams and returning a new
 * unregisterReceiver on every call.
 */
package o;

import org.apache.http.params.HttpParams;

public class startForegroundService implements setTaskDescription {
    @Override
    public setSecondaryProgress MediaBrowserCompat$CustomActionResultReceiver(HttpParams setmonetarygroupingseparatorstring) {
        return new unregisterReceiver();
    }
}
