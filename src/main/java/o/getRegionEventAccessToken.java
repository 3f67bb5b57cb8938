/*
 * Exposes two boolean flags of a setGeoRegions value through static methods on one shared
 * instance, which gets that value from its stored supplier on every call.
 */
package o;

public final class getRegionEventAccessToken implements getFingerprintAutheticate {
    private static getRegionEventAccessToken INSTANCE = new getRegionEventAccessToken();
    private final getFingerprintAutheticate<setGeoRegions> supplier;

    public static boolean MediaBrowserCompat$CustomActionResultReceiver() {
        // Each call goes through zza again, so the flag comes from whatever value the supplier
        // yields now.
        return ((setGeoRegions) INSTANCE.zza()).IconCompatParcelizer();
    }

    public static boolean RemoteActionCompatParcelizer() {
        return ((setGeoRegions) INSTANCE.zza()).read();
    }

    private getRegionEventAccessToken(getFingerprintAutheticate<setGeoRegions> getfingerprintautheticate) {
        this.supplier = getOpenCheckWithAvailableRewards.write(getfingerprintautheticate);
    }

    public getRegionEventAccessToken() {
        // The default supplier starts from a new getInitialPrice.
        this(getOpenCheckWithAvailableRewards.MediaBrowserCompat$CustomActionResultReceiver(new getInitialPrice()));
    }

    @Override // o.getFingerprintAutheticate
    public final Object zza() {
        return this.supplier.zza();
    }
}
