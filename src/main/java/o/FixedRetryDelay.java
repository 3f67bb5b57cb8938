/*
 * RetryDelay whose getDelayMillis returns the value fixed at construction on every call.
 */
package o;

/**
 * The answer of the transport back end that o.RetryDelay reads: how long to wait before the next
 * request. Written from its one caller.
 */
final class FixedRetryDelay extends RetryDelay {
    private final long delayMillis;

    /**
     * The value is stored without any range check, so zero or negative delays pass through.
     */
    FixedRetryDelay(long delayMillis) {
        this.delayMillis = delayMillis;
    }

    @Override
    public long getDelayMillis() {
        return delayMillis;
    }
}
