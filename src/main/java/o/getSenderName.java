package o;

/**
 * Marker type that getMessageType bounds its type parameter with.
 */
public interface getSenderName {
}
