/*
 * A clickable text span that, when tapped, opens a link from the owning forceCaptcha activity in a
 * viewer app. It reads the link from a string resource, turns it into a Uri through a static
 * method it finds by reflection, and starts a VIEW intent with it. If no app can take the intent,
 * or an ActivityNotFoundException occurs, it passes the owner and the message "Browser does not
 * exist" to a helper also found by reflection. The span text is drawn bold and not underlined.
 */
package o;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.nio.charset.StandardCharsets;

class forceCaptcha$22 extends ClickableSpan {
   private static int lastSeed = 0;
   public static final int RemoteActionCompatParcelizer = 87;
   /**
    * Key for decode; it is assigned once, in the static block below.
    */
   private static byte xorKey;
   private static int seed = 1;
   /**
    * Table of step values that decodeName reads.
    */
   public static final byte[] IconCompatParcelizer = new byte[]{(byte)57, (byte)74, (byte)47, (byte)93, (byte)16, (byte)-7, (byte)17, (byte)0, (byte)-3, (byte)-2, (byte)-51, (byte)67, (byte)-6, (byte)18, (byte)-67, (byte)42, (byte)32, (byte)-6, (byte)-12, (byte)20, (byte)4, (byte)-11};
   final forceCaptcha owner;

   static {
      xorKey = -119;
   }

   forceCaptcha$22(forceCaptcha owner) {
      this.owner = owner;
   }

   /**
    * Decodes with Base64 flag 0, then reverses the byte order and XORs each byte with xorKey. For
    * example, input bytes [a, b, c] become [c^k, b^k, a^k], which are then read as UTF-8.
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
   private static String decodeName(short lengthSelector, byte offsetSelector, short startSelector) {
      // The result has 15 - 10*lengthSelector bytes, so a selector of 0 gives 15 bytes and 1 gives
      // 5. The first byte is 112 - 15*startSelector. The table is read from index 18 -
      // 14*offsetSelector onward, because index is incremented before each read.
      byte[] source = IconCompatParcelizer;
      int current = 112 - startSelector * 15;
      int index = 17 - offsetSelector * 14;
      byte[] chars = new byte[15 - lengthSelector * 10];
      int last = chars.length - 1;
      int position = 0;
      if (source == null) {
         current = current + last - 3;
      }

      while(true) {
         // Exactly chars.length bytes are written before the return, and each is cut to a byte.
         // The String constructor with high byte 0 maps each byte b to the char (b & 0xff).
         chars[position] = (byte)current;
         if (position == last) {
            return new String(chars, 0);
         }

         ++position;
         ++index;
         current = current + source[index] - 3;
      }
   }

   public void onClick(View view) {
      try {
         ActivityNotFoundException error;
         fallback: {
            String link;
            try {
               // Links that begin with the three-character marker are decoded and interned after
               // the marker is removed. Any other link is used unchanged.
               link = this.owner.getString(setVendorEtxRef.QueueItem.addRequestFinishedListener);
               if (link.startsWith("\"&*")) {
                  link = this.decode(link.substring(3)).intern();
               }
            } catch (ActivityNotFoundException e) {
               error = e;
               break fallback;
            }

            int counter = seed + 11;
            lastSeed = counter % 128;
            counter %= 2;

            Uri uri;
            try {
               // The looked-up method is invoked with a null receiver, so it must be static and
               // take one String. Its result is cast to Uri.
               Class<?> targetClass = Class.forName(decodeName((short)IconCompatParcelizer[7], (byte)(IconCompatParcelizer[7] + 1), (byte)(IconCompatParcelizer[7] + 1)));
               byte selector = (byte)(RemoteActionCompatParcelizer & 1);
               uri = (Uri)targetClass.getMethod(decodeName(selector, (byte)IconCompatParcelizer[7], (byte)IconCompatParcelizer[7]), String.class).invoke((Object)null, link);
            } catch (Throwable t) {
               try {
                  // If the reflective call wrapped an exception, its cause is rethrown, so an
                  // ActivityNotFoundException thrown inside reaches the fallback. Other throwables
                  // go to the outer catch.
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
               // Checking resolveActivity first keeps startActivity from being called when no app
               // is there to handle the intent.
               if (intent.resolveActivity(this.owner.getPackageManager()) != null) {
                  this.owner.startActivity(intent);
               } else {
                  forceCaptcha activity = this.owner;

                  try {
                     ((Class)beforeTextChanged.read((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 126, (char)(KeyEvent.getDeadChar(0, 0) + 6423), 16 - (ViewConfiguration.getEdgeSlop() >> 16))).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class, Boolean.TYPE).invoke((Object)null, activity, "Browser does not exist", false);
                  } catch (Throwable t) {
                     Throwable cause = t.getCause();
                     if (cause == null) {
                        throw t;
                     }

                     throw cause;
                  }
               }

               // Returning here skips the fallback message and printStackTrace.
               return;
            } catch (ActivityNotFoundException e) {
               error = e;
            }
         }

         // The fallback is reached only with error set, either from break fallback or from the
         // catch above. It shows the message and then prints the stored exception.
         forceCaptcha activity = this.owner;

         try {
            ((Class)beforeTextChanged.read(View.resolveSizeAndState(0, 0, 0) + 126, (char)(6423 - TextUtils.getTrimmedLength("")), TextUtils.indexOf("", '0') + 17)).getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class, Boolean.TYPE).invoke((Object)null, activity, "Browser does not exist", false);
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
      // The superclass sets the link colour and underline, so the underline is turned off only
      // after that call.
      super.updateDrawState(paint);
      paint.setUnderlineText(false);
      paint.setFakeBoldText(true);
   }

   // Rethrows any throwable without declaring it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // Generics erase the cast, so the original throwable propagates unchanged. The
      // RuntimeException return type lets callers write throw sneakyThrow(t), which the compiler
      // treats as ending the path.
      throw (T)thrown;
   }
}
