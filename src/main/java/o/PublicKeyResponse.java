/*
 * Fetches a string id from a configuration object obtained through the host, stores it in a shared
 * AtomicReference and wakes a thread waiting on that reference. A non-null id is passed on to two
 * host components, and failures are logged rather than thrown. The caller must wait on the same
 * reference object, because notify is sent on its monitor.
 */
package o;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

final class PublicKeyResponse implements Runnable {
    private final getExpiryYear host;
    private final AtomicReference result;
    private final getExpDate request;

    PublicKeyResponse(getExpiryYear host, AtomicReference result, getExpDate request) {
        this.host = host;
        this.result = result;
        this.request = request;
    }

    public final void run() {
        // The reference's monitor is held for the whole run, because notify in finally requires it
        // and a waiting caller only resumes after the block exits.
        synchronized (this.result) {
            try {
                PartnerIntegrationApiDataDataTransferObjectsV5PumpConfiguration configuration = getExpiryYear.MediaBrowserCompat$CustomActionResultReceiver(this.host);
                // With no configuration the result is left as it was and nothing is stored, but
                // finally still notifies the waiter.
                if (configuration == null) {
                    this.host.RatingCompat().MediaSessionCompat$QueueItem().IconCompatParcelizer("Failed to get app instance id");
                    return;
                }
                this.result.set(configuration.read(this.request));
                String instanceId = (String) this.result.get();
                // A null id is still stored in the reference, but it is not passed to the host
                // components.
                if (instanceId != null) {
                    this.host.MediaSessionCompat$QueueItem().IconCompatParcelizer(instanceId);
                    this.host.MediaSessionCompat$Token().MediaBrowserCompat$MediaItem.RemoteActionCompatParcelizer(instanceId);
                }
                this.host.setPadding();
            } catch (RemoteException e) {
                this.host.RatingCompat().MediaSessionCompat$QueueItem().MediaBrowserCompat$CustomActionResultReceiver("Failed to get app instance id", e);
            } finally {
                // This runs on every exit path, including the early return and the
                // RemoteException, so a waiter is woken whether or not a value was stored.
                this.result.notify();
            }
        }
    }
}
