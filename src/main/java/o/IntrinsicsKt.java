/*
 * Gives callers the suspension marker held in getDaysInMonthMax through one static accessor; the
 * class adds nothing else to getDaysInMonthMaxForSet.
 */
package o;

/**
 * Returns the shared marker that signals a coroutine suspended rather than finished.
 */
public class IntrinsicsKt extends getDaysInMonthMaxForSet {
    public static final Object MediaBrowserCompat$CustomActionResultReceiver() {
        return getDaysInMonthMax.COROUTINE_SUSPENDED;
    }
}
