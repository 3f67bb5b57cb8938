/*
 * Stores one saved address with its label, id and a primary flag, and is Serializable so it can
 * travel whole through Java serialization. Three getters, for city, state and special
 * instructions, replace a null or empty value with an empty string. Every other getter returns its
 * field as is, possibly null.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

public class ODAddress implements Serializable {

    public String zip;
    public String city;
    public String address;
    public String addressLine2;
    public String company;
    public String state;
    public String specialInstructions;
    public String label;
    public String id;
    /**
     * Defaults to false when never set.
     */
    public boolean primary;

    public String getAddress() {
        return address;
    }

    /**
     * Underscore-named accessor over addressLine2; setAddress_line_2 is its pair.
     */
    public String getAddress_line_2() {
        return addressLine2;
    }

    public String getCity() {
        // Only null or length zero falls back to ""; whitespace such as " " is returned unchanged,
        // so the result is never null.
        if (city != null && city.length() > 0) {
            return city;
        }
        return "";
    }

    public String getCompany() {
        return company;
    }

    public String getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getSpecial_instructions() {
        // Same fallback as getCity: null or empty gives "", otherwise the stored text.
        if (specialInstructions != null && specialInstructions.length() > 0) {
            return specialInstructions;
        }
        return "";
    }

    public String getState() {
        if (state != null && state.length() > 0) {
            return state;
        }
        return "";
    }

    public String getZip() {
        return zip;
    }

    public boolean isPrimary() {
        return primary;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddress_line_2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public void setSpecial_instructions(String specialInstructions) {
        this.specialInstructions = specialInstructions;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setZip(String zip) {
        this.zip = zip;
    }


}
