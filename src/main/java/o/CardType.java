/*
 * Callback contract with a single method that takes one string value.
 */
package o;

public interface CardType {
    void write(String value);
}
