/*
 * Caches Glide LoadPath objects keyed by the triple of data, resource and transcode classes, in an
 * ArrayMap guarded by synchronizing on the map itself. Lookups build their key from one reusable
 * MultiClassKey held in an AtomicReference. Stores always allocate a new key, so the map never
 * holds the reusable one. A stored null is replaced by a shared placeholder path that read(...)
 * recognises.
 */
package o;

import androidx.collection.ArrayMap;

import com.bumptech.glide.load.engine.DecodePath;
import com.bumptech.glide.load.engine.LoadPath;
import com.bumptech.glide.load.resource.transcode.UnitTranscoder;
import com.bumptech.glide.util.MultiClassKey;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class LoadPathCache {
    // Placeholder stored for type combinations that have no loader
    private static final LoadPath<?, ?, ?> DEFAULT_LOADER = new LoadPath(Object.class, Object.class, Object.class, Collections.singletonList(new DecodePath(Object.class, Object.class, Object.class, Collections.emptyList(), new UnitTranscoder(), null)), null);
    private final ArrayMap<MultiClassKey, LoadPath<?, ?, ?>> loaders = new ArrayMap();
    private final AtomicReference<MultiClassKey> cachedKey = new AtomicReference<>();

    public LoadPathCache() {
    }

    /**
     * True only for the placeholder, which marks a combination recorded as having no loader.
     */
    public boolean read(LoadPath<?, ?, ?> loader) {
        return DEFAULT_LOADER.equals(loader);
    }

    /**
     * Returns null when the triple was never stored, and the placeholder when it was stored as
     * null; read(...) tells the two apart.
     */
    public <Data, TResource, Transcode> LoadPath<Data, TResource, Transcode> IconCompatParcelizer(Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        MultiClassKey key = this.getKey(dataClass, resourceClass, transcodeClass);
        LoadPath loader;
        synchronized (this.loaders) {
            loader = this.loaders.get(key);
        }

        // The key is returned to the slot for reuse. Until then, concurrent callers allocate their
        // own keys.
        this.cachedKey.set(key);
        return loader;
    }

    public void RemoteActionCompatParcelizer(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, LoadPath<?, ?, ?> loader) {
        synchronized (this.loaders) {
            // A null loader is stored as the placeholder, so a recorded miss can be detected
            // through read().
            this.loaders.put(new MultiClassKey(dataClass, resourceClass, transcodeClass), loader == null ? DEFAULT_LOADER : loader);
        }
    }

    private MultiClassKey getKey(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        // Taking the key out of the slot means no two threads hold the same instance while
        // set(...) rewrites it.
        MultiClassKey key = this.cachedKey.getAndSet((MultiClassKey) null);
        if (key == null) {
            key = new MultiClassKey();
        }

        key.set(dataClass, resourceClass, transcodeClass);
        return key;
    }
}
