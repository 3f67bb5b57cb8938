/*
 * Runnable that sends a payload to a service interface obtained from the client. It logs a failure
 * message instead when no interface is available or the remote call throws RemoteException. After
 * a successful send it calls the client's setPadding.
 */
package o;

import android.os.RemoteException;

final class MeasurementSendTask implements Runnable {
    private final getExpiryYear client;
    private final getExpDate payload;

    MeasurementSendTask(getExpiryYear client, getExpDate payload) {
        this.client = client;
        this.payload = payload;
    }

    @Override
    public final void run() {
        PartnerIntegrationApiDataDataTransferObjectsV5PumpConfiguration configuration = getExpiryYear.MediaBrowserCompat$CustomActionResultReceiver(client);
        // Returning here skips both the send and the follow-up call on the client.
        if (configuration == null) {
            client.RatingCompat()
                    .MediaSessionCompat$QueueItem()
                    .IconCompatParcelizer("Failed to send measurementEnabled to service");
            return;
        }
        try {
            configuration.IconCompatParcelizer(payload);
            client.setPadding();
        } catch (RemoteException e) {
            client.RatingCompat()
                    .MediaSessionCompat$QueueItem()
                    .MediaBrowserCompat$CustomActionResultReceiver("Failed to send measurementEnabled to the service", e);
        }
    }
}
