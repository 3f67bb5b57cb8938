/*
 * A final setKind subclass whose finalize override has an empty body.
 */
package o;

public final class getVerification_value extends setKind
{
    @Override
    public final void finalize() {
    }

    @Override
    public final void close() {
        throw null;
    }
}
