/*
 * Declares one method that receives a Firebase Event of the handled type T.
 */
package o;

/**
 * A single callback is registered through this interface.
 */
public interface EventHandler<T> {
    void IconCompatParcelizer(com.google.firebase.events.Event<T> callback);
}
