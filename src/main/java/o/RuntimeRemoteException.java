/*
 * Lets a failed Binder call cross interfaces whose methods declare no checked exceptions.
 */
package o;

import android.os.RemoteException;

/**
 * Unchecked wrapper, so a RemoteException can propagate without throws clauses. The original is
 * kept as the cause.
 */
public final class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(final RemoteException e) {
        super(e);
    }
}
