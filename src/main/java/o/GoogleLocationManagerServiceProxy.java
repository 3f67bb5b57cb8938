/*
 * Client proxy for the location manager service. Every method takes a fresh parcel from read() on
 * the getShippingCountry base, writes its arguments with setStorageState helpers, and sends it
 * under a fixed code. Most calls go through write(code, data) and return nothing. read(String)
 * goes through IconCompatParcelizer and decodes a Location from the reply.
 */
package o;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Proxy for the remote interface named in the constructor. Each transaction code and the order of
 * writes into the parcel must match what the service reads.
 */
public final class GoogleLocationManagerServiceProxy extends getShippingCountry implements getZip {
    GoogleLocationManagerServiceProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.location.internal.IGoogleLocationManagerService");
    }

    public final void IconCompatParcelizer(boolean z) throws RemoteException {
        Parcel data = read();
        setStorageState.MediaBrowserCompat$CustomActionResultReceiver(data, z);
        write(12, data);
    }

    public final void MediaBrowserCompat$CustomActionResultReceiver(setTest settest) throws RemoteException {
        Parcel data = read();
        setStorageState.write(data, settest);
        write(75, data);
    }

    /**
     * This is the only call here that reads a reply. The reply parcel is recycled after the
     * Location is read from it.
     */
    public final Location read(String str) {
        Parcel data = read();
        data.writeString(str);
        Parcel reply = IconCompatParcelizer(21, data);
        Location location = setStorageState.MediaBrowserCompat$CustomActionResultReceiver(reply, Location.CREATOR);
        reply.recycle();
        return location;
    }

    public final void read(GmsLocationSettingsRequest getstrsubscribedatetime, setCallbackUrl setcallbackurl, String str) throws RemoteException {
        Parcel data = read();
        // Arguments go in the order request, setcallbackurl, then str. setcallbackurl is written
        // with IconCompatParcelizer rather than write, as gettoken is in the code 57 call.
        setStorageState.write(data, getstrsubscribedatetime);
        setStorageState.IconCompatParcelizer(data, setcallbackurl);
        data.writeString(str);
        write(63, data);
    }

    public final void read(setShippingAddress1 setshippingaddress1) throws RemoteException {
        Parcel data = read();
        setStorageState.write(data, setshippingaddress1);
        write(59, data);
    }

    /**
     * Writes issavecard, then pendingIntent, then gettoken. Reordering these writes changes the
     * parcel the service decodes.
     */
    public final void write(isSaveCard issavecard, PendingIntent pendingIntent, getToken gettoken) throws RemoteException {
        Parcel data = read();
        setStorageState.write(data, issavecard);
        setStorageState.write(data, pendingIntent);
        setStorageState.IconCompatParcelizer(data, gettoken);
        write(57, data);
    }
}
