/*
 * Click handler that dismisses a dialog held in a static field of detected, empties ten static
 * text fields, then unchecks up to two checkboxes on the outer instance.
 */
package o;

import android.view.View;

/**
 * Closes the dialog and clears every input field.
 */
class FormDialogClearAndCloseClickListener implements View.OnClickListener {
   /**
    * The detected instance whose list and two checkboxes are read; the dialog and text fields are
    * static and need no instance.
    */
   final detected outer;

   FormDialogClearAndCloseClickListener(detected outer) {
      this.outer = outer;
   }

   public void onClick(View view) {
      // The dialog is dismissed first, so the fields are emptied after dismiss has been called.
      detected.setSelector.dismiss();
      detected.setContentView.setText("");
      detected.ComponentActivity$5.setText("");
      detected.setBackgroundResource.setText("");
      detected.MediaSessionCompat$Token.setText("");
      detected.ParcelableVolumeInfo.setText("");
      detected.MediaBrowserCompat$MediaItem.setText("");
      detected.AppCompatViewInflater.setText("");
      detected.setChecked.setText("");
      detected.setItemInvoker.setText("");
      detected.ImmLeaksCleaner.setText("");
      // Checkboxes are reset only when the list is null or empty, and only those currently
      // visible.
      if (this.outer.setBackgroundDrawable == null || this.outer.setBackgroundDrawable.size() == 0) {
         // A getVisibility() of 0 is View.VISIBLE.
         if (this.outer.setCustomView.getVisibility() == 0) {
            this.outer.setCustomView.setChecked(false);
         }

         if (detected.ComponentActivity$5(this.outer).getVisibility() == 0) {
            detected.ComponentActivity$5(this.outer).setChecked(false);
         }
      }

   }
}
