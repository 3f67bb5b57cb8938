/*
 * Handles the "next" editor action by passing a one-element array holding the static view
 * detected.ComponentActivity$3 to a static read(View[]) method reached through reflection. That
 * action is consumed and other action ids are not. Failures are unwrapped to their cause and
 * rethrown unchecked.
 */
package o;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

class detected$2 implements TextView.OnEditorActionListener {
   final detected outer;

   detected$2(detected outer) {
      this.outer = outer;
   }

   public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      try {
         // 5 is EditorInfo.IME_ACTION_NEXT. Returning true stops the default focus move, and
         // returning false keeps it.
         if (actionId == 5) {
            View[] views = {detected.ComponentActivity$3};
            // Reflective call into the helper class resolved by beforeTextChanged
            try {
               Object[] args = {views};
               ((Class) beforeTextChanged.read(126 - Color.red(0), (char) (6423 - View.resolveSize(0, 0)),
                     16 - (ViewConfiguration.getWindowTouchSlop() >> 8))).getMethod("read", View[].class)
                     .invoke(null, args);
            } catch (Throwable e) {
               // Invoked methods report their own exceptions wrapped, so the cause is preferred
               // and the wrapper is thrown only when it has none.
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
      throw (T) thrown;
   }
}
