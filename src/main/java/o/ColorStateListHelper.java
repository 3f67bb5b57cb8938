/*
 * Turns theme colour attributes into colour ints and ColorStateLists, and derives a disabled
 * colour for an attribute. When the attribute's list is stateful, its disabled entry is used.
 * Otherwise the resolved colour's alpha is scaled by the theme's disabledAlpha.
 */
package o;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;

import androidx.appcompat.widget.TintTypedArray;
import androidx.core.graphics.ColorUtils;

class ColorStateListHelper {

    /**
     * Holds one reusable TypedValue per thread, created lazily by getTypedValue.
     */
    private static final ThreadLocal<TypedValue> TYPED_VALUE_CACHE = new ThreadLocal<>();

    /**
     * A negated attribute matches when that state is absent, so this set selects the colour for a
     * view that is not enabled.
     */
    static final int[] DISABLED_STATE_SET = new int[] {-android.R.attr.state_enabled};

    static final int[] FOCUSED_STATE_SET = new int[] {android.R.attr.state_focused};

    static final int[] ACTIVATED_STATE_SET = new int[] {android.R.attr.state_activated};

    static final int[] PRESSED_STATE_SET = new int[] {android.R.attr.state_pressed};

    static final int[] CHECKED_STATE_SET = new int[] {android.R.attr.state_checked};

    static final int[] SELECTED_STATE_SET = new int[] {android.R.attr.state_selected};

    static final int[] NOT_PRESSED_OR_FOCUSED_STATE_SET =
            new int[] {-android.R.attr.state_pressed, -android.R.attr.state_focused};

    static final int[] EMPTY_STATE_SET = new int[] {};

    /**
     * One-slot attribute array shared by both lookups. Its contents are overwritten with the
     * requested id before each obtainStyledAttributes call.
     */
    private static final int[] TEMP_ARRAY = new int[1];

    public static int resolveColor(Context context, int id) {
        TEMP_ARRAY[0] = id;
        final TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(context, null, TEMP_ARRAY);
        try {
            // Index 0 is the single requested attribute. If it does not resolve to a colour, 0 is
            // returned.
            return attributes.getColor(0, 0);
        } finally {
            // Recycling in finally releases the typed array even when reading the value throws.
            attributes.recycle();
        }
    }

    public static ColorStateList getColorStateList(Context context, int id) {
        TEMP_ARRAY[0] = id;
        final TintTypedArray attributes = TintTypedArray.obtainStyledAttributes(context, null, TEMP_ARRAY);
        try {
            return attributes.getColorStateList(0);
        } finally {
            attributes.recycle();
        }
    }


    public static int getDisabledThemeColor(Context context, int id) {
        ColorStateList csl = getColorStateList(context, id);
        // A stateful list already encodes its own disabled colour. getColorForState matches
        // DISABLED_STATE_SET and falls back to the list's default colour when no entry matches.
        if (csl != null && csl.isStateful()) {
            return csl.getColorForState(
                    DISABLED_STATE_SET,
                    csl.getDefaultColor());
        } else {
            // Without a stateful list, the theme's disabledAlpha fraction is read into the
            // per-thread TypedValue and applied to the plain resolved colour.
            final TypedValue tv = getTypedValue();
            context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, tv, true);
            return getColorWithAlpha(context, id, tv.getFloat());
        }
    }

    private static TypedValue getTypedValue() {
        TypedValue typedValue = TYPED_VALUE_CACHE.get();
        if (typedValue == null) {
            typedValue = new TypedValue();
            TYPED_VALUE_CACHE.set(typedValue);
        }
        return typedValue;
    }

    static int getColorWithAlpha(Context context, int id, float alpha) {
        int color = resolveColor(context, id);
        final int originalAlpha = Color.alpha(color);
        // Only the alpha channel changes. For example, an opaque colour (alpha 255) scaled by 0.38
        // gets round(96.9) = 97.
        color = ColorUtils.setAlphaComponent(color, Math.round(originalAlpha * alpha));
        return color;
    }
}
