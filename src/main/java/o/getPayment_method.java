package o;

/**
 * Marker interface adding nothing to LifecycleDelegate.
 */
public interface getPayment_method extends LifecycleDelegate {
}
