package o;

public final class getProgramType implements getShippingOptions {
    private static final fillTokenInfo<Boolean> collectionEnabled = new PhenotypeFlagFactory(generateAccessToken.MediaBrowserCompat$CustomActionResultReceiver("com.google.android.gms.measurement"))
            .RemoteActionCompatParcelizer("measurement.collection.firebase_global_collection_flag_enabled", true);
    
    @Override
    public final boolean MediaBrowserCompat$CustomActionResultReceiver() {
        return getProgramType.collectionEnabled.write().booleanValue();
    }
}
