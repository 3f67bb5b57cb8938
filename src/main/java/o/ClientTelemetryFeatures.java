/*
 * Declares the CLIENT_TELEMETRY feature with the value 1L, plus a one-element array holding that
 * same instance for callers that take an array.
 */
package o;

public final class ClientTelemetryFeatures {
    public static final GmsFeature RemoteActionCompatParcelizer;
    public static final GmsFeature[] read;
    
    static {
        // Created before the array below, so the array's single element is not null.
        RemoteActionCompatParcelizer = new GmsFeature("CLIENT_TELEMETRY",1L);
        read = new GmsFeature[] { ClientTelemetryFeatures.RemoteActionCompatParcelizer };
    }
}
