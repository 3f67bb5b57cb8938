/*
 * Client-side GmsLocationListener for a binder in another process: the constructor gives the
 * binder and the listener descriptor to the getShippingCountry base, and read writes one Location
 * per call into a parcel from that base.
 */
package o;

import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy for the location listener interface named in the constructor.
 */
public final class GmsLocationListenerProxy extends getShippingCountry implements GmsLocationListener {
    GmsLocationListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.ILocationListener");
    }

    public final void read(Location location) throws RemoteException {
        Parcel parcel = read();
        setStorageState.write(parcel, location);
        // Sends the parceled location as transaction code 1.
        RemoteActionCompatParcelizer(1, parcel);
    }
}
