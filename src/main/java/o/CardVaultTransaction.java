/*
 * Mutable bean for a card-vault transaction whose setters store each value unchanged. Only
 * payment_method has a getter, so every other field can be written here but not read back through
 * this class.
 */
package o;

/**
 * The other version's card-vault transaction (read by o.CardTransactionResultParser): its token, times, outcome and the payment
 * method it stored. Written with the members that the code calls.
 */
public class CardVaultTransaction {
    private String token;
    private String created_at;
    private String updated_at;
    /**
     * Both primitive flags are false until isSucceeded or isRetained runs. Despite their names,
     * those two methods assign the flag rather than read it.
     */
    private boolean succeeded;
    private String transaction_type;
    private boolean retained;
    private String message;
    private String message_key;
    /**
     * Stays null until setPayment_method runs, and getPayment_method then hands back that same
     * reference.
     */
    private getCategoryList payment_method;

    public void setToken(String token) {
        this.token = token;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void isSucceeded(boolean succeeded) {
        this.succeeded = succeeded;
    }

    public void setTransaction_type(String transaction_type) {
        this.transaction_type = transaction_type;
    }

    public void isRetained(boolean retained) {
        this.retained = retained;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessage_key(String message_key) {
        this.message_key = message_key;
    }

    public getCategoryList getPayment_method() {
        return payment_method;
    }

    public void setPayment_method(getCategoryList payment_method) {
        this.payment_method = payment_method;
    }
}
