package o;

/**
 * Base for SimpleQueue types that refuse offer.
 */
public abstract class withMinutes<T> implements SimpleQueue<T> {

    @Override
    public final boolean offer(T value) {
        // Every call throws; subclasses cannot override offer because it is final.
        throw new UnsupportedOperationException("Should not be called");
    }
}
