/*
 * Single-method boolean test over one value of type T.
 */
package o;

/**
 * A test on one value, as o.DayMatcher and the filters of o.length implement it.
 */
public interface RxPredicate<T> {
    boolean MediaBrowserCompat$CustomActionResultReceiver(T t);
}
