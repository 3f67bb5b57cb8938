/*
 * Hides the stored TextView by setting it GONE on any touch event the watched view receives.
 */
package o;

import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

public class weekOfWeekyear$52 implements View.OnTouchListener {
    final TextView textView;

    public weekOfWeekyear$52(TextView textView) {
        this.textView = textView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.textView.setVisibility(View.GONE);
        // Returning false leaves the event unconsumed for the touched view.
        return false;
    }
}
