/*
 * Two-method callback taking a long time value; implementers must supply both.
 */
package o;

/**
 * Receives a point in time to act on, through either of its two calls.
 */
public interface getBinRanges {
    void read(long time);

    void write(long time);
}
