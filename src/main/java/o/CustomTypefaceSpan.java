/*
 * Span that forces one typeface onto the paint both when text is measured and when it is drawn, so
 * layout widths match what is painted.
 */
package o;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.TypefaceSpan;

/**
 * A span that draws its text in a given typeface (the other version's custom typeface span); the
 * family name is handed to TypefaceSpan as the callers give it.
 */
public class CustomTypefaceSpan extends TypefaceSpan {
    private final Typeface typeface;

    public CustomTypefaceSpan(String family, Typeface typeface) {
        super(family);
        this.typeface = typeface;
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        apply(paint);
    }

    @Override
    public void updateMeasureState(TextPaint paint) {
        apply(paint);
    }

    /**
     * setTypeface replaces the paint's typeface outright, overwriting whatever an earlier span set
     * on the same paint.
     */
    private void apply(Paint paint) {
        paint.setTypeface(typeface);
    }
}
