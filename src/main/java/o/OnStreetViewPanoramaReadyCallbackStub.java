/*
 * Unpacks an incoming binder transaction into a panorama delegate and hands it to the abstract
 * IconCompatParcelizer callback. read accepts only one transaction code and reads a strong binder
 * from the request. It reuses a local object or wraps a remote one in a proxy, calls the callback,
 * then writes the success header to the reply.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class OnStreetViewPanoramaReadyCallbackStub extends applyRewardsToCheck implements setUpdated_at {
    /**
     * The descriptor string identifies this stub, so callers have to use the same name.
     */
    public OnStreetViewPanoramaReadyCallbackStub() {
        super("com.google.android.gms.maps.internal.IOnStreetViewPanoramaReadyCallback");
    }

    /**
     * Final, so subclasses cannot change the dispatch and only supply the callback.
     */
    @Override
    public final boolean read(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Only transaction 1 is handled. Returning false for every other code lets the caller
        // apply its default handling.
        if (i != 1) {
            return false;
        }
        StreetViewPanoramaDelegate delegate;
        IBinder binder = parcel.readStrongBinder();
        // A null binder is passed on to the callback as a null delegate.
        if (binder == null) {
            delegate = null;
        } else {
            // If the binder is in the same process, its local object is used directly. Otherwise a
            // setRedeemed proxy wraps it.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
            // queryLocalInterface gives null for a remote binder, and instanceof is false for
            // null, so the remote case falls into the proxy branch.
            if (local instanceof StreetViewPanoramaDelegate) {
                delegate = (StreetViewPanoramaDelegate) local;
            } else {
                delegate = new StreetViewPanoramaDelegateProxy(binder);
            }
        }
        IconCompatParcelizer(delegate);
        // The no-exception header is written only after the callback has returned.
        parcel2.writeNoException();
        return true;
    }
}
