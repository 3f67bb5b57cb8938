/*
 * Marker interface that adds no members to shouldRetryServerErrors.MediaItem, giving it a distinct
 * type.
 */
package o;

public interface withPeriodAfterStart extends shouldRetryServerErrors.MediaItem {}
