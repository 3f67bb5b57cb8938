/*
 * Wraps a throwable as a getPosition subclass whose final getErrorCode always returns -100.
 */
package o;

public class getSupportsFullAddressCollection extends getPosition {
    public getSupportsFullAddressCollection(Throwable cause) {
        super(cause);
    }

    @Override
    public final int getErrorCode() {
        return -100;
    }
}
