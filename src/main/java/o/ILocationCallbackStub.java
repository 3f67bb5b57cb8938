/*
 * Receiving side of the ILocationCallback binder interface. read turns a binder into a usable
 * setTenderItemDetails, and IconCompatParcelizer unpacks incoming transactions into calls on the
 * two location handlers a subclass provides.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

/**
 * Binder stub for location callbacks; incoming calls are sent to the two abstract handlers by
 * transaction code.
 */
public abstract class ILocationCallbackStub extends setMonth implements setTenderItemDetails
{
    public ILocationCallbackStub() {
        // This descriptor must be the same string that read looks up below, or a same-process
        // callback would not be found locally.
        super("com.google.android.gms.location.ILocationCallback");
    }
    
    /**
     * Returns the local object when the caller is in the same process, and otherwise wraps the
     * binder in a proxy; a null binder gives null.
     */
    public static setTenderItemDetails read(final IBinder binder) {
        if (binder == null) {
            return null;
        }
        // A non-null result is used directly only when it implements setTenderItemDetails; any
        // other binder is wrapped in getMasked.
        final IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.location.ILocationCallback");
        if (queryLocalInterface instanceof setTenderItemDetails) {
            return (setTenderItemDetails)queryLocalInterface;
        }
        return new getMasked(binder);
    }
    
    @Override
    public final boolean IconCompatParcelizer(final int code, final Parcel data, final Parcel reply, final int flags) throws RemoteException {
        // Code 1 carries a LocationResult and code 2 a LocationAvailability; any other code is
        // reported as not handled.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            // Example: code 2 decodes a LocationAvailability with its CREATOR through
            // setStorageState and calls write with it, while code 1 goes to the
            // IconCompatParcelizer overload that takes a LocationResult.
            this.write(setStorageState.MediaBrowserCompat$CustomActionResultReceiver(data, LocationAvailability.CREATOR));
            return true;
        }
        else {
            this.IconCompatParcelizer(setStorageState.MediaBrowserCompat$CustomActionResultReceiver(data, LocationResult.CREATOR));
            return true;
        }
    }
}
