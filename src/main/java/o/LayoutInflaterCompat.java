/*
 * Installs a Factory2 on a LayoutInflater, and below Lollipop also writes the inflater's private
 * mFactory2 field by reflection. The field handle and the fetched flag are static, so one lookup
 * serves every inflater and call.
 */
package o;

import android.os.Build;
import android.view.LayoutInflater;

import java.lang.reflect.Field;

public final class LayoutInflaterCompat
{

    /**
     * Null both before the first lookup and when the field does not exist; fetched tells the two
     * cases apart.
     */
    private static Field factory2Field;
    private static boolean fetched;

    /**
     * The field lookup runs once per process; after that only the cached field is used.
     */
    private static void setFactory2Reflectively(final LayoutInflater inflater, final LayoutInflater.Factory2 factory) {
        if (!fetched) {
            try {
                (factory2Field = LayoutInflater.class.getDeclaredField("mFactory2")).setAccessible(true);
            } catch (NoSuchFieldException ignored) {
                // Field not present; leave it unset.
            }
            // Set even when the field was not found, so a failed lookup is not repeated.
            fetched = true;
        }
        // Skips the write when the lookup found no field, leaving the inflater as setFactory2 left
        // it.
        if (factory2Field != null) {
            try {
                // If access is refused, the inflater keeps whatever setFactory2 already installed.
                factory2Field.set(inflater, factory);
            } catch (IllegalAccessException ignored) {
            }
        }
    }

    public static void read(final LayoutInflater layoutinflater, final LayoutInflater.Factory2 layoutinflater_factory2) {
        // Throws IllegalStateException if this inflater already has a factory.
        layoutinflater.setFactory2(layoutinflater_factory2);
        // From Lollipop on, only setFactory2 is used and no reflection runs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // Reads the Factory back after setFactory2, so the reflective write uses what the
            // inflater holds now and not only the argument.
            final LayoutInflater.Factory f = layoutinflater.getFactory();
            // Prefers the inflater's current Factory2 over the argument when writing mFactory2
            // directly.
            if (f instanceof LayoutInflater.Factory2) {
                setFactory2Reflectively(layoutinflater, (LayoutInflater.Factory2)f);
            } else {
                setFactory2Reflectively(layoutinflater, layoutinflater_factory2);
            }
        }
    }

}
