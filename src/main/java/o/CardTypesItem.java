/*
 * Runnable that defers a call to getBinRanges.read, passing the long captured when it was
 * constructed.
 */
package o;

final class CardTypesItem implements Runnable {
    private final getBinRanges ranges;
    private final long timestamp;

    CardTypesItem(getBinRanges binRanges, long l) {
        ranges = binRanges;
        timestamp = l;
    }

    @Override
    public final void run() {
        ranges.read(timestamp);
    }
}
