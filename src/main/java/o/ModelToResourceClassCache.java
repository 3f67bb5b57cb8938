/*
 * Caches a list of classes for each triple of classes in an ArrayMap keyed by Glide's
 * MultiClassKey. The lookup method reads the map and read(...) stores into it. Every map access
 * synchronizes on the map, and lookups borrow a single reusable key through an AtomicReference.
 */
package o;

import androidx.collection.ArrayMap;

import com.bumptech.glide.util.MultiClassKey;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ModelToResourceClassCache {
    private final AtomicReference<MultiClassKey> cachedKey = new AtomicReference();
    private final ArrayMap<MultiClassKey, List<Class<?>>> cache = new ArrayMap();

    public ModelToResourceClassCache() {
    }

    /**
     * Returns the list cached for these three classes, or whatever the cache gives for an unknown
     * key.
     */
    public List<Class<?>> IconCompatParcelizer(Class<?> cls, Class<?> cls2, Class<?> cls3) {
        // Reuse the previously cached key object to avoid allocating one per lookup
        MultiClassKey entryVar = this.cachedKey.getAndSet(null);
        // getAndSet(null) hands the stored key to one caller only, so concurrent lookups never
        // change the same key object.
        if (entryVar == null) {
            entryVar = new MultiClassKey(cls, cls2, cls3);
        } else {
            entryVar.set(cls, cls2, cls3);
        }
        List<Class<?>> list;
        // ArrayMap is not thread-safe, so reads take the same lock as writes.
        synchronized (this.cache) {
            list = this.cache.get(entryVar);
        }
        // The key goes back into the slot only after the lookup. A caller arriving meanwhile finds
        // null and allocates its own key.
        this.cachedKey.set(entryVar);
        // Null when nothing was stored for the triple, since ArrayMap.get returns null for a
        // missing key.
        return list;
    }

    public void read(Class<?> cls, Class<?> cls2, Class<?> cls3, List<Class<?>> list) {
        synchronized (this.cache) {
            // Stores under a fresh key, because the shared reusable key is mutated by later
            // lookups.
            this.cache.put(new MultiClassKey(cls, cls2, cls3), list);
        }
    }
}
