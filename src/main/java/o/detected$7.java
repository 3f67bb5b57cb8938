/*
 * Handles a click in three steps in a fixed order:
 * detected.MediaBrowserCompat$CustomActionResultReceiver is called with the outer instance and
 * true, the clicked view goes to a static reflective method of the same name, and then outer.read
 * runs with true and the captured target view. A failure at any step skips the later ones and is
 * rethrown unchecked.
 */
package o;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

class detected$7 implements View.OnClickListener {
   final detected outer;
   final View target;

   detected$7(detected outer, View target) {
      this.outer = outer;
      this.target = target;
   }

   public void onClick(View view) {
      try {
         // This runs before the reflective call, so it takes effect even when that call fails.
         detected.MediaBrowserCompat$CustomActionResultReceiver(this.outer, true);
         // Reflective call into the helper class resolved by beforeTextChanged
         try {
            Object[] args = {view};
            ((Class) beforeTextChanged.read(TextUtils.lastIndexOf("", '0', 0) + 127,
                  (char) (KeyEvent.keyCodeFromString("") + 6423),
                  16 - (ViewConfiguration.getFadingEdgeLength() >> 16)))
                  .getMethod("MediaBrowserCompat$CustomActionResultReceiver", View.class).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         // The captured target is passed here, not the clicked view, and true is passed where
         // detected$28 passes false.
         this.outer.read(true, this.target);
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
