/*
 * Loads a Bitmap for a Uri by asking a drawable loader for a Drawable and converting it with a
 * bitmap pool. read reports whether a no-argument method of the Uri, found by reflection, returns
 * the string android.resource; write performs the load. Both cast the model to Uri. The reflected
 * class and method names are rebuilt from the ENCODED byte table by decodeString.
 */
package o;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

public class ResourceImageLoader implements createInputStream {
    public static final byte[] ENCODED = {109, -123, 61, 34, 1, 18, -30, 19, 8, 0, 11, -5, 16, -7, 17, 0, -3, -2, -51, 67, -6, 18, -67, 42, 32, -6,};

    public static final int ID_OFFSET;
    private final fromInstagram delegate;
    private final ImageLoader$4 pool;

    static {
        ID_OFFSET = 25;
    }

    /**
     * A model that is not a Uri fails the cast with ClassCastException.
     */
    @Override
    public boolean read(Object model, DiskBasedCache$1 options) {
        return isAndroidResource((Uri) model, options);
    }

    @Override
    public makeImageRequest write(Object model, int width, int height, DiskBasedCache$1 options) {
        return loadBitmap((Uri) model, width, height, options);
    }

    public ResourceImageLoader(fromInstagram drawableLoader, ImageLoader$4 pool) {
        this.delegate = drawableLoader;
        this.pool = pool;
    }

    /**
     * The result is compared through the literal's equals, so a null from the invoked method gives
     * false.
     */
    public boolean isAndroidResource(Uri source, DiskBasedCache$1 options) {
        try {
            Object invoke;
            try {
                // A single table byte serves as offset, start and length for each name.
                byte classKey = ENCODED[4];
                Class<?> targetClass = Class.forName(decodeString(classKey, classKey, classKey));
                byte methodKey = ENCODED[9];
                invoke = targetClass.getMethod(decodeString(methodKey, methodKey, methodKey), (Class<?>[]) null)
                        .invoke(source, (Object[]) null);
            } catch (Throwable e) {
                // Method.invoke wraps an exception thrown by the target, so its cause is rethrown
                // to surface the original.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            return "android.resource".equals(invoke);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public makeImageRequest<Bitmap> loadBitmap(Uri source, int width, int height, DiskBasedCache$1 options) {
        // A null from the drawable loader yields null rather than a bitmap result.
        makeImageRequest<Drawable> read = this.delegate.read(source, width, height, options);
        if (read == null) {
            return null;
        }
        Drawable drawable = read.MediaBrowserCompat$CustomActionResultReceiver();
        // The Drawable is converted at the requested width and height, using the pool.
        return appendCausesWrapped.read(this.pool, drawable, width, height);
    }

    /**
     * Builds a string of length*6+9 bytes. The first byte is 103 - start*6 and each later byte
     * adds table[index] - 3, reading the table from offset*8+4 onward. For length 2 that gives 21
     * bytes from 20 table entries.
     */
    private static String decodeString(int offset, short start, short length) {
        int size = length * 6 + 9;
        int current = 103 - start * 6;
        byte[] table = ENCODED;
        int index = offset * 8 + 4;
        byte[] out = new byte[size];
        int pos = -1;
        int last = size - 1;
        if (table == null) {
            index++;
            current = current + last - 3;
            pos = -1;
        }
        while (true) {
            pos++;
            out[pos] = (byte) current;
            if (pos == last) {
                // String(byte[], int) sets each char's high byte to 0, so each byte becomes the
                // char with its unsigned value.
                return new String(out, 0);
            }
            byte delta = table[index];
            index++;
            current = current + delta - 3;
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
