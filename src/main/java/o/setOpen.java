/*
 * Abstract base that wraps one getCouponName, exposes it and two ints read from it, and leaves
 * subclasses to supply a setSkipSteps per index, a getAddressList, and a copy around another
 * getCouponName.
 */
package o;

public abstract class setOpen {
    private final getCouponName coupon;

    public setOpen(getCouponName couponName) {
        this.coupon = couponName;
    }

    public final getCouponName IconCompatParcelizer() {
        return this.coupon;
    }

    /**
     * Delegates on every call, with nothing cached.
     */
    public final int read() {
        return this.coupon.MediaBrowserCompat$MediaItem();
    }

    public final int write() {
        return this.coupon.MediaBrowserCompat$CustomActionResultReceiver();
    }

    public abstract setSkipSteps MediaBrowserCompat$CustomActionResultReceiver(int index, setSkipSteps skipSteps);

    public abstract getAddressList RemoteActionCompatParcelizer();

    public abstract setOpen write(getCouponName couponName);
}
