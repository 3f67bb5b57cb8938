package o;

/**
 * Marker type that OnDelegateCreatedListener bounds its type parameter with.
 */
public interface LifecycleDelegate {
}
