/*
 * Three caching choices: keep source data, keep transformed result, or none.
 */
package o;

public enum CacheStrategy {
    SOURCE,
    TRANSFORMED,
    NONE;

    private CacheStrategy() {
    }
}
