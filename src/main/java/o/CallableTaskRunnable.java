/*
 * Wraps a Callable as a Runnable that hands its outcome to an isPinRequired listener, either the
 * returned value or the failure.
 */
package o;

import java.util.concurrent.Callable;

final class CallableTaskRunnable implements Runnable {
    final isPinRequired listener;
    final Callable callable;

    CallableTaskRunnable(isPinRequired listener, Callable callable2) {
        this.listener = listener;
        this.callable = callable2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Exactly one listener callback runs: the result on success, or the failure otherwise.
        try {
            // The listener call sits inside the try, so an exception thrown by the success
            // callback itself is also caught and passed to write.
            this.listener.MediaBrowserCompat$CustomActionResultReceiver(this.callable.call());
        } catch (Exception e) {
            this.listener.write(e);
        } catch (Throwable th) {
            // Non-exception throwables are reported wrapped
            this.listener.write(new RuntimeException(th));
        }
    }
}
