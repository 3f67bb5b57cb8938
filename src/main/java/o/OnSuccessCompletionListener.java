/*
 * Delivers a successful task's result to a callback on a chosen executor, with a way to cancel.
 * read(Task) drops unsuccessful tasks, checks under the lock that the callback is still set, and
 * queues an OnSuccessCallbackRunnable. That runnable checks again under the same lock before
 * calling. Clearing through read() therefore stops every delivery that has not yet begun.
 */
package o;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

final class OnSuccessCompletionListener<TResult> implements setMainDisplayText<TResult> {
    private final Executor executor;

    @Nullable
    private setWalletGrouping<? super TResult> listener;
    /**
     * Guards the listener, which can be cleared from another thread.
     */
    private final Object lock = new Object();

    @Override // o.setMainDisplayText
    public final void read() {
        // Once cleared, later completions are dropped instead of delivered.
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    @Override // o.setMainDisplayText
    public final void read(Task<TResult> wallets) {
        if (wallets.isSuccessful()) {
            synchronized (lock) {
                // A cleared listener means nothing is dispatched. The task is queued outside the
                // lock, so the listener can still be cleared before it runs.
                if (listener == null) {
                    return;
                }
            }
            executor.execute(new OnSuccessCallbackRunnable(this, wallets));
        }
    }

    public OnSuccessCompletionListener(Executor executor, setWalletGrouping<? super TResult> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * These accessors let the queued task reach the same lock and listener.
     */
    static Object MediaBrowserCompat$CustomActionResultReceiver(OnSuccessCompletionListener notes) {
        return notes.lock;
    }

    /**
     * Reads the field without locking; the runnable calls it only while holding the lock.
     */
    static setWalletGrouping read(OnSuccessCompletionListener notes) {
        return notes.listener;
    }
}
