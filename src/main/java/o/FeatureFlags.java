/*
 * Exposes boolean flags as static methods backed by one shared instance. Each accessor calls
 * INSTANCE.zza() to get a setPlural value from the wrapped source, then reads one boolean from it.
 * The public constructor builds that source from a new setItemType. The private constructor passes
 * whatever source it is given through getOpenCheckWithAvailableRewards.write before storing it.
 */
package o;

public final class FeatureFlags implements getFingerprintAutheticate {
    /**
     * Built during class initialization, so the first call to any static accessor also constructs
     * the default source.
     */
    private static FeatureFlags INSTANCE = new FeatureFlags();
    private final getFingerprintAutheticate<setPlural> source;

	public static boolean isCustomActionResultReceiver() {
		return ((setPlural) INSTANCE.zza()).MediaBrowserCompat$CustomActionResultReceiver();
	}
	
	public static boolean isIconCompatParcelizer() {
		return ((setPlural) INSTANCE.zza()).IconCompatParcelizer();
	}

    public static boolean isRemoteActionCompatParcelizer() {
        return ((setPlural) INSTANCE.zza()).RemoteActionCompatParcelizer();
    }

    public static boolean isRead() {
        return ((setPlural) INSTANCE.zza()).read();
    }

    public static boolean isWrite() {
        return ((setPlural) INSTANCE.zza()).write();
    }

    public static boolean isMediaBrowserCompat$SearchResultReceiver() {
        return ((setPlural) INSTANCE.zza()).MediaBrowserCompat$SearchResultReceiver();
    }

    public static boolean isMediaBrowserCompat$MediaItem() {
        return ((setPlural) INSTANCE.zza()).MediaBrowserCompat$MediaItem();
    }

    public static boolean isMediaDescriptionCompat() {
        return ((setPlural) INSTANCE.zza()).MediaDescriptionCompat();
    }

    public static boolean isMediaMetadataCompat() {
        return ((setPlural) INSTANCE.zza()).MediaMetadataCompat();
    }

    private FeatureFlags(getFingerprintAutheticate<setPlural> source) {
        this.source = getOpenCheckWithAvailableRewards.write(source);
    }

    public FeatureFlags() {
        this(getOpenCheckWithAvailableRewards.MediaBrowserCompat$CustomActionResultReceiver(new setItemType()));
    }

    @Override
    public final Object zza() {
        return (setPlural)this.source.zza();
    }
}
