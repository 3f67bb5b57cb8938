/*
 * Forwards a completed getAccountsList to setAccountsList through the given executor. When write()
 * on the result is false and a listener exists, it schedules a setSupportsFullAddressCollection
 * built from this object and the result. The two static accessors expose the listener and the lock
 * for use elsewhere.
 */
package o;

import java.util.concurrent.Executor;

final class setDigits implements TaskCompletionListener {
    private final Object lock = new Object();
    private final Executor executor;
    private final setAccountsList listener;

    public setDigits(Executor executor, setAccountsList _listener) {
        this.executor = executor;
        this.listener = _listener;
    }

    public final void MediaBrowserCompat$CustomActionResultReceiver(getAccountsList getaccountslist) {
        // When write() returns true, nothing is dispatched.
        if (!getaccountslist.write()) {
            synchronized (this.lock) {
                // If the listener was constructed as null, no task is submitted to the executor.
                if (this.listener == null) {
                    return;
                }
            }
            this.executor.execute(new setSupportsFullAddressCollection(this, getaccountslist));
        }
    }

    static setAccountsList IconCompatParcelizer(setDigits set) {
        return set.listener;
    }

    static Object write(setDigits set) {
        return set.lock;
    }
}
