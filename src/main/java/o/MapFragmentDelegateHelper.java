/*
 * Holds a LegacyBaseFragment's link to a remote map fragment delegate and connects lazily. The
 * activity arrives through the static setter and the callback through
 * write(OnDelegateCreatedListener). Whichever arrives second triggers
 * MediaBrowserCompat$MediaItem, which obtains the remote delegate, passes it to the callback
 * wrapped with the owner in a setTransactionsList, and then flushes requests that write(setMasked)
 * queued earlier. Until then, those requests wait in a list in call order.
 */
package o;

import android.app.Activity;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Delegate holder that connects to the remote service once both an activity and a callback are
 * set, and queues requests made before then.
 */
final class MapFragmentDelegateHelper extends getContextLinkLabel<setTransactionsList> {
    private Activity activity;
    protected OnDelegateCreatedListener<setTransactionsList> callback;
    /**
     * Holds requests made before a delegate exists. It belongs to this helper and is emptied only
     * after a successful connect.
     */
    private final List<setMasked> pending = new ArrayList<>();
    private final LegacyBaseFragment owner;

    MapFragmentDelegateHelper(LegacyBaseFragment owner) {
        this.owner = owner;
    }

    /**
     * Does nothing until both activity and callback are present, and does nothing again once a
     * delegate already exists, so repeated calls connect at most once.
     */
    public final void MediaBrowserCompat$MediaItem() {
        if (this.activity == null || this.callback == null) {
            return;
        }
        if (MediaBrowserCompat$CustomActionResultReceiver() != null) {
            return;
        }
        try {
            setPxTransactionId.IconCompatParcelizer(this.activity);
            MapFragmentDelegate messageKey = getAccrued.MediaBrowserCompat$CustomActionResultReceiver(this.activity, null)
                    .RemoteActionCompatParcelizer(getPullImageLink.MediaBrowserCompat$CustomActionResultReceiver(this.activity));
            // A null key leaves the callback unset and keeps the pending queue, so a later call
            // can retry.
            if (messageKey == null) {
                return;
            }
            this.callback.IconCompatParcelizer(new setTransactionsList(this.owner, messageKey));
            // Queued requests are replayed in arrival order and then cleared, so each is sent
            // exactly once.
            Iterator<setMasked> it = this.pending.iterator();
            while (it.hasNext()) {
                MediaBrowserCompat$CustomActionResultReceiver().write(it.next());
            }
            this.pending.clear();
        } catch (RemoteException e) {
            // Remote failures are rethrown unchecked as RuntimeRemoteException. If the failure
            // happens before the clear, the pending queue is left intact.
            throw new RuntimeRemoteException(e);
        } catch (isEnrolled ignored) {
            // service not available; nothing is delivered
        }
    }

    @Override // o.getContextLinkLabel
    public final void write(OnDelegateCreatedListener<setTransactionsList> callback) {
        // The callback is stored before the connect attempt because the connect step returns early
        // while callback is null.
        this.callback = callback;
        MediaBrowserCompat$MediaItem();
    }

    /**
     * Sends straight through when a delegate exists, otherwise queues until the connection above
     * is made.
     */
    public final void write(setMasked masked) {
        if (MediaBrowserCompat$CustomActionResultReceiver() != null) {
            MediaBrowserCompat$CustomActionResultReceiver().write(masked);
        } else {
            this.pending.add(masked);
        }
    }

    /**
     * Static setter for the activity, followed by a connect attempt, so the activity and the
     * callback may be supplied in either order.
     */
    static void MediaBrowserCompat$CustomActionResultReceiver(MapFragmentDelegateHelper storeCode, Activity activity) {
        storeCode.activity = activity;
        storeCode.MediaBrowserCompat$MediaItem();
    }
}
