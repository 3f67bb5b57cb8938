/*
 * Loads a drawable resource, trying AppCompatResources first and falling back to ResourcesCompat
 * with a theme when that path fails or has been turned off. The two overloads differ in where the
 * resource comes from and whether a theme is given, and all calls share one static switch.
 */
package o;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class CompatDrawableLoader {
    /**
     * Volatile so a switch-off on one thread is seen by every other; the code only ever moves it
     * from true to false.
     */
    private static volatile boolean compatLoadingEnabled = true;

    /**
     * Resources come from context2; context is used only to compare package names when an
     * IllegalStateException occurs.
     */
    public static Drawable IconCompatParcelizer(Context context, Context context2, int i) {
        return getDrawable(context, context2, i, null);
    }

    public static Drawable IconCompatParcelizer(Context context, int i, Resources.Theme theme) {
        // Passing the same context twice means an IllegalStateException is always rethrown here,
        // never retried.
        return getDrawable(context, context, i, theme);
    }

    private static Drawable getDrawable(Context context, Context context2, int i, Resources.Theme theme) {
        try {
            // Once a NoClassDefFoundError has been seen, compat loading stays off for every later
            // call in the process.
            if (compatLoadingEnabled) {
                return loadCompat(context2, i, theme);
            }
        } catch (Resources.NotFoundException e) {
        } catch (IllegalStateException e2) {
            // An IllegalStateException from the same package is rethrown; from another package it
            // falls back to a direct load.
            if (context.getPackageName().equals(context2.getPackageName())) {
                throw e2;
            }
            return ContextCompat.getDrawable(context2, i);
        } catch (NoClassDefFoundError e3) {
            compatLoadingEnabled = false;
        }
        // With no theme given, the resource context's own theme is used.
        return loadFramework(context2, i, theme == null ? context2.getTheme() : theme);
    }

    private static Drawable loadCompat(Context context, int i, Resources.Theme theme) {
        // A theme is applied by wrapping the context; without one the context is used as is.
        return androidx.appcompat.content.res.AppCompatResources.getDrawable(theme != null ? new androidx.appcompat.view.ContextThemeWrapper(context, theme) : context, i);
    }

    private static Drawable loadFramework(Context context, int i, Resources.Theme theme) {
        return androidx.core.content.res.ResourcesCompat.getDrawable(context.getResources(), i, theme);
    }
}
