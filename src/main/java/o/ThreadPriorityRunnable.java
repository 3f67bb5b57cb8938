/*
 * Wraps a task so that whichever thread runs it first takes the given process-level thread
 * priority, then runs the task.
 */
package o;

import android.os.Process;

/**
 * Runs a task at the given thread priority: the thread factories o.FixedNameThreadFactory and o.NumberedThreadFactory wrap each
 * task in it. Not in the first commit; written from those callers.
 */
final class ThreadPriorityRunnable implements Runnable {
    private final Runnable runnable;
    private final int priority;

    ThreadPriorityRunnable(Runnable runnable, int priority) {
        this.runnable = runnable;
        this.priority = priority;
    }

    @Override
    public final void run() {
        // Applied to the running thread and never restored, so that thread keeps the priority
        // after the task returns.
        Process.setThreadPriority(priority);
        runnable.run();
    }
}
