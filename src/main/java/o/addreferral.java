/*
 * Keeps a token from construction and, on write, passes the receiver the result of getItems.read
 * with that token, plus a new getShippingState built from this instance.
 */
package o;

import android.os.RemoteException;

final class addreferral extends getShippingPhoneNumber {
    private final getTokenType tokenType;

    addreferral(setZip zip, isSelected selected, getTokenType tokenType) {
        super(selected);
        this.tokenType = tokenType;
    }

    /**
     * The receiver must be a setLastFour, or the cast throws ClassCastException.
     */
    @Override
    public final void write(getShortName.CustomActionResultReceiver receiver) throws RemoteException {
        ((setLastFour) receiver).IconCompatParcelizer(getItems.read(this.tokenType, "LocationListener"), new getShippingState(this));
    }
}
