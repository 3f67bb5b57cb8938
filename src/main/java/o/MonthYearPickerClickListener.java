/*
 * On a click, builds a new setDetectedCard.RemoteActionCompatParcelizer picker and gives it a
 * MonthYearSetListener that holds this listener. It then shows the picker through the object that
 * the outer detected instance returns, so the chosen date is written back to that instance.
 */
package o;

import android.view.View;

/**
 * Opens the month/year picker and registers the date-set listener before showing it.
 */
class MonthYearPickerClickListener implements View.OnClickListener {
   final detected outer;

   MonthYearPickerClickListener(detected outer) {
      this.outer = outer;
   }

   public void onClick(View view) {
      setDetectedCard.RemoteActionCompatParcelizer picker = new setDetectedCard.RemoteActionCompatParcelizer();
      picker.MediaBrowserCompat$CustomActionResultReceiver(new MonthYearSetListener(this));
      // The tag string is the fragment tag under which the picker is shown.
      picker.read(this.outer.MediaSessionCompat$ResultReceiverWrapper(), "MonthYearPickerDialog");
   }
}
