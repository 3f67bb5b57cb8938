/*
 * Dispatches only tasks that are neither successful nor canceled; read(Task) returns early for the
 * rest. It then checks under the lock that a listener is still set and queues a setBrandName
 * runnable holding this object and the task. read() nulls the listener under the same lock, so
 * tasks arriving afterwards are skipped.
 */
package o;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

/**
 * Passes a finished task to its listener on the given executor, until read() clears the listener.
 */
final class ExecutorFailureListener<TResult>
        implements setMainDisplayText<TResult> {
    private final Executor executor;
    /**
     * A private object is used rather than this, so only code given it through
     * IconCompatParcelizer can synchronize on it.
     */
    private final Object lock;
    @Nullable
    private getWalletGrouping listener;

    @Override
    public final void read() {
        synchronized (lock) {
            listener = null;
            return;
        }
    }

    @Override
    public final void read(Task<TResult> task) {
        // Tasks for which write() or read() returns true are never dispatched.
        if (task.isSuccessful() || task.isCanceled()) {
            return;
        }
        // The lock is released before execute, so a read() after this check does not stop the
        // runnable from being queued.
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(new setBrandName(this, task));
    }

    public ExecutorFailureListener(Executor executor,
                                     getWalletGrouping listener) {
        lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    /**
     * Gives package code the lock and the listener.
     */
    static Object IconCompatParcelizer(ExecutorFailureListener option) {
        return option.lock;
    }

    static getWalletGrouping write(ExecutorFailureListener option) {
        return option.listener;
    }
}
