/*
 * Supplies threads for asset pack background work through one shared ThreadFactory instance.
 */
package o;

import java.util.concurrent.ThreadFactory;

/**
 * Singleton thread factory. Every thread it makes gets the same name, which helps identify them in
 * dumps.
 */
public final class AssetPackThreadFactory implements ThreadFactory {
    public static final AssetPackThreadFactory MediaBrowserCompat$CustomActionResultReceiver = new AssetPackThreadFactory();

    public final Thread newThread(Runnable runnable) {
        // The thread is returned unstarted, and it inherits its daemon status and priority from
        // the thread that calls newThread.
        return new Thread(runnable, "AssetPackBackgroundExecutor");
    }

    /**
     * Private so the shared instance is the only one.
     */
    private AssetPackThreadFactory() {
    }
}
