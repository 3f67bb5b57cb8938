/*
 * Runs one continuation step for a finished Task. The continuation and the receiver are obtained
 * through getMainDisplayText's static accessors. A cancelled source skips the continuation. A
 * thrown exception becomes a failure, and otherwise the returned value is passed on as the result.
 */
package o;

import com.google.android.gms.tasks.Task;

final class TaskContinuationRunnable implements Runnable {
    final Task request;
    final getMainDisplayText task;

    @Override
    public final void run() {
        Object result;
        // When request.read() is true nothing is executed, and only the task's receiver is
        // signalled.
        if (this.request.isCanceled()) {
            // Cancellation is reported through a call with no argument, and the continuation is
            // never invoked.
            getMainDisplayText.IconCompatParcelizer(this.task).MediaBrowserCompat$SearchResultReceiver();
            return;
        }
        try {
            // The continuation receives the source task itself, whether that task succeeded or
            // failed. Only cancellation is filtered out above.
            result = getMainDisplayText.write(this.task).MediaBrowserCompat$CustomActionResultReceiver(this.request);
        } catch (getWallets e) {
            // Unwrap getWallets so the receiver sees the underlying Exception. A non-Exception
            // cause, or no cause, passes the wrapper itself.
            if (e.getCause() instanceof Exception) {
                getMainDisplayText.IconCompatParcelizer(this.task).write((Exception) e.getCause());
            } else {
                getMainDisplayText.IconCompatParcelizer(this.task).write(e);
            }
            return;
        } catch (Exception e2) {
            // Any other Exception, including a RuntimeException from the continuation, is reported
            // as it is. An Error is not caught and escapes run.
            getMainDisplayText.IconCompatParcelizer(this.task).write(e2);
            return;
        }
        // Reached only on success. Each run reports exactly one outcome.
        getMainDisplayText.IconCompatParcelizer(this.task).MediaBrowserCompat$CustomActionResultReceiver(result);
    }

    TaskContinuationRunnable(getMainDisplayText task, Task request) {
        this.task = task;
        this.request = request;
    }
}
