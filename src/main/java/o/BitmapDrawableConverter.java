/*
 * Glide transcoder that turns a decoded Bitmap resource into a BitmapDrawable resource tied to the
 * Resources given at construction. transcode ignores its Options and hands the bitmap resource to
 * LazyBitmapDrawableResource.
 */
package o;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;
import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;
import com.bumptech.glide.util.Preconditions;

public class BitmapDrawableConverter implements ResourceTranscoder<Bitmap, BitmapDrawable> {

    private final Resources resources;

    public BitmapDrawableConverter(final Resources resources) {
        // Null Resources fail here at construction rather than later, when a drawable would be
        // built from them.
        this.resources = Preconditions.checkNotNull(resources);
    }

    @Override
    public Resource<BitmapDrawable> transcode(final Resource<Bitmap> makeImageRequest, final Options options) {
        return LazyBitmapDrawableResource.obtain(resources, makeImageRequest);
    }
}
