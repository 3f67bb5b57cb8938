/*
 * Provides one shared isAllowsTip instance that forwards each write to a static isOrderPaid
 * method, casting the key to String and the value to isGuestOrder.
 */
package o;

import java.io.IOException;

final class isRefunded implements isAllowsTip {
    private static final isRefunded INSTANCE = new isRefunded();

    private isRefunded() {
    }

    public static isAllowsTip getInstance() {
        return INSTANCE;
    }

    @Override
    public void write(Object key, Object value) throws IOException {
        isOrderPaid.MediaBrowserCompat$CustomActionResultReceiver((String) key, (isGuestOrder) value);
    }
}
