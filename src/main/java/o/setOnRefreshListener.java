package o;

import android.view.View;

/**
 * The callbacks o.setOnChildScrollUpCallback implements, each given a screen's view; not in the first commit, written
 * with the members it implements.
 */
public interface setOnRefreshListener {
    void read(View screenView);

    void RemoteActionCompatParcelizer(View screen);

    void MediaBrowserCompat$CustomActionResultReceiver(View screen);
}
