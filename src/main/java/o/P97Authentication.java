package o;

/**
 * An authentication scheme of the P97 client, registered by name; the client registers none.
 */
public interface P97Authentication {
}
