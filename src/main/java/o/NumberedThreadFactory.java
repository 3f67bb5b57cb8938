/*
 * Makes threads from the platform default factory and wraps each task in a ThreadPriorityRunnable
 * built with 0. Each thread is then renamed to the factory name plus a per-factory index.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NumberedThreadFactory implements ThreadFactory {
    /**
     * getAndIncrement keeps indices unique even when several threads ask for new threads at once.
     */
    private final AtomicInteger threadCount = new AtomicInteger();
    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    private final String name;

    public NumberedThreadFactory(String name) {
        // A null name is rejected at construction, not when the first thread is made.
        Preconditions.checkNotNull(name, "Name must not be null");
        this.name = name;
    }

    @Override
    public final Thread newThread(final Runnable runnable) {
        final String namespacedName = name;

        // The default factory's own thread name is replaced below.
        final Thread wrappedThread = defaultFactory.newThread(new ThreadPriorityRunnable(runnable, 0));

        // The counter is per factory and starts at 0, so a factory named "io" names its threads
        // "io[0]", "io[1]" and so on.
        final String threadName = namespacedName + "[" + threadCount.getAndIncrement() + "]";
        wrappedThread.setName(threadName);
        return wrappedThread;
    }
}
