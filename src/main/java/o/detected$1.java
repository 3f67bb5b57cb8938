/*
 * Handles the "next" editor action of a text field by passing a one-element array holding
 * detected.setBackgroundResource to a static read(View[]) method found by reflection, then
 * consumes that action. Any exception from that call is unwrapped to its cause when it has one and
 * is rethrown unchecked.
 */
package o;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

class detected$1 implements TextView.OnEditorActionListener {
   final detected outer;

   detected$1(detected outer) {
      this.outer = outer;
   }

   public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      try {
         // 5 is EditorInfo.IME_ACTION_NEXT, and returning false for any other id leaves that
         // action to the platform's default handling.
         if (actionId == 5) {
            View[] views = {detected.setBackgroundResource};
            // Reflective call into the helper class resolved by beforeTextChanged
            try {
               // Wrapping the View[] in an Object[] makes invoke pass it as the one View[]
               // argument instead of spreading it as varargs.
               Object[] args = {views};
               ((Class) beforeTextChanged.read((ViewConfiguration.getScrollDefaultDelay() >> 16) + 126,
                     (char) (6422 - ExpandableListView.getPackedPositionChild(0L)), 16 - Color.green(0)))
                     .getMethod("read", View[].class).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            return true;
         } else {
            return false;
         }
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to the type parameter is erased, so the throwable leaves unchanged while the
      // compiler asks for no checked declaration.
      throw (T) thrown;
   }
}
