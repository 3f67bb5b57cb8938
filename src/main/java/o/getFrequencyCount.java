/*
 * Serializable abstract base holding one payment type string, which subclasses assign directly
 * through the protected field. It stays null until they do.
 */
package o;

import java.io.Serializable;

/**
 * The other version's payment method (base of CreditCardPayment, StoredValuePayment and
 * setFrequencyCurrentCount, which set its type): written from what its subclasses use.
 */
public abstract class getFrequencyCount implements Serializable {
    protected String paymentMethodType;

    public String getPaymentMethodType() {
        return paymentMethodType;
    }
}
