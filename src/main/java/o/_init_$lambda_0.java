/*
 * Supplies the bitmaps and the byte and int arrays that a Glide GIF decoder asks for. They come
 * from a BitmapPool and, when one was given, an ArrayPool, and released buffers go back to the
 * same pools.
 */
package o;

import android.graphics.Bitmap;

import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class _init_$lambda_0 implements GifDecoder.BitmapProvider {
    private final BitmapPool imageLoader;
    private final ArrayPool byteArrayPool;

    public _init_$lambda_0(BitmapPool imageLoader, ArrayPool byteArrayPool) {
        this.imageLoader = imageLoader;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public Bitmap obtain(int width, int height, Bitmap.Config config) {
        // getDirty may return a reused bitmap whose pixels are not erased, so the caller has to
        // overwrite all of it.
        return this.imageLoader.getDirty(width, height, config);
    }

    @Override
    public void release(Bitmap bitmap) {
        this.imageLoader.put(bitmap);
    }

    // Without a pool, arrays are allocated fresh and never recycled
    @Override
    public byte[] obtainByteArray(int size) {
        ArrayPool pool = this.byteArrayPool;
        if (pool == null) {
            return new byte[size];
        }
        return pool.get(size, byte[].class);
    }

    @Override
    public void release(byte[] array) {
        // With no ArrayPool, a released array is simply dropped.
        ArrayPool pool = this.byteArrayPool;
        if (pool != null) {
            pool.put(array);
        }
    }

    @Override
    public int[] obtainIntArray(int size) {
        // Same fallback as for byte arrays. The one ArrayPool serves both array types, and the
        // class argument chooses which kind it returns.
        ArrayPool pool = this.byteArrayPool;
        if (pool == null) {
            return new int[size];
        }
        return pool.get(size, int[].class);
    }

    @Override
    public void release(int[] array) {
        ArrayPool pool = this.byteArrayPool;
        if (pool != null) {
            pool.put(array);
        }
    }
}
