/*
 * Abstract base for a setToolTipStyle target that stores the request handed to it and returns it
 * on demand, while every drawable and lifecycle callback is an empty method. Subclasses supply any
 * remaining abstract members and override only the callbacks they need.
 */
package o;

import android.graphics.drawable.Drawable;

/**
 * Base target that holds its request and ignores the lifecycle and drawable callbacks.
 *
 */
@Deprecated
public abstract class BaseTarget<Z> implements setToolTipStyle<Z> {

    /**
     * Null until write(fromString) is called, and returned unchanged.
     */
    private fromString request;

    @Override
    public void write(fromString request) {
        // Replaces any earlier request; a null request is stored as given.
        this.request = request;
    }

    @Override
    public fromString IconCompatParcelizer() {
        return request;
    }

    /**
     * The drawable and lifecycle callbacks below do nothing. Subclasses override only the ones
     * they use.
     */
    @Override
    public void MediaBrowserCompat$CustomActionResultReceiver(Drawable drawable) {
    }

    @Override
    public void write(Drawable drawable) {
    }

    @Override
    public void read(Drawable drawable) {
    }

    @Override
    public void MediaBrowserCompat$CustomActionResultReceiver() {
    }

    @Override
    public void MediaMetadataCompat() {
    }

    @Override
    public void MediaBrowserCompat$SearchResultReceiver() {
    }

}
