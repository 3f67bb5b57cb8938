/*
 * Enumerates three cache-handling modes; ordinal() follows this declaration order, starting at
 * zero.
 */
package o;

public enum getOrderDate {
    USE_CACHE,
    SKIP_CACHE_LOOKUP,
    IGNORE_CACHE_EXPIRATION,
}
