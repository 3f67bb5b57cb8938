/*
 * Holds one saved payment method as plain fields with getters and setters, grouped into billing
 * contact details, a stored card, and the e-gift buyer's name, address codes and token. Nothing is
 * validated or derived: each accessor reads or writes a single field, and two pairs of getters
 * share a field.
 */
package o;

import java.util.List;

/**
 * The other version's model of a saved payment method of automatic reload, and of the billing
 * details of an e-gift order (read by Gson), and of the saved cards of subscriptions. Written with the members that the code in the build calls.
 */
public class SavedPaymentMethod {
    /**
     * The billing contact fields have only getters here, so no method of this class assigns them.
     */
    private String fullName;
    private String address2;
    private String city;
    private String state;
    private String zip;
    private String country;
    private String countryCode;
    private String phoneNumber;
    private String email;

    public String getFullName() {
        return fullName;
    }

    public String getAddress2() {
        return address2;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getZip() {
        return zip;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getEmail() {
        return email;
    }

    // The saved payment method of automatic reload and subscriptions (o.PaymentMethodParser, the saved-card lists).
    private String type;
    /**
     * cardType backs both getSubscriptioncardType and getCardType, and setSubscriptioncardType
     * writes it, so both getters always return the same value.
     */
    private String cardType;
    /**
     * Boxed, so a missing month or year stays null, and unboxing either into an int without a null
     * check throws a NullPointerException.
     */
    private Integer expirationMonth;
    private Integer expirationYear;
    /**
     * lastFour is returned by both getLastFour and getLastFourDigits, while tokenLastFour is a
     * separate field with its own accessors, so the two can differ.
     */
    private String lastFour;
    private String nickname;
    /**
     * Only a setter exists in this class, so no getter here returns it.
     */
    private String paymentTokenType;
    private String savedCardCode;
    private String tokenLastFour;
    /**
     * The setter stores the caller's list reference as is, so later changes to that list show
     * through getDefaultUsages.
     */
    private List<String> defaultUsages;
    /**
     * A primitive, so it reads false until set.
     */
    private boolean subscription;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getSubscriptioncardType() {
        return cardType;
    }

    public void setSubscriptioncardType(String cardType) {
        this.cardType = cardType;
    }

    public Integer getExpirationMonth() {
        return expirationMonth;
    }

    public void setExpirationMonth(Integer expirationMonth) {
        this.expirationMonth = expirationMonth;
    }

    public Integer getExpirationYear() {
        return expirationYear;
    }

    public void setExpirationYear(Integer expirationYear) {
        this.expirationYear = expirationYear;
    }

    public String getLastFour() {
        return lastFour;
    }

    public void setLastFour(String lastFour) {
        this.lastFour = lastFour;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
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

    public List<String> getDefaultUsages() {
        return defaultUsages;
    }

    public void setDefaultUsages(List<String> defaultUsages) {
        this.defaultUsages = defaultUsages;
    }

    public boolean getSubscription() {
        return subscription;
    }

    public void setSubscription(boolean subscription) {
        this.subscription = subscription;
    }

    // The e-gift billing's buyer, address codes and card (o.EGiftViewModel, o.getDistanceMiles).
    private String firstName;
    private String lastName;
    /**
     * Unlike the other address fields, stateCode and countryCode have setters here, so the codes
     * can be replaced after the object is filled in.
     */
    private String stateCode;
    private String token;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getStateCode() {
        return stateCode;
    }

    public void setStateCode(String stateCode) {
        this.stateCode = stateCode;
    }

    /**
     * Writes the same countryCode field that getCountryCode, declared with the billing fields,
     * returns.
     */
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /** The card's token from the card vault. */
    public String getToken() {
        return token;
    }

    /**
     * Returns the same field as getSubscriptioncardType.
     */
    public String getCardType() {
        return cardType;
    }

    /**
     * Returns the same field as getLastFour.
     */
    public String getLastFourDigits() {
        return lastFour;
    }
}
