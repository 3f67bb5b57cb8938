/*
 * read() returns the shared ExecutorServiceFactory, which starts as one getCountryCode instance
 * created when the class loads.
 */
package o;

public final class ExecutorServiceFactoryHolder {
    private static final ExecutorServiceFactory defaultInstance = new getCountryCode();
    /**
     * Volatile so every thread sees the latest published instance; it starts as the default, never
     * null.
     */
    private static volatile ExecutorServiceFactory instance = defaultInstance;

    public static ExecutorServiceFactory read() {
        return instance;
    }
}
