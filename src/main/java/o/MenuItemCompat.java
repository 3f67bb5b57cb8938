/*
 * The helpers keep no state and do not depend on each other, so they can be called in any order.
 * The shortcut helpers forward both the character and the modifier mask, and the tint helpers
 * forward the list or mode unchanged.
 */
package o;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.os.Build;
import android.view.MenuItem;

/**
 * MenuItem setters: isAtLeast items take values through their own methods. Other items get them
 * only on API 26+, where MenuItem has these setters. Below that the call does nothing.
 */
public final class MenuItemCompat {
    /**
     * Only isAtLeast items accept the action provider; any other item is returned unchanged.
     */
    public static MenuItem IconCompatParcelizer(MenuItem item, setItemViewCacheSize actionProvider) {
        // Returns whatever isAtLeast.read gives back, which need not be the same object as item;
        // for any other type, the item passed in is returned.
        if (item instanceof isAtLeast) {
            return ((isAtLeast) item).read(actionProvider);
        }
        return item;
    }

    public static void RemoteActionCompatParcelizer(MenuItem item, CharSequence contentDescription) {
        if (item instanceof isAtLeast) {
            ((isAtLeast) item).read(contentDescription);
        } else if (Build.VERSION.SDK_INT >= 26) {
            // The platform setter exists only from API 26, so older plain items ignore the value.
            item.setContentDescription(contentDescription);
        }
    }

    public static void read(MenuItem item, CharSequence tooltipText) {
        if (item instanceof isAtLeast) {
            ((isAtLeast) item).IconCompatParcelizer(tooltipText);
        } else if (Build.VERSION.SDK_INT >= 26) {
            item.setTooltipText(tooltipText);
        }
    }

    /**
     * numericModifiers is the meta-state mask taken by MenuItem.setNumericShortcut(char, int) and
     * is passed through unchanged.
     */
    public static void MediaBrowserCompat$CustomActionResultReceiver(MenuItem menuItem, char numericChar, int numericModifiers) {
        if (menuItem instanceof isAtLeast) {
            ((isAtLeast) menuItem).setNumericShortcut(numericChar, numericModifiers);
        } else if (Build.VERSION.SDK_INT >= 26) {
            menuItem.setNumericShortcut(numericChar, numericModifiers);
        }
    }

    /**
     * Overloaded with the action-provider and tint-list helpers of the same name; the argument
     * types decide which one runs.
     */
    public static void IconCompatParcelizer(MenuItem menuItem, char alphaChar, int alphaModifiers) {
        if (menuItem instanceof isAtLeast) {
            ((isAtLeast) menuItem).setAlphabeticShortcut(alphaChar, alphaModifiers);
        } else if (Build.VERSION.SDK_INT >= 26) {
            menuItem.setAlphabeticShortcut(alphaChar, alphaModifiers);
        }
    }

    public static void IconCompatParcelizer(MenuItem menuItem, ColorStateList tintList) {
        if (menuItem instanceof isAtLeast) {
            ((isAtLeast) menuItem).setIconTintList(tintList);
        } else if (Build.VERSION.SDK_INT >= 26) {
            menuItem.setIconTintList(tintList);
        }
    }

    /**
     * Pairs with the tint list set by the ColorStateList overload. Each call changes only its own
     * property.
     */
    public static void write(MenuItem menuItem, PorterDuff.Mode tintMode) {
        if (menuItem instanceof isAtLeast) {
            ((isAtLeast) menuItem).setIconTintMode(tintMode);
        } else if (Build.VERSION.SDK_INT >= 26) {
            menuItem.setIconTintMode(tintMode);
        }
    }
}
