/*
 * A Serializable bag of a guest's profile fields, each with a plain getter and setter pair, plus
 * setCustomQuestion, which routes a value to one of the six custom slots by number. Every field
 * starts null, so an object sent for an edit carries null for whatever was not set. Nothing here
 * checks formats, lengths or required fields; every value is stored as given.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;
import java.sql.Date;

/**
 * The personal data of a guest (sent as "setUserFields" when registering or editing, read as
 * "fields" of the user information). Dates are calendar days. emailVerified is only ever read from
 * the server.
 */
public class UserFields implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A boxed Boolean, so null, true and false are three distinct states; unboxing null throws
     * NullPointerException.
     */
    private Boolean optIn;
    private String salutation;
    private String firstName;
    private String lastName;
    private String companyName;
    /**
     * The e-mail address is kept as given, with no format check.
     */
    private String email;
    private String address1;
    private String address2;
    private String city;
    private String stateProvince;
    /**
     * A String, so leading zeros and letters in postal codes are kept.
     */
    private String postalCode;
    private String country;
    /**
     * Phone, fax and mobile are free text, not parsed into numbers.
     */
    private String phone;
    private String fax;
    private String mobilePhone;
    /**
     * A java.sql.Date, not a java.util.Date; its toString prints year-month-day with no time part.
     */
    private Date dateOfBirth;
    private Date anniversaryDate;
    /**
     * The hint question and answer are plain strings, set and read like any other field.
     */
    private String passwordHintQuestion;
    private String passwordHintAnswer;
    /**
     * custom1 to custom6 can be set directly or through setCustomQuestion by number.
     */
    private String custom1;
    private String custom2;
    private String custom3;
    private String custom4;
    private String custom5;
    private String custom6;
    /**
     * Username and password sit in the same object as the profile, so one UserFields covers both
     * when registering.
     */
    private String username;
    /**
     * Serialized along with every other field of the object.
     */
    private String password;
    /**
     * A Boolean; null means the flag was never filled in.
     */
    private Boolean emailVerified;

    public Boolean getOptIn() {
        return optIn;
    }

    public void setOptIn(Boolean optIn) {
        this.optIn = optIn;
    }

    public String getSalutation() {
        return salutation;
    }

    public void setSalutation(String salutation) {
        this.salutation = salutation;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getAddress1() {
        return address1;
    }

    public void setAddress1(String address1) {
        this.address1 = address1;
    }

    public String getAddress2() {
        return address2;
    }

    public void setAddress2(String address2) {
        this.address2 = address2;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getStateProvince() {
        return stateProvince;
    }

    public void setStateProvince(String stateProvince) {
        this.stateProvince = stateProvince;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public void setPostalCode(String postalCode) {
        this.postalCode = postalCode;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getMobilePhone() {
        return mobilePhone;
    }

    public void setMobilePhone(String mobilePhone) {
        this.mobilePhone = mobilePhone;
    }

    public Date getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(Date dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public Date getAnniversaryDate() {
        return anniversaryDate;
    }

    public void setAnniversaryDate(Date anniversaryDate) {
        this.anniversaryDate = anniversaryDate;
    }

    public String getPasswordHintQuestion() {
        return passwordHintQuestion;
    }

    public void setPasswordHintQuestion(String passwordHintQuestion) {
        this.passwordHintQuestion = passwordHintQuestion;
    }

    public String getPasswordHintAnswer() {
        return passwordHintAnswer;
    }

    public void setPasswordHintAnswer(String passwordHintAnswer) {
        this.passwordHintAnswer = passwordHintAnswer;
    }

    public String getCustom1() {
        return custom1;
    }

    public void setCustom1(String custom1) {
        this.custom1 = custom1;
    }

    public String getCustom2() {
        return custom2;
    }

    public void setCustom2(String custom2) {
        this.custom2 = custom2;
    }

    public String getCustom3() {
        return custom3;
    }

    public void setCustom3(String custom3) {
        this.custom3 = custom3;
    }

    public String getCustom4() {
        return custom4;
    }

    public void setCustom4(String custom4) {
        this.custom4 = custom4;
    }

    public String getCustom5() {
        return custom5;
    }

    public void setCustom5(String custom5) {
        this.custom5 = custom5;
    }

    public String getCustom6() {
        return custom6;
    }

    public void setCustom6(String custom6) {
        this.custom6 = custom6;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public Boolean getEmailVerified() {
        return emailVerified;
    }

    public void setEmailVerified(Boolean emailVerified) {
        this.emailVerified = emailVerified;
    }

    /**
     * Sets the answer of custom question number (1 to 6), i.e. custom1 to custom6; other numbers are
     * ignored.
     */
    public void setCustomQuestion(String value, int number) {
        // For example, setCustomQuestion("blue", 3) lands in case 3 and sets only custom3, leaving
        // the other five slots untouched.
        switch (number) {
            case 1:
                custom1 = value;
                break;
            case 2:
                custom2 = value;
                break;
            case 3:
                custom3 = value;
                break;
            case 4:
                custom4 = value;
                break;
            case 5:
                custom5 = value;
                break;
            case 6:
                custom6 = value;
                break;
            // Numbers such as 0, 7 or negatives end here; they change nothing and throw nothing,
            // so a wrong index shows up only as a missing answer.
            default:
                break;
        }
    }
}
