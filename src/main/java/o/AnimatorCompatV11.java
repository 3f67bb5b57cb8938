/*
 * Implements the startActivities animator contract on a platform ValueAnimator of floats. The
 * constructor routes every frame to the listener. The four overrides cancel, query, time and start
 * that one animator.
 */
package o;

import android.animation.ValueAnimator;

public class AnimatorCompatV11 extends startActivities {
    /**
     * Created once in the constructor and never replaced, so a cancelled run can be started again
     * with write on the same object.
     */
    ValueAnimator animator;

    public AnimatorCompatV11(float startFraction, float endFraction, final startActivities.CustomActionResultReceiver listener) {
        // Animates from startFraction to endFraction and hands each frame's value to the listener.
        this.animator = ValueAnimator.ofFloat(startFraction, endFraction);
        this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The cast holds because ofFloat produces Float values.
                listener.MediaBrowserCompat$CustomActionResultReceiver((Float) animation.getAnimatedValue());
            }
        });
    }

    @Override
    public void RemoteActionCompatParcelizer() {
        this.animator.cancel();
    }

    @Override
    public boolean read() {
        return this.animator.isRunning();
    }

    @Override
    public void RemoteActionCompatParcelizer(int durationMs) {
        this.animator.setDuration(durationMs);
    }

    @Override
    public void write() {
        this.animator.start();
    }
}
