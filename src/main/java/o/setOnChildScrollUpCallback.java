/*
 * Implements every setOnRefreshListener callback as an empty body, so subclasses need override
 * only the View callbacks they use.
 */
package o;

import android.view.View;

public class setOnChildScrollUpCallback implements setOnRefreshListener {
    @Override
    public void read(View screenView) {
    }

    @Override
    public void RemoteActionCompatParcelizer(View screen) {
    }

    @Override
    public void MediaBrowserCompat$CustomActionResultReceiver(View screen) {
    }
}
