/*
 * Binder base that registers itself under a fixed interface descriptor and routes incoming
 * transactions to an overridable write method. Subclasses must override write, since the base
 * version throws a NullPointerException for every call.
 */
package o;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class WalletServiceCallbacksStub extends Binder implements IInterface
{
    /**
     * attachInterface makes queryLocalInterface return this object for the same descriptor, so
     * callers in the same process skip parceling.
     */
    protected WalletServiceCallbacksStub(final String s) {
        // The String argument is ignored; the descriptor is fixed.
        this.attachInterface((IInterface)this, "com.google.android.gms.wallet.internal.IWalletServiceCallbacks");
    }
    
    @Override
    public final boolean onTransact(final int n, final Parcel parcel, final Parcel parcel2, final int n2) throws RemoteException {
        // Codes above the user range are handled by the base Binder
        if (n > 16777215) {
            // A system code the base Binder does not handle still falls through to write.
            if (super.onTransact(n, parcel, parcel2, n2)) {
                return true;
            }
        }
        else {
            // User-range calls must carry this interface token, or enforceInterface throws
            // SecurityException.
            parcel.enforceInterface(this.getInterfaceDescriptor());
        }
        return this.write(n, parcel, parcel2, n2);
    }
    
    @Override
    public final IBinder asBinder() {
        // Returns itself, since the stub is both the interface and the binder.
        return (IBinder)this;
    }
    
    protected boolean write(final int n, final Parcel parcel, final Parcel parcel2, final int n2) {
        throw null;
    }
}
