/*
 * Runnable that fetches a configuration for its getExpiryYear owner and passes it, together with
 * the response and the date, back to the owner. A null configuration logs a discard message and
 * returns without calling anything else.
 */
package o;

final class CardRegisterRequest implements Runnable {
    private final getExpiryYear owner;
    private final boolean skipResponse;
    private final SupportResponse response;
    private final getExpDate date;

    CardRegisterRequest(getExpiryYear year, boolean z, SupportResponse supportResponse, getExpDate getDate) {
        owner = year;
        skipResponse = z;
        response = supportResponse;
        date = getDate;
    }

    @Override
    public final void run() {
        PartnerIntegrationApiDataDataTransferObjectsV5PumpConfiguration configuration = getExpiryYear.MediaBrowserCompat$CustomActionResultReceiver(owner);
        if (configuration == null) {
            owner.RatingCompat().MediaSessionCompat$QueueItem()
                    .IconCompatParcelizer("Discarding data. Failed to set user attribute");
            return;
        }

        // When skipResponse is true, null is passed in place of the response; setPadding runs only
        // after this hand-off.
        owner.RemoteActionCompatParcelizer(configuration,
                skipResponse ? null : response, date);
        owner.setPadding();
    }
}
