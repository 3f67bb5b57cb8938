/*
 * Both offers return a boolean result, and neither declares a checked exception.
 */
package o;

/**
 * A queue that takes one value, or two in order, and says whether it took them.
 */
public interface SimpleQueue<T> {
    boolean offer(T value);

    boolean offer(T first, T second);
}
