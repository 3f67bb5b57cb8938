/*
 * Version-dependent helpers for CompoundButton: the tint setters use the platform API from 21 and
 * the TintableCompoundButton support setters below it, and the drawable getter uses
 * getButtonDrawable from API 23 and a reflective read of the private mButtonDrawable field below
 * it. The reflective path keeps its Field and an attempted flag in static state shared by all
 * calls, so later calls reuse the first lookup.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.widget.CompoundButton;

import androidx.core.widget.TintableCompoundButton;

import java.lang.reflect.Field;

public final class CompoundButtonCompat {
    private static Field buttonDrawableField;
    /**
     * Set after the first lookup whether or not the field was found, and never reset.
     */
    private static boolean reflectionInitialized;

    /**
     * On API 21 and later the platform tint is used; below that, only buttons implementing
     * setTrimPathEnd get tinted, and others are left unchanged.
     */
    public static void IconCompatParcelizer(CompoundButton compoundButton, ColorStateList colorStateList) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            compoundButton.setButtonTintList(colorStateList);
        } else if (compoundButton instanceof TintableCompoundButton) {
            ((TintableCompoundButton) compoundButton).setSupportButtonTintList(colorStateList);
        }
    }

    /**
     * Same API split as the tint list: other buttons below API 21 keep their tint mode.
     */
    public static void IconCompatParcelizer(CompoundButton compoundButton, PorterDuff.Mode mode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            compoundButton.setButtonTintMode(mode);
        } else if (compoundButton instanceof TintableCompoundButton) {
            ((TintableCompoundButton) compoundButton).setSupportButtonTintMode(mode);
        }
    }

    /**
     * Returns the button drawable, or null when it can't be read below API 23.
     */
    public static Drawable IconCompatParcelizer(CompoundButton compoundButton) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return compoundButton.getButtonDrawable();
        }
        // The field lookup runs once per process; a missing field leaves the cached field null, so
        // later calls return null at once.
        if (!reflectionInitialized) {
            try {
                buttonDrawableField = CompoundButton.class.getDeclaredField("mButtonDrawable");
                // The field is private to CompoundButton, so it must be made accessible before get
                // can read it.
                buttonDrawableField.setAccessible(true);
            } catch (NoSuchFieldException unused) {
            }
            reflectionInitialized = true;
        }
        Field field = buttonDrawableField;
        if (field != null) {
            try {
                // A button with no drawable set yields null here too, the same as a failed read.
                return (Drawable) field.get(compoundButton);
            } catch (IllegalAccessException unused2) {
                // Clearing the field stops later calls from trying the reflective read again.
                buttonDrawableField = null;
            }
        }
        return null;
    }
}
