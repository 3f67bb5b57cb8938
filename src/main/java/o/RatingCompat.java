/*
 * Binder contract for a result receiver with a single one-way call, write(resultCode, bundle),
 * under the descriptor "android.support.v4.os.IResultReceiver". The abstract stub
 * IconCompatParcelizer unpacks incoming transactions and calls its own write. The nested read
 * proxy packs calls into parcels and sends them over a remote IBinder.
 * IconCompatParcelizer.write(IBinder) returns the local object when the binder lives in the same
 * process and a proxy otherwise.
 */
package o;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface RatingCompat extends IInterface {

    public static abstract class IconCompatParcelizer extends Binder implements RatingCompat {

        static class read implements RatingCompat {
            /**
             * Fallback receiver called by the proxy's write when transact returns false, but only
             * if this field has been set.
             */
            public static RatingCompat RemoteActionCompatParcelizer;
            private IBinder remote;

            read(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public void write(int resultCode, Bundle resultData) throws RemoteException {
                // The parcel holds the descriptor, then the result code, then 1 followed by the
                // bundle, or 0 when the bundle is null. onTransact reads the values back in
                // exactly this order.
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.v4.os.IResultReceiver");
                    data.writeInt(resultCode);
                    if (resultData != null) {
                        data.writeInt(1);
                        resultData.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Code 1 with no reply parcel and flag 1, FLAG_ONEWAY, so the caller does not
                    // wait for the receiver. If transact reports failure, the same arguments go to
                    // the fallback receiver.
                    if (!this.remote.transact(1, data, null, 1) && IconCompatParcelizer.RemoteActionCompatParcelizer() != null) {
                        IconCompatParcelizer.RemoteActionCompatParcelizer().write(resultCode, resultData);
                    }
                } finally {
                    // The parcel is returned to the pool even when writing or transacting throws.
                    data.recycle();
                }
            }
        }

        /**
         * Returns null for a null binder. A local object that implements this interface is
         * returned as it is, and anything else is wrapped in a proxy.
         */
        public static RatingCompat write(IBinder iBinder) {
            if (iBinder == null) {
                return null;
            }
            IInterface queryLocalInterface = iBinder.queryLocalInterface("android.support.v4.os.IResultReceiver");
            if (queryLocalInterface == null || !(queryLocalInterface instanceof RatingCompat)) {
                return new read(iBinder);
            }
            return (RatingCompat) queryLocalInterface;
        }

        public IconCompatParcelizer() {
            // Registering the descriptor makes queryLocalInterface return this object to callers
            // in the same process.
            attachInterface(this, "android.support.v4.os.IResultReceiver");
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            Bundle bundle = null;
            switch (code) {
                case 1:
                    // enforceInterface throws SecurityException if the parcel carries a different
                    // descriptor.
                    data.enforceInterface("android.support.v4.os.IResultReceiver");
                    int resultCode = data.readInt();
                    // A flag of 0 means the sender passed a null bundle.
                    if (data.readInt() != 0) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    }
                    write(resultCode, bundle);
                    return true;
                // IBinder.INTERFACE_TRANSACTION
                case 1598968902:
                    reply.writeString("android.support.v4.os.IResultReceiver");
                    return true;
                default:
                    // Any other code is handled by Binder's default implementation.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        public static RatingCompat RemoteActionCompatParcelizer() {
            return read.RemoteActionCompatParcelizer;
        }

        public IBinder asBinder() {
            return this;
        }
    }

    void write(int resultCode, Bundle resultData) throws RemoteException;
}
