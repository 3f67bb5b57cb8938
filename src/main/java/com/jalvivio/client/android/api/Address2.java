/*
 * Serializable billing address made of five nullable strings, with plain accessors and no checks
 * on any value.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;

/**
 * The billing address of a payment card. The state (or province) is set with setState and read
 * with getStateProvince.
 */
public class Address2 implements Serializable {
    private static final long serialVersionUID = 1L;

    private String street;
    private String city;
    private String stateProvince;
    private String postalCode;
    private String country;

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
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

    /**
     * Writes the field behind getStateProvince, so a value passed to setState is read back under
     * the other name. No setStateProvince or getState exists in this class.
     */
    public void setState(String state) {
        this.stateProvince = state;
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
}
