package o;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Grows a view's height from zero up to targetHeight over the animation.
 */
public class ExpandAnimation extends Animation {
    final int targetHeight;
    final View view;

    @Override // android.view.animation.Animation
    public boolean willChangeBounds() {
        return true;
    }

    public ExpandAnimation(View view, int i) {
        this.view = view;
        this.targetHeight = i;
    }

    @Override // android.view.animation.Animation
    protected void applyTransformation(float f, Transformation transformation) {
        // Ends at WRAP_CONTENT so the final height follows the content; e.g. target 200 at
        // f=0.5 gives 100.
        this.view.getLayoutParams().height = f == 1.0f ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (this.targetHeight * f);
        this.view.requestLayout();
    }
}
