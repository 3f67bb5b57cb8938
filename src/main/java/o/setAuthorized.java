package o;

import android.os.RemoteException;

/**
 * Unchecked wrapper, so a RemoteException can propagate without throws clauses. The original is
 * kept as the cause.
 */
public final class setAuthorized extends RuntimeException {
    public setAuthorized(final RemoteException e) {
        super(e);
    }
}
