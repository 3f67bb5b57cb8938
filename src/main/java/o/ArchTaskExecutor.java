/*
 * Provides one process-wide setQuery whose three operations forward to a delegate field. It also
 * has two static Executor adapters that route execute through the shared instance's
 * IconCompatParcelizer and read. The shared instance is created on first use with double-checked
 * locking, and the delegate starts as a setSubmitButtonEnabled.
 */
package o;

import java.util.concurrent.Executor;

/**
 * Singleton task executor that forwards all work to a replaceable {@link setQuery} delegate,
 * by default a {@link setSubmitButtonEnabled}.
 */
public class ArchTaskExecutor extends setQuery {
    /**
     * Volatile so a thread taking the unlocked fast path sees a fully built instance.
     */
    private static volatile ArchTaskExecutor instance;

    /**
     * Routes each command to IconCompatParcelizer(Runnable) on the shared instance, creating that
     * instance first if no call has done so yet.
     */
    private static final Executor mainThreadExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            // The delegate is looked up on each execute, so a replaced delegate also applies to
            // this executor.
            ArchTaskExecutor.MediaBrowserCompat$CustomActionResultReceiver().IconCompatParcelizer(command);
        }
    };

    private static final Executor diskIoExecutor = new Executor() {
        @Override
        public void execute(Runnable command) {
            ArchTaskExecutor.MediaBrowserCompat$CustomActionResultReceiver().read(command);
        }
    };

    // Executor that hands tasks to read(Runnable).
    public static Executor IconCompatParcelizer() {
        return diskIoExecutor;
    }

    /**
     * Created once per instance, and delegate starts out pointing at this same object.
     */
    private setQuery defaultDelegate = new setSubmitButtonEnabled();

    /**
     * Starts as the default setSubmitButtonEnabled; all three overrides forward to whatever this
     * holds.
     */
    private setQuery delegate = defaultDelegate;

    // Returns the lazily created shared instance.
    public static ArchTaskExecutor MediaBrowserCompat$CustomActionResultReceiver() {
        if (instance != null) {
            return instance;
        }
        synchronized (ArchTaskExecutor.class) {
            // Checked again under the lock so two threads racing past the first check create only
            // one instance.
            if (instance == null) {
                instance = new ArchTaskExecutor();
            }
        }
        return instance;
    }

    private ArchTaskExecutor() {
    }

    @Override
    public void read(Runnable runnable) {
        // Reads the delegate field on every call, so no target is cached between calls.
        delegate.read(runnable);
    }

    @Override
    public void IconCompatParcelizer(Runnable runnable) {
        delegate.IconCompatParcelizer(runnable);
    }

    @Override
    public boolean write() {
        return delegate.write();
    }
}
