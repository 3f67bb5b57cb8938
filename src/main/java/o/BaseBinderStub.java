/*
 * Base for a local Binder service object: it registers itself as the local interface under a
 * descriptor and routes incoming transactions to read, which subclasses override to handle their
 * own codes.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseBinderStub extends Binder implements IInterface {
    /**
     * The default handles no codes and returns false. Subclasses override it.
     */
    protected boolean read(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        return false;
    }

    /**
     * Returns itself, since the stub is both the binder and the interface.
     */
    public final IBinder asBinder() {
        return this;
    }

    public BaseBinderStub(String str) {
        // attachInterface lets queryLocalInterface return this object to callers in the same
        // process.
        attachInterface(this, str);
    }

    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // Codes above 0xFFFFFF are system transactions. They go to Binder first, then fall back to
        // read.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            // App codes must carry the matching interface token, or enforceInterface throws.
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return read(i, parcel, parcel2, i2);
    }
}
