/*
 * Forwards a successful TaskResult to an OnCompleteListener by posting a CompletionRunnable on a
 * given executor, until cancel clears the listener. The lock guards the listener field.
 * getListener and getLock expose both to other classes in the package.
 */
package o;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

final class TaskImpl<TResult> implements TaskInterface<TResult>
{
    private final Executor executor;
    @Nullable
    private OnCompleteListener listener;
    private final Object lock;

    public TaskImpl(final Executor executor, final OnCompleteListener listener) {
        this.lock = new Object();
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public final void cancel() {
        synchronized (this.lock) {
            this.listener = null;
        }
    }

    @Override
    public final void onComplete(final TaskResult<TResult> taskResult) {
        // Failed results are dropped without posting anything.
        if (!taskResult.isSuccessful()) {
            return;
        }
        synchronized (this.lock) {
            if (this.listener == null) {
                return;
            }
        }
        // Posting happens after the lock is released, so the executor is never called while the
        // lock is held.
        this.executor.execute(new CompletionRunnable(this));
    }

    static OnCompleteListener getListener(final TaskImpl task) {
        return task.listener;
    }

    static Object getLock(final TaskImpl task) {
        return task.lock;
    }
}
