/*
 * Exposes one shared instance that wraps a supplier of setAddress values; the static read()
 * fetches the value from that instance and returns its read() result. The no-arg constructor
 * builds the supplier from a new getFirst_name.
 */
package o;

public final class getPayByMobileDefault implements getFingerprintAutheticate {
    private static getPayByMobileDefault instance = new getPayByMobileDefault();
    private final getFingerprintAutheticate<setAddress> supplier;

    public static boolean read() {
        return ((setAddress) instance.zza()).read();
    }

    private getPayByMobileDefault(getFingerprintAutheticate<setAddress> mediaFeatureFlag) {
        // The supplier is stored only after getOpenCheckWithAvailableRewards.write wraps it, and
        // zza delegates to that wrapped supplier.
        this.supplier = getOpenCheckWithAvailableRewards.write(mediaFeatureFlag);
    }

    public getPayByMobileDefault() {
        this(getOpenCheckWithAvailableRewards.MediaBrowserCompat$CustomActionResultReceiver(new getFirst_name()));
    }

    @Override
    public final Object zza() {
        return (setAddress) this.supplier.zza();
    }

}
