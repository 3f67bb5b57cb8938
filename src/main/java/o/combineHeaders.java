/*
 * Classifies a Uri by calling no-argument methods on it reflectively. The class and method names
 * for these calls are rebuilt from the byte table by decodeString. IconCompatParcelizer requires
 * two returned values to equal "content" and "media", and containsVideo checks a returned list for
 * "video". The two public Uri checks combine these results. Reflection failures are unwrapped to
 * their cause and rethrown unchecked. A separate write(int, int) bounds two sizes.
 */
package o;

import android.net.Uri;

import java.util.List;

public final class combineHeaders {
    /**
     * Every decodeString call reads this array, and the read[...] arguments also index into it, so
     * editing any entry changes both the positions chosen and the names rebuilt.
     */
    public static final byte[] read = new byte[] { 40, 76, 65, 108, 1, 18, -30, 19, 8, 0, 11, -5, 16, -7, 17, 0, -3, -2, -51, 67, -6, 18, -67, 42, 32, -6, 1, 18, -33, 20, 22, -9, -18, 21, 5, 9, -5, 12, 9, 2, 1, 18, -48, 55, 2, -9, 10, 6, -6, 14, 8 };
    public static final int MediaBrowserCompat$CustomActionResultReceiver;
    
    /**
     * A null uri returns false without any reflection.
     */
    public static boolean IconCompatParcelizer(final Uri uri) {
        try {
            if (uri != null) {
                // Class and method names are decoded from the byte table and invoked reflectively
                Object firstValue;
                try {
                    final byte offset = read[49];
                    final byte length = read[9];
                    firstValue = Class.forName(decodeString(offset, length, length))
                            .getMethod(decodeString(read[5], read[39], read[4]), null)
                            .invoke(uri, null);
                }
                catch (Throwable t) {
                    // Reflective invocation wraps the target's exception, so its cause is
                    // rethrown; a throwable with no cause is rethrown unchanged.
                    final Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
                // The literal comes first, so a null return gives false rather than a
                // NullPointerException.
                if ("content".equals(firstValue)) {
                    Object secondValue;
                    try {
                        final byte offset = read[49];
                        final byte length = read[9];
                        final Class<?> type = Class.forName(decodeString(offset, length, length));
                        final byte methodOffset = read[9];
                        final byte methodLength = read[4];
                        // Same class as the first call, but with a different method name, because
                        // offset and length come from other table entries.
                        secondValue = type.getMethod(decodeString(methodOffset, methodLength, methodLength), null)
                                .invoke(uri, null);
                    }
                    catch (Throwable t) {
                        final Throwable cause = t.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw t;
                    }
                    if ("media".equals(secondValue)) {
                        return true;
                    }
                }
            }
            return false;
        }
        catch (Throwable t) {
            // This throw statement satisfies the compiler's return check; sneakyThrow itself
            // throws.
            throw sneakyThrow(t);
        }
    }
    
    /**
     * Expects a non-null uri and a non-null returned list; both public callers reach it only after
     * IconCompatParcelizer has passed.
     */
    private static boolean containsVideo(final Uri uri) {
        try {
            List list;
            try {
                final byte offset = read[49];
                final byte length = read[9];
                list = (List) Class.forName(decodeString(offset, length, length))
                        .getMethod(decodeString((byte) -read[13], read[9], read[4]), null)
                        .invoke(uri, null);
            }
            catch (Throwable t) {
                final Throwable cause = t.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw t;
            }
            // Matches exact, case-sensitive list elements.
            return list.contains("video");
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    public static boolean MediaBrowserCompat$CustomActionResultReceiver(final Uri uri) {
        // Short-circuiting skips the list lookup, and its null risk, for URIs that fail the first
        // check.
        return IconCompatParcelizer(uri) && containsVideo(uri);
    }
    
    public static boolean write(final Uri uri) {
        return IconCompatParcelizer(uri) && !containsVideo(uri);
    }
    
    // Rebuilds a name from the byte table: each byte is a delta to the previous character
    private static String decodeString(final short offset, final short length, final short base) {
        // The first character is base*6+97, the table cursor starts at 40-offset*2, and the name
        // is 15-length*3 bytes long, so for example length 2 yields 9 characters.
        int current = base * 6 + 97;
        final byte[] table = combineHeaders.read;
        int index = 40 - offset * 2;
        final int size = 15 - length * 3;
        final byte[] buf = new byte[size];
        final int last = size - 1;
        int pos;
        if (table == null) {
            final int sum = last + index;
            index++;
            current = sum - 3;
            pos = 0;
        }
        else {
            pos = 0;
        }
        while (true) {
            // Each character is the previous one plus the next table byte minus 3, so a name of
            // size n consumes n-1 table bytes.
            buf[pos] = (byte) current;
            if (pos == last) {
                // With hibyte 0, each byte b becomes the char (b & 0xff).
                return new String(buf, 0);
            }
            final byte delta = table[index];
            pos++;
            index++;
            current = current + delta - 3;
        }
    }
    
    static {
        MediaBrowserCompat$CustomActionResultReceiver = 207;
    }
    
    public static boolean write(final int n, final int n2) {
        // Integer.MIN_VALUE is rejected explicitly, but there is no lower bound, so other
        // negatives pass; for example (512, 384) is true and (513, 1) is false.
        return n != Integer.MIN_VALUE && n2 != Integer.MIN_VALUE && n <= 512 && n2 <= 384;
    }
    
    /**
     * T is inferred as RuntimeException at call sites, and erasure makes the cast a no-op, so
     * checked throwables escape undeclared.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
