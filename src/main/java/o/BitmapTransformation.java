/*
 * Base for bitmap transformations. write checks the requested size, resolves the original-size
 * marker, takes the bitmap pool from Glide, and calls the subclass's abstract method to produce
 * the new bitmap. A distinct result is wrapped together with the pool by UrlRewriter.read. If the
 * subclass returns the same bitmap, the input resource comes back instead.
 */
package o;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * A base {@link writeHeader} for use with Bitmaps.
 */
public abstract class BitmapTransformation implements writeHeader<Bitmap> {

    /**
     * Final so every subclass gets the same size check, pool lookup and resource reuse; subclasses
     * supply only the bitmap work.
     */
    @Override
    public final makeImageRequest<Bitmap> write(Context context,
                                                     makeImageRequest<Bitmap> resource,
                                                     int outWidth,
                                                     int outHeight) {
        // Fails fast when either dimension is non-positive, unless it is the original-size marker
        // handled below.
        if (!setLabelColors.write(outWidth, outHeight)) {
            throw new IllegalArgumentException("Cannot apply transformation on width: " + outWidth + " or height: " + outHeight + " less than or equal to zero and not Target.SIZE_ORIGINAL");
        }
        ImageLoader$4 pool = com.bumptech.glide.Glide.IconCompatParcelizer(context).read();
        Bitmap toTransform = resource.MediaBrowserCompat$CustomActionResultReceiver();
        // Integer.MIN_VALUE asks for the source size, so a 640x480 bitmap with both sizes
        // MIN_VALUE is transformed to 640x480.
        int targetWidth = outWidth == Integer.MIN_VALUE ? toTransform.getWidth() : outWidth;
        int targetHeight = outHeight == Integer.MIN_VALUE ? toTransform.getHeight() : outHeight;
        Bitmap transformed = MediaBrowserCompat$CustomActionResultReceiver(pool, toTransform, targetWidth, targetHeight);
        final makeImageRequest<Bitmap> result;
        // When the subclass hands back the same bitmap, the original resource is returned so it is
        // not wrapped a second time.
        if (toTransform.equals(transformed)) {
            result = resource;
        } else {
            result = UrlRewriter.read(transformed, pool);
        }

        return result;
    }

    /**
     * Receives target sizes already resolved by write, so they are never Integer.MIN_VALUE.
     * Returning toTransform itself signals no change and makes write return the input resource.
     */
    protected abstract Bitmap MediaBrowserCompat$CustomActionResultReceiver(ImageLoader$4 pool,
                                        Bitmap toTransform,
                                        int outWidth,
                                        int outHeight);
}
