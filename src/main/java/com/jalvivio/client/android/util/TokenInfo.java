/*
 * Plain holder for a guest's sign-in tokens, with getters and setters that do no checks, so any
 * field may be null. Being Serializable, a whole instance can be stored or passed through Java
 * serialization.
 */
package com.jalvivio.client.android.util;

import java.io.Serializable;

/**
 * The OAuth tokens of a signed-in guest, with the card number and username they belong to, the
 * granted scope and how long the access token lasts (in minutes).
 */
public class TokenInfo implements Serializable {
    /**
     * With a fixed version id, serialized copies stay readable as long as the field set stays
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    private String accessToken;
    private String refreshToken;
    /**
     * Boxed so that an unknown lifetime (null) differs from zero minutes.
     */
    private Long expiresIn;
    private String scope;
    private String printedCardNumber;
    private String username;

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public Long getExpiresIn() {
        return expiresIn;
    }

    public void setExpiresIn(Long expiresIn) {
        this.expiresIn = expiresIn;
    }

    public String getScope() {
        return scope;
    }

    public void setScope(String scope) {
        this.scope = scope;
    }

    public String getPrintedCardNumber() {
        return printedCardNumber;
    }

    public void setPrintedCardNumber(String printedCardNumber) {
        this.printedCardNumber = printedCardNumber;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
