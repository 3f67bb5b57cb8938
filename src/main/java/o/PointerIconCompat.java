/*
 * Wraps a system pointer icon chosen by type id and held as Object; write() returns that icon, or
 * null below API 24.
 */
package o;

import android.content.Context;
import android.os.Build;
import android.view.PointerIcon;

public final class PointerIconCompat {

    private Object icon;

    private PointerIconCompat(Object icon) {
        this.icon = icon;
    }

    public Object write() {
        return icon;
    }

    /**
     * Before API 24 (N), PointerIcon is unavailable, so the wrapper holds null and write() returns
     * null.
     */
    public static PointerIconCompat IconCompatParcelizer(Context context, int id) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The id is passed to PointerIcon.getSystemIcon as a pointer type constant.
            return new PointerIconCompat(PointerIcon.getSystemIcon(context, id));
        } else {
            return new PointerIconCompat(null);
        }

    }
}
