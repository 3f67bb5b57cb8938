/*
 * Base for binder proxies. A subclass calls obtainParcel for a request that starts with the
 * descriptor, writes its arguments, and passes the parcel to transact with a method code. transact
 * blocks until the remote returns. The request is always recycled by transact, and the returned
 * reply belongs to the caller, who must recycle it after reading.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The base of a binder interface's proxy, as o.DynamiteLoaderProxy uses it: a request parcel that
 * starts with the interface's descriptor, and a call that hands it to the remote binder and returns the
 * reply (with the remote's exception, if any, thrown).
 */
public class BinderProxy implements IInterface {
    private final IBinder remote;
    private final String descriptor;

    protected BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    protected final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    protected final Parcel transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
        return reply;
    }
}
