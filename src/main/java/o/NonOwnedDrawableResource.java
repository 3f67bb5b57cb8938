/*
 * Wraps a Drawable as a sized resource: read returns null when there is no drawable, size is
 * estimated from intrinsic dimensions, and the empty MediaBrowserCompat$MediaItem override leaves
 * the drawable untouched.
 */
package o;

import android.graphics.drawable.Drawable;

final class NonOwnedDrawableResource extends DrawableResource<Drawable> {
    static makeImageRequest<Drawable> read(Drawable drawable) {
        // A null drawable yields null rather than a wrapper.
        return drawable != null ? new NonOwnedDrawableResource(drawable) : null;
    }

    private NonOwnedDrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    public Class<Drawable> write() {
        // Gives the runtime class of the drawable, which may be a Drawable subclass; the cast is
        // unchecked.
        return (Class<Drawable>) this.read.getClass();
    }

    @Override
    public int read() {
        // Four bytes per pixel, never below 1: a 10x20 drawable gives 800, and one -1 (unknown)
        // side gives 1.
        return Math.max(1, (this.read.getIntrinsicWidth() * this.read.getIntrinsicHeight()) * 4);
    }

    @Override
    public void MediaBrowserCompat$MediaItem() {
    }
}
