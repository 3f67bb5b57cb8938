/*
 * Response model with a payment method bound to the payment_method key and an unannotated string,
 * each with a getter and setter, plus a toString built by Gson.
 */
package o;

import com.google.gson.Gson;

public class CardVaultResponse {
    /**
     * This field has the same name as a method. Its getter is
     * MediaBrowserCompat$CustomActionResultReceiver(), while RemoteActionCompatParcelizer()
     * returns paymentMethod.
     */
    private String RemoteActionCompatParcelizer;

    /**
     * The annotation binds this field to the key payment_method, so renaming the Java field does
     * not change that key.
     */
    @JsonFieldName(write = "payment_method")
    @JsonExpose
    private CardVaultPaymentMethod paymentMethod;

    public CardVaultPaymentMethod RemoteActionCompatParcelizer() {
        return this.paymentMethod;
    }

    public void IconCompatParcelizer(CardVaultPaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public String MediaBrowserCompat$CustomActionResultReceiver() {
        return this.RemoteActionCompatParcelizer;
    }

    /**
     * Setter for the unannotated string field, which has no explicit key.
     */
    public void MediaBrowserCompat$CustomActionResultReceiver(String value) {
        this.RemoteActionCompatParcelizer = value;
    }

    @Override
    public String toString() {
        // toString builds its text with Gson from this object's fields.
        return new Gson().toJson(this);
    }
}
