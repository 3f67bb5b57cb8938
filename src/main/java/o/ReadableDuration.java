/*
 * Single-value contract: a millisecond count as a long, with natural ordering.
 */
package o;

/**
 * Ordered against other ReadableDuration values; getMillis gives the instant in milliseconds.
 */
public interface ReadableDuration extends Comparable<ReadableDuration> {
    long getMillis();
}
