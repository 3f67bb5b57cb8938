/*
 * Adapts a setSubscriptioncardType to the setShippingZip interface, forwarding both calls to the
 * wrapped object.
 */
package o;

import android.os.IInterface;

final class setVerificationValue implements setShippingZip {
    private final setSubscriptioncardType RemoteActionCompatParcelizer;

    setVerificationValue(setSubscriptioncardType setsubscriptioncardtype) {
        this.RemoteActionCompatParcelizer = setsubscriptioncardtype;
    }

    @Override
    public final IInterface MediaBrowserCompat$CustomActionResultReceiver() {
        // The wrapped result is cast to getZip, so it must be one or a ClassCastException follows.
        return (getZip) this.RemoteActionCompatParcelizer.ComponentActivity$4();
    }

    @Override
    public final void read() {
        this.RemoteActionCompatParcelizer.RatingCompat();
    }
}
