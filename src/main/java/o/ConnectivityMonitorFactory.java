/*
 * Factory contract that ties a new ConnectivityMonitor to a Context and a boolean callback.
 */
package o;

import android.content.Context;

public interface ConnectivityMonitorFactory {
    /**
     * Builds an ConnectivityMonitor with the given Context and callback; implementations decide when the
     * callback runs.
     */
    ConnectivityMonitor read(Context storeRepositoryImpl, ConnectivityMonitor.RemoteActionCompatParcelizer apiListCallBack);
}
