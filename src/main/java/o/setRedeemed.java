package o;

import android.os.IBinder;

public final class setRedeemed extends BinderInterfaceProxy implements setTaxTotal {
    setRedeemed(IBinder iBinder) {
        // The descriptor string must match the remote interface exactly.
        super(iBinder, "com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate");
    }
}
