package o;

/**
 * A single callback is registered through this interface.
 */
public interface setAcceptsPayment<T> {
    void IconCompatParcelizer(com.google.firebase.events.Event<T> callback);
}
