/*
 * Treats its first two children as the two faces of a card. Once inflated, only the first shows,
 * and each flipTheView call swaps which one is visible, without animation. Children past the
 * second are never touched.
 */
package com.jalvivio.client.android.app.orderahead.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** A card with two faces, its first and second child: one shows, a flip shows the other. */
public class FlipView extends FrameLayout {

    public FlipView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // With fewer than two children, the view stays as inflated.
        if (getChildCount() > 1) {
            getChildAt(1).setVisibility(View.GONE);
        }
    }

    public void flipTheView() {
        if (getChildCount() > 1) {
            // The front's visibility alone decides the direction.
            boolean frontShown = getChildAt(0).getVisibility() == View.VISIBLE;
            getChildAt(0).setVisibility(frontShown ? View.GONE : View.VISIBLE);
            getChildAt(1).setVisibility(frontShown ? View.VISIBLE : View.GONE);
        }
    }
}
