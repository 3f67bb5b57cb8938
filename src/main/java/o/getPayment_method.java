package o;

/**
 * Marker interface adding nothing to getSenderName.
 */
public interface getPayment_method extends getSenderName {
}
