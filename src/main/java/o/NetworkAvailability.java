/*
 * Answers true only when the connectivity service exists, reports an active network, and that
 * network says it is connected; any missing piece counts as offline.
 */
package o;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Whether the device is online, asked before each P97 call.
 */
public class NetworkAvailability {
    public static boolean IconCompatParcelizer(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
