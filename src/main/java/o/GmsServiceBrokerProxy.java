/*
 * Sends one blocking service request over a binder. IconCompatParcelizer writes the interface
 * token, the callback's binder, a presence flag and the options, then transacts and checks the
 * reply for a remote exception. asBinder returns the binder the proxy was built with, and rethrow
 * lets a RemoteException escape without being declared.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Client-side Binder proxy that marshals each call into a Parcel for the remote object.
 */
final class GmsServiceBrokerProxy implements setMaxLength {
    /**
     * The binder that every transaction goes to; it is set once in the constructor.
     */
    private final IBinder remote;

    @Override
    public final void IconCompatParcelizer(setPattern callback, getMinLength options) {
        try {
            Parcel data = Parcel.obtain();
            Parcel reply = Parcel.obtain();
            try {
                // The remote side checks this token first and rejects the call if it differs.
                data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
                // A null callback is sent as a null binder rather than being left out, so the
                // position of each later field stays fixed.
                data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                // The 1/0 flag tells the receiver whether an options payload follows.
                if (options != null) {
                    data.writeInt(1);
                    GetServiceRequestCreator.read(options, data, 0);
                } else {
                    data.writeInt(0);
                }
                // Code 46 selects the remote method, and flag 0 blocks until a reply arrives.
                this.remote.transact(46, data, reply, 0);
                // Rethrows any exception the remote side wrote into the reply.
                reply.readException();
            } finally {
                // Runs even when the call fails, so both parcels always go back to the pool.
                reply.recycle();
                data.recycle();
            }
        } catch (Throwable undeclared) {
            // Passes checked exceptions through without wrapping them.
            throw rethrow(undeclared);
        }
    }

    GmsServiceBrokerProxy(IBinder iBinder) {
        this.remote = iBinder;
    }

    @Override
    public final IBinder asBinder() {
        return this.remote;
    }

    // Rethrows a checked exception (e.g. RemoteException) without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original Throwable is thrown
        // as it is; the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
