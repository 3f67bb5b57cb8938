/*
 * Holds an Android Context and reads the "local_testing_dir" string from the app's manifest
 * meta-data.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

final class setVendorName {
    private final Context MediaBrowserCompat$CustomActionResultReceiver;

    static String read(Context context) {
        try {
            // Flag 128 is PackageManager.GET_META_DATA; without it the metaData bundle would come
            // back unset.
            Bundle bundle = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData;
            // A manifest with no meta-data, a missing key and an unknown package all give null, so
            // callers cannot tell these cases apart.
            if (bundle == null) {
                return null;
            }
            return bundle.getString("local_testing_dir");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public setVendorName(Context context) {
        this.MediaBrowserCompat$CustomActionResultReceiver = context;
    }

    final Context IconCompatParcelizer() {
        return this.MediaBrowserCompat$CustomActionResultReceiver;
    }
}
