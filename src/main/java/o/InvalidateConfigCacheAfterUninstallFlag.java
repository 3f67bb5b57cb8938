/*
 * Answers one yes/no question for signIn callers. The static flag object is shared by all
 * instances and is queried through write() each time, and no state is kept per instance.
 */
package o;

public final class InvalidateConfigCacheAfterUninstallFlag implements signIn {
    /**
     * Built once per class load from the flag name and the value true.
     */
    private static final fillTokenInfo<Boolean> RemoteActionCompatParcelizer = new PhenotypeFlagFactory(generateAccessToken.MediaBrowserCompat$CustomActionResultReceiver("com.google.android.gms.measurement")).RemoteActionCompatParcelizer("measurement.service.audience.invalidate_config_cache_after_app_unisntall", true);

    @Override
    public final boolean RemoteActionCompatParcelizer() {
        // Unboxes the flag value, so a null value would throw NullPointerException.
        return RemoteActionCompatParcelizer.write().booleanValue();
    }
}
