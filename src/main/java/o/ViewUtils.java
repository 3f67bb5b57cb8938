/*
 * Small View helpers: a right-to-left direction check and two reflective calls into hidden View
 * methods that deal with system-window insets. The insets method is resolved once in the static
 * initializer and reused, while the other is looked up on each call on the view's runtime class.
 * Lookup and call failures are swallowed, so callers get no signal when nothing happened.
 */
package o;

import android.graphics.Rect;
import android.os.Build;
import android.view.View;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ViewUtils {
    private static Method computeFitSystemWindowsMethod;

    // true when the view's layout direction is right-to-left
    public static boolean write(View view) {
        return androidx.core.view.ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
    }

    static {
        // computeFitSystemWindows is looked up once by reflection. If it is absent, the field
        // stays null and the method below does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            try {
                computeFitSystemWindowsMethod = View.class.getDeclaredMethod("computeFitSystemWindows", Rect.class, Rect.class);
                if (!computeFitSystemWindowsMethod.isAccessible()) {
                    computeFitSystemWindowsMethod.setAccessible(true);
                }
            } catch (NoSuchMethodException unused) {
            }
        }
    }

    /**
     * Does nothing when the method was not found. Any failure of the call is swallowed.
     */
    public static void MediaBrowserCompat$CustomActionResultReceiver(View view, Rect inset, Rect outLocalInsets) {
        Method method = computeFitSystemWindowsMethod;
        if (method != null) {
            try {
                // The arguments go in as given, and any value the call returns is discarded.
                method.invoke(view, new Object[]{inset, outLocalInsets});
            } catch (Exception unused) {
            }
        }
    }

    public static void RemoteActionCompatParcelizer(View view) {
        // Below API 16 the call is skipped entirely.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            try {
                // getMethod finds only public methods, including inherited ones. A view class
                // without this method is skipped.
                Method method = view.getClass().getMethod("makeOptionalFitsSystemWindows", new Class[0]);
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }
                // Only the three listed checked exceptions are caught; unchecked exceptions from
                // the lookup or the call reach the caller.
                method.invoke(view, new Object[0]);
            } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException unused) {
            }
        }
    }
}
