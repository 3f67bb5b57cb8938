/*
 * A ListView that measures itself tall enough for all of its rows instead of staying within a
 * bounded height.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

public class CaptchaResultCallback extends ListView {

    public CaptchaResultCallback(Context context, AttributeSet attrs,
                                      int defStyle) {
        super(context, attrs, defStyle);
    }

    public CaptchaResultCallback(Context context) {
        super(context);
    }

    public CaptchaResultCallback(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Does not take more space than necessary
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // MEASURED_SIZE_MASK is the largest size a measure spec can carry, so AT_MOST with it lets
        // the list measure every row rather than clip to the parent's height.
        int expandSpec = MeasureSpec.makeMeasureSpec(
                View.MEASURED_SIZE_MASK, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
        ViewGroup.LayoutParams params = getLayoutParams();

        // Copying the measured height into the layout params makes later layout passes use this
        // full height.
        params.height = getMeasuredHeight();

    }
}
