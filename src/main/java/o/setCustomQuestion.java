/*
 * Runs one step for a delayed task: it notifies the favorite object, then either hands itself back
 * to it for another run or finishes the step on the task.
 */
package o;

final class setCustomQuestion implements Runnable {
    private final DelayedTask response;
    private final setIsFavorite favorite;

    setCustomQuestion(DelayedTask response, setIsFavorite favorite) {
        this.response = response;
        this.favorite = favorite;
    }

    @Override
    public final void run() {
        this.favorite.MediaSessionCompat$ResultReceiverWrapper();
        // When this check passes, nothing on the delayed task is touched; the runnable is
        // re-submitted to be tried again.
        if (getEncBlock.RemoteActionCompatParcelizer()) {
            this.favorite.MediaBrowserCompat$ItemReceiver().read(this);
            return;
        }
        // Read before the reset below, because that reset may change this flag.
        boolean wasPending = this.response.write();
        DelayedTask.access$2300(this.response, 0L);
        if (wasPending) {
            this.response.RemoteActionCompatParcelizer();
        }
    }
}
