/*
 * Cancellation flag with one optional listener and an optional platform CancellationSignal,
 * guarded by this object's monitor. read() sets the flag once and notifies both outside the lock.
 * write(listener) first waits until any such notification has finished. The notifying flag,
 * together with wait and notifyAll on this object, makes sure the listener is never swapped in the
 * middle of a callback.
 */
package o;

import android.os.Build;
import android.os.CancellationSignal;

public final class CancellationSignalCompat {
    /**
     * Once true it never returns to false.
     */
    private boolean canceled;
    private RemoteActionCompatParcelizer callback;
    /**
     * Held as Object and cast to CancellationSignal only behind the JELLY_BEAN check.
     */
    private Object cancellationSignal;
    /**
     * True while read() runs callbacks outside the lock. write(listener) waits for it to clear.
     */
    private boolean notifying;

    public interface RemoteActionCompatParcelizer {
        void write();
    }

    /**
     * Reads under the lock so that a cancel made on another thread is seen.
     */
    public boolean write() {
        boolean z;
        synchronized (this) {
            z = this.canceled;
        }
        return z;
    }

    /**
     * Only the first call acts; later calls return at once, and callbacks run outside the lock to
     * avoid holding it.
     */
    public void read() {
        RemoteActionCompatParcelizer onCancelListener;
        Object obj;
        synchronized (this) {
            if (!this.canceled) {
                this.canceled = true;
                this.notifying = true;
                RemoteActionCompatParcelizer onCancelListener2 = this.callback;
                Object obj2 = this.cancellationSignal;
                onCancelListener = onCancelListener2;
                obj = obj2;
            } else {
                return;
            }
        }
        try {
            if (onCancelListener != null) {
                onCancelListener.write();
            }
            if (obj != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                ((CancellationSignal) obj).cancel();
            }
        } finally {
            // Clearing notifying and waking waiters lets listener changes proceed once the
            // callback has finished, even if it threw.
            synchronized (this) {
                this.notifying = false;
                notifyAll();
            }
        }
    }

    /**
     * Waits out a callback in progress before swapping; setting a listener after cancel runs it at
     * once, outside the lock.
     */
    public void write(RemoteActionCompatParcelizer onCancelListener) {
        synchronized (this) {
            // wait() releases the monitor while blocked, which lets read() re-enter its finally
            // block and clear notifying.
            waitForCallbackCompletion();
            if (this.callback == onCancelListener) {
                return;
            }
            this.callback = onCancelListener;
            if (!this.canceled || onCancelListener == null) {
                return;
            }
        }
        onCancelListener.write();
    }

    private void waitForCallbackCompletion() {
        while (this.notifying) {
            try {
                // Interrupts are swallowed and the loop checks again, so this returns only once
                // notifying is false.
                wait();
            } catch (InterruptedException e) {
            }
        }
    }
}
