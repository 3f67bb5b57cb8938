/*
 * Creates the remote panorama fragment delegate once both an activity and a creation listener have
 * arrived, in either order. Each setter stores its value and then tries to connect. The attempt
 * does nothing until both values are present, and nothing once a delegate exists, so the listener
 * is told only about the first delegate created. Ready requests held in pending are replayed on
 * the new delegate after the listener runs.
 */
package o;

import android.app.Activity;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Same connect-once and queue pattern as the store-code holder, but for token values.
 */
final class StreetViewPanoramaFragmentDelegateHelper extends getContextLinkLabel<StreetViewPanoramaFragmentDelegate> {
    private Activity activity;
    protected OnDelegateCreatedListener<StreetViewPanoramaFragmentDelegate> callback;
    /**
     * Holds requests that wait for a delegate; they survive a failed attempt and are cleared only
     * after a successful replay.
     */
    private final List<OnStreetViewPanoramaReadyCallback> pending = new ArrayList<>();
    private final LegacyBaseFragment owner;

    StreetViewPanoramaFragmentDelegateHelper(LegacyBaseFragment owner) {
        this.owner = owner;
    }

    /**
     * Connects only when both activity and callback are set and no delegate exists yet.
     */
    public final void MediaBrowserCompat$MediaItem() {
        if (this.activity == null || this.callback == null) {
            return;
        }
        if (MediaBrowserCompat$CustomActionResultReceiver() != null) {
            return;
        }
        try {
            // An isEnrolled thrown by this step or the next one ends the attempt quietly with no
            // delegate, and a later setter call can try again because both values stay set.
            setPxTransactionId.IconCompatParcelizer(this.activity);
            IStreetViewPanoramaFragmentDelegate createdAt = getAccrued.MediaBrowserCompat$CustomActionResultReceiver(this.activity, null)
                    .write(getPullImageLink.MediaBrowserCompat$CustomActionResultReceiver(this.activity));
            // No null check on the result here, so the callback always gets a value once the
            // remote call returns.
            this.callback.IconCompatParcelizer(new StreetViewPanoramaFragmentDelegate(this.owner, createdAt));
            // Replays queued requests in order, then clears the queue so none is sent twice.
            Iterator<OnStreetViewPanoramaReadyCallback> it = this.pending.iterator();
            while (it.hasNext()) {
                // The replay goes through the inherited getter, so the listener must already have
                // stored the new delegate there for these calls to reach it.
                MediaBrowserCompat$CustomActionResultReceiver().IconCompatParcelizer(it.next());
            }
            this.pending.clear();
        } catch (RemoteException e) {
            throw new RuntimeRemoteException(e);
        } catch (isEnrolled ignored) {
            // service not available; nothing is delivered
        }
    }

    @Override // o.getContextLinkLabel
    public final void write(OnDelegateCreatedListener<StreetViewPanoramaFragmentDelegate> callback) {
        this.callback = callback;
        MediaBrowserCompat$MediaItem();
    }

    static void MediaBrowserCompat$CustomActionResultReceiver(StreetViewPanoramaFragmentDelegateHelper tokenType, Activity activity) {
        tokenType.activity = activity;
        tokenType.MediaBrowserCompat$MediaItem();
    }
}
