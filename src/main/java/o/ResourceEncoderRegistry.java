/*
 * Ordered list of Glide ResourceEncoders keyed by resource class. Registration appends, and lookup
 * walks the list and returns the first encoder whose class accepts the requested one; both lock on
 * the registry.
 */
package o;

import com.bumptech.glide.load.ResourceEncoder;

import java.util.ArrayList;
import java.util.List;

public class ResourceEncoderRegistry {
    /**
     * Registration order decides the winner when several types match.
     */
    private final List<ResourceEncoderRegistry.Entry<?>> entries = new ArrayList<>();

    public ResourceEncoderRegistry() {
    }

    /**
     * Duplicates are accepted; only the first matching entry for a type is ever returned.
     */
    public synchronized <Z> void IconCompatParcelizer(Class<Z> cls, ResourceEncoder<Z> resourceEncoder) {
        this.entries.add(new ResourceEncoderRegistry.Entry<>(cls, resourceEncoder));
    }

    /**
     * Scans in registration order and returns the first encoder whose type is cls or a supertype.
     * Returns null when nothing matches.
     */
    public synchronized <Z> ResourceEncoder<Z> MediaBrowserCompat$CustomActionResultReceiver(Class<Z> cls) {
        int size = this.entries.size();

        for (int i = 0; i < size; ++i) {
            ResourceEncoderRegistry.Entry<?> entry = this.entries.get(i);
            // For example, with encoders added for Object and then String, asking for String
            // returns the Object encoder, because it is checked first.
            if (entry.matches(cls)) {
                return (ResourceEncoder<Z>) entry.header;
            }
        }

        return null;
    }

    static final class Entry<Z> {
        private final Class<Z> type;
        final ResourceEncoder<Z> header;

        Entry(Class<Z> cls, ResourceEncoder<Z> resourceEncoder) {
            this.type = cls;
            this.header = resourceEncoder;
        }

        boolean matches(Class<?> cls) {
            return this.type.isAssignableFrom(cls);
        }
    }
}
