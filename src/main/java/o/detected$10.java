/*
 * Handles the "next" editor action by choosing one of two static views of detected, based on
 * whether detected.MediaBrowserCompat$MediaItem is showing. The chosen view goes in a one-element
 * array to a static read(View[]) method reached through reflection. Both branches consume the
 * action, and other action ids are left unconsumed. A failure inside the invoked method is
 * unwrapped to its cause and rethrown without a checked declaration.
 */
package o;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;

class detected$10 implements TextView.OnEditorActionListener {
   final detected outer;

   detected$10(detected outer) {
      this.outer = outer;
   }

   public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
      try {
         if (actionId == 5) {
            // 0 is View.VISIBLE, so a showing MediaItem view is the one passed on. When that view
            // is invisible or gone, detected.AppCompatViewInflater is passed instead.
            if (detected.MediaBrowserCompat$MediaItem.getVisibility() == 0) {
               View[] views = {detected.MediaBrowserCompat$MediaItem};
               // Reflective call into the helper class resolved by beforeTextChanged
               try {
                  // The outer Object[] stops invoke from treating the View[] as its own varargs
                  // list.
                  Object[] args = {views};
                  int first = (KeyEvent.getMaxKeyCode() >> 16) + 126;
                  long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                  ((Class) beforeTextChanged.read(first,
                        (char) (6424 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)),
                        android.os.Process.getGidForName("") + 17)).getMethod("read", View[].class)
                        .invoke(null, args);
               } catch (Throwable e) {
                  // An exception thrown inside the invoked method arrives wrapped, so its cause is
                  // rethrown to surface the original error.
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
            } else {
               View[] views = {detected.AppCompatViewInflater};
               try {
                  Object[] args = {views};
                  ((Class) beforeTextChanged.read((ViewConfiguration.getKeyRepeatDelay() >> 16) + 126,
                        (char) (Color.green(0) + 6423), 16 - KeyEvent.getDeadChar(0, 0)))
                        .getMethod("read", View[].class).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
            }

            return true;
         } else {
            return false;
         }
      } catch (Throwable thrown) {
         // This lets checked throwables escape onEditorAction, which declares none.
         throw rethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
