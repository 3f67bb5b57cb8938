/*
 * Read-only view of one header: its name, its raw value and its value elements.
 */
package o;

/**
 * Exposes a name, a value, and an array of HttpHeaderElement elements.
 */
public interface HttpHeader {
    HttpHeaderElement[] getElements();

    String getName();

    String getValue();
}
