/*
 * Receives the new display rotation each time RotationListener sees it change.
 */
package o;

/**
 * Callback that gets the new display rotation value.
 */
public interface RotationCallback
{
    void write(final int p0);
}
