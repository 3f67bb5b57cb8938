/*
 * Collects the credentials for one sign-in attempt. Nothing here makes the groups of fields
 * exclusive, so any mix may be set. Which combination is accepted is up to the code that consumes
 * it; JalvivioAPI.signIn, signInSSO and generateAccessToken all take this type.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;

/**
 * What a guest signs in with ("fields" of the token request): username and password, a printed
 * card number (with registration code), or an external (e.g. social) account.
 */
public class GuestAuthenticationFields implements Serializable {
    private static final long serialVersionUID = 1L;

    private String username;
    /**
     * Kept as a plain String in memory and written out with the object when it is serialized,
     * since the field is not transient.
     */
    private String password;
    private String printedCardNumber;
    private String registrationCode;
    private String externalIdentifier;
    private String externalAccountCode;
    /**
     * Also not transient, so the access token is part of the serialized form, just like the
     * password.
     */
    private String externalAccessToken;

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

    public String getPrintedCardNumber() {
        return printedCardNumber;
    }

    public void setPrintedCardNumber(String printedCardNumber) {
        this.printedCardNumber = printedCardNumber;
    }

    public String getRegistrationCode() {
        return registrationCode;
    }

    public void setRegistrationCode(String registrationCode) {
        this.registrationCode = registrationCode;
    }

    public String getExternalIdentifier() {
        return externalIdentifier;
    }

    public void setExternalIdentifier(String externalIdentifier) {
        this.externalIdentifier = externalIdentifier;
    }

    public String getExternalAccountCode() {
        return externalAccountCode;
    }

    public void setExternalAccountCode(String externalAccountCode) {
        this.externalAccountCode = externalAccountCode;
    }

    public String getExternalAccessToken() {
        return externalAccessToken;
    }

    public void setExternalAccessToken(String externalAccessToken) {
        this.externalAccessToken = externalAccessToken;
    }
}
