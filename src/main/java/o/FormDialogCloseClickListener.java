/*
 * Click handler that only dismisses the dialog held in a static field of detected.
 */
package o;

import android.view.View;

/**
 * Closes the dialog on click, keeping every entered value.
 */
class FormDialogCloseClickListener implements View.OnClickListener {
   final detected outer;

   FormDialogCloseClickListener(detected outer) {
      this.outer = outer;
   }

   public void onClick(View view) {
      // The dialog field is static, so the stored outer instance is not needed for this call.
      detected.setSelector.dismiss();
   }
}
