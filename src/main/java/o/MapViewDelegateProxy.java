/*
 * Client-side binder proxy implementing setTenderTotal against the remote map view delegate. Each
 * method writes its arguments with calculatePrice helpers and sends them under a fixed transaction
 * code. Calls that need an answer use IconCompatParcelizer(int, Parcel) to get the reply parcel,
 * and the others use read. The codes run from 2 to 13 with gaps. The same kind of call uses a
 * different code than in MapFragmentDelegateProxy (saved state is 7 here and 10 there), so codes
 * cannot be copied between the two.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class MapViewDelegateProxy extends BinderInterfaceProxy implements setTenderTotal {
    /**
     * The descriptor string has to match the remote interface exactly, or the far side will reject
     * the transactions.
     */
    MapViewDelegateProxy(IBinder binder) {
        super(binder, "com.google.android.gms.maps.internal.IMapViewDelegate");
    }

    /**
     * The numeric codes in this class are the remote interface's transaction numbers. Changing one
     * calls a different remote method, not this one.
     */
    @Override
    public final void IconCompatParcelizer() throws RemoteException {
        read(3, i_());
    }

    /**
     * The Bundle is used for output as well as input. A nonzero int in the reply means the remote
     * side returned state, which is read back into the caller's own Bundle.
     */
    @Override
    public final void IconCompatParcelizer(Bundle bundle) throws RemoteException {
        Parcel parcel = i_();
        calculatePrice.RemoteActionCompatParcelizer(parcel, bundle);
        parcel = IconCompatParcelizer(7, parcel);
        if (parcel.readInt() != 0) {
            bundle.readFromParcel(parcel);
        }
        // The reply is recycled only after reading has finished, because it cannot be read once it
        // is returned to the pool.
        parcel.recycle();
    }

    @Override
    public final getContextImageCode MediaBrowserCompat$CustomActionResultReceiver() throws RemoteException {
        Parcel reply = IconCompatParcelizer(8, i_());
        // The binder is converted before the reply is recycled. A null binder comes back as
        // whatever the converter gives for null.
        getContextImageCode result = getContextImageCode.IconCompatParcelizer.RemoteActionCompatParcelizer(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    @Override
    public final void MediaBrowserCompat$ItemReceiver() throws RemoteException {
        // No-argument calls add nothing to the parcel before sending it under their code.
        read(12, i_());
    }

    @Override
    public final void MediaDescriptionCompat() throws RemoteException {
        read(13, i_());
    }

    @Override
    public final void RemoteActionCompatParcelizer() throws RemoteException {
        read(4, i_());
    }

    @Override
    public final void read() throws RemoteException {
        read(6, i_());
    }

    @Override
    public final void read(setSucceeded succeeded) throws RemoteException {
        Parcel parcel = i_();
        // The setSucceeded argument is the only content of this request, which is sent under code
        // 9.
        calculatePrice.write(parcel, succeeded);
        read(9, parcel);
    }

    @Override
    public final void write() throws RemoteException {
        read(5, i_());
    }

    @Override
    public final void write(Bundle bundle) throws RemoteException {
        Parcel parcel = i_();
        // The bundle is input only here; unlike IconCompatParcelizer(Bundle), nothing is read back
        // into it.
        calculatePrice.RemoteActionCompatParcelizer(parcel, bundle);
        read(2, parcel);
    }
}
