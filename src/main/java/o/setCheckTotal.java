/*
 * Wraps a fragment base class so that its callbacks reach one
 * StreetViewPanoramaFragmentDelegateHelper, built around this instance in the constructor. Two
 * bundle-taking callbacks set this class's class loader on the bundle before super reads it. The
 * three-argument write relaxes StrictMode while super and the delegate run. The view-building
 * write returns the delegate's view without calling super.
 */
package o;

import android.app.Activity;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Forwards each lifecycle callback to StreetViewPanoramaFragmentDelegateHelper. In each method the delegate runs either
 * before or after super, and that order is part of the contract.
 */
public class setCheckTotal extends LegacyBaseFragment {
    /**
     * Created once with this fragment as its argument and shared by every callback, so all
     * forwarded calls act on the same helper state.
     */
    private final StreetViewPanoramaFragmentDelegateHelper delegate;
    
    public setCheckTotal() {
        this.delegate = new StreetViewPanoramaFragmentDelegateHelper(this);
    }
    
    @Override
    public void IconCompatParcelizer(final Activity activity) {
        super.IconCompatParcelizer(activity);
        // Runs after super; the three-argument write calls this same static helper again.
        StreetViewPanoramaFragmentDelegateHelper.MediaBrowserCompat$CustomActionResultReceiver(this.delegate, activity);
    }
    
    @Override
    public void MediaBrowserCompat$MediaItem(final Bundle bundle) {
        // getClassLoader can return null, and the bundle may be null; in either case
        // setClassLoader is skipped and super still runs.
        final ClassLoader classLoader = setCheckTotal.class.getClassLoader();
        if (bundle != null && classLoader != null) {
            bundle.setClassLoader(classLoader);
        }
        super.MediaBrowserCompat$MediaItem(bundle);
    }
    
    @Override
    public void MediaDescriptionCompat() {
        this.delegate.IconCompatParcelizer();
        super.MediaDescriptionCompat();
    }
    
    @Override
    public void MediaSessionCompat$QueueItem() {
        super.MediaSessionCompat$QueueItem();
        this.delegate.MediaDescriptionCompat();
    }
    
    @Override
    public void MediaSessionCompat$ResultReceiverWrapper() {
        this.delegate.MediaMetadataCompat();
        super.MediaSessionCompat$ResultReceiverWrapper();
    }
    
    @Override
    public void MediaSessionCompat$Token(final Bundle bundle) {
        // Only super runs here; the delegate gets no call for this callback.
        super.MediaSessionCompat$Token(bundle);
    }
    
    @Override
    public void RemoteActionCompatParcelizer(final Bundle bundle) {
        super.RemoteActionCompatParcelizer(bundle);
        this.delegate.read(bundle);
    }
    
    @Override
    public void onLowMemory() {
        this.delegate.read();
        super.onLowMemory();
    }
    
    @Override
    public void setActionBarVisibilityCallback() {
        this.delegate.write();
        super.setActionBarVisibilityCallback();
    }
    
    @Override
    public void setMenu() {
        this.delegate.RemoteActionCompatParcelizer();
        super.setMenu();
    }
    
    @Override
    public void setOverlayMode() {
        super.setOverlayMode();
        this.delegate.MediaBrowserCompat$SearchResultReceiver();
    }
    
    @Override
    public View write(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Super is not called, so the base class builds no view of its own here.
        return this.delegate.IconCompatParcelizer(layoutInflater, viewGroup, bundle);
    }
    
    @Override
    public void write(final Activity activity, final AttributeSet set, final Bundle bundle) {
        final StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
        // Builder(threadPolicy) starts from the current policy, and permitAll lifts its checks, so
        // disk or network work inside super and the delegate raises no StrictMode penalty.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(threadPolicy).permitAll().build());
        try {
            super.write(activity, set, bundle);
            StreetViewPanoramaFragmentDelegateHelper.MediaBrowserCompat$CustomActionResultReceiver(this.delegate, activity);
            // A fresh empty Bundle is passed next to the incoming one, which may be null.
            this.delegate.MediaBrowserCompat$CustomActionResultReceiver(activity, new Bundle(), bundle);
        }
        finally {
            // Runs even when super or the delegate throws, so the relaxed policy never outlives
            // this call on the thread.
            StrictMode.setThreadPolicy(threadPolicy);
        }
    }
    
    @Override
    public void write(final Bundle bundle) {
        final ClassLoader classLoader = setCheckTotal.class.getClassLoader();
        if (bundle != null && classLoader != null) {
            bundle.setClassLoader(classLoader);
        }
        super.write(bundle);
        this.delegate.MediaBrowserCompat$CustomActionResultReceiver(bundle);
    }
}
