/*
 * Bundles four lookup tables into one object. The fields are final, so each table lives as long as
 * its holder and changes only in place.
 */
package o;

import android.util.SparseArray;
import android.view.View;

/**
 * Four tables created empty: keyed by View, by int id, by String, plus a View collection; fields
 * stay package-visible.
 */
class TransitionValuesMaps {
    final setTrackDrawable<View, getCacheEntry> write = new setTrackDrawable<>();
    final SparseArray<View> RemoteActionCompatParcelizer = new SparseArray<>();
    final setTrackDrawable<String, View> MediaBrowserCompat$CustomActionResultReceiver = new setTrackDrawable<>();
    final setContentInsetStartWithNavigation<View> read = new setContentInsetStartWithNavigation<>();

    TransitionValuesMaps() {
    }
}
