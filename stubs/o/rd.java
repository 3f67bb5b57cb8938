/*
 * Built only inside package o; both fields are fixed.
 */
package o;

/**
 * Stand-in for the FlyBuy curbside SDK (not served), under its obfuscated name in package o: an order as the SDK
 * answers it, with the customer state it holds.
 */
public final class rd {
    public final int orderId;
    public final qm customerState;

    rd(int orderId, qm customerState) {
        this.orderId = orderId;
        this.customerState = customerState;
    }
}
