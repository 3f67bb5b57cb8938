/*
 * Ties a remote IBinder to the StreetViewPanoramaDelegate type by passing the binder and the
 * interface descriptor to BinderInterfaceProxy.
 */
package o;

import android.os.IBinder;

public final class StreetViewPanoramaDelegateProxy extends BinderInterfaceProxy implements StreetViewPanoramaDelegate {
    StreetViewPanoramaDelegateProxy(IBinder iBinder) {
        // The descriptor string must match the remote interface exactly.
        super(iBinder, "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
    }
}
