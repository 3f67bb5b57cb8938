/*
 * Wraps two AppOpsManager calls behind an API level check, returning fixed fallbacks below API 23.
 * write maps a permission to its op name, and RemoteActionCompatParcelizer notes an op on behalf
 * of a package and reports the resulting mode.
 */
package o;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;

/**
 * Utility class for calling {@link AppOpsManager} on all API levels.
 */
public final class AppOpsManagerCompat {

    /**
     * Returns null below API 23, where no permission-to-op mapping exists, so callers must handle
     * a null op name.
     */
    public static String write(final String permission) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return AppOpsManager.permissionToOp(permission);
        } else {
            return null;
        }
    }

    /**
     * Returns an AppOpsManager MODE_* constant on every API level, so callers can use a single
     * comparison for both branches.
     */
    public static int RemoteActionCompatParcelizer(final Context context,
                                  final String op,
                                  final String packageName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The NoThrow variant reports a denied op as a mode value instead of throwing
            // SecurityException; treat anything but MODE_ALLOWED as not granted.
            return context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(op, packageName);
        } else {
            // Below API 23 the op is reported as MODE_IGNORED
            return AppOpsManager.MODE_IGNORED;
        }
    }
}
