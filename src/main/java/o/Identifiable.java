/*
 * Contract for objects that expose a string identifier through getId.
 */
package o;

public interface Identifiable {
    String getId();
}
