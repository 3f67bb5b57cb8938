/*
 * Sends one event to a service when run is called, using the service that getExpiryYear looks up
 * from expiryYear. All inputs are fixed in the constructor: immediate chooses a send routed
 * through expiryYear, and otherwise action chooses between two remote calls on the service. The
 * object has no mutable state of its own, so calling run again repeats the same send with the same
 * inputs.
 */
package o;

import android.os.RemoteException;
import android.text.TextUtils;

final class MeasurementSendEventRunnable implements Runnable {
    private final getExpiryYear expiryYear;
    private final boolean immediate;
    private final boolean skipMethods;
    private final setPaymentMethods methods;
    private final getExpDate date;
    private final String action;
    
    /**
     * Stores the references as given, with no checks; they are first used when run executes.
     */
    MeasurementSendEventRunnable(getExpiryYear expiryYear, boolean immediate, boolean skipMethods, setPaymentMethods methods, getExpDate date, String action) {
        super();
        this.expiryYear = expiryYear;
        this.immediate = immediate;
        this.skipMethods = skipMethods;
        this.methods = methods;
        this.date = date;
        this.action = action;
    }
    
    public final void run() {
        // The service can be missing; the event is then dropped and logged, not retried.
        PartnerIntegrationApiDataDataTransferObjectsV5PumpConfiguration service = getExpiryYear.MediaBrowserCompat$CustomActionResultReceiver(this.expiryYear);
        if (service == null) {
            this.expiryYear.RatingCompat().MediaSessionCompat$QueueItem().IconCompatParcelizer("Discarding data. Failed to send event to service");
        } else {
            // Immediate sends go through expiryYear rather than straight to the service.
            if (this.immediate) {
                // With skipMethods set, null is sent in place of the methods.
                setPaymentMethods payload = this.skipMethods ? null : this.methods;
                // This path has no catch, so anything the call throws leaves run and skips
                // setPadding.
                this.expiryYear.RemoteActionCompatParcelizer(service, payload, this.date);
            } else {
                try {
                    // An empty or null action chooses the call that takes the date; otherwise the
                    // action is sent in place of the date.
                    if (TextUtils.isEmpty(this.action)) {
                        service.IconCompatParcelizer(this.methods, this.date);
                    } else {
                        // The third argument is read from expiryYear at send time, not captured
                        // when the runnable is built.
                        service.RemoteActionCompatParcelizer(this.methods, this.action, this.expiryYear.RatingCompat().ImmLeaksCleaner());
                    }
                } catch (RemoteException e) {
                    // Only RemoteException is caught; any other exception from these two calls
                    // leaves run before setPadding.
                    this.expiryYear.RatingCompat().MediaSessionCompat$QueueItem().MediaBrowserCompat$CustomActionResultReceiver("Failed to send event to the service", e);
                }
            }
            // Runs after either send path, including a failed remote call, but never when the
            // service was missing.
            this.expiryYear.setPadding();
        }
    }
}
