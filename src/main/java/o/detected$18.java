/*
 * Any touch sets the view returned by detected.MediaSessionCompat$Token to GONE (8). Returning
 * false leaves the touch unconsumed.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

class detected$18 implements View.OnTouchListener {
   final detected outer;

   detected$18(detected outer) {
      this.outer = outer;
   }

   public boolean onTouch(View view, MotionEvent event) {
      detected.MediaSessionCompat$Token(this.outer).setVisibility(8);
      return false;
   }
}
