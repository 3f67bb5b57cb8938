/*
 * Keeps one shared List of Throwable per Throwable key, with keys wrapped in WeakKey. Every call
 * first removes the entries whose stored keys the reference queue has delivered, then returns the
 * existing list or installs a new one atomically.
 */
package o;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.ConcurrentHashMap;

final class ConcurrentWeakIdentityHashMap {
    /**
     * Third argument is the concurrency level hint; capacity and load factor are the defaults.
     */
    private final ConcurrentHashMap<WeakKey, List<Throwable>> cache = new ConcurrentHashMap<>(16, 0.75f, 10);
    /**
     * Only stored keys are registered with this queue, so only they can come back out of poll.
     */
    private final ReferenceQueue<Throwable> queue = new ReferenceQueue<>();

    public final List<Throwable> IconCompatParcelizer(Throwable throwable, boolean flag) {
        // Purge entries whose keys were enqueued before looking up, so stale keys do not
        // accumulate.
        while (true) {
            Reference<? extends Throwable> poll = this.queue.poll();
            if (poll == null) {
                break;
            }
            this.cache.remove(poll);
        }
        // Lookup key is built without the queue; only the stored key is registered with it.
        List<Throwable> list = this.cache.get(new WeakKey(throwable, null));
        if (list != null) {
            return list;
        }
        // A Vector is synchronized, so callers sharing the returned list can add to it
        // concurrently; 2 is only the starting capacity.
        Vector<Throwable> vector = new Vector<>(2);
        List<Throwable> putIfAbsent = this.cache.putIfAbsent(new WeakKey(throwable, this.queue), vector);
        // When two callers race, both get the list stored first; the losing Vector is discarded.
        return putIfAbsent == null ? vector : putIfAbsent;
    }
}
