/*
 * Routes scheduler creation through optional global hooks. read(Callable) either invokes the
 * callable directly or hands it to callableHandler, and write(RxScheduler) passes an existing
 * scheduler through handler. RemoteActionCompatParcelizer applies a hook and turns any thrown
 * Throwable into an unchecked one via setEnd. The hook fields are volatile, so a hook set on one
 * thread is seen by the others.
 */
package o;

import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Hooks that can replace schedulers. When no handler is installed, the input is used as is.
 */
public final class RxAndroidPlugins {
    private static volatile getMonths<Callable<RxScheduler>, RxScheduler> callableHandler;
    private static volatile getMonths<RxScheduler, RxScheduler> handler;

    public static RxScheduler read(Callable<RxScheduler> callable) {
        Objects.requireNonNull(callable, "scheduler == null");
        // The volatile field is read once into a local, so the null check and the call use the
        // same hook even if it is replaced concurrently.
        getMonths<Callable<RxScheduler>, RxScheduler> getmonths = callableHandler;
        if (getmonths == null) {
            // With no hook installed, the callable runs directly and must not return null.
            return write(callable);
        }
        return read(getmonths, callable);
    }

    public static RxScheduler write(RxScheduler scheduler) {
        Objects.requireNonNull(scheduler, "scheduler == null");
        getMonths<RxScheduler, RxScheduler> getmonths = handler;
        if (getmonths == null) {
            return scheduler;
        }
        return (RxScheduler) RemoteActionCompatParcelizer(getmonths, scheduler);
    }

    static RxScheduler write(Callable<RxScheduler> callable) {
        try {
            RxScheduler call = callable.call();
            if (call != null) {
                return call;
            }
            throw new NullPointerException("Scheduler Callable returned null");
        } catch (Throwable th) {
            // Checked exceptions from the callable are rethrown through the shared wrapper.
            throw setEnd.RemoteActionCompatParcelizer(th);
        }
    }

    static RxScheduler read(getMonths<Callable<RxScheduler>, RxScheduler> getmonths, Callable<RxScheduler> callable) {
        RxScheduler setmillisofday = RemoteActionCompatParcelizer(getmonths, callable);
        // A hook may not return null, just as the plain callable may not.
        Objects.requireNonNull(setmillisofday, "Scheduler Callable returned null");
        return setmillisofday;
    }

    /**
     * Both hook paths share this method; it is generic, so the same wrapper serves
     * Callable-to-scheduler and scheduler-to-scheduler hooks.
     */
    static <T, R> R RemoteActionCompatParcelizer(getMonths<T, R> getmonths, T t) {
        try {
            return getmonths.MediaBrowserCompat$CustomActionResultReceiver(t);
        } catch (Throwable th) {
            throw setEnd.RemoteActionCompatParcelizer(th);
        }
    }
}
