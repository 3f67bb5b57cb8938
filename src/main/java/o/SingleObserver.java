/*
 * Observer contract whose onSubscribe hands over an RxDisposable handle.
 */
package o;

/**
 * Callback for one result: onSuccess gets a value of type T, onError a Throwable.
 */
public interface SingleObserver<T> {
    void onSubscribe(RxDisposable d);

    void onSuccess(T t);

    void onError(Throwable e);
}
