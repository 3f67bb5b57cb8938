/*
 * Holds a getUpdated_at delegate and exposes three boolean setters that each forward to a
 * different delegate method: MediaBrowserCompat$CustomActionResultReceiver calls read, read calls
 * write, and RemoteActionCompatParcelizer calls MediaBrowserCompat$CustomActionResultReceiver.
 */
package o;

import android.os.RemoteException;

public final class setDiscountTotal {
    private final getUpdated_at delegate;

    /**
     * Each method forwards one flag to the delegate and rethrows RemoteException as the unchecked
     * RuntimeRemoteException, so callers need no checked handling.
     */
    public void MediaBrowserCompat$CustomActionResultReceiver(boolean flag) {
        try {
            delegate.read(flag);
            return;
        }
        catch (RemoteException remoteexception) {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    public void RemoteActionCompatParcelizer(boolean flag) {
        try {
            delegate.MediaBrowserCompat$CustomActionResultReceiver(flag);
            return;
        }
        catch (RemoteException remoteexception) {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    public void read(boolean flag) {
        try {
            delegate.write(flag);
            return;
        }
        catch (RemoteException remoteexception) {
            throw new RuntimeRemoteException(remoteexception);
        }
    }

    /**
     * The constructor is package-private and stores the delegate without a null check, so a null
     * delegate only fails with NullPointerException on the first setter call.
     */
    setDiscountTotal(getUpdated_at getupdated_at) {
        delegate = getupdated_at;
    }
}
