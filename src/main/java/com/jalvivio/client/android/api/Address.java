/*
 * Serializable bag of seven nullable strings. Getters and setters store and return the values
 * unchanged, with no trimming, validation or formatting.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;

/**
 * A postal address with phone, as stores and reward shipping use it.
 */
public class Address implements Serializable {
    /**
     * Kept fixed so that copies saved earlier stay loadable while the field types stay compatible.
     */
    private static final long serialVersionUID = 1L;

    private String address1;
    private String address2;
    private String city;
    /**
     * Holds the state or province as free text. Unlike Address2, the getter and the setter here
     * both use the stateProvince name.
     */
    private String stateProvince;
    private String postalCode;
    private String country;
    /**
     * Kept as a string, so leading zeros and symbols such as + are preserved.
     */
    private String phone;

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
}
