/*
 * Supplies the shared ExecutorProvider, a DefaultExecutorProvider created at class load. The field
 * is volatile, so any thread reads the current value without locking.
 */
package o;

public final class ProcessorTypes
{
    private static final ExecutorProvider DEFAULT;
    private static volatile ExecutorProvider instance;

    static {
        DEFAULT = new DefaultExecutorProvider();
        ProcessorTypes.instance = ProcessorTypes.DEFAULT;
    }

    public static ExecutorProvider getInstance() {
        return ProcessorTypes.instance;
    }
}
