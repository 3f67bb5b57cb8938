/*
 * Exposes one boolean setting through write(), backed by a flag object that the static initializer
 * builds once from a string key with a false default.
 */
package o;

public final class locationsForStateProvince implements isSignedIn {
    private static final fillTokenInfo<Boolean> disableInstallStateReporting;
    private static final fillTokenInfo<Long> disableInstallStateReportingId;

    @Override
    public final boolean write() {
        // Each call goes to the flag's write() and unboxes the Boolean it returns.
        return disableInstallStateReporting.write().booleanValue();
    }

    static {
        PhenotypeFlagFactory suite = new PhenotypeFlagFactory(generateAccessToken.MediaBrowserCompat$CustomActionResultReceiver("com.google.android.gms.measurement"));
        disableInstallStateReporting = suite.RemoteActionCompatParcelizer("measurement.service.disable_install_state_reporting", false);
        disableInstallStateReportingId = suite.MediaBrowserCompat$CustomActionResultReceiver("measurement.id.service.disable_install_state_reporting", 0L);
    }
}
