/*
 * Base type for schedulers. Subclasses supply read(), which creates a worker, and the scheduler's
 * write and RemoteActionCompatParcelizer run each task on a fresh worker. The nested write class
 * wraps the task so that the worker is disposed after the run and also when the caller disposes
 * the returned handle. IconCompatParcelizer is the worker contract: an abstract delayed read, a
 * zero-delay shortcut over it, and a wall-clock time source.
 */
package o;

import java.util.concurrent.TimeUnit;

/**
 * A RxScheduler is an object that schedules units of work for immediate or deferred execution.
 *
 */
public abstract class RxScheduler {
    
    /**
     * Drift tolerance in nanoseconds, read from the "rx2.scheduler.drift-tolerance" system property
     * in minutes (15 by default).
     */
    static final long driftTolerance = TimeUnit.MINUTES.toNanos(Long.getLong("rx2.scheduler.drift-tolerance", 15));
    
    /**
     * Creates a {@link RxScheduler.IconCompatParcelizer} worker that runs submitted tasks.
     * @return the RxScheduler.IconCompatParcelizer instance
     */
    public abstract IconCompatParcelizer read();
    
    /**
     * Schedules a Runnable for execution without any time delay.
     * @param run Runnable to schedule
     * @return {@link RxDisposable} to be able to unsubscribe the action (cancel it if not executed)
     */
    public RxDisposable write(Runnable run) {
        // Zero delay, but it still goes through a new worker that is disposed after the task runs.
        return RemoteActionCompatParcelizer(run, 0L, TimeUnit.NANOSECONDS);
    }
    
    /**
     * Schedules a Runnable for execution after a time delay on a new worker from {@link #read()}.
     * The worker is disposed once the task has run.
     *
     * @param run Runnable to schedule.
     * @param delay Time-delay interpreted against the current time of a scheduler's worker.
     * @param unit Time unit
     * @return {@link RxDisposable} to be able to unsubscribe the action (cancel it if not executed)
     */
    public RxDisposable RemoteActionCompatParcelizer(Runnable run, long delay, TimeUnit unit) {
        // A fresh worker for every call. The returned handle owns it.
        final IconCompatParcelizer w = read();
        // secondsIn.read receives the task before it is wrapped, so whatever it returns is what
        // the worker actually runs.
        final Runnable decoratedRun = secondsIn.read(run);
        
        // The wrapper is returned, so disposing the handle disposes the worker and drops the
        // pending task.
        write runnable = new write(decoratedRun, w);
        
        // The worker gets the wrapper rather than the raw task, so the wrapper's finally block can
        // dispose the worker after the run.
        w.read(runnable, delay, unit);
        
        return runnable;
    }
    
    /**
     * Lifecycle hook; does nothing by default.
     */
    public void RemoteActionCompatParcelizer() {
        // default is no-op
    }
    
    /**
     * Runs a task and disposes its worker afterwards.
     */
    static final class write implements Runnable, RxDisposable {
        /**
         * The task as returned by secondsIn.read, executed inside run()'s try block.
         */
        final Runnable delegate;
        /**
         * The worker this wrapper owns; it is disposed when the task finishes or when the handle
         * is disposed.
         */
        final IconCompatParcelizer scheduler;
        
        /**
         * Set only while run() executes, so dispose() can tell whether it is called from inside
         * the task.
         */
        Thread runner;
        
        write(Runnable delegate, IconCompatParcelizer scheduler) {
            this.delegate = delegate;
            this.scheduler = scheduler;
        }
        
        @Override
        public void run() {
            // Recorded before the task starts, so a dispose() made by the task itself, or by the
            // finally below, sees its own thread.
            runner = Thread.currentThread();
            try {
                delegate.run();
            } finally {
                // In finally, so the worker is released even when the task throws. runner is
                // cleared afterwards so that dispose() still sees the running thread.
                dispose();
                // Cleared so that a later dispose() from this thread, after the task has ended,
                // takes the plain scheduler.dispose() branch.
                runner = null;
            }
        }
        
        @Override
        public void dispose() {
            // A dispose from the task's own thread on a getIndexedField worker calls its
            // RemoteActionCompatParcelizer instead of dispose().
            if (runner == Thread.currentThread() && scheduler instanceof getIndexedField) {
                ((getIndexedField)scheduler).RemoteActionCompatParcelizer();
            } else {
                // From any other thread, or for a worker that is not a getIndexedField, the whole
                // worker is disposed.
                scheduler.dispose();
            }
        }
    }
    
    /**
     * Represents a worker of a {@link RxScheduler} that executes submitted tasks.
     */
    public abstract static class IconCompatParcelizer implements RxDisposable {
        
        /**
         * Schedules a Runnable for execution without any time delay.
         * @param run Runnable to schedule
         * @return {@link RxDisposable} to be able to unsubscribe the action
         */
        public RxDisposable write(Runnable run) {
            // Zero delay in nanoseconds, meaning run as soon as the worker allows.
            return read(run, 0L, TimeUnit.NANOSECONDS);
        }
        
        /**
         * Schedules a Runnable for execution at some point in the future specified by a time delay
         * relative to the current time.
         *
         * @param run Runnable to schedule
         * @param delay Time-delay interpreted against the current time of a scheduler's worker.
         * @param unit Time unit
         * @return {@link RxDisposable} to be able to unsubscribe the action
         */
        public abstract RxDisposable read(Runnable run, long delay, TimeUnit unit);
        
        /**
         * Returns the current wall-clock time converted to the given unit.
         * @return "current time" of the Worker
         */
        public long IconCompatParcelizer(TimeUnit unit) {
            // Millisecond precision only. For example, 1500 ms becomes 1 in SECONDS, and any
            // nanosecond result is a multiple of 1,000,000.
            return unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);
        }
    }
}
