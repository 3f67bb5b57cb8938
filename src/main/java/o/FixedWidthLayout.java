/*
 * Makes a LinearLayout measure its width as an exact size taken from the display, ignoring the
 * parent's width constraint, while the height spec passes through unchanged.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class FixedWidthLayout extends LinearLayout {
    /**
     * Both sizes are read once, at construction, as whole pixels.
     */
    private final int sidePadding = getResources()
            .getDimensionPixelOffset(setThreshold.read.write);

    private final int maxWidth = getResources()
            .getDimensionPixelOffset(setThreshold.read.IconCompatParcelizer);

    public FixedWidthLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width is the screen width minus padding on both sides, capped at maxWidth
        final int screenWidth = getResources()
                .getDisplayMetrics().widthPixels - sidePadding * 2;

        // With a 1080-pixel display, 32-pixel padding and a 600-pixel cap: 1080 - 64 = 1016, so
        // the layout gets exactly 600.
        final int newWidthSpec = View.MeasureSpec.makeMeasureSpec(
                Math.min(screenWidth, maxWidth), View.MeasureSpec.EXACTLY);

        super.onMeasure(newWidthSpec, heightMeasureSpec);
    }

}
