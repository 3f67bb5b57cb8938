/*
 * Bean holding credit card details that is also Serializable; the constructor sets the inherited
 * payment method type to "CC". Each field is boxed and stays null until its setter runs, and the
 * setters store values without any checks.
 */
package o;

import java.io.Serializable;

public class CreditCardPayment extends getFrequencyCount implements Serializable {
    /**
     * The fixed serialVersionUID lets stored instances deserialize while the field layout still
     * matches.
     */
    private static final long serialVersionUID = 7409045884971809971L;
    private String Nickname;
    private String cardHolderName;
    private String cardNumber;
    private String cardSecurityCode;
    private String cardType;
    /**
     * Month and year are Long, so a getter returns null rather than zero when unset, and unboxing
     * that null throws.
     */
    private Long expirationMonth;
    private Long expirationYear;
    private Boolean savedCard;

    public CreditCardPayment() {
        this.paymentMethodType = "CC";
    }

    public String getCardType() {
        return this.cardType;
    }

    public String getCardHolderName() {
        return this.cardHolderName;
    }

    public String getCardNumber() {
        return this.cardNumber;
    }

    public Long getExpirationMonth() {
        return this.expirationMonth;
    }

    public Long getExpirationYear() {
        return this.expirationYear;
    }

    public String getCardSecurityCode() {
        return this.cardSecurityCode;
    }

    public Boolean getSavedCard() {
        return this.savedCard;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setExpirationMonth(Long expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public void setExpirationYear(Long expirationYear) {
        this.expirationYear = expirationYear;
    }

    public void setCardSecurityCode(String cardSecurityCode) {
        this.cardSecurityCode = cardSecurityCode;
    }

    public void setSavedCard(Boolean savedCard) {
        this.savedCard = savedCard;
    }

    /**
     * The nickname accessors read and write the field spelled Nickname.
     */
    public void setNickName(String nickName) {
        this.Nickname = nickName;
    }

    public String getNickName() {
        return this.Nickname;
    }
}
