/*
 * Both methods receive the ThreadFactory the new executor should use, but in different positions:
 * the scheduled variant takes the id first and adds a priority int.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Makes the executors of the background work: a plain one and a scheduled one, each with an id and
 * the thread factory to use.
 */
public interface ExecutorProvider {
    ExecutorService createExecutor(ThreadFactory threadFactory, int executorId);

    ScheduledExecutorService createScheduledExecutor(int executorId, ThreadFactory threadFactory, int executorPriority);
}
