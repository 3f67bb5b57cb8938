/*
 * Package-private unchecked exception with only the default constructor, so it carries no message
 * or cause.
 */
package o;

final class setFuelBrand extends RuntimeException {
}
