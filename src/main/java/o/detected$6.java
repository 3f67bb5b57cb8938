/*
 * Forwards each click, with the clicked view, to detected.access$2500 on the outer instance.
 */
package o;

import android.view.View;

class detected$6 implements View.OnClickListener {
   final detected outer;

   detected$6(detected outer) {
      this.outer = outer;
   }

   public void onClick(View view) {
      detected.access$2500(this.outer, view);
   }
}
