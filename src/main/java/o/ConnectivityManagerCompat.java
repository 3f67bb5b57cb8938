/*
 * Reports whether the active network is metered. From API 16 the platform decides; on older
 * devices the answer comes from the active network's type.
 */
package o;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public final class ConnectivityManagerCompat {
    public static boolean RemoteActionCompatParcelizer(ConnectivityManager connectivityManager) {
        // From API 16 the platform answers directly; earlier, no active network counts as metered.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            return connectivityManager.isActiveNetworkMetered();
        }
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null) {
            return true;
        }
        // Example on an older device: type 0 gives true, type 9 gives false.
        int type = activeNetworkInfo.getType();
        // Types 1, 7 and 9 are treated as unmetered; every other type is metered.
        return type != 1 && type != 7 && type != 9;
    }
}
