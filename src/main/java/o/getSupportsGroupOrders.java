/*
 * Callback interface with onSuccess for a getRequiresPhoneNumber result and onError for an
 * Exception.
 */
package o;

public interface getSupportsGroupOrders {
    void onSuccess(getRequiresPhoneNumber result);
    void onError(Exception error);
}
