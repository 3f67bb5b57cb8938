/*
 * Handles the "next" editor action by passing a one-element array holding the static view
 * detected.ComponentActivity$5 to a static read(View[]) method reached through reflection. That
 * action is consumed and others are left to default handling. Wrapped exceptions are unwrapped to
 * their cause and rethrown unchecked.
 */
package o;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

class detected$5 implements TextView.OnEditorActionListener {
   final detected outer;

   detected$5(detected outer) {
      this.outer = outer;
   }

   public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      try {
         // 5 is EditorInfo.IME_ACTION_NEXT. Returning true consumes the action, and returning
         // false keeps the default behavior.
         if (actionId == 5) {
            View[] views = {detected.ComponentActivity$5};
            // Reflective call into the helper class resolved by beforeTextChanged
            try {
               Object[] args = {views};
               ((Class) beforeTextChanged.read(Color.argb(0, 0, 0, 0) + 126,
                     (char) (View.resolveSizeAndState(0, 0, 0) + 6423), 16 - TextUtils.indexOf("", "", 0)))
                     .getMethod("read", View[].class).invoke(null, args);
            } catch (Throwable e) {
               // When the invoked method itself throws, the exception arrives wrapped, so its
               // cause is rethrown instead of the wrapper.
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
