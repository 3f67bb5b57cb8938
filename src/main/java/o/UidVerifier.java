/*
 * Checks that a calling uid belongs to the Google Play services package and that the installed
 * package carries Google's public signature. The uid-to-package match goes through Wrappers.zzb.
 * Only when it passes is the package info, with signatures, fetched and handed to
 * GoogleSignatureVerifier. Either check failing, or the package being absent, gives false.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;

public final class UidVerifier {
    private static final String GMS_PACKAGE = "com.google.android.gms";

    public static boolean MediaBrowserCompat$CustomActionResultReceiver(Context context, int id) {
        // The cheaper id and package check runs first. The signature lookup only happens if it
        // passes.
        if (!read(context, id, GMS_PACKAGE)) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            // 64 requests the package signatures
            return com.google.android.gms.common.GoogleSignatureVerifier.getInstance(context).isGooglePublicSignedPackage(packageManager.getPackageInfo(GMS_PACKAGE, 64));
        } catch (PackageManager.NameNotFoundException unused) {
            // If the GMS package is not installed, the result is false instead of an error.
            return false;
        }
    }

    public static boolean read(Context context, int id, String packageName) {
        return Wrappers.write(context).zzb(id, packageName);
    }
}
