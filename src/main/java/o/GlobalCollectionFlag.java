/*
 * Exposes one boolean flag, default true, from a flag factory scoped to the measurement package.
 * The flag object is built once when the class loads, and each call reads its current value.
 */
package o;

public final class GlobalCollectionFlag implements getShippingOptions {
    private static final fillTokenInfo<Boolean> collectionEnabled = new PhenotypeFlagFactory(generateAccessToken.MediaBrowserCompat$CustomActionResultReceiver("com.google.android.gms.measurement"))
            .RemoteActionCompatParcelizer("measurement.collection.firebase_global_collection_flag_enabled", true);
    
    @Override
    public final boolean MediaBrowserCompat$CustomActionResultReceiver() {
        return GlobalCollectionFlag.collectionEnabled.write().booleanValue();
    }
}
