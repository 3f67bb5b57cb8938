/*
 * A clickable span on a forceCaptcha screen that opens a link taken from a string resource. It
 * decodes the link when needed, builds a Uri through a static method located by reflection, and
 * fires a VIEW intent. When no app resolves the intent, or an ActivityNotFoundException is raised,
 * it reports "Browser does not exist" through a reflectively found helper method. Checked
 * throwables from these reflective steps leave onClick unchecked through sneakyThrow. The span is
 * rendered bold without an underline.
 */
package o;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;

import java.nio.charset.StandardCharsets;

class forceCaptcha$34 extends ClickableSpan {
   public static final int MediaBrowserCompat$CustomActionResultReceiver = 73;
   private static int lastSeed = 0;
   private static int seed = 1;
   /**
    * Key used by decode for its per-byte XOR.
    */
   private static byte xorKey = -119;
   /**
    * Step values consumed by decodeName.
    */
   public static final byte[] RemoteActionCompatParcelizer = new byte[]{(byte)113, (byte)-128, (byte)-31, (byte)64, (byte)16, (byte)-7, (byte)17, (byte)0, (byte)-3, (byte)-2, (byte)-51, (byte)67, (byte)-6, (byte)18, (byte)-67, (byte)42, (byte)32, (byte)-6, (byte)-12, (byte)20, (byte)4, (byte)-11};
   final forceCaptcha owner;

   forceCaptcha$34(forceCaptcha owner) {
      this.owner = owner;
   }

   /**
    * Base64-decodes with flag 0, walks the bytes from last to first and XORs each with xorKey,
    * then reads the result as UTF-8. A two-byte input [a, b] becomes [b^k, a^k].
    */
   private String decode(String encoded) {
      byte[] data = Base64.decode(encoded, 0);
      byte[] result = new byte[data.length];

      for(int i = 0; i < data.length; ++i) {
         result[i] = (byte)(data[data.length - i - 1] ^ xorKey);
      }

      return new String(result, StandardCharsets.UTF_8);
   }

   // Builds a name from the byte table, each char offset from the previous one
   private static String decodeName(byte startSelector, short lengthSelector, int offsetSelector) {
      // Unlike the sibling span, this version reads source[index] before incrementing. The first
      // step therefore comes from index 4 + 14*offsetSelector, and the first byte is 97 +
      // 15*startSelector. The output length is 15 - 10*lengthSelector bytes.
      int index = offsetSelector * 14 + 4;
      byte[] source = RemoteActionCompatParcelizer;
      byte[] chars = new byte[15 - lengthSelector * 10];
      int current = startSelector * 15 + 97;
      int last = chars.length - 1;
      int position = 0;
      if (source == null) {
         current = last + current - 3;
         ++index;
      }

      while(true) {
         // The loop stops right after writing position last, so every slot is filled once. Each
         // later byte equals the previous value plus a table entry minus 3, cut to a byte.
         chars[position] = (byte)current;
         if (position == last) {
            return new String(chars, 0);
         }

         ++position;
         current = current + source[index] - 3;
         ++index;
      }
   }

   public void onClick(View view) {
      try {
         ActivityNotFoundException error;
         fallback: {
            String link;
            try {
               // A link beginning with the three-character marker has the marker removed and the
               // rest decoded and interned. Any other resource value is used as-is.
               link = this.owner.getString(setVendorEtxRef.QueueItem.getAllResponseHeaders);
               if (link.startsWith("\"&*")) {
                  link = this.decode(link.substring(3)).intern();
               }
            } catch (ActivityNotFoundException e) {
               error = e;
               break fallback;
            }

            int counter = lastSeed + 117;
            seed = counter % 128;
            counter %= 2;

            Uri uri;
            try {
               Class<?> targetClass = Class.forName(decodeName((byte)RemoteActionCompatParcelizer[7], (short)RemoteActionCompatParcelizer[7], RemoteActionCompatParcelizer[7]));
               // The selector keeps only the constant's low three bits. It feeds all three
               // decodeName parameters for the method name.
               byte selector = (byte)(MediaBrowserCompat$CustomActionResultReceiver & 7);
               uri = (Uri)targetClass.getMethod(decodeName((byte)selector, (short)selector, selector), String.class).invoke((Object)null, link);
            } catch (Throwable t) {
               try {
                  // An InvocationTargetException is unwrapped to its cause, so an
                  // ActivityNotFoundException raised inside the invoked method is caught below and
                  // routed to the fallback.
                  Throwable cause = t.getCause();
                  if (cause == null) {
                     throw t;
                  }

                  throw cause;
               } catch (ActivityNotFoundException e) {
                  error = e;
                  break fallback;
               }
            }

            try {
               Intent intent = new Intent("android.intent.action.VIEW", uri);
               // resolveActivity returns null when no app matches, and the helper message is shown
               // instead of attempting the launch.
               if (intent.resolveActivity(this.owner.getPackageManager()) != null) {
                  this.owner.startActivity(intent);
               } else {
                  forceCaptcha activity = this.owner;

                  try {
                     long cpuTime = android.os.Process.getElapsedCpuTime();
                     ((Class)beforeTextChanged.read(127 - (cpuTime < 0L ? -1 : (cpuTime == 0L ? 0 : 1)), (char)(-16777216 - Color.rgb(0, 0, 0) + 6423), 17 + android.os.Process.getGidForName(""))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class, Boolean.TYPE).invoke((Object)null, activity, "Browser does not exist", false);
                  } catch (Throwable t) {
                     Throwable cause = t.getCause();
                     if (cause == null) {
                        throw t;
                     }

                     throw cause;
                  }
               }

               // Leaving here skips both the fallback message and the stack-trace print.
               return;
            } catch (ActivityNotFoundException e) {
               error = e;
            }
         }

         // Reached only after error has been assigned. It shows the same message as the no-handler
         // branch, then prints the exception.
         forceCaptcha activity = this.owner;

         try {
            double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            // Each comparison reduces a platform value to -1, 0 or 1 before it offsets the
            // constant. The three results are passed to beforeTextChanged.read, whose result is
            // cast to Class.
            int first = 126 - (degrees > 0.0D ? 1 : (degrees == 0.0D ? 0 : -1));
            char second = (char)(6423 + (ViewConfiguration.getTapTimeout() >> 16));
            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
            ((Class)beforeTextChanged.read(first, second, 17 - (zoomTimeout < 0L ? -1 : (zoomTimeout == 0L ? 0 : 1)))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class, Boolean.TYPE).invoke((Object)null, activity, "Browser does not exist", false);
         } catch (Throwable t) {
            Throwable cause = t.getCause();
            if (cause == null) {
               throw t;
            }

            throw cause;
         }

         error.printStackTrace();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public void updateDrawState(TextPaint paint) {
      // The superclass applies the link styling first; the underline is then removed and fake bold
      // is added.
      super.updateDrawState(paint);
      paint.setUnderlineText(false);
      paint.setFakeBoldText(true);
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The erased cast lets any throwable, checked or not, leave without a throws clause. The
      // unreachable RuntimeException return lets callers write throw sneakyThrow(t).
      throw (T)thrown;
   }
}
