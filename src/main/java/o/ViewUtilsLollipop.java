/*
 * Applies elevation settings to views on API 21 and later: an outline that follows the bounds, a
 * state-list animator taken from the stateListAnimator attribute, or a built animator that moves
 * elevation according to view state. The attribute variant and the built variant both replace the
 * view's current StateListAnimator, so only the one called last takes effect.
 */
package o;

import android.animation.AnimatorInflater;
import android.animation.ObjectAnimator;
import android.animation.StateListAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;

public class ViewUtilsLollipop {
    /**
     * A one-element attribute array, so the value is read at index 0 of the TypedArray.
     */
    private static final int[] STATE_LIST_ANIMATOR_ATTR = new int[]{android.R.attr.stateListAnimator};

    ViewUtilsLollipop() {
    }

    /**
     * The outline follows the view's bounds, which is what elevation shadows are drawn from.
     */
    public static void IconCompatParcelizer(View view) {
        // Replaces any custom outline provider the view had.
        view.setOutlineProvider(ViewOutlineProvider.BOUNDS);
    }

    public static void RemoteActionCompatParcelizer(View view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        Context context = view.getContext();
        TypedArray a = com.google.android.material.internal.ThemeEnforcement.obtainStyledAttributes(context, attrs, STATE_LIST_ANIMATOR_ATTR, defStyleAttr, defStyleRes);

        // The TypedArray is recycled in the finally block even if loading the animator fails.
        try {
            // The attribute is applied only when it is present, so without it the view keeps its
            // current animator.
            if (a.hasValue(0)) {
                int animatorId = a.getResourceId(0, 0);
                StateListAnimator animator = AnimatorInflater.loadStateListAnimator(context, animatorId);
                view.setStateListAnimator(animator);
            }
        } finally {
            a.recycle();
        }

    }

    public static void RemoteActionCompatParcelizer(View view, float restElevation) {
        Resources res = view.getResources();
        // One duration resource is shared by both animated states; the fallback state uses
        // duration 0, so a disabled view drops to elevation 0 at once.
        int duration = res.getInteger(MobilePaymentStatus.MediaDescriptionCompat.write);
        StateListAnimator animator = new StateListAnimator();
        // States are matched in order. The most specific enabled state comes first, then plain
        // enabled rests at restElevation, and the empty set catches everything else with no
        // animation.
        animator.addState(new int[]{android.R.attr.state_enabled, MobilePaymentStatus.write.MediaBrowserCompat$SearchResultReceiver, -MobilePaymentStatus.write.RatingCompat}, ObjectAnimator.ofFloat(view, "elevation", new float[]{0.0F}).setDuration((long)duration));
        // Example: with restElevation 4, an enabled view that does not match the first state set
        // animates to 4 over the resource duration, while a view matching the first set animates
        // to 0.
        animator.addState(new int[]{android.R.attr.state_enabled}, ObjectAnimator.ofFloat(view, "elevation", new float[]{restElevation}).setDuration((long)duration));
        animator.addState(new int[0], ObjectAnimator.ofFloat(view, "elevation", new float[]{0.0F}).setDuration(0L));
        // This replaces any animator set earlier, including one applied by the attribute variant.
        view.setStateListAnimator(animator);
    }
}
