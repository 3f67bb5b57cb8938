/*
 * Posts a deferred call that hands the stored long to the write method of the captured
 * getBinRanges.
 */
package o;

final class getCvvLength implements Runnable {
    private final getBinRanges ranges;
    private final long time;

    getCvvLength(getBinRanges ranges, long time) {
        this.ranges = ranges;
        this.time = time;
    }

    @Override
    public final void run() {
        this.ranges.write(this.time);
    }
}
