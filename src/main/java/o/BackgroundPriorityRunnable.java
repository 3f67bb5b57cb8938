/*
 * Subclasses put their work in MediaBrowserCompat$CustomActionResultReceiver, and run cannot be
 * overridden, so the priority change always comes first.
 */
package o;

/**
 * Runnable that lowers the calling thread to background priority before running the subclass's
 * work, so any thread it runs on stays at that priority afterwards.
 */
public abstract class BackgroundPriorityRunnable implements Runnable {
    public final void run() {
        // 10 is the background thread priority
        android.os.Process.setThreadPriority(10);
        // setThreadPriority acts on the calling thread, so the hook already runs at the lowered
        // priority, and any exception it throws propagates out of run.
        MediaBrowserCompat$CustomActionResultReceiver();
    }

    protected abstract void MediaBrowserCompat$CustomActionResultReceiver();
}
