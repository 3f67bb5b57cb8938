/*
 * Public final class that declares no fields, methods or explicit constructor.
 */
package o;

public final class setFirst_name {
}
