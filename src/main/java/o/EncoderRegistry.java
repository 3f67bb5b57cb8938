/*
 * Stores Glide Encoder entries in insertion order and finds one for a class by scanning that list.
 * Both methods synchronize on the registry, so appends and scans from different threads never
 * overlap on the ArrayList.
 */
package o;

import com.bumptech.glide.load.Encoder;

import java.util.ArrayList;
import java.util.List;

public class EncoderRegistry {
    /**
     * Order is priority, since lookup returns at the first match.
     */
    private final List<EncoderRegistry.Entry<?>> entries = new ArrayList<>();

    public EncoderRegistry() {
    }

    /**
     * Returns the first registered factory whose type is cls or a supertype, so earlier
     * registrations win. Returns null when none match.
     */
    public synchronized <T> Encoder<T> write(Class<T> cls) {
        for (EncoderRegistry.Entry<?> entry : this.entries) {
            if (entry.matches(cls)) {
                return (Encoder<T>) entry.factory;
            }
        }
        return null;
    }

    /**
     * Appends without checking for duplicates, so an earlier entry for the same type keeps
     * priority.
     */
    public synchronized <T> void write(Class<T> cls, Encoder<T> dataRewinder) {
        this.entries.add(new EncoderRegistry.Entry<>(cls, dataRewinder));
    }

    static final class Entry<T> {
        private final Class<T> type;
        final Encoder<T> factory;

        Entry(Class<T> cls, Encoder<T> dataRewinder) {
            this.type = cls;
            this.factory = dataRewinder;
        }

        boolean matches(Class<?> cls) {
            // Example: an entry for Object matches String.class, but an entry for String does not
            // match Object.class.
            return this.type.isAssignableFrom(cls);
        }
    }
}
