/*
 * Adapts a remote panorama fragment delegate to the local isSucceeded lifecycle contract. Each
 * method makes exactly one call on createdAt and turns a RemoteException into
 * RuntimeRemoteException, so callers never handle checked remote errors. Calls that carry a Bundle
 * never hand over the caller's Bundle. Its entries go into a fresh Bundle, the remote side works
 * on that copy, and the result is copied back, so the caller sees the remote side's writes once
 * the call returns. Method names on the two sides do not pair up by name, so check each pairing
 * before rewiring one.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;
import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.maps.StreetViewPanoramaOptions;

/**
 * Forwards lifecycle calls to a remote delegate and turns RemoteException into an unchecked error.
 */
final class StreetViewPanoramaFragmentDelegate implements isSucceeded {
    /**
     * Receives every forwarded call; it is final and checked for null at construction, so no
     * method needs a null guard.
     */
    private final IStreetViewPanoramaFragmentDelegate createdAt;
    /**
     * Supplies the panorama options that are merged into saved state.
     */
    private final LegacyBaseFragment owner;

    public StreetViewPanoramaFragmentDelegate(LegacyBaseFragment owner, IStreetViewPanoramaFragmentDelegate createdAt) {
        // Both arguments are passed through isRequired before being stored.
        this.createdAt = Preconditions.checkNotNull(createdAt);
        this.owner = Preconditions.checkNotNull(owner);
    }

    /**
     * Pairs with the remote no-argument write().
     */
    @Override // o.isSucceeded
    public final void IconCompatParcelizer() {
        try {
            this.createdAt.write();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override // o.isSucceeded
    public final void IconCompatParcelizer(Bundle bundle) {
        try {
            // The delegate works on a fresh Bundle, and results are copied back into the caller's
            // bundle afterwards.
            Bundle copy = new Bundle();
            setAccrued.RemoteActionCompatParcelizer(bundle, copy);
            // Read again on every save, so options the owner sets later still reach the saved
            // state.
            Bundle ownerState = this.owner.PlaybackStateCompat();
            // Carries the owner's panorama options into the saved state only when the owner has
            // some.
            if (ownerState != null && ownerState.containsKey("StreetViewPanoramaOptions")) {
                setAccrued.read(copy, "StreetViewPanoramaOptions", ownerState.getParcelable("StreetViewPanoramaOptions"));
            }
            // The remote side sees the caller's entries plus the owner's options when the owner
            // has them.
            this.createdAt.IconCompatParcelizer(copy);
            // Runs only when the remote call succeeds; if that call throws, the caller's bundle
            // keeps just its original entries.
            setAccrued.RemoteActionCompatParcelizer(copy, bundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Not an isSucceeded override, so it is reached through this concrete type, as the helper does
     * when it replays queued requests.
     */
    public final void IconCompatParcelizer(OnStreetViewPanoramaReadyCallback total) {
        try {
            // Wraps the request together with this instance so the remote callback can return to
            // it.
            this.createdAt.RemoteActionCompatParcelizer(new isSavedCard(this, total));
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override // o.isSucceeded
    public final View MediaBrowserCompat$CustomActionResultReceiver(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        try {
            Bundle copy = new Bundle();
            setAccrued.RemoteActionCompatParcelizer(bundle, copy);
            // Layout arguments cross the remote boundary wrapped, and the returned view is
            // unwrapped back to a local View.
            getContextImageCode wrappedView = this.createdAt.read(getPullImageLink.MediaBrowserCompat$CustomActionResultReceiver(layoutInflater), getPullImageLink.MediaBrowserCompat$CustomActionResultReceiver(viewGroup), copy);
            setAccrued.RemoteActionCompatParcelizer(copy, bundle);
            // The cast throws ClassCastException if the unwrapped object is not a View.
            return (View) getPullImageLink.RemoteActionCompatParcelizer(wrappedView);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override // o.isSucceeded
    public final void MediaBrowserCompat$CustomActionResultReceiver() {
        try {
            this.createdAt.RemoteActionCompatParcelizer();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override // o.isSucceeded
    public final void MediaBrowserCompat$CustomActionResultReceiver(Activity activity, Bundle bundle, Bundle savedState) {
        try {
            Bundle copy = new Bundle();
            setAccrued.RemoteActionCompatParcelizer(savedState, copy);
            // Options are passed as null here; only the saved-state copy is sent and then copied
            // back.
            this.createdAt.read(getPullImageLink.MediaBrowserCompat$CustomActionResultReceiver(activity), (StreetViewPanoramaOptions) null, copy);
            setAccrued.RemoteActionCompatParcelizer(copy, savedState);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override // o.isSucceeded
    public final void MediaBrowserCompat$MediaItem() {
        try {
            this.createdAt.MediaBrowserCompat$SearchResultReceiver();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override // o.isSucceeded
    public final void MediaDescriptionCompat() {
        try {
            this.createdAt.MediaBrowserCompat$MediaItem();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override // o.isSucceeded
    public final void RemoteActionCompatParcelizer() {
        try {
            this.createdAt.read();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override // o.isSucceeded
    public final void read() {
        try {
            this.createdAt.MediaBrowserCompat$CustomActionResultReceiver();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override // o.isSucceeded
    public final void read(Bundle bundle) {
        try {
            Bundle copy = new Bundle();
            setAccrued.RemoteActionCompatParcelizer(bundle, copy);
            this.createdAt.write(copy);
            setAccrued.RemoteActionCompatParcelizer(copy, bundle);
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    @Override // o.isSucceeded
    public final void write() {
        try {
            this.createdAt.IconCompatParcelizer();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }
}
