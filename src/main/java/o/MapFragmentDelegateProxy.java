/*
 * Client-side binder proxy for the remote map fragment delegate. Each method writes its arguments
 * into a parcel in a fixed order using calculatePrice helpers, then sends it under a numeric
 * transaction code. It sends either through the inherited read, whose result is not used, or
 * through IconCompatParcelizer(int, Parcel), which returns the reply parcel. Methods that use the
 * reply read everything they need before recycling it. The codes and the argument order are part
 * of the remote contract.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import com.google.android.gms.maps.GoogleMapOptions;

public final class MapFragmentDelegateProxy extends BinderInterfaceProxy implements MapFragmentDelegate {
    /**
     * The descriptor must match the remote fragment delegate interface for the transactions to be
     * accepted.
     */
    MapFragmentDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IMapFragmentDelegate");
    }

    /**
     * The arguments are written in the order the remote method reads them: two binder-backed
     * objects, then the bundle. The returned binder is converted before the reply is recycled.
     */
    @Override
    public final getContextImageCode IconCompatParcelizer(getContextImageCode first, getContextImageCode second, Bundle bundle) throws RemoteException {
        // Both binder-backed arguments are written before the bundle; swapping first and second
        // would swap their roles on the remote side.
        Parcel parcel = i_();
        calculatePrice.write(parcel, first);
        calculatePrice.write(parcel, second);
        calculatePrice.RemoteActionCompatParcelizer(parcel, bundle);
        Parcel reply = IconCompatParcelizer(4, parcel);
        getContextImageCode result = getContextImageCode.IconCompatParcelizer.RemoteActionCompatParcelizer(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final void IconCompatParcelizer() throws RemoteException {
        // Calls without arguments add nothing to the parcel before sending it under their own
        // code, and nothing is read back.
        read(6, i_());
    }

    /**
     * Out-parameter round trip. When the reply's leading int is nonzero, saved state follows, and
     * it overwrites the contents of the caller's Bundle.
     */
    @Override
    public final void IconCompatParcelizer(Bundle bundle) throws RemoteException {
        Parcel parcel = i_();
        calculatePrice.RemoteActionCompatParcelizer(parcel, bundle);
        // The reused variable now holds the reply, not the request, so the recycle call below
        // releases the reply.
        parcel = IconCompatParcelizer(10, parcel);
        // A zero here means the reply carries no saved state, and the caller's Bundle is then left
        // as it was.
        if (parcel.readInt() != 0) {
            bundle.readFromParcel(parcel);
        }
        parcel.recycle();
    }

    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver() throws RemoteException {
        read(5, i_());
    }

    /**
     * The write order (binder object, options, bundle) has to stay as it is, because the remote
     * side reads the fields in sequence.
     */
    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(getContextImageCode code, GoogleMapOptions googleMapOptions, Bundle bundle) throws RemoteException {
        Parcel parcel = i_();
        calculatePrice.write(parcel, code);
        calculatePrice.RemoteActionCompatParcelizer(parcel, googleMapOptions);
        calculatePrice.RemoteActionCompatParcelizer(parcel, bundle);
        // Codes 2 to 16 are fixed by the remote interface and are not contiguous, so take care
        // when adding calls.
        read(2, parcel);
    }

    @Override
    public final void MediaBrowserCompat$MediaItem() throws RemoteException {
        read(15, i_());
    }

    @Override
    public final void MediaBrowserCompat$SearchResultReceiver() throws RemoteException {
        read(16, i_());
    }

    @Override
    public final void RemoteActionCompatParcelizer() throws RemoteException {
        read(9, i_());
    }

    @Override
    public final void read() throws RemoteException {
        read(7, i_());
    }

    @Override
    public final void write() throws RemoteException {
        read(8, i_());
    }

    @Override
    public final void write(Bundle bundle) throws RemoteException {
        Parcel parcel = i_();
        calculatePrice.RemoteActionCompatParcelizer(parcel, bundle);
        // The bundle is the only argument, and unlike the overload that uses code 10, no state
        // comes back into it.
        read(3, parcel);
    }

    @Override
    public final void write(setSucceeded succeeded) throws RemoteException {
        Parcel parcel = i_();
        // The setSucceeded is the only content of this request, written with calculatePrice.write
        // and sent under code 12.
        calculatePrice.write(parcel, succeeded);
        read(12, parcel);
    }
}
