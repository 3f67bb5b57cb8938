/*
 * Immutable holder of six strings describing the running app: two caller-supplied values, an id
 * taken from an isSideSelected, and the app's package name, version code and version name. The
 * static factory gathers the last three from PackageManager for the app's own package, then hands
 * everything to the constructor in field order.
 */
package o;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

class AppData {
    public final String MediaBrowserCompat$CustomActionResultReceiver;
    public final String IconCompatParcelizer;
    public final String read;
    public final String write;
    public final String RemoteActionCompatParcelizer;
    public final String MediaMetadataCompat;

    /**
     * Reads the app's own package name and version. versionCode becomes a decimal string, and a
     * null versionName becomes "0.0". Throws NameNotFoundException if the package lookup fails.
     */
    public static AppData MediaBrowserCompat$CustomActionResultReceiver(Context context, isSideSelected sideSelected, String first, String second) throws PackageManager.NameNotFoundException {
        String packageName = context.getPackageName();
        // Read before the package lookup, so read() runs even when getPackageInfo then throws.
        String selectedId = sideSelected.read();
        // Flag 0 asks for no optional PackageInfo sections; only the version fields are used.
        PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
        // Plain decimal form with no padding or grouping, e.g. versionCode 42 becomes "42".
        String versionCode = Integer.toString(packageInfo.versionCode);
        String versionName = packageInfo.versionName == null ? "0.0" : packageInfo.versionName;
        return new AppData(first, second, selectedId, packageName, versionCode, versionName);
    }

    /**
     * Arguments map to the fields in declaration order: first, second, selectedId, packageName,
     * versionCode, versionName.
     */
    public AppData(String first, String second, String selectedId, String packageName, String versionCode, String versionName) {
        this.MediaBrowserCompat$CustomActionResultReceiver = first;
        this.IconCompatParcelizer = second;
        this.read = selectedId;
        this.write = packageName;
        this.RemoteActionCompatParcelizer = versionCode;
        this.MediaMetadataCompat = versionName;
    }
}
