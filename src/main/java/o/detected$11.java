/*
 * Any touch sets the view from detected.MediaBrowserCompat$ItemReceiver to GONE (8). Returning
 * false leaves the touch unconsumed.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

class detected$11 implements View.OnTouchListener {
   final detected outer;

   detected$11(detected outer) {
      this.outer = outer;
   }

   public boolean onTouch(View view, MotionEvent event) {
      detected.MediaBrowserCompat$ItemReceiver(this.outer).setVisibility(8);
      return false;
   }
}
