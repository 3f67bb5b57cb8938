/*
 * Tracks listener wrappers registered with a remote location service and sends it add, remove and
 * flag requests. Each map is keyed by the key that getHeaderInfo.write() returns, and each map is
 * guarded by a lock on the map itself. Registering creates or reuses a wrapper and sends a code 1
 * request that carries the wrapper's binder. Removing takes the wrapper out of its map and sends a
 * request built from it. Every service call first calls zipProvider.read() and then fetches the
 * service with MediaBrowserCompat$CustomActionResultReceiver(). write() tears down all maps at
 * once, and enabled mirrors the last value that write(boolean) sent successfully.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;
import android.content.ContentProviderClient;
import android.content.Context;
import android.location.Location;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.location.LocationRequest;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one registered wrapper per listener key in each map and sends add and remove messages for
 * them through zipProvider's service.
 */
public final class LocationListenerRegistry {
    private final Context context;
    /**
     * Wrappers for getTokenType listeners, added by the LocationRequest registration path and
     * removed by write(key, gettest).
     */
    private final Map<getHeaderInfo.RemoteActionCompatParcelizer<getTokenType>, LocationListenerTransport> fingerprints = new HashMap();
    /**
     * Cleared by write(), which sends a code 2 request carrying each entry's binder.
     */
    private final Map<getHeaderInfo.RemoteActionCompatParcelizer<Object>, setFirstSixDigits> items = new HashMap();
    /**
     * Wrappers for GmsLocationCallback listeners, added by read(setFullName, ...) and removed by
     * read(key, gettest).
     */
    private final Map<getHeaderInfo.RemoteActionCompatParcelizer<GmsLocationCallback>, setCountryCode> codes = new HashMap();
    private final setShippingZip<getZip> zipProvider;
    /**
     * Starts false, so MediaBrowserCompat$CustomActionResultReceiver() sends nothing until
     * write(true) has returned once.
     */
    private boolean enabled = false;
    private ContentProviderClient contentProviderClient = null;

    public LocationListenerRegistry(Context context, setShippingZip<getZip> setshippingzip) {
        this.context = context;
        this.zipProvider = setshippingzip;
    }

    /**
     * Reuses the wrapper already stored for the key, so registering the same key twice sends the
     * same binder. The lock gives two concurrent callers the same object.
     */
    private final setCountryCode countryCodeFor(getHeaderInfo<GmsLocationCallback> getheaderinfo) {
        setCountryCode setcountrycode;
        synchronized (this.codes) {
            setcountrycode = this.codes.get(getheaderinfo.write());
            if (setcountrycode == null) {
                setcountrycode = new setCountryCode(getheaderinfo);
            }
            // The put also runs when the wrapper was found; it then stores the same value under
            // the same key and leaves the map unchanged.
            this.codes.put(getheaderinfo.write(), setcountrycode);
        }
        return setcountrycode;
    }

    /**
     * Same lookup-or-create as countryCodeFor, but on the fingerprint map: a key that is already
     * present yields its existing transport, so its binder matches the one sent earlier.
     */
    private final LocationListenerTransport fingerprintFor(getHeaderInfo<getTokenType> getheaderinfo) {
        LocationListenerTransport setfingerprint;
        synchronized (this.fingerprints) {
            setfingerprint = this.fingerprints.get(getheaderinfo.write());
            if (setfingerprint == null) {
                setfingerprint = new LocationListenerTransport(getheaderinfo);
            }
            this.fingerprints.put(getheaderinfo.write(), setfingerprint);
        }
        return setfingerprint;
    }

    /**
     * Asks the service for a location, passing this app's package name, and returns whatever the
     * service gives back.
     */
    public final Location IconCompatParcelizer() {
        // Each method that uses the service calls zipProvider.read() first.
        this.zipProvider.read();
        return this.zipProvider.MediaBrowserCompat$CustomActionResultReceiver().read(this.context.getPackageName());
    }

    public final void MediaBrowserCompat$CustomActionResultReceiver() throws RemoteException {
        // Only disables when enabled. Because write(false) clears the flag, a second call sends
        // nothing.
        if (this.enabled) {
            write(false);
        }
    }

    /**
     * Unregisters a GmsLocationCallback listener; a key that is unknown or already removed sends
     * nothing.
     */
    public final void read(getHeaderInfo.RemoteActionCompatParcelizer<GmsLocationCallback> remoteActionCompatParcelizer, getTest gettest) throws RemoteException {
        this.zipProvider.read();
        // A null key is rejected with this message before any lock is taken.
        Preconditions.checkNotNull(remoteActionCompatParcelizer, "Invalid null listener key");
        synchronized (this.codes) {
            // The entry is removed under the lock, so for each registration only one caller finds
            // it and sends the removal.
            setCountryCode remove = this.codes.remove(remoteActionCompatParcelizer);
            if (remove != null) {
                // The wrapper's own IconCompatParcelizer() runs before the removal request is
                // sent, and both happen while codes stays locked.
                remove.IconCompatParcelizer();
                this.zipProvider.MediaBrowserCompat$CustomActionResultReceiver().read(setShippingAddress1.read(remove, gettest));
            }
        }
    }

    /**
     * Registers a GmsLocationCallback listener with a request that is already built; a null
     * gettest puts a null binder in the last slot.
     */
    public final void read(setFullName setfullname, getHeaderInfo<GmsLocationCallback> getheaderinfo, getTest gettest) throws RemoteException {
        this.zipProvider.read();
        setTenderItemDetails details = countryCodeFor(getheaderinfo);
        getZip zip = this.zipProvider.MediaBrowserCompat$CustomActionResultReceiver();
        IBinder asBinder = details.asBinder();
        IBinder iBinder = null;
        if (gettest != null) {
            iBinder = gettest.asBinder();
        }
        // Code 1 with the country-code binder in the fifth slot. The fingerprint path puts its
        // binder in the third slot instead.
        zip.read(new setShippingAddress1(1, setfullname, null, null, asBinder, iBinder));
    }

    /**
     * Unregisters a getTokenType listener in the same way: under the map lock, the transport's
     * write() runs before the removal is sent.
     */
    public final void write(getHeaderInfo.RemoteActionCompatParcelizer<getTokenType> remoteActionCompatParcelizer, getTest gettest) throws RemoteException {
        this.zipProvider.read();
        Preconditions.checkNotNull(remoteActionCompatParcelizer, "Invalid null listener key");
        synchronized (this.fingerprints) {
            LocationListenerTransport remove = this.fingerprints.remove(remoteActionCompatParcelizer);
            if (remove != null) {
                remove.write();
                this.zipProvider.MediaBrowserCompat$CustomActionResultReceiver().read(setShippingAddress1.MediaBrowserCompat$CustomActionResultReceiver(remove, gettest));
            }
        }
    }

    /**
     * Registers a getTokenType listener for a LocationRequest, first converting the request with
     * setFullName.write(request).
     */
    public final void MediaBrowserCompat$CustomActionResultReceiver(LocationRequest request, getHeaderInfo<getTokenType> getheaderinfo, getTest gettest) throws RemoteException {
        this.zipProvider.read();
        LocationListenerTransport fingerprint = fingerprintFor(getheaderinfo);
        getZip zip = this.zipProvider.MediaBrowserCompat$CustomActionResultReceiver();
        setFullName setfullname = setFullName.write(request);
        IBinder asBinder = fingerprint.asBinder();
        IBinder iBinder = null;
        if (gettest != null) {
            iBinder = gettest.asBinder();
        }
        zip.read(new setShippingAddress1(1, setfullname, asBinder, null, null, iBinder));
    }

    /**
     * Sends a removal for every stored wrapper and empties each map. Each map is locked alone and
     * in turn, never all at once.
     */
    public final void write() throws RemoteException {
        synchronized (this.fingerprints) {
            for (LocationListenerTransport setfingerprint : this.fingerprints.values()) {
                // Values are never null from fingerprintFor; a RemoteException from any send here
                // leaves this map and the later maps uncleared.
                if (setfingerprint != null) {
                    this.zipProvider.MediaBrowserCompat$CustomActionResultReceiver().read(setShippingAddress1.MediaBrowserCompat$CustomActionResultReceiver(setfingerprint, null));
                }
            }
            this.fingerprints.clear();
        }
        synchronized (this.codes) {
            for (setCountryCode setcountrycode : this.codes.values()) {
                if (setcountrycode != null) {
                    this.zipProvider.MediaBrowserCompat$CustomActionResultReceiver().read(setShippingAddress1.read(setcountrycode, null));
                }
            }
            this.codes.clear();
        }
        synchronized (this.items) {
            for (getGiftCardTenderItem getgiftcardtenderitem : this.items.values()) {
                if (getgiftcardtenderitem != null) {
                    // Items are removed through a different service method, with a code 2 setTest
                    // that carries the entry's binder in the third slot.
                    this.zipProvider.MediaBrowserCompat$CustomActionResultReceiver().MediaBrowserCompat$CustomActionResultReceiver(new setTest(2, null, getgiftcardtenderitem.asBinder(), null));
                }
            }
            this.items.clear();
        }
    }

    public final void write(boolean z) throws RemoteException {
        this.zipProvider.read();
        this.zipProvider.MediaBrowserCompat$CustomActionResultReceiver().IconCompatParcelizer(z);
        // The flag changes only after the remote call returns. If that call throws, the flag keeps
        // its old value.
        this.enabled = z;
    }
}
