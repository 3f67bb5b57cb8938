package o;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

public class allowsWebViewAuth {
    // Placeholder stored for type combinations that have no loader
    private static final ImageLoader<?, ?, ?> DEFAULT_LOADER = new ImageLoader(Object.class, Object.class, Object.class, Collections.singletonList(new getContent(Object.class, Object.class, Object.class, Collections.emptyList(), new getIsImplicit(), null)), null);
    private final setTrackDrawable<setElevation, ImageLoader<?, ?, ?>> loaders = new setTrackDrawable();
    private final AtomicReference<setElevation> cachedKey = new AtomicReference<>();

    public allowsWebViewAuth() {
    }

    /**
     * True only for the placeholder, which marks a combination recorded as having no loader.
     */
    public boolean read(ImageLoader<?, ?, ?> loader) {
        return DEFAULT_LOADER.equals(loader);
    }

    public <Data, TResource, Transcode> ImageLoader<Data, TResource, Transcode> IconCompatParcelizer(Class<Data> dataClass, Class<TResource> resourceClass, Class<Transcode> transcodeClass) {
        setElevation key = this.getKey(dataClass, resourceClass, transcodeClass);
        ImageLoader loader;
        synchronized (this.loaders) {
            loader = this.loaders.get(key);
        }

        // The key is returned to the slot for reuse. Until then, concurrent callers allocate their
        // own keys.
        this.cachedKey.set(key);
        return loader;
    }

    public void RemoteActionCompatParcelizer(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass, ImageLoader<?, ?, ?> loader) {
        synchronized (this.loaders) {
            // A null loader is stored as the placeholder, so a recorded miss can be detected
            // through read().
            this.loaders.put(new setElevation(dataClass, resourceClass, transcodeClass), loader == null ? DEFAULT_LOADER : loader);
        }
    }

    private setElevation getKey(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass) {
        setElevation key = this.cachedKey.getAndSet((setElevation) null);
        if (key == null) {
            key = new setElevation();
        }

        key.write(dataClass, resourceClass, transcodeClass);
        return key;
    }
}
