/*
 * Serializable holder of card fields with plain getters and setters and no checks; every field
 * starts as 0 or null until set. The two expiry ints have setters but no getters, so this class
 * offers no way to read them back, though serialization still writes them because no field is
 * transient.
 */
package o;

import java.io.Serializable;

/**
 * The other version's payment card of a membership (o.getMinimumValue reads it; o.MembershipParser reads the same card
 * as PaymentInfo). Written with the members that the code calls.
 */
public class MembershipPaymentInfo implements Serializable {
    /**
     * Any int is kept, with no range check on month or year.
     */
    private int ccExpirationMonth;
    private int ccExpirationYear;
    /**
     * Stored as a String, so leading zeros such as "0042" survive.
     */
    private String ccLastFour;
    private String creditCardType;
    private String nickname;
    private String paymentMethodType;
    private String paymentTokenType;
    private String savedCardCode;
    private String tokenLastFour;

    public void setCcExpirationMonth(int ccExpirationMonth) {
        this.ccExpirationMonth = ccExpirationMonth;
    }

    public void setCcExpirationYear(int ccExpirationYear) {
        this.ccExpirationYear = ccExpirationYear;
    }

    public String getCcLastFour() {
        return ccLastFour;
    }

    public void setCcLastFour(String ccLastFour) {
        this.ccLastFour = ccLastFour;
    }

    /**
     * Returned exactly as set; no mapping to known card types happens here.
     */
    public String getCreditCardType() {
        return creditCardType;
    }

    public void setCreditCardType(String creditCardType) {
        this.creditCardType = creditCardType;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPaymentMethodType() {
        return paymentMethodType;
    }

    public void setPaymentMethodType(String paymentMethodType) {
        this.paymentMethodType = paymentMethodType;
    }

    public String getPaymentTokenType() {
        return paymentTokenType;
    }

    public void setPaymentTokenType(String paymentTokenType) {
        this.paymentTokenType = paymentTokenType;
    }

    public String getSavedCardCode() {
        return savedCardCode;
    }

    public void setSavedCardCode(String savedCardCode) {
        this.savedCardCode = savedCardCode;
    }

    public String getTokenLastFour() {
        return tokenLastFour;
    }

    public void setTokenLastFour(String tokenLastFour) {
        this.tokenLastFour = tokenLastFour;
    }
}
