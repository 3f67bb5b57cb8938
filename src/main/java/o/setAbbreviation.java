package o;

import java.util.concurrent.CountDownLatch;

/**
 * This is a one-shot waiter. Either a result or an exception releases
 * RemoteActionCompatParcelizer, and any later calls return at once.
 */
final class setAbbreviation implements isAvailableOnline {
    private final CountDownLatch latch;

    private setAbbreviation() {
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

    setAbbreviation(isActive active) {
        this();
    }
}
