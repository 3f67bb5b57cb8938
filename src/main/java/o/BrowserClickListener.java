/*
 * Handles a click by opening a web address in an external browser, falling back to a message when
 * no app can show it. It cancels the owner's pending task, gives the owner a new LinkedFifoQueue,
 * reads a string resource and, if that string starts with a three-character prefix, decodes the
 * rest with the Base64 routine. The string becomes a Uri through a static method reached by
 * reflection, whose class and method names come from the static decode routine. The cursor and
 * sequence counters are static, so every instance shares and rewrites them. Checked exceptions
 * leave onClick unchanged through rethrow.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.nio.charset.StandardCharsets;

class BrowserClickListener implements View.OnClickListener
{

  /**
   * Activity whose task, queue, resources, package manager and startActivity are used by onClick.
   */
  final getVid owner;
  private static int cursor;
  private static int sequence;
  private static byte xorKey;

  public static final int keyMask;

  public static final byte[] encodedKey;

  static {
    keyMask = 67;

    sequence = 1;

    xorKey = -119;

    encodedKey = new byte[] { 47, -2, 19, 108, 16, -7, 17, 0, -3, -2, -51, 67, -6, 18, -67, 42, 32, -6, -12, 20, 4, -11 };
  }

  BrowserClickListener(getVid owner) { this.owner = owner; }

  @Override
  public void onClick(View clicked) {
    try {
      int i = sequence + 57;
      // With sequence at its initial 1, i is 58, so cursor becomes 58 and the first branch below
      // runs.
      cursor = i % 128;

      if (i % 2 == 0) {
        if (this.owner.setStrokeAlpha != null) {
          // Passing true lets the task's worker thread be interrupted if it is already running.
          this.owner.setStrokeAlpha.cancel(true);
        }
      } else {
        // Unreachable: sequence always stays odd, so the sum above is always even
        AsyncTask task = this.owner.setStrokeAlpha;
        int marker;
        try {
          ((BrowserClickListener) null).baseHashCode();
          marker = task != null ? 38 : 40;
        } catch (Throwable throwable) {
          throw throwable;
        }
        if (marker == 38) {
          this.owner.setStrokeAlpha.cancel(true);
        }
      }
      this.owner.setStrokeColor = new LinkedFifoQueue();

      String str = this.owner.getString(setVendorEtxRef.QueueItem.addRequestFinishedListener);
      // Only strings with this prefix are decoded, after stripping the prefix's three characters;
      // any other string is used as the address unchanged.
      if (str.startsWith("\"&*")) {
        str = decode(str.substring(3)).intern();
        int j = sequence + 105;
        // With sequence at 1, j is 106, so cursor becomes 106.
        cursor = j % 128;
      }

      Uri uri;
      try {
        Object[] arguments = { str };
        byte first = (byte)encodedKey[7];
        // With first at 0, decode gets length 15 and starting offset 3, and reads encodedKey[4]
        // through encodedKey[17].
        Class<?> clazz = Class.forName(decode(first, first, (byte)(first + 1)));
        byte second = (byte)(keyMask & 0x5);
        // keyMask & 0x5 is 67 & 5 = 1, so decode gets length 5 and starting offset 17, and reads
        // encodedKey[18] through encodedKey[21].
        uri = (Uri)clazz.getMethod(decode(second, (byte)second, (byte)encodedKey[7]), String.class).invoke(null, arguments);
      } catch (Throwable throwable) {
        Throwable cause = throwable.getCause();
        // Reflection wraps exceptions thrown inside the invoked method, so the underlying cause is
        // rethrown in its place.
        if (cause != null)
          throw cause;
        throw throwable;
      }

      Intent intent = new Intent("android.intent.action.VIEW", uri);
      // resolveActivity returns null when no installed activity handles the intent, so
      // startActivity is never reached without a handler.
      if (intent.resolveActivity(this.owner.getPackageManager()) != null) {
        this.owner.startActivity(intent);
      } else {
        getVid activity = this.owner;
        try {
          Object[] arguments = { activity, "Browser does not exist", false };
          // Resolves the helper class at runtime and shows the message for the activity
          ((Class) beforeTextChanged.read(126 - KeyEvent.keyCodeFromString(""),
              (char)((ViewConfiguration.getWindowTouchSlop() >> 8) + 6423),
              (ViewConfiguration.getJumpTapTimeout() >> 16) + 16))
              .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class, boolean.class)
              .invoke(null, arguments);
        } catch (Throwable throwable) {
          Throwable cause = throwable.getCause();
          if (cause != null)
            throw cause;
          throw throwable;
        }
        int k = cursor + 31;
        // Starting from cursor 58 or 106, this gives 89 or 9.
        sequence = k % 128;
      }
    } catch (Throwable throwable) {
      // The exception goes out unwrapped even though onClick declares no checked exceptions.
      throw rethrow(throwable);
    }
  }

  // Reverses the Base64-decoded bytes and XORs each one with xorKey
  private String decode(String encoded) {
    // Flag 0 is Base64.DEFAULT. Malformed input makes Base64.decode throw
    // IllegalArgumentException.
    byte[] decoded = Base64.decode(encoded, 0);
    byte[] result = new byte[decoded.length];

    for (int b = 0; b < decoded.length; b++) {
      // Output is the decoded bytes in reverse. For 3 bytes, result[0] is decoded[2] ^ xorKey and
      // result[2] is decoded[0] ^ xorKey.
      result[b] = (byte)(decoded[decoded.length - b - 1] ^ xorKey);
    }

    return new String(result, StandardCharsets.UTF_8);
  }

  // Builds a string from running offsets taken from encodedKey
  private static String decode(int start, byte lengthSeed, int offsetSeed) {
    int length = 15 - lengthSeed * 10;
    // For lengthSeed 0 and offsetSeed 1, length is 15 and offset is 3. For lengthSeed 1 and
    // offsetSeed 0, length is 5 and offset is 17.
    int offset = 17 - offsetSeed * 14;
    byte[] key = encodedKey;

    // The first output byte is 97 for start 0 and 112 for start 1.
    int value = start * 15 + 97;

    byte[] result = new byte[length];
    int index;
    if (key == null) {
      value = length + value - 3;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      int next = index + 1;
      // The offset is advanced before it is read, so the first table entry used is the one after
      // the starting offset.
      offset++;
      result[index] = (byte)value;
      if (next == length) {
        // The hibyte constructor with 0 maps each byte b to the char b & 0xff.
        return new String(result, 0);
      }
      // Each later byte is the running value plus the next table entry minus 3, truncated to a
      // byte when stored.
      value = value + key[offset] - 3;
      index = next;
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Because of erasure the cast is unchecked, and callers infer T as RuntimeException, so any
    // Throwable is thrown without wrapping. Declaring a return type lets callers write "throw
    // rethrow(...)".
    throw (T) thrown;
  }

  private int baseHashCode() {
    // Returns Object's identity-based hash, bypassing any override.
    return super.hashCode();
  }
}
