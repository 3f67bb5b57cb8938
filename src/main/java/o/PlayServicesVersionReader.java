/*
 * Reads the Play services version number from a package's manifest metadata, looking the package
 * up through Wrappers with metadata included and mapping every missing piece to -1.
 */
package o;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class PlayServicesVersionReader {
    /**
     * Returns -1 when the package, its application info or its metadata is missing, or when the
     * version key is absent.
     */
    public static int IconCompatParcelizer(Context context, String packageName) {
        ApplicationInfo applicationInfo;
        Bundle bundle;
        PackageInfo packageInfo = MediaBrowserCompat$CustomActionResultReceiver(context, packageName);
        if (packageInfo == null) {
            return -1;
        }
        applicationInfo = packageInfo.applicationInfo;
        if (applicationInfo == null) {
            return -1;
        }
        bundle = applicationInfo.metaData;
        if (bundle == null) {
            return -1;
        }
        // Example: metadata that maps com.google.android.gms.version to an int yields that int; a
        // non-int value under that key also gives -1, since Bundle.getInt returns the default for
        // the wrong type.
        return bundle.getInt("com.google.android.gms.version", -1);
    }

    public static PackageInfo MediaBrowserCompat$CustomActionResultReceiver(Context context, String packageName) {
        try {
            // 128 is PackageManager.GET_META_DATA, which applicationInfo.metaData needs. An
            // unknown package yields null.
            return Wrappers.write(context).getPackageInfo(packageName, 128);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Always returns false and reads no state.
     */
    public static boolean MediaBrowserCompat$CustomActionResultReceiver() {
        return false;
    }
}
