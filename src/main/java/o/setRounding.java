package o;

import java.util.Objects;
import java.util.concurrent.Callable;

/**
 * Hooks that can replace schedulers. When no handler is installed, the input is used as is.
 */
public final class setRounding {
    private static volatile getMonths<Callable<setMillisOfDay>, setMillisOfDay> callableHandler;
    private static volatile getMonths<setMillisOfDay, setMillisOfDay> handler;

    public static setMillisOfDay read(Callable<setMillisOfDay> callable) {
        Objects.requireNonNull(callable, "scheduler == null");
        getMonths<Callable<setMillisOfDay>, setMillisOfDay> getmonths = callableHandler;
        if (getmonths == null) {
            // With no hook installed, the callable runs directly and must not return null.
            return write(callable);
        }
        return read(getmonths, callable);
    }

    public static setMillisOfDay write(setMillisOfDay scheduler) {
        Objects.requireNonNull(scheduler, "scheduler == null");
        getMonths<setMillisOfDay, setMillisOfDay> getmonths = handler;
        if (getmonths == null) {
            return scheduler;
        }
        return (setMillisOfDay) RemoteActionCompatParcelizer(getmonths, scheduler);
    }

    static setMillisOfDay write(Callable<setMillisOfDay> callable) {
        try {
            setMillisOfDay call = callable.call();
            if (call != null) {
                return call;
            }
            throw new NullPointerException("Scheduler Callable returned null");
        } catch (Throwable th) {
            // Checked exceptions from the callable are rethrown through the shared wrapper.
            throw setEnd.RemoteActionCompatParcelizer(th);
        }
    }

    static setMillisOfDay read(getMonths<Callable<setMillisOfDay>, setMillisOfDay> getmonths, Callable<setMillisOfDay> callable) {
        setMillisOfDay setmillisofday = RemoteActionCompatParcelizer(getmonths, callable);
        // A hook may not return null, just as the plain callable may not.
        Objects.requireNonNull(setmillisofday, "Scheduler Callable returned null");
        return setmillisofday;
    }

    static <T, R> R RemoteActionCompatParcelizer(getMonths<T, R> getmonths, T t) {
        try {
            return getmonths.MediaBrowserCompat$CustomActionResultReceiver(t);
        } catch (Throwable th) {
            throw setEnd.RemoteActionCompatParcelizer(th);
        }
    }
}
