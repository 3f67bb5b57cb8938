/*
 * Contract for objects exposing a name paired with a string value.
 */
package o;

public interface NamedValue {
    String getName();
    String getValue();
}
