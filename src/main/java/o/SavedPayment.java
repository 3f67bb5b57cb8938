/*
 * Wraps one SavedPaymentMethod in the billing field, which IconCompatParcelizer returns.
 */
package o;

/**
 * The payment of the saved payment details of an e-gift order (the other version's model): its
 * billing details and card.
 */
public class SavedPayment {
    private SavedPaymentMethod billing;

    public SavedPaymentMethod IconCompatParcelizer() {
        return billing;
    }
}
