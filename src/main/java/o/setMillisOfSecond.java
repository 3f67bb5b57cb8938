package o;

/**
 * A source that a {@link setMillis} can subscribe to.
 *
 * @param <T> the value type
 */
public interface setMillisOfSecond<T> {

    /**
     * Subscribes the given observer.
     * @param observer the {@link setMillis} to use for managing the subscription
     */
    void read(setMillis<? super T> observer);
}
