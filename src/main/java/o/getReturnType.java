package o;

/**
 * A location that DeliveryDetails and DeliveryAddressResponse keep.
 */
public interface getReturnType {
}
