/*
 * A shared supplier wrapping an isCustomerPriceEnabled instance in two
 * getOpenCheckWithAvailableRewards helpers; the static check asks the supplied
 * getOnCardRewardAmount for its write result.
 */
package o;

public final class setCustomerPriceEnabled implements getFingerprintAutheticate {
    /**
     * Not final, so the static check reads whatever instance this field holds.
     */
    private static setCustomerPriceEnabled INSTANCE = new setCustomerPriceEnabled();
    private final getFingerprintAutheticate<getOnCardRewardAmount> supplier;

    public static boolean RemoteActionCompatParcelizer() {
        return ((getOnCardRewardAmount) INSTANCE.zza()).write();
    }

    /**
     * The given supplier is wrapped again before being stored.
     */
    private setCustomerPriceEnabled(getFingerprintAutheticate<getOnCardRewardAmount> autheticate) {
        this.supplier = getOpenCheckWithAvailableRewards.write(autheticate);
    }

    public setCustomerPriceEnabled() {
        this(getOpenCheckWithAvailableRewards.MediaBrowserCompat$CustomActionResultReceiver(new isCustomerPriceEnabled()));
    }

    @Override
    public final Object zza() {
        return (getOnCardRewardAmount) this.supplier.zza();
    }
}
