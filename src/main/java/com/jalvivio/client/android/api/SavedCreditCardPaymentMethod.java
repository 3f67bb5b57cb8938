/*
 * A PaymentMethod subclass whose constructor fixes the type string and which adds the two fields
 * that pick a stored card.
 */
package com.jalvivio.client.android.api;

/**
 * Payment with a card the server already keeps, named by its saved card code and last four
 * digits. The payment method type is "CC", as for an entered card; the saved card code tells the
 * two apart.
 */
public class SavedCreditCardPaymentMethod extends PaymentMethod {
    private static final long serialVersionUID = 1L;

    private String lastFour;
    private String savedCardCode;

    public SavedCreditCardPaymentMethod() {
        // Every instance reports type "CC"; there is no way to build one with another type.
        super("CC");
    }

    public String getLastFour() {
        return lastFour;
    }

    public void setLastFour(String lastFour) {
        this.lastFour = lastFour;
    }

    /**
     * Returns the saved card code.
     */
    public String getSavedCard() {
        // The getter name drops the word Code that the field and its setter carry.
        return savedCardCode;
    }

    public void setSavedCardCode(String savedCardCode) {
        this.savedCardCode = savedCardCode;
    }
}
