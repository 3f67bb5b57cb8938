/*
 * Deferred task: run() passes the long captured at construction to the stored getPan.
 */
package o;

final class setMondayOpen implements Runnable {
    private final getPan pan;

    private final long value;

    setMondayOpen(getPan pan, long value) {
        this.pan = pan;
        this.value = value;
    }

    public final void run() {
        this.pan.MediaBrowserCompat$CustomActionResultReceiver(this.value);
    }
}
