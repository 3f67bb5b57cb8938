/*
 * Handle for cancelling a subscription or scheduled task, as returned by RxScheduler.write.
 */
package o;

/**
 * A subscription that can be cancelled; observers receive it in onSubscribe.
 */
public interface RxDisposable {
    void dispose();

    boolean isDisposed();
}
