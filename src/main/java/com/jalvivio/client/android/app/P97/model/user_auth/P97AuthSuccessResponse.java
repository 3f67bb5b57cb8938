/*
 * Holds the tokens returned after authentication, an access token and a refresh token each with
 * its own expiry string, plus a phone number. Expiry values are stored as text and never compared
 * with the clock here, so callers decide when a token has expired and needs refreshing.
 */
package com.jalvivio.client.android.app.P97.model.user_auth;

import java.io.Serializable;

import o.JsonField;
import o.ModelMarker;

public class P97AuthSuccessResponse implements Serializable {


    /**
     * Pinned for Java serialization; changing it makes instances serialized earlier unreadable.
     */
    private static final long serialVersionUID = -1472870110319137527L;
    @JsonField(write = "refreshToken")
    @ModelMarker
    private String refreshToken;

    /**
     * Kept as unparsed text, like accessTokenExpiresOn; its format is whatever was assigned.
     */
    @JsonField(write = "refreshTokenExpiresOn")
    @ModelMarker
    private String refreshTokenExpiresOn;

    @JsonField(write = "accessToken")
    @ModelMarker
    private String accessToken;

    /**
     * Paired with accessToken, but setAccessToken does not update it, so replace both together
     * when a new token arrives.
     */
    @JsonField(write = "accessTokenExpiresOn")
    @ModelMarker
    private String accessTokenExpiresOn;

    @JsonField(write = "phoneNumber")
    @ModelMarker
    private String phoneNumber;

    public String getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public String getRefreshTokenExpiresOn() {
        return refreshTokenExpiresOn;
    }

    public void setRefreshTokenExpiresOn(String refreshTokenExpiresOn) {
        this.refreshTokenExpiresOn = refreshTokenExpiresOn;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessTokenExpiresOn() {
        return accessTokenExpiresOn;
    }

    public void setAccessTokenExpiresOn(String accessTokenExpiresOn) {
        this.accessTokenExpiresOn = accessTokenExpiresOn;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }
}
