/*
 * Subclass whose override returns a new glTexImage2D instance, cast to isOpaque on each call.
 */
package o;

public class convertByYear extends getInstanceUTC
{
    @Override
    public isOpaque IconCompatParcelizer() {
        return (isOpaque) new glTexImage2D();
    }
}
