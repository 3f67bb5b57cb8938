/*
 * Declares a binder interface whose single remote call hands over one Location and may throw
 * RemoteException.
 */
package o;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * A binder interface with a single call that takes a Location.
 */
public interface GmsLocationListener extends IInterface {
    void read(Location location) throws RemoteException;
}
