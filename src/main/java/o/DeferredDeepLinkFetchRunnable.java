/*
 * Runs one attempt to fetch a deferred deep link. It returns early when a stored flag says the
 * link is already settled, and otherwise counts the attempt in a stored counter. After five
 * earlier attempts it logs a permanent failure and sets that flag instead of starting another
 * fetch.
 */
package o;

/**
 * Fetches a deferred deep link at most once, giving up after the retry limit.
 */
final class DeferredDeepLinkFetchRunnable implements Runnable {

    private final setStationImageUrl owner;

    DeferredDeepLinkFetchRunnable(setStationImageUrl station) {
        this.owner = station;
    }

    public final void run() {
        setStationImageUrl station = this.owner;
        station.RemoteActionCompatParcelizer();
        // Once the link has been retrieved, or marked as permanently failed, later runs return
        // immediately.
        if (station.MediaSessionCompat$Token().ImmLeaksCleaner.read()) {
            station.RatingCompat().ComponentActivity$5().IconCompatParcelizer("Deferred Deep Link already retrieved. Not fetching again.");
            return;
        }
        long attempts = station.MediaSessionCompat$Token().ActivityResultRegistry$1.RemoteActionCompatParcelizer();
        // The attempt count is stored before the check. The sixth run sees 5, marks the link as
        // done and stops retrying.
        station.MediaSessionCompat$Token().ActivityResultRegistry$1.RemoteActionCompatParcelizer(1 + attempts);
        if (attempts >= 5) {
            station.RatingCompat().setContentView().IconCompatParcelizer("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
            // Setting the flag sends every later run out at the first check, so the counter stops
            // growing.
            station.MediaSessionCompat$Token().ImmLeaksCleaner.MediaBrowserCompat$CustomActionResultReceiver(true);
        } else {
        // Runs one to five, which see counts 0 through 4, start a fetch here.
        station.OnBackPressedDispatcher$LifecycleOnBackPressedCancellable.MediaSessionCompat$QueueItem();
        }
    }
}
