/*
 * Reports the measurement log_event_and_bundle_v2 flag through one flag object built once when the
 * class loads.
 */
package o;

public final class isCustomerPriceEnabled implements getOnCardRewardAmount {
    /**
     * Created under the measurement package with true passed alongside the flag name.
     */
    private static final fillTokenInfo<Boolean> logEventAndBundleFlag = new PhenotypeFlagFactory(generateAccessToken.MediaBrowserCompat$CustomActionResultReceiver("com.google.android.gms.measurement")).RemoteActionCompatParcelizer("measurement.collection.log_event_and_bundle_v2", true);

    public final boolean write() {
        return logEventAndBundleFlag.write().booleanValue();
    }
}
