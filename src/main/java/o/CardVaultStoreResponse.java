/*
 * Holds a status and a CardVaultTransaction. Both fields are set through two overloads that share
 * one name, and the argument type picks which field is set. Only the transaction can be read back,
 * through read().
 */
package o;

/**
 * The other version's answer of the card vault to a card it stores (read by o.CardTransactionResultParser): its status and the
 * transaction that holds the stored payment method. Written with the members that the code calls.
 */
public class CardVaultStoreResponse {
    private int status;
    private CardVaultTransaction transaction;

    /**
     * An int argument selects this overload and sets status; the other overload sets the
     * transaction.
     */
    public void MediaBrowserCompat$CustomActionResultReceiver(int status) {
        this.status = status;
    }

    public void MediaBrowserCompat$CustomActionResultReceiver(CardVaultTransaction transaction) {
        this.transaction = transaction;
    }

    public CardVaultTransaction read() {
        return transaction;
    }
}
