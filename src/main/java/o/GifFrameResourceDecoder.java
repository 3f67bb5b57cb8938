/*
 * Adapter that lets DiskBasedCache models go through the createInputStream interface. The generic
 * methods cast the model and forward to typed overloads. The handling check accepts every model,
 * and the request is built by UrlRewriter.read from the model's value and the loader given at
 * construction.
 */
package o;

import android.graphics.Bitmap;

public final class GifFrameResourceDecoder implements createInputStream {
    /**
     * Loader passed to every request built here. It is set once in the constructor.
     */
    private final ImageLoader$4 loader;

    @Override // o.createInputStream
    public boolean read(Object model, DiskBasedCache$1 options) {
        // A model that is not a DiskBasedCache throws ClassCastException here.
        return IconCompatParcelizer((DiskBasedCache) model, options);
    }

    @Override // o.createInputStream
    public makeImageRequest write(Object model, int width, int height, DiskBasedCache$1 options) {
        // As in the other generic method, a model of another type throws ClassCastException.
        return read((DiskBasedCache) model, width, height, options);
    }

    public GifFrameResourceDecoder(ImageLoader$4 imageLoader$4) {
        this.loader = imageLoader$4;
    }

    public makeImageRequest<Bitmap> read(DiskBasedCache diskBasedCache, int width, int height, DiskBasedCache$1 options) {
        // The request is built only from the model's value and the loader.
        return UrlRewriter.read(diskBasedCache.MediaBrowserCompat$SearchResultReceiver(), this.loader);
    }

    /**
     * Always true, so this handler accepts every DiskBasedCache model.
     */
    public boolean IconCompatParcelizer(DiskBasedCache diskBasedCache, DiskBasedCache$1 options) {
        return true;
    }
}
