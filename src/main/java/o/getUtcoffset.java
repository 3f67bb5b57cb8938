/*
 * Write-only request model: its four private fields are set through setters and never read inside
 * this class. The two RemoteActionCompatParcelizer overloads differ only by argument type, String
 * for the token and List<String> for the usages.
 */
package o;

import java.util.List;

/**
 * The other version's model of a card to add to the account (postAddCardAccount): the vault's payment-method token, the
 * pay type, the subscription code and the card's default usages. Written with the members that the code in the build calls.
 */
public class getUtcoffset {
    private String paymentMethodToken;
    private String payType;
    private String subscriptionCode;
    private List<String> defaultUsages;

    public void RemoteActionCompatParcelizer(String paymentMethodToken) {
        this.paymentMethodToken = paymentMethodToken;
    }

    public void write(String payType) {
        this.payType = payType;
    }

    public void MediaBrowserCompat$CustomActionResultReceiver(String subscriptionCode) {
        this.subscriptionCode = subscriptionCode;
    }

    /**
     * Stores the caller's list itself without copying, so later changes by the caller show here.
     */
    public void RemoteActionCompatParcelizer(List<String> defaultUsages) {
        this.defaultUsages = defaultUsages;
    }
}
