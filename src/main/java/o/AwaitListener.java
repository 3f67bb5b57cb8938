/*
 * Lets one thread block until another reports completion. Both callback methods count down a
 * single-count latch and ignore the result or exception passed in, while
 * RemoteActionCompatParcelizer waits on that latch.
 */
package o;

import java.util.concurrent.CountDownLatch;

/**
 * This is a one-shot waiter. Either a result or an exception releases
 * RemoteActionCompatParcelizer, and any later calls return at once.
 */
final class AwaitListener implements isAvailableOnline {
    private final CountDownLatch latch;

    private AwaitListener() {
        this.latch = new CountDownLatch(1);
    }

    @Override
    public final void read(Object result) {
        this.latch.countDown();
    }

    @Override
    public final void IconCompatParcelizer(Exception exception) {
        this.latch.countDown();
    }

    public final void RemoteActionCompatParcelizer() throws InterruptedException {
        // This blocks until the first callback arrives, and it can be interrupted.
        this.latch.await();
    }

    /**
     * The isActive argument is ignored, and this constructor only delegates to the private one.
     */
    AwaitListener(isActive active) {
        this();
    }
}
