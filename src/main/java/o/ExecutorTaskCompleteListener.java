/*
 * Delivers every completed task, whatever its outcome, to a TaskCompleteListener by queuing a
 * setCardImageUrl runnable on the given Executor. read() clears the callback under the lock, so
 * later tasks are ignored. The null check holds the lock, but execute runs after releasing it, so
 * a read() in between does not stop a delivery already decided. Static accessors expose the
 * callback and the lock to package code.
 */
package o;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.Nullable;

final class ExecutorTaskCompleteListener<TResult>
    implements setMainDisplayText<TResult>
{

    private final Executor executor;
    private final Object lock = new Object();
    @Nullable
    private TaskCompleteListener<TResult> callback;

    public ExecutorTaskCompleteListener(Executor executor1, TaskCompleteListener<TResult> gettenantextensions)
    {
        executor = executor1;
        callback = gettenantextensions;
    }

    static TaskCompleteListener RemoteActionCompatParcelizer(ExecutorTaskCompleteListener setfundingprovidername)
    {
        return setfundingprovidername.callback;
    }

    static Object read(ExecutorTaskCompleteListener setfundingprovidername)
    {
        return setfundingprovidername.lock;
    }

    public final void read()
    {
        synchronized (lock)
        {
            callback = null;
        }
    }

    public final void read(Task<TResult> setwallets)
    {
        synchronized (lock)
        {
            if (callback == null)
            {
                return;
            }
        }
        executor.execute(new setCardImageUrl(this, setwallets));
    }
}
