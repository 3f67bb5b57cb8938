/*
 * Frame layout that can replace the width its parent offers with a fixed pixel value from
 * setHeaderWidth. The value is applied on each measure pass, while height is measured unchanged.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * A FrameLayout whose width can be forced to headerWidth pixels while keeping the parent's measure
 * mode.
 */
public class HeaderWidthFrameLayout extends android.widget.FrameLayout {
    private int headerWidth;

    public HeaderWidthFrameLayout(Context context) {
        super(context);
        // The value 1 means no override, so an exact width of 1 pixel cannot be forced.
        this.headerWidth = 1;
    }

    public HeaderWidthFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.headerWidth = 1;
    }

    public HeaderWidthFrameLayout(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.headerWidth = 1;
    }

    /**
     * Does not request a new layout, so the width takes effect only when something else triggers a
     * measure pass.
     */
    public void setHeaderWidth(int i) {
        this.headerWidth = i;
    }

    @Override
    protected void onMeasure(int i, int i2) {
        int i3 = this.headerWidth;
        // Any value other than 1 is used as given, including 0. Example: setHeaderWidth(300) with
        // an EXACTLY spec of 500 measures with EXACTLY 300.
        if (i3 != 1) {
            // Only the size is replaced. With UNSPECIFIED mode the parent may still ignore it.
            i = View.MeasureSpec.makeMeasureSpec(i3, View.MeasureSpec.getMode(i));
        }
        super.onMeasure(i, i2);
    }
}
