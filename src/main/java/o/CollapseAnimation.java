/*
 * Animation that shrinks a view from its starting height and then takes it out of layout.
 */
package o;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.Transformation;

public class CollapseAnimation extends Animation {
    final int height;
    final View view;

    @Override // android.view.animation.Animation
    public boolean willChangeBounds() {
        return true;
    }

    public CollapseAnimation(View view, int originalHeight) {
        this.view = view;
        this.height = originalHeight;
    }

    @Override // android.view.animation.Animation
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        // On the last frame the view is set GONE instead of having its height set to 0.
        if (interpolatedTime == 1.0f) {
            this.view.setVisibility(View.GONE);
            return;
        }
        ViewGroup.LayoutParams layoutParams = this.view.getLayoutParams();
        int i = this.height;
        // Height falls linearly; for example, 200 at interpolatedTime 0.25 gives 200 - 50 = 150.
        layoutParams.height = i - ((int) (i * interpolatedTime));
        this.view.requestLayout();
    }
}
