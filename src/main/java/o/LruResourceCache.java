/*
 * A memory cache built on LruCache, keyed by Key and holding Resource values. Each entry's weight
 * is its resource's own size, so the limit passed to the constructor caps the total of those sizes
 * rather than the entry count. Evicted resources are reported to the registered removal listener,
 * and trimMemory shrinks or empties the cache according to the platform trim level.
 */
package o;

import android.content.ComponentCallbacks2;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.cache.MemoryCache;
import com.bumptech.glide.util.LruCache;

/**
 * The bounded cache measures each entry by its resource size and reacts to memory-trim callbacks.
 */
public class LruResourceCache extends LruCache<Key, Resource<?>> implements MemoryCache {
    /**
     * Stays null until setResourceRemovedListener is called. Only one listener is held, so a later
     * call replaces the earlier one.
     */
    private MemoryCache.ResourceRemovedListener listener;

    public LruResourceCache(final long limit) {
        super(limit);
    }

    @Override
    public void setResourceRemovedListener(final MemoryCache.ResourceRemovedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onItemEvicted(final Key key,
            final Resource<?> resource) {
        // The listener is told only about non-null resources, and only once one has been
        // registered.
        if (this.listener != null && resource != null) {
            this.listener.onResourceRemoved(resource);
        }
    }

    @Override
    protected int getSize(final Resource<?> resource) {
        // A null resource takes the superclass size rather than dereferencing it.
        if (resource == null) {
            return super.getSize(null);
        }

        return resource.getSize();
    }

    @Override
    public void trimMemory(final int trimLevel) {
        // In the background the cache is cleared entirely. When the UI is hidden or memory is
        // critical while running, it keeps half its current size, for example 1000 becomes 500.
        if (trimLevel >= ComponentCallbacks2.TRIM_MEMORY_BACKGROUND) {
            clearMemory();
        } else if (trimLevel >= ComponentCallbacks2.TRIM_MEMORY_UI_HIDDEN
                || trimLevel == ComponentCallbacks2.TRIM_MEMORY_RUNNING_CRITICAL) {
            trimToSize(getMaxSize() / 2);
        }
    }

    @Override
    public Resource<?> remove(
            final Key key) {
        // Plain delegation to LruCache, which also lowers the running size by the removed entry's
        // weight.
        return super.remove(key);
    }

    @Override
    public Resource<?> put(
            final Key key,
            final Resource<?> resource) {
        // Delegates to LruCache. If the new total goes over the limit, the least recently used
        // entries are evicted, and each one passes through onItemEvicted.
        return super.put(
                key, resource);
    }
}
