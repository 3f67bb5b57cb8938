/*
 * Abstract runner for a remote API call. It declares four abstract entry points taking a result
 * holder, a listener with a flag, a Status or an exception. The static helper turns a
 * RemoteException into a Status that can be passed to the Status entry point.
 */
package o;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiCallRunner {
    /**
     * Fixed at construction.
     */
    public final int write;

    // Wraps a remote failure into a status with code 19
    static Status access$2300(RemoteException e) {
        // The result reads "simpleName: message" with code 19. A null localized message becomes
        // the text "null", e.g. "DeadObjectException: null".
        String simpleName = e.getClass().getSimpleName();
        String localizedMessage = e.getLocalizedMessage();
        return new Status(19, simpleName + ": " + localizedMessage);
    }

    /**
     * The int is only stored; callers and subclasses read it back through the public field.
     */
    public ApiCallRunner(int write) {
        this.write = write;
    }
    /**
     * Declares DeadObjectException, so callers must handle it.
     */
    public abstract void IconCompatParcelizer(getDate<?> result) throws DeadObjectException;
    public abstract void IconCompatParcelizer(getReferenceLine listener, boolean restoredFromCache);
    public abstract void MediaBrowserCompat$CustomActionResultReceiver(Status status);
    public abstract void IconCompatParcelizer(Exception e);
}
