/*
 * Any touch hides, as GONE (8), the view returned by
 * detected.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver for the
 * outer instance, and returns false so the touch goes on.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

class detected$12 implements View.OnTouchListener {
   final detected outer;

   detected$12(detected outer) {
      this.outer = outer;
   }

   public boolean onTouch(View view, MotionEvent event) {
      detected.MediaControllerCompat$MediaControllerImplApi21$ExtraBinderRequestResultReceiver(this.outer).setVisibility(8);
      return false;
   }
}
