/*
 * Measures a title that first lays out as its parent styles it. When the last line ends in an
 * ellipsis, it allows up to two lines, takes the text size resolved from the medium text
 * appearance and measures again. The three constructors only pass their arguments to
 * setSupportCompoundDrawablesTintList.
 */
package o;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.util.AttributeSet;

public class DialogTitle extends setSupportCompoundDrawablesTintList {
    public DialogTitle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public DialogTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DialogTitle(Context context) {
        super(context);
    }

    /**
     * If the last line is ellipsized after the first pass, allow two lines and take the style's
     * text size. Then measure again so these take effect.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        Layout layout = getLayout();
        // The last line's ellipsis count is above zero only when text was cut, for example when a
        // single-line title is wider than the space it was given.
        if (layout != null && layout.getLineCount() > 0 && layout.getEllipsisCount(layout.getLineCount() - 1) > 0) {
            setSingleLine(false);
            setMaxLines(2);
            TypedArray a = getContext().obtainStyledAttributes(null, Keep.MediaItem.setPreventCornerOverlap,
                    android.R.attr.textAppearanceMedium, android.R.style.TextAppearance_Medium);
            int defaultSize = a.getDimensionPixelSize(Keep.MediaItem.setMinWidth, 0);
            // Zero means the style gave no size; the current size is kept.
            if (defaultSize != 0) {
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, matching the pixel size read above.
                setTextSize(0, (float) defaultSize);
            }
            // The TypedArray must be recycled after reading.
            a.recycle();
            // Without this second pass, the measured size would still reflect one line and the old
            // text size.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }
}
