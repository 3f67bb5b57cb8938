/*
 * Holds the payment part of a sale request through setters only. EGiftViewModel fills it from the
 * first saved payment method: a fixed token type, that method's token, its first name as the
 * holder's name, the flag false and the type "credit_card".
 */
package o;

/**
 * The payment of an e-gift sale (the other version's model): the kind of token and the token of
 * the card, the card holder's name, a flag, and the payment method's type.
 */
public class EGiftSalePayment {
    private String tokenType;
    private String token;
    private String name;
    private boolean flag;
    private String paymentMethodType;

    public void RemoteActionCompatParcelizer(String tokenType) {
        this.tokenType = tokenType;
    }

    public void read(String token) {
        this.token = token;
    }

    public void MediaBrowserCompat$CustomActionResultReceiver(String name) {
        this.name = name;
    }

    public void read(boolean flag) {
        this.flag = flag;
    }

    public void IconCompatParcelizer(String paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }
}
