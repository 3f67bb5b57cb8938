package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Provides default executor and scheduledExecutor implementation.
 * All executors have only one thread (max and core pool size == 1)
 */
final class DefaultExecutorProvider implements ExecutorProvider {

    @Override
    public final ExecutorService createExecutor(ThreadFactory threadFactory, int executorId) {
        // With an unbounded queue the pool never grows past its core size, so tasks run one at a
        // time in submission order.
        final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(
                1, // core pool size
                1, // max pool size
                60, // thread keep alive timeout
                TimeUnit.SECONDS, // time unit
                new LinkedBlockingQueue<Runnable>(), // queue
                threadFactory
        );
        // Threads can be terminated in job pool after 60 sec (described in keep alive timeout)
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        // The single thread exits after 60 idle seconds and is recreated for the next task; the
        // wrapper hides the pool setters so callers cannot resize it.
        return Executors.unconfigurableExecutorService(threadPoolExecutor);
    }

    @Override
    public final ScheduledExecutorService createScheduledExecutor(int executorId, ThreadFactory threadFactory, int executorPriority) {
        // One core thread with no idle timeout, so it stays alive once started.
        return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, threadFactory));
    }
}
