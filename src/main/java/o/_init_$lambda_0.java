package o;

import android.graphics.Bitmap;

/**
 * Bitmaps always go through imageLoader. Arrays come from byteArrayPool when one is present and
 * are plainly allocated otherwise.
 */
public final class _init_$lambda_0 implements DiskBasedCache.CustomActionResultReceiver {
    private final ImageLoader$4 imageLoader;
    private final onGetImageSuccess byteArrayPool;

    public _init_$lambda_0(ImageLoader$4 imageLoader, onGetImageSuccess byteArrayPool) {
        this.imageLoader = imageLoader;
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public Bitmap IconCompatParcelizer(int width, int height, Bitmap.Config config) {
        return this.imageLoader.RemoteActionCompatParcelizer(width, height, config);
    }

    @Override
    public void RemoteActionCompatParcelizer(Bitmap bitmap) {
        this.imageLoader.read(bitmap);
    }

    // Without a pool, arrays are allocated fresh and never recycled
    @Override
    public byte[] RemoteActionCompatParcelizer(int size) {
        onGetImageSuccess pool = this.byteArrayPool;
        if (pool == null) {
            return new byte[size];
        }
        return pool.read(size, byte[].class);
    }

    @Override
    public void RemoteActionCompatParcelizer(byte[] array) {
        onGetImageSuccess pool = this.byteArrayPool;
        if (pool != null) {
            pool.write(array);
        }
    }

    @Override
    public int[] MediaBrowserCompat$CustomActionResultReceiver(int size) {
        onGetImageSuccess pool = this.byteArrayPool;
        if (pool == null) {
            return new int[size];
        }
        return pool.read(size, int[].class);
    }

    @Override
    public void MediaBrowserCompat$CustomActionResultReceiver(int[] array) {
        onGetImageSuccess pool = this.byteArrayPool;
        if (pool != null) {
            pool.write(array);
        }
    }
}
