/*
 * Declares an empty final class whose behaviour all comes from getUpperLimit.
 */
package o;

public final class FilesKt extends getUpperLimit {
}
