/*
 * Single-method source of a long time value, read through getTime.
 */
package o;

public interface TimeProvider
{
    long getTime();
}
