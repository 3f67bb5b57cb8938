package o;

import android.view.View;

/**
 * Closes the dialog on click, keeping every entered value.
 */
class detected$23 implements View.OnClickListener {
   final detected outer;

   detected$23(detected outer) {
      this.outer = outer;
   }

   public void onClick(View view) {
      detected.setSelector.dismiss();
   }
}
