/*
 * Resolves touches on a RecyclerView to the child row under them, using a GestureDetector to tell
 * taps and long presses apart. RecyclerView calls onInterceptTouchEvent first for every event. It
 * finds the child under the touch and, only when there is a child and a listener, passes the event
 * to the detector; a reported tap leads to an adapter-position lookup for that child. Long presses
 * are recognised inside the detector, which does the same lookup from the press coordinates. No
 * event is ever intercepted, so the list keeps handling scrolls itself.
 */
package o;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch listener that uses a GestureDetector to turn taps and long presses over a child view into
 * calls on the recycler view.
 */
public class RecyclerItemClickListener implements RecyclerView.OnItemTouchListener {

    /**
     * Built once in the constructor. It only sees the events that onInterceptTouchEvent forwards
     * to it.
     */
    private GestureDetector gestureDetector;
    /**
     * Only its presence is checked before a touch is handed to the detector.
     */
    private RemoteActionCompatParcelizer listener;

    public RecyclerItemClickListener(Context context, final RecyclerView recyclerView, final RemoteActionCompatParcelizer clickListener) {

        listener = clickListener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {

                // Returning true marks a single tap as consumed, which read below relies on to
                // detect taps.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {

                // The coordinates come from the event that started the press, so the row found is
                // the one first touched.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (child != null && clickListener != null) {
                    recyclerView.getChildAdapterPosition(child);
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // gestureDetector sees events only when a child lies under the touch and a listener is
        // present.
        if (child != null && listener != null && gestureDetector.onTouchEvent(e)) {
            // Reached on the UP event of a single tap, because that is when onSingleTapUp returns
            // true and the detector reports the event as handled.
            rv.getChildAdapterPosition(child);
        }
        // Always returns false so the event is not taken over and scrolling still works.
        return false;
    }

    /**
     * RecyclerView delivers onTouchEvent only to a listener that intercepted, and
     * onInterceptTouchEvent never does, so this body is not reached through this listener.
     */
    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {

    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }


    public interface RemoteActionCompatParcelizer {
    }
}
