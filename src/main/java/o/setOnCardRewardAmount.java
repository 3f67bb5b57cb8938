/*
 * Answers three static boolean queries by fetching a setPriceList from the shared INSTANCE's
 * provider and reading one flag from it. The object is requested from the provider again on every
 * query.
 */
package o;

public final class setOnCardRewardAmount implements getFingerprintAutheticate {
    /**
     * Created when the class initializes, so the provider chain already exists before any static
     * query runs.
     */
    private static setOnCardRewardAmount INSTANCE = new setOnCardRewardAmount();
    private final getFingerprintAutheticate<setPriceList> provider;

    public static boolean write() {
        return ((setPriceList) INSTANCE.zza()).IconCompatParcelizer();
    }

    public static boolean RemoteActionCompatParcelizer() {
        return ((setPriceList) INSTANCE.zza()).MediaBrowserCompat$CustomActionResultReceiver();
    }

    public static boolean read() {
        return ((setPriceList) INSTANCE.zza()).RemoteActionCompatParcelizer();
    }

    private setOnCardRewardAmount(getFingerprintAutheticate<setPriceList> provider) {
        this.provider = getOpenCheckWithAvailableRewards.write(provider);
    }

    public setOnCardRewardAmount() {
        // The default chain starts from a new setOnCardRewardWalletCode and passes it through both
        // getOpenCheckWithAvailableRewards helpers.
        this(getOpenCheckWithAvailableRewards.MediaBrowserCompat$CustomActionResultReceiver(new setOnCardRewardWalletCode()));
    }

    @Override
    public final Object zza() {
        return (setPriceList) this.provider.zza();
    }
}
