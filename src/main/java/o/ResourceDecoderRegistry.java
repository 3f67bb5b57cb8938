/*
 * Finds Glide ResourceDecoders by the input and output classes they handle. Decoders sit in named
 * buckets, and names gives the bucket priority: write can reorder it, and registration adds a
 * bucket at the end the first time its name is seen. Lookups walk names in order and each bucket
 * in registration order. Every method synchronizes on this, so reorders, registrations and lookups
 * never interleave.
 */
package o;

import com.bumptech.glide.load.ResourceDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Entries are grouped by name, and the order of names sets lookup priority.
 */
public class ResourceDecoderRegistry {
    /**
     * Bucket priority order; it may hold names that have no entries, such as names only ever
     * passed to write.
     */
    private final List<String> names = new ArrayList<>();
    /**
     * Decoder lists per name, in registration order; lists are created on first use and never
     * removed.
     */
    private final Map<String, List<ResourceDecoderRegistry.Entry<?, ?>>> entriesByName = new HashMap<>();

    public ResourceDecoderRegistry() {
    }

    /**
     * Gives newNames first, in their given order, then the previously known names missing from
     * newNames, in their old relative order. For example, old [a, b, c] and new [c, x] give [c, x,
     * a, b]. Names without entries are skipped by lookups.
     */
    public void write(List<String> newNames) {
        // The whole reorder runs under the lock, so a lookup never sees names half rebuilt.
        synchronized (this) {
            // Copied first because names itself is cleared and refilled below.
            List<String> previousNames = new ArrayList<>(this.names);
            this.names.clear();
            // Duplicates in newNames are kept, so a lookup would visit that bucket twice.
            this.names.addAll(newNames);
            Iterator<String> iterator = previousNames.iterator();

            // Names not in the new list keep their place after the new ones
            while (true) {
                String name;
                do {
                    if (!iterator.hasNext()) {
                        return;
                    }

                    name = iterator.next();
                } while (newNames.contains(name));

                this.names.add(name);
            }
        }
    }

    /**
     * Collects functions in name-priority order, then registration order within a name. The result
     * is an empty list when nothing matches.
     */
    public <T, R> List<ResourceDecoder<T, R>> MediaBrowserCompat$CustomActionResultReceiver(Class<T> inputClass, Class<R> outputClass) {
        synchronized (this) {
            // A new list per call, so callers may change it without touching the registry.
            List<ResourceDecoder<T, R>> functions = new ArrayList<>();

            for (String name : this.names) {
                List<Entry<?, ?>> entries = this.entriesByName.get(name);
                if (entries != null) {
                    for (Entry<?, ?> entry : entries) {
                        if (((Entry<T, R>) entry).matches(inputClass, outputClass)) {
                            functions.add(((Entry<T, R>) entry).function);
                        }
                    }
                }
            }

            return functions;
        }
    }

    /**
     * Returns the distinct output classes of matching decoders in priority order. For example,
     * bucket a producing Integer and bucket b producing Integer then Long, all for a matching
     * input and a requested Number, gives [Integer, Long].
     */
    public <T, R> List<Class<R>> read(Class<T> inputClass, Class<R> outputClass) {
        synchronized (this) {
            List<Class<R>> outputClasses = new ArrayList<>();
            Iterator<String> nameIterator = this.names.iterator();

            while (true) {
                String name;
                List<Entry<?, ?>> entries;
                do {
                    if (!nameIterator.hasNext()) {
                        return outputClasses;
                    }

                    name = nameIterator.next();
                    entries = this.entriesByName.get(name);
                } while (entries == null);

                Iterator<Entry<?, ?>> entryIterator = entries.iterator();

                while (entryIterator.hasNext()) {
                    Entry<?, ?> entry = entryIterator.next();
                    // Each output class is listed once, at the position of its first matching
                    // entry.
                    if (((Entry<T, R>) entry).matches(inputClass, outputClass) && !outputClasses.contains(((Entry<T, R>) entry).outputClass)) {
                        outputClasses.add(((Entry<T, R>) entry).outputClass);
                    }
                }
            }
        }
    }

    /**
     * Within a name, decoders stay in the order they are registered; adding the same decoder twice
     * lists it twice.
     */
    public <T, R> void IconCompatParcelizer(String name, ResourceDecoder<T, R> function, Class<T> inputClass, Class<R> outputClass) {
        synchronized (this) {
            // Registering under a name not yet listed appends it at the lowest priority.
            this.getOrCreateEntries(name).add(new Entry<>(inputClass, outputClass, function));
        }
    }

    /**
     * The caller already holds this lock; Java monitors are reentrant, so locking again here does
     * not block.
     */
    private List<ResourceDecoderRegistry.Entry<?, ?>> getOrCreateEntries(String name) {
        synchronized (this) {
            // Registration never lists the same name twice.
            if (!this.names.contains(name)) {
                this.names.add(name);
            }

            List<Entry<?, ?>> entries = this.entriesByName.get(name);
            if (entries == null) {
                // Created once per name and reused by every later registration under it.
                entries = new ArrayList<>();
                this.entriesByName.put(name, entries);
            }

            return entries;
        }
    }

    static class Entry<T, R> {
        private final Class<T> inputClass;
        final Class<R> outputClass;
        final ResourceDecoder<T, R> function;

        public Entry(Class<T> inputClass, Class<R> outputClass, ResourceDecoder<T, R> function) {
            this.inputClass = inputClass;
            this.outputClass = outputClass;
            this.function = function;
        }

        /**
         * For example, an entry from Object to Integer matches (String.class, Number.class), since
         * Object accepts String and Integer is a Number, but it does not match (String.class,
         * Long.class).
         */
        public boolean matches(Class<?> modelClass, Class<?> resourceClass) {
            // The input check and the output check run in opposite directions. The entry's input
            // must be the model class or a supertype of it. The entry's output must be the
            // requested class or a subtype of it.
            return this.inputClass.isAssignableFrom(modelClass) && resourceClass.isAssignableFrom(this.outputClass);
        }
    }
}
