/*
 * Handles the "next" editor action by passing a one-element array holding
 * detected.MediaSessionCompat$Token to a static read(View[]) method reached through reflection.
 * That action is consumed and other action ids are not. An exception from the call is unwrapped to
 * its cause when present and rethrown without a checked declaration.
 */
package o;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.TextView;

class detected$3 implements TextView.OnEditorActionListener {
   final detected outer;

   detected$3(detected outer) {
      this.outer = outer;
   }

   public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      try {
         // 5 is EditorInfo.IME_ACTION_NEXT, and any other action id returns false for default
         // handling.
         if (actionId == 5) {
            View[] views = {detected.MediaSessionCompat$Token};
            // Reflective call into the helper class resolved by beforeTextChanged
            try {
               // The View[] is wrapped so invoke sees exactly one argument, which matches the
               // getMethod signature.
               Object[] args = {views};
               ((Class) beforeTextChanged.read((ViewConfiguration.getEdgeSlop() >> 16) + 126,
                     (char) (TextUtils.indexOf("", '0') + 6424),
                     ExpandableListView.getPackedPositionChild(0L) + 17)).getMethod("read", View[].class)
                     .invoke(null, args);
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
         // The rethrow helper lets checked throwables leave a method that declares none.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
