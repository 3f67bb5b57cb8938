/*
 * Answers platform-level checks from Build.VERSION. The S check also counts preview builds whose
 * codename matches or sorts after "S".
 */
package o;

import android.os.Build;

public class BuildCompat {
    /**
     * Preview builds compare codenames as strings; a released build, "REL", never counts as a
     * preview at or past the codename.
     */
    protected static boolean IconCompatParcelizer(String codename, String buildCodename) {
        if ("REL".equals(buildCodename)) {
            return false;
        }
        // Plain string order: a build codename of "T" against "S" gives true, and "R" gives false.
        return buildCodename.compareTo(codename) >= 0;
    }

    @Deprecated
    public static boolean IconCompatParcelizer() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.R;
    }

    public static boolean RemoteActionCompatParcelizer() {
        // True on API 31 and up, or on a preview whose codename sorts at or after "S".
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S || IconCompatParcelizer("S", Build.VERSION.CODENAME);
    }
}
