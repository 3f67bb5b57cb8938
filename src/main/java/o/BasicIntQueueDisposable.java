/*
 * Extends AtomicInteger so subclasses inherit an atomic int, and implements SimpleQueue with both
 * offer methods final, so no subclass can enable offering.
 */
package o;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BasicIntQueueDisposable<T> extends AtomicInteger implements SimpleQueue<T> {
    private static final long serialVersionUID = -1001730202384742097L;

    /**
     * This type is used only as an atomic counter with queue semantics. Both offer variants always
     * throw.
     */
    @Override
    public final boolean offer(T e) {
        throw new UnsupportedOperationException("Should not be called");
    }

    public final boolean offer(T o, T o2) {
        throw new UnsupportedOperationException("Should not be called");
    }

}
