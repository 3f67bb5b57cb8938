/*
 * A named Thread whose run lowers its own priority before delegating to the Runnable it was built
 * with.
 */
package o;

/**
 * Thread that lowers its own priority before running its task.
 */
final class BackgroundPriorityThread extends Thread {
    BackgroundPriorityThread(Runnable runnable, String name) {
        super(runnable, name);
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public final void run() {
        // Priority 10 is Android's background level, so this work yields to UI threads.
        android.os.Process.setThreadPriority(10);
        // Thread.run calls the constructor's Runnable; with a null runnable the thread only
        // changes its priority and ends.
        super.run();
    }
}
