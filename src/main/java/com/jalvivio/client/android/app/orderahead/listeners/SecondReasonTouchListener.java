package com.jalvivio.client.android.app.orderahead.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.jalvivio.client.android.app.orderahead.activity.ODFeedbackActivity;

/** The feedback screen's second reason field scrolls its own text: the page does not take its touches. */
public class SecondReasonTouchListener implements View.OnTouchListener {

    private final ODFeedbackActivity activity;

    public SecondReasonTouchListener(ODFeedbackActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        activity.nestedScrollView.requestDisallowInterceptTouchEvent(event.getAction() != MotionEvent.ACTION_UP);
        return false;
    }
}
