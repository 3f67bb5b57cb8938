/*
 * Receiving side of the location listener binder. RemoteActionCompatParcelizer turns a raw IBinder
 * into a GmsLocationListener, and IconCompatParcelizer unpacks a Location from transaction code 1
 * and hands it to the subclass's read.
 */
package o;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class GmsLocationListenerStub extends setMonth
    implements GmsLocationListener
{

    public static GmsLocationListener RemoteActionCompatParcelizer(IBinder ibinder)
    {
        if (ibinder == null)
        {
            return null;
        }
        // A binder from the same process gives back its local object directly, and any other
        // binder is wrapped in a GmsLocationListenerProxy; a null binder has already returned
        // null.
        IInterface iinterface = ibinder.queryLocalInterface("com.google.android.gms.location.ILocationListener");
        if (iinterface instanceof GmsLocationListener)
        {
            return (GmsLocationListener)iinterface;
        } else
        {
            return new GmsLocationListenerProxy(ibinder);
        }
    }

    public final boolean IconCompatParcelizer(int i, Parcel parcel, Parcel parcel1, int j) throws RemoteException
    {
        // Any other code returns false, so the call is left unhandled here.
        if (i == 1)
        {
            read(setStorageState.MediaBrowserCompat$CustomActionResultReceiver(parcel, Location.CREATOR));
            return true;
        } else
        {
            return false;
        }
    }

    public GmsLocationListenerStub()
    {
        super("com.google.android.gms.location.ILocationListener");
    }
}
