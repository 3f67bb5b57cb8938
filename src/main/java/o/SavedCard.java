/*
 * Serializable holder for a saved payment card's details: nickname, holder name, last four digits,
 * type, card code, expiry month and year, an address of type getTelephone, and two default-use
 * flags. Values are stored and returned as given by plain setters and getters, with no validation
 * or derived values.
 */
package o;

import java.io.Serializable;

public class SavedCard implements Serializable {
    /**
     * A fixed serialVersionUID keeps already-serialized instances readable while the field layout
     * stays compatible. Changing it makes old streams fail to deserialize.
     */
    private static final long serialVersionUID = 3590314245343153519L;
    private String nickName;

    private String cardHolderName;

    private String lastFour;

    private String cardType;

    private String savedCardCode;

    /**
     * The boxed Long and Boolean fields stay null until set, so callers that unbox the getter
     * results can throw NullPointerException.
     */
    private Long expirationMonth;

    private Long expirationYear;

    /**
     * Written by setAddress and read by getAddress2; both names refer to this one field.
     * getTelephone must be Serializable for writing a non-null address to succeed.
     */
    private getTelephone address2;

    private Boolean isAutoRechargeDefault;

    private Boolean isPayByMobileDefault;

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public void setLastFour(String lastFour) {
        this.lastFour = lastFour;
    }

    public void setExpirationMonth(Long expiryMonth) {
        this.expirationMonth = expiryMonth;
    }

    public void setExpirationYear(Long expiryYear) {
        this.expirationYear = expiryYear;
    }


    public void setAutoRechargeDefault(Boolean autoRechargeDefault) {
        this.isAutoRechargeDefault = autoRechargeDefault;
    }

    public void setPayByMobileDefault(Boolean payByMobileDefault) {
        this.isPayByMobileDefault = payByMobileDefault;
    }

    public void setSavedCardCode(String savedCardCode) {
        this.savedCardCode = savedCardCode;
    }

    public void setAddress(getTelephone address) {
        this.address2 = address;
    }

    public getTelephone getAddress2() {
        return address2;
    }

    public String getNickName() {
        return nickName;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public String getLastFour() {
        return lastFour;
    }

    public Long getExpirationMonth() {
        return expirationMonth;
    }

    public Long getExpirationYear() {
        return expirationYear;
    }

    public String getSavedCardCode() {
        return savedCardCode;
    }

    public Boolean getAutoRechargeDefault() {
        return isAutoRechargeDefault;
    }

    public Boolean getPayByMobileDefault() {
        return isPayByMobileDefault;
    }
}
