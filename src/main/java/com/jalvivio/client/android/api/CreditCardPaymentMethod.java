/*
 * Holds the card details typed in for one payment. It is a PaymentMethod whose type code is set by
 * the constructor, so it can be passed wherever JalvivioAPI takes a PaymentMethod, such as
 * payCheck, recharge and addPaymentDetails. All other fields are filled through setters, and none
 * of them is checked here.
 */
package com.jalvivio.client.android.api;

/**
 * Payment with a card entered by the user; the payment method type is "CC".
 */
public class CreditCardPaymentMethod extends PaymentMethod {
    /**
     * Fixing the UID keeps earlier serialized forms readable after unrelated edits; changing it
     * makes them fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String cardHolderName;
    private String cardNumber;
    private String cardSecurityCode;
    private String cardType;
    /**
     * The month and year are plain ints, so an unset value reads as 0 rather than as missing, and
     * no range is enforced.
     */
    private int expirationMonth;
    private int expirationYear;
    /**
     * Whether the server should keep the card for later payments; null when not asked.
     */
    private Boolean savedCard;

    /**
     * The type code is fixed in this superclass call, so callers never set it and every instance
     * carries the same code.
     */
    public CreditCardPaymentMethod() {
        super("CC");
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getCardSecurityCode() {
        return cardSecurityCode;
    }

    public void setCardSecurityCode(String cardSecurityCode) {
        this.cardSecurityCode = cardSecurityCode;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public int getExpirationMonth() {
        return expirationMonth;
    }

    public void setExpirationMonth(int expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public int getExpirationYear() {
        return expirationYear;
    }

    public void setExpirationYear(int expirationYear) {
        this.expirationYear = expirationYear;
    }

    /**
     * Returns the boxed value, so a caller that unboxes it directly gets a NullPointerException
     * when the flag was never set.
     */
    public Boolean getSavedCard() {
        return savedCard;
    }

    public void setSavedCard(Boolean savedCard) {
        this.savedCard = savedCard;
    }
}
