/*
 * Turns touch events into swipe callbacks. handleTouch feeds each event to a GestureDetector that
 * calls back into this class, then rewrites the event's action according to mode. onFling reports
 * one direction to the SwipeListener when the movement stays within maxDistance and passes the
 * velocity and distance thresholds, with horizontal checked before vertical. In mode 2, a
 * confirmed single tap is re-dispatched to the activity with action -13, which handleTouch turns
 * into ACTION_UP.
 */
package o;

import android.app.Activity;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class SwipeGestureFilter extends GestureDetector.SimpleOnGestureListener {

    private GestureDetector detector;
    private Activity activity;
    private SwipeListener listener;

    private int maxDistance = 1000;
    private int minDistance;
    private int minVelocity = 200;

    private int mode = 2;
    private boolean enabled = true;
    private boolean pendingTap = false;

    public static final int DIRECTION_UP = 1;
    public static final int DIRECTION_DOWN = 2;
    public static final int DIRECTION_LEFT = 3;
    public static final int DIRECTION_RIGHT = 4;


    public SwipeGestureFilter(Activity activity, SwipeListener listener) {
        this.activity = activity;
        this.detector = new GestureDetector(activity, this);
        this.listener = listener;

        // Distances are measured in pixels from the event coordinates: 10 up to HONEYCOMB, 100 on
        // later versions.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.HONEYCOMB)
            this.minDistance = 10;
        else
            this.minDistance = 100;
    }

    public void handleTouch(MotionEvent event) {
        if (!this.enabled)
            return;

        boolean isFling = this.detector.onTouchEvent(event);

        // Mode 1 cancels every event after detection. Mode 2, the default, rewrites only the cases
        // below, and any other mode leaves the event unchanged.
        if (this.mode == 1) {
            event.setAction(MotionEvent.ACTION_CANCEL);
        } else {
            if (this.mode == 2) {
                if (event.getAction() == -13)
                    event.setAction(MotionEvent.ACTION_UP);
                else if (isFling)
                    event.setAction(MotionEvent.ACTION_CANCEL);
                else if (this.pendingTap) {
                    event.setAction(MotionEvent.ACTION_DOWN);
                    this.pendingTap = false;
                }

            }
        }
    }

    /**
     * The third and fourth arguments are the detector's velocities. Example: a move from x=500 to
     * x=200 at velocity -800 gives diffX 300, which is within 1000 and above 100, and |-800| is
     * above 200, so DIRECTION_LEFT is reported.
     */
    public boolean onFling(MotionEvent event1, MotionEvent event2, float distanceX, float distanceY) {
        float diffX = Math.abs(event1.getX() - event2.getX());
        float diffY = Math.abs(event1.getY() - event2.getY());

        if ((diffX > this.maxDistance) || (diffY > this.maxDistance)) {
            return false;
        }
        if (Math.abs(distanceX) > this.minVelocity && diffX > this.minDistance) {
            if (event1.getX() > event2.getX())
                this.listener.onSwipe(DIRECTION_LEFT);
            else
                this.listener.onSwipe(DIRECTION_RIGHT);
            return true;
        }

        if (Math.abs(distanceY) > this.minVelocity && diffY > this.minDistance) {
            if (event1.getY() > event2.getY())
                this.listener.onSwipe(DIRECTION_UP);
            else
                this.listener.onSwipe(DIRECTION_DOWN);
            return true;
        }

        return false;
    }

    /**
     * The true result comes back from detector.onTouchEvent, so in mode 2 handleTouch cancels
     * double-tap events just as it cancels flings.
     */
    public boolean onDoubleTap(MotionEvent event) {
        return true;
    }

    public boolean onDoubleTapEvent(MotionEvent event) {
        return true;
    }

    /**
     * Only flags the tap. In mode 2, handleTouch turns the next event that is not a fling and not
     * -13 into ACTION_DOWN and then clears the flag.
     */
    public boolean onSingleTapUp(MotionEvent event) {
        this.pendingTap = true;
        return false;
    }

    public boolean onSingleTapConfirmed(MotionEvent event) {
        if (this.mode == 2) {
            event.setAction(-13);
            // The action is set to -13 before dispatch, and handleTouch maps that value to
            // ACTION_UP when it receives the event.
            this.activity.dispatchTouchEvent(event);
        }
        return false;

    }

    interface SwipeListener {
        void onSwipe(int direction);
    }
}
