package o;

/**
 * A location that DeliveryDetails and getOwner keep.
 */
public interface getReturnType {
}
