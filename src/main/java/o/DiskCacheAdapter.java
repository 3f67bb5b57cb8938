/*
 * Stands in as an ImageLoader$ImageContainer that keeps nothing, so every lookup misses.
 */
package o;

import java.io.File;

/**
 * Stub that never returns a file and ignores the callback.
 */
public class DiskCacheAdapter implements ImageLoader$ImageContainer {
    @Override
    public File RemoteActionCompatParcelizer(createOutputStream stream) {
        // Callers get null for every stream, which they must treat as no cached file.
        return null;
    }

    /**
     * The stream is neither read nor closed here.
     */
    @Override
    public void RemoteActionCompatParcelizer(createOutputStream stream, ImageLoader$ImageContainer.IconCompatParcelizer callback) {

    }
}
