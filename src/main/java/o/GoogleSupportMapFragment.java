/*
 * Hosts a map inside a LegacyBaseFragment by passing each fragment callback on to a
 * MapFragmentDelegateHelper created with this fragment. Attach and layout inflation give the
 * helper the activity, and creation and inflation run with StrictMode relaxed. The view comes
 * entirely from the helper. Restore paths set this class's loader on the bundle before it is read.
 * MediaBrowserCompat$CustomActionResultReceiver(setMasked) checks the thread and the callback
 * before handing the callback to the helper.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;
import android.app.Activity;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * A map fragment that forwards each lifecycle callback to a shared delegate, keeping the order in
 * which the delegate expects them.
 */
public class GoogleSupportMapFragment extends LegacyBaseFragment {

    /**
     * One helper per fragment, created with this fragment before any callback runs and used for
     * the fragment's whole life.
     */
    private final MapFragmentDelegateHelper delegate = new MapFragmentDelegateHelper(this);

    @Override
    public void IconCompatParcelizer(Activity activity) {
        super.IconCompatParcelizer(activity);
        // The delegate needs the activity before any other call, both here and again during
        // inflation.
        MapFragmentDelegateHelper.MediaBrowserCompat$CustomActionResultReceiver(delegate, activity);
    }

    @Override
    public void onLowMemory() {
        // The delegate releases its resources first, then the superclass runs.
        delegate.read();
        super.onLowMemory();
    }

    @Override
    public void setActionBarVisibilityCallback() {
        // Helper first, then the superclass, in the same order as onLowMemory.
        delegate.write();
        super.setActionBarVisibilityCallback();
    }

    @Override
    public void write(Activity activity, AttributeSet attrs, Bundle savedInstanceState) {
        // The current policy is saved first, so the finally block can put it back exactly as it
        // was.
        StrictMode.ThreadPolicy pol = StrictMode.getThreadPolicy();
        // Thread policy is relaxed only for the duration of inflation, so disk access by the map
        // library does not trip StrictMode. The finally block always restores the previous policy.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(pol)
                .permitAll()
                .build());
        try {
            super.write(activity, attrs, savedInstanceState);
            MapFragmentDelegateHelper.MediaBrowserCompat$CustomActionResultReceiver(delegate, activity);
            com.google.android.gms.maps.GoogleMapOptions opts =
                    com.google.android.gms.maps.GoogleMapOptions.RemoteActionCompatParcelizer(activity, attrs);
            Bundle args = new Bundle();
            // Map options parsed from the layout attributes reach the delegate under the
            // "MapOptions" key.
            args.putParcelable("MapOptions", opts);
            // The helper receives the activity, the args bundle holding MapOptions, and the saved
            // state, all while the relaxed policy is still in force.
            delegate.MediaBrowserCompat$CustomActionResultReceiver(activity, args, savedInstanceState);
        } finally {
            StrictMode.setThreadPolicy(pol);
        }
    }

    @Override
    public void MediaBrowserCompat$MediaItem(Bundle savedInstanceState) {
        // getClassLoader may return null; in that case the bundle keeps whatever loader it already
        // has.
        ClassLoader loader = GoogleSupportMapFragment.class.getClassLoader();
        // Restored bundles may hold parcelables from this class's loader. Setting it before the
        // superclass reads the bundle avoids ClassNotFoundException.
        if (savedInstanceState != null && loader != null) {
            savedInstanceState.setClassLoader(loader);
        }

        super.MediaBrowserCompat$MediaItem(savedInstanceState);
    }

    @Override
    public void RemoteActionCompatParcelizer(Bundle savedInstanceState) {
        StrictMode.ThreadPolicy pol = StrictMode.getThreadPolicy();
        // The same relaxed policy as during inflation covers both the superclass and the helper's
        // create, and finally restores the old policy even if either one throws.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(pol)
                .permitAll()
                .build());
        try {
            super.RemoteActionCompatParcelizer(savedInstanceState);
            // The helper reads the same saved state that the superclass has just consumed.
            delegate.read(savedInstanceState);
        } finally {
            StrictMode.setThreadPolicy(pol);
        }
    }

    @Override
    public View write(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = delegate.IconCompatParcelizer(inflater, parent, savedInstanceState);
        // A clickable root keeps touches from passing through to views behind the map.
        view.setClickable(true);
        return view;
    }

    @Override
    public void MediaSessionCompat$ResultReceiverWrapper() {
        delegate.MediaMetadataCompat();
        super.MediaSessionCompat$ResultReceiverWrapper();
    }

    @Override
    public void setMenu() {
        // Helper before superclass, as in setActionBarVisibilityCallback and onLowMemory.
        delegate.RemoteActionCompatParcelizer();
        super.setMenu();
    }

    @Override
    public void MediaSessionCompat$QueueItem() {
        // The superclass runs before the delegate when resuming, and the delegate runs first when
        // tearing down.
        super.MediaSessionCompat$QueueItem();
        delegate.MediaDescriptionCompat();
    }

    @Override
    public void MediaSessionCompat$Token(Bundle outState) {
        super.MediaSessionCompat$Token(outState);
    }

    @Override
    public void MediaDescriptionCompat() {
        delegate.IconCompatParcelizer();
        super.MediaDescriptionCompat();
    }

    @Override
    public void setOverlayMode() {
        super.setOverlayMode();
        // Superclass first, then helper, the same order as in MediaSessionCompat$QueueItem.
        delegate.MediaBrowserCompat$SearchResultReceiver();
    }

    @Override
    public void write(Bundle savedInstanceState) {
        // The same loader setting as in MediaBrowserCompat$MediaItem, applied before the
        // superclass and then the helper read the bundle.
        ClassLoader loader = GoogleSupportMapFragment.class.getClassLoader();
        if (savedInstanceState != null && loader != null) {
            savedInstanceState.setClassLoader(loader);
        }
        super.write(savedInstanceState);
        delegate.MediaBrowserCompat$CustomActionResultReceiver(savedInstanceState);
    }

    public void MediaBrowserCompat$CustomActionResultReceiver(setMasked callback) {
        // Must run on the main thread with a non-null callback, otherwise the checks throw before
        // the delegate is touched.
        Preconditions.checkMainThread("getMapAsync must be called on the main thread.");
        Preconditions.checkNotNull(callback, "callback must not be null.");
        delegate.write(callback);
    }
}
