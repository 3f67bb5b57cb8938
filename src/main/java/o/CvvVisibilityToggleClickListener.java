/*
 * Click handler that flips the CVV field between revealed and masked text. The current state lives
 * in the activity's setTrackTintMode string and is mirrored in the eye icon's tag. Each click
 * checks the string; swaps the icon image, tag, transformation method and content description;
 * puts the cursor back at the end; and then calls a reflected four-argument helper with the icon
 * and a hint text. Every failure is rethrown unchanged to the click dispatcher.
 */
package o;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;

/**
 * Toggles the CVV field between plain and masked text, tracking the state in a tag string.
 */
class CvvVisibilityToggleClickListener implements View.OnClickListener {
   /**
    * The activity whose setTrackTintMode string holds the state; the icon comes from the static
    * accessor detected.MediaBrowserCompat$SearchResultReceiver, and the CVV field is read through
    * the class as detected.ComponentActivity$3, not through this instance.
    */
   final detected outer;

   CvvVisibilityToggleClickListener(detected outer) {
      this.outer = outer;
   }

   public void onClick(View view) {
      try {
         // Any state other than "eyeclosed", including an initial value, takes the masking branch.
         boolean eyeClosed = this.outer.setTrackTintMode.equals("eyeclosed");
         // Passed unchanged as the helper's boolean argument in both branches.
         Boolean flag = false;
         // When the state is closed, the field is revealed and the icon switches to the open
         // image.
         if (eyeClosed) {
            // The revealed image comes from setCustomView and the masked one from
            // setSplitBackground, both in setVendorEtxRef.SearchResultReceiver.
            detected.MediaBrowserCompat$SearchResultReceiver(this.outer).setImageResource(setVendorEtxRef.SearchResultReceiver.setCustomView);
            // The state string is copied from this tag below, so the tag must be one of the two
            // literals that the equals check knows.
            detected.MediaBrowserCompat$SearchResultReceiver(this.outer).setTag("eyeopened");
            detected.ComponentActivity$3.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            detected activity = this.outer;
            // The state string is read back from the icon tag, so the field and the tag always
            // stay in step.
            activity.setTrackTintMode = String.valueOf(detected.MediaBrowserCompat$SearchResultReceiver(activity).getTag());
            // Moves the cursor to the end, because changing the transformation method resets the
            // selection.
            detected.ComponentActivity$3.setSelection(detected.ComponentActivity$3.length());
            detected.MediaBrowserCompat$SearchResultReceiver(this.outer).setContentDescription("Show CVV");
            ImageView icon = detected.MediaBrowserCompat$SearchResultReceiver(this.outer);
            // Reflective call into the helper class resolved by beforeTextChanged
            try {
               // Arguments for the helper, in order: the icon view, a hint text, an empty string
               // and false.
               Object[] args = new Object[4];
               // The array is filled from the last slot back; only the final positions matter, and
               // they must match the View, String, String, boolean signature given to getMethod.
               args[3] = flag;
               args[2] = "";
               args[1] = "Double tap to Show Password";
               args[0] = icon;
               ((Class) beforeTextChanged.read(View.resolveSize(0, 0) + 126,
                     (char) (-16770793 - Color.rgb(0, 0, 0)), TextUtils.indexOf("", '0', 0, 0) + 17))
                     .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                     boolean.class).invoke(null, args);
            } catch (Throwable e) {
               // Rethrows the helper's own exception when a cause is wrapped.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
         } else {
            // When the state is open, the field is masked and the icon switches to the closed
            // image.
            detected.MediaBrowserCompat$SearchResultReceiver(this.outer).setImageResource(setVendorEtxRef.SearchResultReceiver.setSplitBackground);
            detected.MediaBrowserCompat$SearchResultReceiver(this.outer).setTag("eyeclosed");
            detected activity = this.outer;
            // Read back from the tag just set, so the string becomes eyeclosed and the next click
            // takes the reveal branch.
            activity.setTrackTintMode = String.valueOf(detected.MediaBrowserCompat$SearchResultReceiver(activity).getTag());
            // The state tag is set before masking is applied. This order does not matter, because
            // both happen in the same click.
            detected.ComponentActivity$3.setTransformationMethod(PasswordTransformationMethod.getInstance());
            // Puts the cursor back at the end after masking.
            detected.ComponentActivity$3.setSelection(detected.ComponentActivity$3.length());
            detected.MediaBrowserCompat$SearchResultReceiver(this.outer).setContentDescription("Hide CVV");
            ImageView icon = detected.MediaBrowserCompat$SearchResultReceiver(this.outer);
            try {
               // Uses the same four-argument helper, with the hide hint text.
               Object[] args = new Object[4];
               args[3] = flag;
               args[2] = "";
               args[1] = "Double tap to hide Password";
               args[0] = icon;
               int first = View.resolveSizeAndState(0, 0, 0) + 126;
               char second = (char) (6422 - ImageFormat.getBitsPerPixel(0));
               long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
               ((Class) beforeTextChanged.read(first, second,
                     17 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)))
                     .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                     boolean.class).invoke(null, args);
            } catch (Throwable e) {
               // Same unwrapping as in the reveal branch: a wrapped cause is thrown in place of
               // the reflection wrapper.
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
         }
      } catch (Throwable thrown) {
         // Rethrows any failure unchanged without declaring it.
         throw rethrow(thrown);
      }

   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast lets a checked exception leave onClick, which declares none.
      throw (T) thrown;
   }
}
