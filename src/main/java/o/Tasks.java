/*
 * Static helpers that wait on a getAccountsList task and build already-finished ones. await first
 * rejects a null task, then returns at once when task.read() is true. Otherwise it registers an
 * AwaitListener through addWaiter, calls the listener's RemoteActionCompatParcelizer, and only
 * then reads the outcome. getResult returns task.IconCompatParcelizer() when task.write() is true,
 * and otherwise wraps task.MediaBrowserCompat$CustomActionResultReceiver() in an
 * ExecutionException. forResult and forException pass their argument to write on a new
 * PlayCoreTaskImpl.
 */
package o;

import java.util.concurrent.ExecutionException;

public final class Tasks {
    private static void addWaiter(getAccountsList<?> task, isAvailableOnline waiter) {
        // The same waiter is registered twice, through read and through
        // RemoteActionCompatParcelizer, both with the same isCanCheckBalance value.
        task.read(isCanCheckBalance.MediaBrowserCompat$CustomActionResultReceiver, waiter);
        task.RemoteActionCompatParcelizer(isCanCheckBalance.MediaBrowserCompat$CustomActionResultReceiver, waiter);
    }

    private static Object getResult(getAccountsList<?> task) throws ExecutionException {
        if (task.write()) {
            return task.IconCompatParcelizer();
        }
        throw new ExecutionException(task.MediaBrowserCompat$CustomActionResultReceiver());
    }

    /**
     * Blocks until the task is complete and returns its result, or throws its failure wrapped
     * in an {@link ExecutionException}.
     */
    public static <ResultT> ResultT await(getAccountsList<ResultT> task) throws InterruptedException, ExecutionException {
        getTotalCost.IconCompatParcelizer(task, "Task must not be null");
        if (task.read()) {
            return (ResultT) getResult(task);
        }
        AwaitListener setabbreviation = new AwaitListener(null);
        addWaiter(task, setabbreviation);
        setabbreviation.RemoteActionCompatParcelizer();
        return (ResultT) getResult(task);
    }

    public static getAccountsList forException(Exception exc) {
        PlayCoreTaskImpl getproducts = new PlayCoreTaskImpl();
        getproducts.write(exc);
        return getproducts;
    }

    public static getAccountsList forResult(Object tresult) {
        PlayCoreTaskImpl getproducts = new PlayCoreTaskImpl();
        getproducts.write(tresult);
        return getproducts;
    }
}
