package o;

/**
 * A source that a {@link RxObserver} can subscribe to.
 *
 * @param <T> the value type
 */
public interface RxObservableSource<T> {

    /**
     * Subscribes the given observer.
     * @param observer the {@link RxObserver} to use for managing the subscription
     */
    void read(RxObserver<? super T> observer);
}
