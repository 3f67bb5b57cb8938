/*
 * Package-private final class with no declared members, visible only within package o.
 */
package o;

final class setSalesTax {

}
