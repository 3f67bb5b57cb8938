/*
 * Any touch sets the view from detected.ComponentActivity$3 to GONE (8). Returning false leaves
 * the touch unconsumed.
 */
package o;

import android.view.MotionEvent;
import android.view.View;

class detected$21 implements View.OnTouchListener {
   final detected outer;

   detected$21(detected outer) {
      this.outer = outer;
   }

   public boolean onTouch(View view, MotionEvent event) {
      detected.ComponentActivity$3(this.outer).setVisibility(8);
      return false;
   }
}
