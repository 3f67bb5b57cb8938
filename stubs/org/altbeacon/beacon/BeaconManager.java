// Stand-in for org.altbeacon.beacon.BeaconManager (altbeacon library, not served by the registry); only what the app calls.
package org.altbeacon.beacon;

/**
 * Only stores the flag; no manifest is ever checked here.
 */
public class BeaconManager {

    private static boolean sManifestCheckingDisabled = false;

    public static void setsManifestCheckingDisabled(boolean disabled) {
        sManifestCheckingDisabled = disabled;
    }
}
