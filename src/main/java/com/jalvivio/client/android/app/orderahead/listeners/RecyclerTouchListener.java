/*
 * Sees each touch a RecyclerView receives before its rows do and feeds it to a GestureDetector. A
 * completed tap over a row calls onClick and a long press calls onLongClick, each with the adapter
 * position of the row under the finger. No event is ever consumed, so the rows' own clicks and
 * list scrolling keep working.
 */
package com.jalvivio.client.android.app.orderahead.listeners;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Turns taps and long presses on a list's rows into ClickListener calls with the row's position. */
public class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

    /** The listener under the name some screens use. */
    public interface ClickListener extends com.jalvivio.client.android.app.orderahead.listeners.ClickListener {
    }

    private final GestureDetector gestureDetector;
    private final com.jalvivio.client.android.app.orderahead.listeners.ClickListener clickListener;

    public RecyclerTouchListener(Context context, final RecyclerView recyclerView,
                                 final com.jalvivio.client.android.app.orderahead.listeners.ClickListener clickListener) {
        this.clickListener = clickListener;
        // Returning true from onSingleTapUp makes gestureDetector.onTouchEvent return true for the
        // ACTION_UP of a tap, and that true is what triggers onClick below.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && clickListener != null) {
                    // getChildAdapterPosition is RecyclerView.NO_POSITION (-1) for a row being
                    // removed, and the listener receives that value as is.
                    clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e) {
        View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
        // Because of the short-circuit, the detector sees only events that land over a row; events
        // over empty space never reach it.
        if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
            clickListener.onClick(child, recyclerView.getChildAdapterPosition(child));
        }
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
