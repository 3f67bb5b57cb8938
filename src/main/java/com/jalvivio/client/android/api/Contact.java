/*
 * Serializable contact with four nullable strings, stored exactly as passed, with no format checks
 * on the name, email or phone.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;

/**
 * The person a reward is shipped to.
 */
public class Contact implements Serializable {
    private static final long serialVersionUID = 1L;

    private String firstName;
    private String lastName;
    private String email;
    /**
     * A string, so separators, a leading + and leading zeros are kept exactly as entered.
     */
    private String phone;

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

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
