/*
 * Handles a click by first passing the clicked view to a static
 * MediaBrowserCompat$CustomActionResultReceiver(View) method reached through reflection. It then
 * calls the outer instance's read with false and the anchor view captured when the listener was
 * built. Errors from either step are unwrapped where wrapped and rethrown unchecked.
 */
package o;

import android.telephony.cdma.CdmaCellLocation;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

class detected$28 implements View.OnClickListener {
   final detected outer;
   /**
    * This is fixed at construction and handed to read on every click, whichever view received the
    * click.
    */
   final View anchor;

   detected$28(detected outer, View anchor) {
      this.outer = outer;
      this.anchor = anchor;
   }

   public void onClick(View view) {
      try {
         // Reflective call into the helper class resolved by beforeTextChanged
         try {
            // The clicked view, not the anchor, is the argument of the reflective call.
            Object[] args = {view};
            double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            ((Class) beforeTextChanged.read((convertQuartSecToDecDegrees > 0.0 ? 1
                  : convertQuartSecToDecDegrees == 0.0 ? 0 : -1) + 126,
                  (char) (6423 - (ViewConfiguration.getFadingEdgeLength() >> 16)),
                  16 - ExpandableListView.getPackedPositionGroup(0L)))
                  .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         // This runs only after the reflective call returns normally, because an exception from it
         // skips this step. The false here differs from the true that detected$7 passes.
         this.outer.read(false, this.anchor);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
