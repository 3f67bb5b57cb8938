package o;

import android.content.ComponentCallbacks2;

/**
 * The bounded cache measures each entry by its resource size and reacts to memory-trim callbacks.
 */
public class findBestSampleSize extends setHideAnimation implements doParse {
    private doParse.read listener;

    public findBestSampleSize(final long limit) {
        super(limit);
    }

    @Override
    public void write(final doParse.read listener) {
        this.listener = listener;
    }

    @Override
    public int IconCompatParcelizer(final Object resource) {
        return write((makeImageRequest) resource);
    }

    @Override
    public void RemoteActionCompatParcelizer(final Object key, final Object resource) {
        read((createOutputStream) key, (makeImageRequest) resource);
    }

    protected void read(final createOutputStream key,
            final makeImageRequest<?> resource) {
        // The listener is told only about non-null resources, and only once one has been
        // registered.
        if (this.listener != null && resource != null) {
            this.listener.write(resource);
        }
    }

    protected int write(final makeImageRequest<?> resource) {
        // A null resource takes the superclass size rather than dereferencing it.
        if (resource == null) {
            return super.IconCompatParcelizer(null);
        }

        return resource.read();
    }

    @Override
    public void MediaBrowserCompat$CustomActionResultReceiver(final int trimLevel) {
        // In the background the cache is cleared entirely. When the UI is hidden or memory is
        // critical while running, it keeps half its current size, for example 1000 becomes 500.
        if (trimLevel >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            MediaBrowserCompat$CustomActionResultReceiver();
        } else if (trimLevel >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
                || trimLevel == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            IconCompatParcelizer(write() / 2);
        }
    }

    @Override
    public makeImageRequest IconCompatParcelizer(
            final createOutputStream key) {
        return (makeImageRequest) super.write(key);
    }

    @Override
    public makeImageRequest write(
            final createOutputStream key,
            final makeImageRequest resource) {
        return (makeImageRequest) super.MediaBrowserCompat$CustomActionResultReceiver(
                key, resource);
    }
}
