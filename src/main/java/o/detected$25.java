/*
 * Any touch sets the outer instance's values view to GONE (8), and returning false leaves the
 * touch unconsumed.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

class detected$25 implements View.OnTouchListener {
   final detected outer;

   detected$25(detected outer) {
      this.outer = outer;
   }

   public boolean onTouch(View view, MotionEvent event) {
      this.outer.values.setVisibility(8);
      return false;
   }
}
