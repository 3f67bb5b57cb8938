/*
 * Answers three static boolean queries by fetching a setPriceRangeLow from the shared INSTANCE's
 * provider and reading one flag from it. The object is requested from the provider again on every
 * query, with no caching here.
 */
package o;

public final class setOnCardRewardGiftable implements getFingerprintAutheticate {
    /**
     * Created when the class initializes, so the provider chain already exists before any static
     * query runs.
     */
    private static setOnCardRewardGiftable INSTANCE = new setOnCardRewardGiftable();
    private final getFingerprintAutheticate<setPriceRangeLow> provider;

    public static boolean MediaBrowserCompat$CustomActionResultReceiver() {
        return ((setPriceRangeLow) INSTANCE.zza()).IconCompatParcelizer();
    }

    public static boolean RemoteActionCompatParcelizer() {
        return ((setPriceRangeLow) INSTANCE.zza()).MediaBrowserCompat$CustomActionResultReceiver();
    }

    public static boolean write() {
        return ((setPriceRangeLow) INSTANCE.zza()).read();
    }

    private setOnCardRewardGiftable(getFingerprintAutheticate<setPriceRangeLow> provider) {
        this.provider = getOpenCheckWithAvailableRewards.write(provider);
    }

    public setOnCardRewardGiftable() {
        // The default chain starts from a new setPriceRangeHigh and passes it through both
        // getOpenCheckWithAvailableRewards helpers.
        this(getOpenCheckWithAvailableRewards.MediaBrowserCompat$CustomActionResultReceiver(new setPriceRangeHigh()));
    }

    @Override
    public final Object zza() {
        return (setPriceRangeLow) this.provider.zza();
    }
}
