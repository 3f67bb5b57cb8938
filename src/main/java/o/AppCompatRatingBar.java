/*
 * A RatingBar whose drawable attributes are handled by a helper built in the three-argument
 * constructor, which the other two constructors chain into. The helper reads the attribute set and
 * style once, then is consulted on every measure pass: when it supplies a bitmap, the measured
 * width is recomputed from that bitmap and the star count.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

public class AppCompatRatingBar extends RatingBar {
    /**
     * Created once per view and never replaced, so onMeasure always talks to the same helper.
     */
    private final setCompoundDrawables drawableHelper;

    public AppCompatRatingBar(Context context) {
        this(context, null);
    }

    public AppCompatRatingBar(Context context, AttributeSet attributeSet) {
        // Falls back to the default rating bar style attribute.
        this(context, attributeSet, Keep.read.setIcon);
    }

    public AppCompatRatingBar(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.drawableHelper = new setCompoundDrawables(this);
        // Reads drawable attributes after the helper exists, since it needs the view it was built
        // with.
        this.drawableHelper.MediaBrowserCompat$CustomActionResultReceiver(attributeSet, i);
    }

    @Override
    protected void onMeasure(int i, int i2) {
        // Holds the lock so the bitmap read and the resize happen against one helper state.
        synchronized (this) {
            super.onMeasure(i, i2);
            // A null bitmap keeps the width super.onMeasure chose; the height from super is kept
            // in both cases.
            Bitmap bitmap = this.drawableHelper.IconCompatParcelizer();
            if (bitmap != null) {
                // Width is one star bitmap times the star count; 5 stars of 24 px ask for 120 px,
                // then the parent spec may cap it.
                setMeasuredDimension(View.resolveSizeAndState(bitmap.getWidth() * getNumStars(), i, 0), getMeasuredHeight());
            }
        }
    }
}
