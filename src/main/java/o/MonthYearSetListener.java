/*
 * Receives the picked date and writes month into setMenuPrepared and year into setUiOptions on the
 * detected instance, reached through two outer links. It then sets the text of the static
 * detected.ParcelableVolumeInfo. The month is stored and shown exactly as the callback passes it,
 * and the day argument is never used.
 */
package o;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

/**
 * Stores the picked month and year on the activity and shows them as MM/yyyy.
 */
class MonthYearSetListener implements DatePickerDialog.OnDateSetListener {
   final MonthYearPickerClickListener outer;

   MonthYearSetListener(MonthYearPickerClickListener outer) {
      this.outer = outer;
   }

   public void onDateSet(DatePicker picker, int year, int month, int day) {
      this.outer.outer.setMenuPrepared = month;
      this.outer.outer.setUiOptions = year;
      // The month is zero-padded to two digits; for example, 3 and 2027 become "03/2027".
      detected.ParcelableVolumeInfo.setText(String.format("%02d", month) + "/" + year);
   }
}
