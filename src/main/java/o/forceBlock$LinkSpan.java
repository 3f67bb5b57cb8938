/*
 * Makes a span of text act as a bold, non-underlined link whose click opens a link held in a
 * string resource. On click, the resource text is passed through decodeText when it carries a
 * three-character prefix. It is then turned into a Uri by a reflective static call whose class and
 * method names come from buildString, and sent in a VIEW intent through the owning forceBlock
 * activity. When no activity can handle the intent, a reflectively loaded helper shows a message
 * instead. Errors from the reflective calls are unwrapped to their cause and rethrown unchecked
 * through sneakyThrow.
 */
package o;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.util.Base64;
import android.view.View;
import android.view.ViewConfiguration;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

class forceBlock$LinkSpan extends ClickableSpan{
    /**
     * Delta table for buildString: after the first character, each next character code is the
     * previous one plus the next entry minus 3.
     */
    public static final byte[] keyBytes = {126, -12, -47, 88, 16, -7, 17, 0, -3, -2, -51, 67, -6, 18, -67, 42, 32, -6, -12, 20, 4, -11};
    /**
     * Every byte of decodeText's Base64 output is XORed with this value.
     */
    private static byte xorKey = -119;

    public static final int DEFAULT_CODE = 86;

    private static int recentIndex = 1;
    private static int readCounter = 0;
    /**
     * Activity the span belongs to; it supplies the string resource, the package manager and the
     * context for starting activities and showing the message.
     */
    final forceBlock owner;

    forceBlock$LinkSpan(forceBlock owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View view) {
        try {
            try {
                String link = this.owner.getString(setVendorEtxRef.QueueItem.addRequestFinishedListener);
                // Only text with this prefix is decoded, after its three prefix characters are
                // dropped; any other text is used as the link unchanged.
                if (link.startsWith("\"&*")) {
                    link = this.decodeText(link.substring(3)).intern();
                }

                recentIndex = (readCounter + 79) % 128;
                Uri uri;

                try {
                    Object[] parseArgs = new Object[]{link};
                    Class<?> uriClass = Class.forName(buildString((byte)(keyBytes[7] + 1), (byte)keyBytes[7], (byte)(keyBytes[7] + 1)));
                    uri = (Uri)uriClass.getMethod(buildString((byte)keyBytes[7], (byte)(keyBytes[7] + 1), (byte)keyBytes[7]), new Class[]{String.class}).invoke((Object)null, parseArgs);
                } catch (Throwable error) {
                    // Reflective invoke wraps the called method's exception, so the cause, when
                    // present, is rethrown to keep the original error type.
                    Throwable cause;
                    if ((cause = error.getCause()) != null) {
                        throw cause;
                    }

                    throw error;
                }

                Intent intent = new Intent("android.intent.action.VIEW", uri);
                // resolveActivity returns null when no installed activity can take the VIEW
                // intent, so the message is shown instead of starting it.
                if (intent.resolveActivity(this.owner.getPackageManager()) != null) {
                    this.owner.startActivity(intent);
                    return;
                }

                forceBlock $this;
                try {
                    $this = this.owner;
                    Object[] messageArgs = new Object[]{$this, "Browser does not exist", false};
                    Class<?> helperClass = (Class)beforeTextChanged.read(126 - (ViewConfiguration.getMaximumFlingVelocity() >> 16), (char)(6423 - (ViewConfiguration.getMinimumFlingVelocity() >> 16)), (ViewConfiguration.getFadingEdgeLength() >> 16) + 16);
                    helperClass.getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{Activity.class, String.class, Boolean.TYPE}).invoke((Object)null, messageArgs);
                } catch (Throwable error) {
                    Throwable cause;
                    if ((cause = error.getCause()) != null) {
                        throw cause;
                    }

                    throw error;
                }

                recentIndex = (readCounter + 81) % 128;
                return;
            } catch (ActivityNotFoundException notFound) {
                // startActivity can still fail after the resolve check, so this catch shows the
                // same message and logs the stack trace.
                forceBlock $this = this.owner;
                try {
                    Object[] messageArgs = new Object[]{$this, "Browser does not exist", false};
                    Class<?> helperClass = (Class)beforeTextChanged.read(Color.red(0) + 126, (char)((android.os.Process.myTid() >> 22) + 6423), 15 - TextUtils.lastIndexOf("", '0', 0, 0));
                    helperClass.getMethod("MediaBrowserCompat$CustomActionResultReceiver", new Class[]{Activity.class, String.class, Boolean.TYPE}).invoke((Object)null, messageArgs);
                } catch (Throwable error) {
                    Throwable cause;
                    if ((cause = error.getCause()) != null) {
                        throw cause;
                    }

                    throw error;
                }

                notFound.printStackTrace();
            }
        } catch (Throwable error) {
            // onClick cannot declare checked throwables, so sneakyThrow rethrows whatever the
            // reflective steps raised, unchanged.
            throw sneakyThrow(error);
        }
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        // super applies the link colour and underline first; the two calls after it turn the
        // underline off and add fake bold.
        super.updateDrawState(paint);
        paint.setUnderlineText(false);
        paint.setFakeBoldText(true);
    }

    /**
     * Reverses the Base64-decoded bytes while XORing them with xorKey, e.g. decoded bytes [a, b,
     * c] become [c^k, b^k, a^k], then reads the result as UTF-8.
     */
    private String decodeText(String encoded) {
        byte[] decoded = Base64.decode(encoded, 0);
        byte[] result = new byte[decoded.length];

        int i;
        for(i = 0; i < decoded.length; ++i) {
            result[i] = (byte)(decoded[decoded.length - i - 1] ^ xorKey);
        }

        Charset charset = StandardCharsets.UTF_8;
        return new String(result, charset);
    }

    // Rebuilds an obfuscated string from the deltas stored in keyBytes.
    private static String buildString(short valueSeed, short lengthSeed, short indexSeed) {
        // Each seed is scaled into a start value: lengthSeed 1 gives length 5, valueSeed 1 gives a
        // first code of 97, indexSeed 1 gives a table start of 4.
        int length = 15 - lengthSeed * 10;
        int value = 112 - valueSeed * 15;
        int index = 18 - indexSeed * 14;
        byte[] table = keyBytes;
        byte[] chars = new byte[length];
        int last = length - 1;
        int pos;
        if (table == null) {
            pos = 0;
            index++;
            value = last + value - 3;
        } else {
            pos = 0;
        }

        while (true) {
            chars[pos] = (byte)value;
            int next = pos + 1;
            // The loop ends after writing the last slot, so exactly length codes are written and
            // length - 1 table entries are read.
            if (pos == last) {
                // This String constructor sets each char's high byte to 0, so every byte becomes a
                // char in the range 0 to 255.
                return new String(chars, 0);
            }

            byte delta = table[index];
            pos = next;
            index++;
            value = value + delta - 3;
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so the throwable leaves as it is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
