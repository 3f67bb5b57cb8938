/*
 * Any touch sets the view returned by detected.MediaSessionCompat$QueueItem to GONE (8). Returning
 * false leaves the touch unconsumed.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

class detected$19 implements View.OnTouchListener {
   final detected outer;

   detected$19(detected outer) {
      this.outer = outer;
   }

   public boolean onTouch(View view, MotionEvent event) {
      detected.MediaSessionCompat$QueueItem(this.outer).setVisibility(8);
      return false;
   }
}
