/*
 * Adds requestFusion to checkYearsAndMonths for the same element type.
 */
package o;

/**
 * Extends checkYearsAndMonths with requestFusion, which takes a mode and returns an int.
 */
public interface QueueFuseable<T> extends checkYearsAndMonths<T> {

    int requestFusion(int mode);
}
