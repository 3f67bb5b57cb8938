/*
 * Builds reveal animations for a setSupportsDaylight view. The first method animates the view's
 * reveal info toward a target center and radius. On API 21 and above, it also plays a platform
 * circular reveal that starts from the view's current radius. The second method returns a listener
 * that calls the view's start and end hooks.
 */
package o;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

public final class ReceiptDetailAddress {
    public static Animator IconCompatParcelizer(setSupportsDaylight revealView, float centerX, float centerY, float endRadius) {
        Animator revealInfoAnimator = ObjectAnimator.ofObject(revealView, setSupportsDaylight.write.IconCompatParcelizer, setSupportsDaylight.read.RemoteActionCompatParcelizer, new setSupportsDaylight.IconCompatParcelizer[]{new setSupportsDaylight.IconCompatParcelizer(centerX, centerY, endRadius)});
        // Below API 21 only the reveal-info property animation is returned.
        if (Build.VERSION.SDK_INT >= 21) {
            setSupportsDaylight.IconCompatParcelizer revealInfo = revealView.MediaBrowserCompat$CustomActionResultReceiver();
            // The current reveal info supplies the circular reveal's start radius, so it must be
            // set before this call.
            if (revealInfo == null) {
                throw new IllegalStateException("Caller must set a non-null RevealInfo before calling this.");
            }
            // The center is truncated to whole pixels, for example 10.7 becomes 10, while both
            // radii stay as floats.
            Animator circularReveal = ViewAnimationUtils.createCircularReveal((View) revealView, (int) centerX, (int) centerY, revealInfo.MediaBrowserCompat$CustomActionResultReceiver, endRadius);
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(new Animator[]{revealInfoAnimator, circularReveal});
            return animatorSet;
        }
        return revealInfoAnimator;
    }

    public static Animator.AnimatorListener write(final setSupportsDaylight revealView) {
        // The view's IconCompatParcelizer runs when the animation starts and its read method runs
        // when it ends.
        return new AnimatorListenerAdapter() {
            public void onAnimationStart(Animator animation) {
                revealView.IconCompatParcelizer();
            }

            public void onAnimationEnd(Animator animation) {
                revealView.read();
            }
        };
    }
}
