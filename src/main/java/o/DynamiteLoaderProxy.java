/*
 * Client-side binder proxy for the IDynamiteLoader interface. Each method writes its arguments
 * into a Parcel from obtainParcel, sends it with a transaction code through transact, reads one
 * reply value and recycles the reply. Version queries use codes 3, 5 and 6 and return an int.
 * Module creation uses codes 2, 4, 7 and 8 and returns the reply's strong binder as an
 * IObjectWrapper. The write order in each method is the format the remote side reads, so arguments
 * must not be reordered.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class DynamiteLoaderProxy extends BinderProxy implements IInterface
{
    DynamiteLoaderProxy(final IBinder binder) {
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    /**
     * Sends the wrapper, the string and the flag under code 3 and returns the int from the reply.
     */
    public final int checkVersion(final IObjectWrapper objectWrapper, final String s, final boolean b) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        ParcelUtils.writeWrapper(obtainParcel, objectWrapper);
        obtainParcel.writeString(s);
        ParcelUtils.writeBoolean(obtainParcel, b);
        final Parcel transact = this.transact(3, obtainParcel);
        final int int1 = transact.readInt();
        // The value is read before recycle, since a recycled Parcel must not be read again.
        transact.recycle();
        return int1;
    }

    public final IObjectWrapper createModule(final IObjectWrapper objectWrapper, final String s, final int n) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        ParcelUtils.writeWrapper(obtainParcel, objectWrapper);
        obtainParcel.writeString(s);
        obtainParcel.writeInt(n);
        // Code 2 creates a module; the reply is a strong binder wrapped as an IObjectWrapper.
        final Parcel transact = this.transact(2, obtainParcel);
        final IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }

    /**
     * Same reply handling as createModule, but the request carries a boolean and a long instead of
     * an int, under code 7.
     */
    public final IObjectWrapper createModuleAt(final IObjectWrapper objectWrapper, final String s, final boolean b, final long n) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        ParcelUtils.writeWrapper(obtainParcel, objectWrapper);
        obtainParcel.writeString(s);
        ParcelUtils.writeBoolean(obtainParcel, b);
        obtainParcel.writeLong(n);
        final Parcel transact = this.transact(7, obtainParcel);
        final IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }

    /**
     * Same argument layout as createModule, sent under code 4 instead of 2.
     */
    public final IObjectWrapper createModuleFallback(final IObjectWrapper objectWrapper, final String s, final int n) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        ParcelUtils.writeWrapper(obtainParcel, objectWrapper);
        obtainParcel.writeString(s);
        obtainParcel.writeInt(n);
        final Parcel transact = this.transact(4, obtainParcel);
        final IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }

    /**
     * Extends createModule's layout with a second wrapper written last, under code 8.
     */
    public final IObjectWrapper createModuleWithContext(final IObjectWrapper objectWrapper, final String s, final int n, final IObjectWrapper objectWrapper2) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        ParcelUtils.writeWrapper(obtainParcel, objectWrapper);
        obtainParcel.writeString(s);
        obtainParcel.writeInt(n);
        ParcelUtils.writeWrapper(obtainParcel, objectWrapper2);
        final Parcel transact = this.transact(8, obtainParcel);
        final IObjectWrapper asInterface = IObjectWrapper.Stub.asInterface(transact.readStrongBinder());
        transact.recycle();
        return asInterface;
    }

    /**
     * Sends no arguments beyond what obtainParcel puts in, under code 6, and returns the single
     * int in the reply.
     */
    public final int getVersion() throws RemoteException {
        final Parcel transact = this.transact(6, this.obtainParcel());
        final int int1 = transact.readInt();
        transact.recycle();
        return int1;
    }

    /**
     * Same layout as checkVersion, sent under code 5.
     */
    public final int checkVersionFallback(final IObjectWrapper objectWrapper, final String s, final boolean b) throws RemoteException {
        final Parcel obtainParcel = this.obtainParcel();
        ParcelUtils.writeWrapper(obtainParcel, objectWrapper);
        obtainParcel.writeString(s);
        ParcelUtils.writeBoolean(obtainParcel, b);
        final Parcel transact = this.transact(5, obtainParcel);
        final int int1 = transact.readInt();
        transact.recycle();
        return int1;
    }
}
