/*
 * Keeps one shared instance whose value comes from a provider built around a new register object
 * and passed through getOpenCheckWithAvailableRewards. isOptedIn and isAllowed each fetch that
 * value through zza, cast it to requestEmailReceipt and return one of its boolean results.
 */
package o;

public final class CachedProvider implements getFingerprintAutheticate {
    private static CachedProvider instance = new CachedProvider();
    private final getFingerprintAutheticate<requestEmailReceipt> provider;

    private CachedProvider(final getFingerprintAutheticate<requestEmailReceipt> cachedProvider) {
        this.provider = getOpenCheckWithAvailableRewards.write(cachedProvider);
    }

    public CachedProvider() {
        this(getOpenCheckWithAvailableRewards.MediaBrowserCompat$CustomActionResultReceiver(new register()));
    }
    
    public static boolean isOptedIn() {
        // The cast throws ClassCastException if the provider yields anything other than a
        // requestEmailReceipt.
        return ((requestEmailReceipt) instance.zza()).MediaBrowserCompat$CustomActionResultReceiver();
    }

    public static boolean isAllowed() {
        return ((requestEmailReceipt) instance.zza()).write();
    }

    @Override
    public final Object zza() {
        return this.provider.zza();
    }
}
