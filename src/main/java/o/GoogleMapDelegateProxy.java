/*
 * Client proxy for the map delegate. Each method starts a parcel from i_(), writes its arguments
 * with calculatePrice helpers, and sends it under a fixed code through the BinderInterfaceProxy
 * base. Getters decode their value from the reply and recycle it before returning. Results that
 * arrive as binders become interfaces: read(isAuthorized) goes through checkIn, and the UI
 * settings getter uses the local object or a getRedeemed proxy.
 */
package o;

import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy for the maps delegate. Each int selects a remote method and has to match the
 * delegate's interface.
 */
public final class GoogleMapDelegateProxy extends BinderInterfaceProxy implements setTipTotal {
    GoogleMapDelegateProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.maps.internal.IGoogleMapDelegate");
    }

    /**
     * Calls with no reply use read; calls that return data use IconCompatParcelizer and get a
     * reply parcel.
     */
    public final void IconCompatParcelizer() throws RemoteException {
        read(14, i_());
    }

    public final void IconCompatParcelizer(getContextImageCode code) throws RemoteException {
        Parcel data = i_();
        calculatePrice.write(data, code);
        read(4, data);
    }

    public final Location MediaBrowserCompat$CustomActionResultReceiver() throws RemoteException {
        // Reads the value before recycling the reply, since a recycled parcel must not be read.
        Parcel reply = IconCompatParcelizer(23, i_());
        Location location = calculatePrice.read(reply, Location.CREATOR);
        reply.recycle();
        return location;
    }

    public final void RemoteActionCompatParcelizer(int i) throws RemoteException {
        Parcel data = i_();
        // The int is written directly with writeInt, while object arguments go through
        // calculatePrice helpers.
        data.writeInt(i);
        read(16, data);
    }

    public final void RemoteActionCompatParcelizer(getContextImageCode code) throws RemoteException {
        Parcel data = i_();
        calculatePrice.write(data, code);
        // Same argument as the code 4 call; only the code tells the delegate which method to run,
        // so swapping the two codes would swap the remote behaviour.
        read(5, data);
    }

    public final void RemoteActionCompatParcelizer(getPosTransactionNumber number) throws RemoteException {
        Parcel data = i_();
        calculatePrice.write(data, number);
        read(33, data);
    }

    public final createAndEdit read(isAuthorized authorized) throws RemoteException {
        Parcel data = i_();
        // This argument uses calculatePrice.RemoteActionCompatParcelizer rather than write. The
        // reply holds a strong binder, which checkIn converts before the reply is recycled.
        calculatePrice.RemoteActionCompatParcelizer(data, authorized);
        Parcel reply = IconCompatParcelizer(11, data);
        createAndEdit result = checkIn.RemoteActionCompatParcelizer(reply.readStrongBinder());
        reply.recycle();
        return result;
    }

    public final void read(String str) throws RemoteException {
        Parcel data = i_();
        data.writeString(str);
        read(61, data);
    }

    public final void read(setCreated_at createdAt) throws RemoteException {
        Parcel data = i_();
        calculatePrice.write(data, createdAt);
        read(28, data);
    }

    public final void read(setTransaction_type transactionType) throws RemoteException {
        Parcel data = i_();
        calculatePrice.write(data, transactionType);
        read(30, data);
    }

    public final void write(setMessage_key messageKey) throws RemoteException {
        Parcel data = i_();
        calculatePrice.write(data, messageKey);
        read(32, data);
    }

    public final void write(boolean z) throws RemoteException {
        Parcel data = i_();
        // The boolean is written through calculatePrice.IconCompatParcelizer under code 22. The
        // no-argument write() instead decodes a boolean from the code 21 reply with
        // calculatePrice.write.
        calculatePrice.IconCompatParcelizer(data, z);
        read(22, data);
    }

    public final boolean write() throws RemoteException {
        Parcel reply = IconCompatParcelizer(21, i_());
        boolean result = calculatePrice.write(reply);
        reply.recycle();
        return result;
    }

    /**
     * A null binder in the reply gives null.
     */
    public final getUpdated_at read() throws RemoteException {
        getUpdated_at uiSettings;
        // No arguments are sent, and the reply carries a single binder, which may be null.
        Parcel reply = IconCompatParcelizer(25, i_());
        IBinder readStrongBinder = reply.readStrongBinder();
        if (readStrongBinder == null) {
            uiSettings = null;
        } else {
            // queryLocalInterface returns null unless a local object registered exactly this
            // descriptor, and in that case the binder is wrapped in a proxy.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
            // In the same process the local object is used directly; otherwise the binder is
            // wrapped in a proxy.
            if (queryLocalInterface instanceof getUpdated_at) {
                uiSettings = (getUpdated_at) queryLocalInterface;
            } else {
                uiSettings = new getRedeemed(readStrongBinder);
            }
        }
        reply.recycle();
        return uiSettings;
    }
}
