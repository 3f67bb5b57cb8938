/*
 * Declares creation of a plain and a scheduled executor; the scheduled method takes an extra
 * leading int before the ThreadFactory.
 */
package o;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

public interface ExecutorServiceFactory {
    ExecutorService write(ThreadFactory defaultThreadFactory, int maxThreadCount);

    ScheduledExecutorService MediaBrowserCompat$CustomActionResultReceiver(int corePoolSize, ThreadFactory defaultThreadFactory, int maxThreadCount);
}
