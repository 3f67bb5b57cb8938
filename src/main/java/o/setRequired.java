/*
 * Static factories returning a TelemetryLoggingClientImpl for a context; read passes
 * setMaxLengthField.IconCompatParcelizer as the default.
 */
package o;

import android.content.Context;

public class setRequired {
    public static TelemetryLoggingClient read(Context context) {
        return MediaBrowserCompat$CustomActionResultReceiver(context, setMaxLengthField.IconCompatParcelizer);
    }

    /**
     * Each call constructs a new instance, so nothing is cached.
     */
    public static TelemetryLoggingClient MediaBrowserCompat$CustomActionResultReceiver(Context context, setMaxLengthField setmaxlengthfield) {
        return new TelemetryLoggingClientImpl(context, setmaxlengthfield);
    }
}
