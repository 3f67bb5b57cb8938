/*
 * Any touch sets the view from detected.MediaSessionCompat$ResultReceiverWrapper to GONE (8).
 * Returning false leaves the touch unconsumed.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

class detected$17 implements View.OnTouchListener {
   final detected outer;

   detected$17(detected outer) {
      this.outer = outer;
   }

   public boolean onTouch(View view, MotionEvent event) {
      detected.MediaSessionCompat$ResultReceiverWrapper(this.outer).setVisibility(8);
      return false;
   }
}
