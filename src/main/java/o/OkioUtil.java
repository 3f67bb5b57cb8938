/*
 * Static byte helpers: a range check of offset and count against a size, a byte-range comparison
 * of two arrays, byte-order reversal for short and int, and a way to throw any throwable without
 * declaring it.
 */
package o;

import java.nio.charset.Charset;

final class OkioUtil {
    /**
     * Every Java platform must support UTF-8, so this lookup cannot fail.
     */
    public static final Charset RemoteActionCompatParcelizer = Charset.forName("UTF-8");

    public static void MediaBrowserCompat$CustomActionResultReceiver(long size, long offset, long byteCount) {
        // The OR is negative when either value is. Comparing size - offset avoids overflowing
        // offset + byteCount. E.g. size=10, offset=4, byteCount=7 throws.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException(String.format("size=%s offset=%s byteCount=%s", new Object[]{Long.valueOf(size), Long.valueOf(offset), Long.valueOf(byteCount)}));
        }
    }

    /**
     * No bounds check here; the caller keeps both ranges inside their arrays. A byteCount of 0 or
     * less returns true.
     */
    public static boolean read(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        for (int i = 0; i < byteCount; i++) {
            if (a[i + aOffset] != b[i + bOffset]) {
                return false;
            }
        }
        return true;
    }

    public static short RemoteActionCompatParcelizer(short s) {
        // Swaps the two bytes, e.g. 0x1234 becomes 0x3412.
        return (short) (((s & 255) << 8) | ((s & 65280) >>> 8));
    }

    public static int write(int i) {
        // Reverses byte order, e.g. 0x12345678 becomes 0x78563412.
        return (i << 24) | ((16711680 & i) >>> 8) | ((i & 65280) << 8) | ((i & -16777216) >>> 24);
    }

    public static void IconCompatParcelizer(Throwable th) {
        // T is inferred as RuntimeException at this call, which is why no throws clause is needed.
        sneakyThrow(th);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void sneakyThrow(Throwable th) throws T {
        // Erasure makes the cast a no-op at run time, so the original throwable leaves as is,
        // checked or not.
        throw (T) th;
    }
}
