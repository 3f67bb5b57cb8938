/*
 * Wraps a remote IBinder and its interface descriptor for making calls on it. A caller gets a
 * parcel from obtainRequest with the descriptor token already written and fills in the arguments.
 * It then passes the parcel to transact when no result is needed, or to transactForReply when the
 * reply will be read. Both calls pass flag 0, so they block until the remote returns, and both
 * rethrow any exception the remote wrote into its reply.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BinderInterfaceProxy implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    public BinderInterfaceProxy(IBinder iBinder, String str) {
        this.binder = iBinder;
        this.descriptor = str;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    /**
     * The caller owns the returned parcel; transact or transactForReply recycles it.
     */
    public final Parcel obtainRequest() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    /**
     * Both parcels are always recycled, even when transact or readException throws, so the request
     * parcel must not be reused afterwards.
     */
    public final void transact(int i, Parcel parcel) throws RemoteException {
        Parcel parcel2 = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, parcel2, 0);
            // readException throws when the reply carries an exception written by the remote side,
            // so a remote failure surfaces here instead of as an empty reply.
            parcel2.readException();
        } finally {
            parcel.recycle();
            parcel2.recycle();
        }
    }

    /**
     * On success the caller owns the reply parcel and must recycle it; on a runtime failure it is
     * recycled here before rethrowing.
     */
    public final Parcel transactForReply(int i, Parcel parcel) throws RemoteException {
        Parcel parcelObtain = Parcel.obtain();
        try {
            this.binder.transact(i, parcel, parcelObtain, 0);
            parcelObtain.readException();
            return parcelObtain;
        } catch (RuntimeException e) {
            parcelObtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }
}
