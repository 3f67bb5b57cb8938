/*
 * Touch handler that only affects the pager it is attached to and keeps no state of its own.
 */
package com.jalvivio.client.android.app.activity;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

/**
 * Set on the promotion pager of the sign-in/sign-up screen when there is only one image: drags
 * are used up so the single image does not scroll.
 */
public class PagerTouchListener2 implements View.OnTouchListener {
    public final SignInSignUpActivityDesign1 activity;

    public PagerTouchListener2(SignInSignUpActivityDesign1 activity) {
        this.activity = activity;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning true for ACTION_MOVE consumes drags, while down and up events return false and
        // still reach the pager, so taps keep working.
        return event.getAction() == MotionEvent.ACTION_MOVE;
    }
}
