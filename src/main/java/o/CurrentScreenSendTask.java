/*
 * Runnable that pushes the current screen's data to a bound remote service. It fetches the service
 * through getExpiryYear.MediaBrowserCompat$CustomActionResultReceiver, sends the screen's three
 * fields plus the package name from holder.MediaMetadataCompat(), and then calls setPadding on the
 * holder. A missing service or a RemoteException is logged through the holder, and the task ends
 * without calling setPadding.
 */
package o;

import android.os.RemoteException;

final class CurrentScreenSendTask implements Runnable {
    private final getExpiryYear holder;
    private final isSaveOnFile screen;

    CurrentScreenSendTask(getExpiryYear holder, isSaveOnFile screen) {
        this.holder = holder;
        this.screen = screen;
    }

    /**
     * Sends the current screen to the service. setPadding runs only after a send that did not
     * throw.
     */
    public final void run() {
        // The service is looked up on every run rather than stored, so a service that goes away
        // after construction shows up here as null.
        PartnerIntegrationApiDataDataTransferObjectsV5PumpConfiguration service = getExpiryYear.MediaBrowserCompat$CustomActionResultReceiver(this.holder);
        // With no service bound, this logs and returns without calling setPadding.
        if (service == null) {
            this.holder.RatingCompat().MediaSessionCompat$QueueItem().IconCompatParcelizer("Failed to send current screen to service");
            return;
        }
        try {
            // A null screen is sent as 0 and two nulls, still with the package name.
            if (this.screen == null) {
                service.MediaBrowserCompat$CustomActionResultReceiver(0L, null, null, this.holder.MediaMetadataCompat().getPackageName());
            } else {
                service.MediaBrowserCompat$CustomActionResultReceiver(this.screen.IconCompatParcelizer, this.screen.RemoteActionCompatParcelizer, this.screen.write, this.holder.MediaMetadataCompat().getPackageName());
            }
            this.holder.setPadding();
        } catch (RemoteException e) {
            // Only RemoteException is caught; any other exception from the call propagates out of
            // run.
            this.holder.RatingCompat().MediaSessionCompat$QueueItem().MediaBrowserCompat$CustomActionResultReceiver("Failed to send current screen to the service", e);
        }
    }
}
