package o;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public class BitmapDrawableConverter implements getJSONObject<Bitmap, BitmapDrawable> {

    private final Resources resources;

    public BitmapDrawableConverter(final Resources resources) {
        // The resources are passed through a helper before being kept; the result is what every
        // conversion uses.
        this.resources = setIndeterminate.MediaBrowserCompat$CustomActionResultReceiver(resources);
    }

    @Override
    public makeImageRequest<BitmapDrawable> write(final makeImageRequest<Bitmap> makeImageRequest, final DiskBasedCache$1 options) {
        // Wraps the decoded bitmap resource in a BitmapDrawable built with the stored resources.
        return getRootCauses.read(resources, makeImageRequest);
    }
}
