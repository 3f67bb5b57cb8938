/*
 * Carries a payment and a list of errors, each returned by its getter exactly as stored, so either
 * may be null when the answer never set it.
 */
package o;

import java.util.List;

/**
 * The saved payment details' answer of an e-gift order (the other version's model, read by Gson):
 * the payment, or the errors.
 */
public class SavedPaymentDetailsResponse {
    private SavedPayment payment;
    private List<EGiftError> errors;

    public SavedPayment RemoteActionCompatParcelizer() {
        return payment;
    }

    public List<EGiftError> MediaBrowserCompat$CustomActionResultReceiver() {
        return errors;
    }
}
