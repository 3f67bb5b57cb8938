/*
 * A payment type whose only behavior is setting the inherited paymentMethodType to the code SV
 * whenever an instance is built.
 */
package o;

import java.io.Serializable;

/**
 * Stored value payment type, marked by the code SV set at construction.
 */
public class StoredValuePayment extends getFrequencyCount implements Serializable {
    /**
     * Fixed so serialized forms stay readable while the class shape matches.
     */
    private static final long serialVersionUID = -7671565817983133369L;

    public StoredValuePayment() {
        this.paymentMethodType = "SV";
    }
}
