/*
 * A read-side record of a stored card, built through setters and read through getters. Unlike
 * SavedCreditCardPaymentMethod, it is not a PaymentMethod and has no type string. Its
 * savedCardCode and lastFour are the values a SavedCreditCardPaymentMethod takes when that card
 * pays.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;

/**
 * A card the server keeps for the guest, as listed by the saved-card calls: holder, type, last
 * four digits, expiry, billing address, the code that names it in payments and whether it is the
 * default card for paying checks.
 */
public class SavedCreditCardResponsePaymentMethod implements Serializable {
    private static final long serialVersionUID = 1L;

    private String cardHolderName;
    private String cardType;
    /**
     * Only the last four digits are held; this object keeps no full card number.
     */
    private String lastFour;
    private String savedCardCode;
    /**
     * Month and year are boxed Longs, so a card with no expiry on record reads as null. No range
     * check is made, so a month outside 1 to 12 is kept as given.
     */
    private Long expirationMonth;
    private Long expirationYear;
    /**
     * An Address2 object, not the address2 text line of UserFields.
     */
    private Address2 address2;
    /**
     * Primitive, so a card is not the default unless it is set to true; the getter uses the get
     * prefix rather than is.
     */
    private boolean payByMobileDefault;

    public String getCardHolderName() {
        return cardHolderName;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getLastFour() {
        return lastFour;
    }

    public void setLastFour(String lastFour) {
        this.lastFour = lastFour;
    }

    public String getSavedCardCode() {
        return savedCardCode;
    }

    public void setSavedCardCode(String savedCardCode) {
        this.savedCardCode = savedCardCode;
    }

    public Long getExpirationMonth() {
        return expirationMonth;
    }

    public void setExpirationMonth(Long expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public Long getExpirationYear() {
        return expirationYear;
    }

    public void setExpirationYear(Long expirationYear) {
        this.expirationYear = expirationYear;
    }

    public Address2 getAddress2() {
        return address2;
    }

    public void setAddress2(Address2 address2) {
        this.address2 = address2;
    }

    public boolean getPayByMobileDefault() {
        return payByMobileDefault;
    }

    public void setPayByMobileDefault(boolean payByMobileDefault) {
        this.payByMobileDefault = payByMobileDefault;
    }
}
