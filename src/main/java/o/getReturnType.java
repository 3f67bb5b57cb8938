package o;

/**
 * A location that getBoundReceiver and getOwner keep.
 */
public interface getReturnType {
}
