package o;

/**
 * Exposes a name, a value, and an array of getCallingActivity elements.
 */
public interface HttpHeader {
    getCallingActivity[] getElements();

    String getName();

    String getValue();
}
