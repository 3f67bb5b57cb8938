package o;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * OnTouchListener that hides the given text view when any touch event occurs.
 */
public class HideTextOnTouchListener2 implements View.OnTouchListener {

    /**
     * The listener keeps this view for its whole life and hides it on every touch, not only on
     * taps.
     */
    public HideTextOnTouchListener2( TextView textView ){
        this.textView = textView;
    }

    final TextView textView;

    @Override
    public boolean onTouch( View v, MotionEvent event ) {
        textView.setVisibility( TextView.GONE );
        // Returning false lets the touched view go on handling the event, so taps and focus still
        // reach it.
        return false; // do not consume the event
    }


}
