/*
 * Collects corner radii, a border width, a border colour, an enabled flag and a scale type in
 * mutable fields. build wraps them in a gap whose transform method feeds them through a
 * getSupportsTip call chain. Setters return the same builder, so calls can be chained before
 * build. The built object keeps a reference to this builder rather than a snapshot, and its key
 * string is made from the same fields.
 */
package o;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.widget.ImageView;

import java.util.Arrays;

/*
 * Builds a bitmap transformation that applies corner radii, a border and a scale type.
 */
public final class LegacyRoundedTransformationBuilder {
    /**
     * Four corner radii, in the order they are passed to read(...) in build. setRadius always
     * fills all four.
     */
    private float[] radii = new float[]{0.0F, 0.0F, 0.0F, 0.0F};

    /**
     * Passed to write(...), the last step of the chain in build. It stays false unless setEnabled
     * changes it.
     */
    private boolean enabled = false;
    /**
     * The width of the border
     */
    private float borderWidth = 0.0f;
    /**
     * A single-colour state list that defaults to black. It also goes into the key string through
     * string concatenation.
     */
    private ColorStateList borderColor = ColorStateList.valueOf(Color.BLACK);

    /**
     * These are the system display metrics, so setRadiusDp converts using the device-wide density.
     */
    private final DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
    /**
     * Fed into the first step of the chain built in build. It defaults to FIT_CENTER.
     */
    private ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;

    /**
     * Set the radius of the corner in Px
     *
     * @param radius the corner radius
     * @return the modified {@link getSupportsProductRecipientNames}
     */
    public LegacyRoundedTransformationBuilder setRadius(float radius) {
        // Entries are changed in place in the same array, so earlier per-corner values are
        // replaced and built transformations read the new radius on their next run.
        radii[0] = radius;
        radii[1] = radius;
        radii[2] = radius;
        radii[3] = radius;
        return this;
    }

    /**
     * Set the radius of the corner in dp
     *
     * @param radius the corner radius
     * @return the modified {@link getSupportsProductRecipientNames}
     */
    public LegacyRoundedTransformationBuilder setRadiusDp(float radius) {
        // Converts dp to px; at a density of 2, 8dp becomes 16px.
        return setRadius(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, radius, displayMetrics));
    }

    public LegacyRoundedTransformationBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public gap build() {
        // The transformation reads the builder's fields each time it runs, so later setter calls
        // also change transformations already built.
        return new gap() {
            @Override
            public Bitmap RemoteActionCompatParcelizer(Bitmap source) {
                // Each call starts a fresh chain from source and applies the current field values
                // in a fixed order: scale type, the four radii, border width, border colour,
                // enabled, then the final call that yields the bitmap.
                Bitmap result = getSupportsTip.RemoteActionCompatParcelizer(source)
                        .MediaBrowserCompat$CustomActionResultReceiver(scaleType)
                        .read(radii[0], radii[1], radii[2], radii[3])
                        .read(borderWidth)
                        .RemoteActionCompatParcelizer(borderColor)
                        .write(enabled)
                        .RemoteActionCompatParcelizer();

                // The input is recycled only when the result differs from it by equals, so callers
                // must not reuse source afterwards.
                if (!source.equals(result)) {
                    source.recycle();
                }
                return result;
            }

            // Arrays.toString renders the radii as a bracketed list, so a radius of 8 with the
            // default width and flag gives a key starting r:[8.0, 8.0, 8.0, 8.0]b:0.0.
            @Override
            public String IconCompatParcelizer() {
                // The key covers radii, border width, colour and the enabled flag, but not
                // scaleType.
                return "r:" + Arrays.toString(radii)
                        + "b:" + borderWidth
                        + "c:" + borderColor
                        + "o:" + enabled;
            }
        };
    }
}
