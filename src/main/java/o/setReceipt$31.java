/*
 * Click listener that cancels any task held in the outer screen's setSuggestionsAdapter, resets
 * setSplitTrack to a new empty LinkedFifoQueue and opens a URL from a string resource in an
 * external viewer. The resource value is used as-is unless it begins with a three-character
 * marker, in which case the remainder is unscrambled. The Uri is built by reflectively calling a
 * class and a method whose names are computed from the byte table. If no activity can handle the
 * VIEW intent, a reflective helper shows a "Browser not found" message instead.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;

import java.nio.charset.StandardCharsets;

class setReceipt$31 implements View.OnClickListener {
    /**
     * decodeString reads this table as successive decrements, and onClick takes entries 7 and 9 as
     * its seeds.
     */
    public static final byte[] RemoteActionCompatParcelizer = {94, 59, -69, 14, -16, 7, -17, 0, 3, 2, 51, -67, 6, -18, 67, -42, -32, 6, 12, -20, -4, 11};
    public static final int IconCompatParcelizer;
    private static int counter = 1;
    private static byte xorKey;
    private static int previous;
    final setReceipt outer;

    static {
        IconCompatParcelizer = 254;
        // Single key XORed into every byte by unscramble.
        xorKey = (byte) -119;
    }

    setReceipt$31(setReceipt receipt) {
        this.outer = receipt;
    }

    public void onClick(View v) {
        try {
            counter = (previous + 19) % 128;
            if (this.outer.setSuggestionsAdapter != null) {
                previous = (counter + 19) % 128;
                this.outer.setSuggestionsAdapter.cancel(true);
            }
            // Replacing the queue drops any RemoteActionCompatParcelizer tasks that setReceipt$5
            // queued while another task was held.
            this.outer.setSplitTrack = new LinkedFifoQueue<>();
            // substring(3) strips the marker before unscrambling, and intern returns the pooled
            // copy of the result.
            String receiptUrl = this.outer.getString(setVendorEtxRef.QueueItem.addRequestFinishedListener);
            // Values with this prefix are stored scrambled
            String url = receiptUrl.startsWith("\"&*") ? unscramble(receiptUrl.substring(3)).intern() : receiptUrl;
            Uri uri;
            try {
                // All three decodeString arguments come from fixed table entries, so the class and
                // method names are the same on every click.
                byte classSeed = (byte) (RemoteActionCompatParcelizer[9] - 1);
                byte classLengthSeed = RemoteActionCompatParcelizer[7];
                Class<?> uriClass = Class.forName(decodeString(classSeed, classLengthSeed, classLengthSeed));
                byte methodSeed = RemoteActionCompatParcelizer[7];
                byte methodLengthSeed = (byte) (methodSeed + 1);
                // The method is invoked with a null target, so it must be static and take a single
                // String.
                uri = (Uri) uriClass.getMethod(decodeString(methodSeed, methodLengthSeed, methodLengthSeed), String.class)
                        .invoke(null, url);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            Intent intent = new Intent("android.intent.action.VIEW", uri);
            // resolveActivity returns null when no installed app handles the VIEW intent. Calling
            // startActivity in that case would throw ActivityNotFoundException.
            if (intent.resolveActivity(this.outer.getPackageManager()) != null) {
                this.outer.startActivity(intent);
            } else {
                try {
                    ((Class) beforeTextChanged.read(126, (char) 6423, 16))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Activity.class, String.class, boolean.class)
                            .invoke(null, this.outer, "Browser not found", false);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Base64-decodes the input, then reverses it and XORs every byte with the key
    private String unscramble(String input) {
        // Flag 0 is Base64.DEFAULT.
        byte[] decodedBase64 = Base64.decode(input, 0);
        byte[] xorData = new byte[decodedBase64.length];
        for (int i = 0; i < decodedBase64.length; i++) {
            // Index length - i - 1 reads from the end, so the output is reversed. For example,
            // with 3 bytes, output[0] comes from input[2] and output[2] from input[0].
            xorData[i] = (byte) (decodedBase64[decodedBase64.length - i - 1] ^ xorKey);
        }
        return new String(xorData, StandardCharsets.UTF_8);
    }

    // Builds a string from the table: each char is the previous one minus a table entry minus 3
    private static String decodeString(byte offsetSeed, short valueSeed, byte lengthSeed) {
        // The seeds map linearly to a start index of 18 - 14 * offsetSeed, a first value of 97 +
        // 15 * valueSeed and a length of 15 - 10 * lengthSeed.
        int index = 18 - offsetSeed * 14;
        int value = valueSeed * 15 + 97;
        int length = 15 - lengthSeed * 10;
        byte[] decoded = new byte[length];
        int position = 0;
        while (true) {
            decoded[position] = (byte) value;
            if (position == length - 1) {
                break;
            }
            position++;
            // Each later byte is the previous value minus the next table entry minus 3, and the
            // cast to byte wraps the result into the range -128 to 127.
            value = value - RemoteActionCompatParcelizer[index] - 3;
            index++;
        }
        // String(byte[], int) with a high byte of 0 maps each byte directly to one char, with no
        // charset decoding.
        return new String(decoded, 0);
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
