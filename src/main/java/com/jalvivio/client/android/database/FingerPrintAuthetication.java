/*
 * Bean for the fingerprint row: each of the five string fields has a getter and a setter that
 * store and return the value exactly as given, so a null column stays null.
 */
package com.jalvivio.client.android.database;

/**
 * The row of the fingerprint table: the card enrolled for fingerprint sign-in, its refresh token,
 * the device id and the SSO refresh tokens kept for it.
 */
public class FingerPrintAuthetication {

    /**
     * The accessors keep this field's spelling, so code that reads the token must call
     * getRefershToken.
     */
    private String refershToken;
    private String cardNum;
    private String deviceId;
    private String thirdPartySSOToken;
    private String singleSSOToken;

    public String getRefershToken() {
        return refershToken;
    }

    public void setRefershToken(final String refershToken) {
        this.refershToken = refershToken;
    }

    public String getCardNum() {
        return cardNum;
    }

    public void setCardNum(final String cardNum) {
        this.cardNum = cardNum;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(final String deviceId) {
        this.deviceId = deviceId;
    }

    public String getThirdPartySSOToken() {
        return thirdPartySSOToken;
    }

    public void setThirdPartySSOToken(final String thirdPartySSOToken) {
        this.thirdPartySSOToken = thirdPartySSOToken;
    }

    public String getSingleSSOToken() {
        return singleSSOToken;
    }

    public void setSingleSSOToken(final String singleSSOToken) {
        this.singleSSOToken = singleSSOToken;
    }
}
