/*
 * Single-method callback, so a lambda can implement it, receiving one delegate.
 */
package o;

public interface OnDelegateCreatedListener<T extends LifecycleDelegate> {
    /**
     * Accepts any LifecycleDelegate subtype fixed by T.
     */
    void IconCompatParcelizer(T t);
}
