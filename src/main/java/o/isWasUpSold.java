/*
 * Stateless singleton isAllowsTip that casts its two arguments and forwards them to
 * isOrderPaid.access$2700.
 */
package o;

import java.io.IOException;

final class isWasUpSold implements isAllowsTip {
    private static final isWasUpSold INSTANCE = new isWasUpSold();

    private isWasUpSold() {
    }

    public static isAllowsTip read() {
        return INSTANCE;
    }

    @Override // o.isAllowsTip
    public void write(Object obj, Object obj2) throws IOException {
        // Throws ClassCastException unless obj is a Boolean and obj2 an isGuestOrder.
        isOrderPaid.access$2700((Boolean) obj, (isGuestOrder) obj2);
    }
}
