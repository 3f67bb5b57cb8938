package o;

/**
 * A single callback is registered through this interface.
 */
public interface setAcceptsPayment<T> {
    void IconCompatParcelizer(isVendorOnLine<T> callback);
}
