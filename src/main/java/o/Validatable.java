/*
 * Declares a single check reporting whether an implementing object is valid.
 */
package o;

public interface Validatable {
    boolean isValid();
}
