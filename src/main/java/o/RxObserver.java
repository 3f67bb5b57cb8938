package o;

/**
 * Receives push-based notifications of items, an error or completion.
 *
 */
public interface RxObserver<T> {

    /**
     * Provides the {@link RxDisposable} that can be used to dispose the subscription.
     * @param s the subscription
     */
    void onSubscribe(RxDisposable s);

    /**
     * Provides the next item.
     * @param t the upstream item
     */
    void onNext(T t);

    /**
     * Delivers an error.
     *
     * @param t the exception to deliver to downstream
     */
    void onError(Throwable t);

    /**
     * Signals completion.
     */
    void onComplete();
}
