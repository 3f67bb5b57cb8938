/*
 * Client side of a Binder interface. write() starts a request parcel stamped with the descriptor,
 * the caller fills it in, and write(code, parcel) sends it through the remote binder, rethrows any
 * exception the remote side wrote, and returns the reply.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseProxy implements IInterface {

    private final String descriptor;
    private final IBinder remote;

    /**
     * The caller owns the returned parcel, which already starts with the interface token.
     */
    public final Parcel write() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(descriptor);
        return obtain;
    }

    /**
     * The request parcel is always recycled, even on failure. The reply is recycled only on a
     * runtime exception, so on success the caller must recycle it.
     */
    public final Parcel write(int code, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            // Flag 0 makes this a two-way call that waits for the reply.
            remote.transact(code, parcel, obtain, 0);
            // readException throws when the reply starts with an exception written by the remote
            // side, for example a SecurityException, before any reply data is read.
            obtain.readException();
            return obtain;
        } catch (RuntimeException e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    public BaseProxy(IBinder remote, String interfaceDescriptor) {
        this.remote = remote;
        this.descriptor = interfaceDescriptor;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }

}
