/*
 * Any touch sets the outer instance's setConstraintSet view to GONE (8), and returning false
 * leaves the touch unconsumed.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

class detected$20 implements View.OnTouchListener {
   final detected outer;

   detected$20(detected outer) {
      this.outer = outer;
   }

   public boolean onTouch(View view, MotionEvent event) {
      this.outer.setConstraintSet.setVisibility(8);
      return false;
   }
}
