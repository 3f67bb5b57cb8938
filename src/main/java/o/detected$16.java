/*
 * Any touch sets the view from detected.PlaybackStateCompat$CustomAction to GONE (8). Returning
 * false leaves the touch unconsumed.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

class detected$16 implements View.OnTouchListener {
   final detected outer;

   detected$16(detected outer) {
      this.outer = outer;
   }

   public boolean onTouch(View view, MotionEvent event) {
      detected.PlaybackStateCompat$CustomAction(this.outer).setVisibility(8);
      return false;
   }
}
