/*
 * Links a source Task to a continuation. When read(Task) is called, a setPaymentProcessorId
 * runnable built from this listener and the task is handed to the executor. The three forwarding
 * methods pass cancellation, an exception or a result into the isPinRequired target. The static
 * read lets other package code reach the private continuation.
 */
package o;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

/**
 * Runs a continuation on the given executor when the source task finishes. It forwards success,
 * failure and cancellation to task.
 */
final class TaskContinuationListener<TResult, TContinuationResult> implements setWalletGrouping<TContinuationResult>, getWalletGrouping, FundingSuccessResponse, setMainDisplayText {
    private final Executor executor;
    private final setTenantExtensions<TResult, TContinuationResult> continuation;
    private final isPinRequired<TContinuationResult> task;

    @Override
    public final void RemoteActionCompatParcelizer() {
        this.task.MediaBrowserCompat$SearchResultReceiver();
    }

    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(Exception exc) {
        // A failure is forwarded with the exception unchanged.
        this.task.write(exc);
    }

    @Override
    public final void MediaBrowserCompat$CustomActionResultReceiver(TContinuationResult tcontinuationresult) {
        this.task.MediaBrowserCompat$CustomActionResultReceiver(tcontinuationresult);
    }

    @Override
    public final void read() {
        // This entry point is not supported. Calling it always throws.
        throw new UnsupportedOperationException();
    }

    /**
     * Only the execute call happens on the calling thread. If the executor rejects the runnable,
     * its exception comes out of this method.
     */
    @Override
    public final void read(Task task) {
        // The continuation runs on executor, not on the thread that finished the source task.
        this.executor.execute(new setPaymentProcessorId(this, task));
    }

    /**
     * All three arguments are stored as given, and none is checked for null.
     */
    public TaskContinuationListener(Executor executor, setTenantExtensions<TResult, TContinuationResult> continuation, isPinRequired<TContinuationResult> task) {
        this.executor = executor;
        this.continuation = continuation;
        this.task = task;
    }

    /**
     * Static access to the continuation, used from outside this class.
     */
    static setTenantExtensions read(TaskContinuationListener supported) {
        return supported.continuation;
    }
}
