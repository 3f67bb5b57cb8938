package o;

/**
 * Ordered against other minimizeSubtags values; getMillis gives the instant in milliseconds.
 */
public interface minimizeSubtags extends Comparable<minimizeSubtags> {
    long getMillis();
}
