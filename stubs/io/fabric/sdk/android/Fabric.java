// Stand-in for io.fabric.sdk.android.Fabric (Fabric SDK, not served by the registry); only what the app calls.
package io.fabric.sdk.android;

import android.content.Context;

/**
 * Starts the given kits once per process: the first call to with() wins and later calls return the
 * same instance. Nothing is sent anywhere.
 */
public class Fabric {

    private static Fabric singleton;

    private final Kit[] kits;

    private Fabric(Kit[] kits) {
        this.kits = kits;
    }

    /**
     * The kits are only stored here, while the library's with() also initializes each kit.
     */
    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            singleton = new Fabric(kits);
        }
        return singleton;
    }
}
