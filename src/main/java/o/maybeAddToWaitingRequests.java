/*
 * Declares a callback interface whose two methods each take a list of strings.
 */
package o;

import java.util.List;

public interface maybeAddToWaitingRequests {

    void MediaBrowserCompat$CustomActionResultReceiver(List<String> item);

    void read(List<String> item);
}
