/*
 * Reports one boolean setting for getImgImage callers. The static initializer builds the flag
 * object once per class load from a package string and a flag name, and
 * RemoteActionCompatParcelizer reads it through write() on every call.
 */
package o;

public final class InternalLimitsInternalEventParamsFlag implements getImgImage {
    private static final fillTokenInfo<Boolean> validationEnabled;
    
    static {
        // Off unless the flag is set; the default is false.
        validationEnabled = new PhenotypeFlagFactory(generateAccessToken.MediaBrowserCompat$CustomActionResultReceiver("com.google.android.gms.measurement")).RemoteActionCompatParcelizer("measurement.validation.internal_limits_internal_event_params", false);
    }
    
    public InternalLimitsInternalEventParamsFlag() {
        super();
    }
    
    /**
     * Calls write() on every call and stores nothing on the instance, so all instances give the
     * same answer.
     */
    public final boolean RemoteActionCompatParcelizer() {
        return InternalLimitsInternalEventParamsFlag.validationEnabled.write().booleanValue();
    }
}
