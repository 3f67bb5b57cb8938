/*
 * ThreadFactory that delegates to Executors.defaultThreadFactory. It wraps each Runnable in
 * ThreadPriorityRunnable with 0 before the thread is created, then replaces the default name.
 */
package o;

import com.google.android.gms.common.internal.Preconditions;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Thread factory that gives every thread it creates the same fixed name, set once at construction.
 */
public class FixedNameThreadFactory implements ThreadFactory {

    /**
     * One default factory per instance; its numbered thread names are always overwritten by
     * setName.
     */
    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    private final String threadName;

    public FixedNameThreadFactory(String name) {
        // A null name fails here with this message, not later at the first thread creation.
        Preconditions.checkNotNull(name, "Name must not be null");
        this.threadName = name;
    }

    @SuppressWarnings("NullableProblems") //we can not add nullable as we implements ThreadFactory
    @Override
    public final Thread newThread(Runnable r) {
        // The runnable is wrapped before being handed to the platform default factory; that
        // factory still supplies group, daemon flag and priority.
        final Thread thread = defaultFactory.newThread(new ThreadPriorityRunnable(r, 0));
        // Every thread gets the identical name, so names cannot tell threads from the same factory
        // apart.
        thread.setName(threadName);
        return thread;
    }
}
