/*
 * Bitmap transformation that hands the resize to appendExceptionMessage and identifies itself in
 * cache keys with a fixed byte string.
 */
package o;

import android.graphics.Bitmap;

import java.security.MessageDigest;

public class Glide extends BitmapTransformation {
    /**
     * These fixed bytes are what gets fed into the digest, so every instance produces the same key
     * contribution.
     */
    private static final byte[] ID_BYTES = "com.bumptech.glide.load.resource.bitmap.CenterInside".getBytes(Glide.IconCompatParcelizer);

    @Override
    protected Bitmap MediaBrowserCompat$CustomActionResultReceiver(ImageLoader$4 pool, Bitmap bitmap, int width, int height) {
        return appendExceptionMessage.RemoteActionCompatParcelizer(pool, bitmap, width, height);
    }

    @Override
    public boolean equals(Object object) {
        // Any two instances are equal, so hashCode returns a constant to stay consistent with
        // equals.
        return object instanceof Glide;
    }

    @Override
    public void MediaBrowserCompat$CustomActionResultReceiver(MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
    }

    @Override
    public int hashCode() {
        return -670243078;
    }
}
