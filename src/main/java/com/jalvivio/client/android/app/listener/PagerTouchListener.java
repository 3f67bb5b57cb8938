/*
 * Returning true from onTouch consumes the event before the pager sees it. Only move actions are
 * consumed, so down and up events still pass through and taps keep working.
 */
package com.jalvivio.client.android.app.listener;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.jalvivio.client.android.app.activity.HomeScreen;

/**
 * Set on the promotion pager of the launch screen when there is only one image: drags are used up
 * so the single image does not scroll.
 */
public class PagerTouchListener implements View.OnTouchListener {
    public final HomeScreen homeScreen;

    public PagerTouchListener(HomeScreen homeScreen) {
        this.homeScreen = homeScreen;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A down still reaches the pager, but no drag can follow it.
        return event.getAction() == MotionEvent.ACTION_MOVE;
    }
}
