/*
 * Lets a throwable act as a hash key without keeping it reachable. The key's hash is fixed at
 * construction, so it stays valid in a hash table after the garbage collector clears the
 * reference.
 */
package o;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * Key of ConcurrentWeakIdentityHashMap's cache of suppressed throwables (a class not in the first commit, written from that
 * caller): holds its throwable weakly, registered with the queue when one is given, and compares by the
 * throwable's identity, so a dropped throwable's entry can be removed by its key from the queue.
 */
final class WeakKey extends WeakReference<Throwable> {

    private final int hash;

    WeakKey(Throwable throwable, ReferenceQueue<Throwable> queue) {
        super(throwable, queue);
        this.hash = System.identityHashCode(throwable);
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        Throwable throwable = get();
        // Once either referent is cleared, two distinct keys never compare equal; only the key
        // object itself still matches, through the identity check above.
        return throwable != null && throwable == ((WeakKey) other).get();
    }
}
