/*
 * Payload of a zipline PIN verification reply, nested in ZiplinePinVerifyModelResponse: an error
 * code and id, flags for token presence, account lock and wrong PIN, and a token expiry, each
 * mapped to a JSON key named like its field. Every field is a reference type, so any value missing
 * from the reply stays null.
 */
package com.jalvivio.client.android.app.P97.model.zipline_funding;

import o.JsonFieldName;

public class ZiplinePinVerifySuccessResponse {
    @JsonFieldName(write = "zipLineErrorCode")
    private String zipLineErrorCode;
    /**
     * Boxed Integer; unboxing the getter's result into an int throws NullPointerException when no
     * id was set.
     */
    @JsonFieldName(write = "zipLineErrorId")
    private Integer zipLineErrorId;
    /**
     * The three Boolean flags likewise need a null check before use in a condition, since a null
     * Boolean unboxes with a NullPointerException.
     */
    @JsonFieldName(write = "zipLineUserHasToken")
    private Boolean zipLineUserHasToken;
    @JsonFieldName(write = "zipLineUserAccountLocked")
    private Boolean zipLineUserAccountLocked;
    @JsonFieldName(write = "zipLineUserEnteredWrongPin")
    private Boolean zipLineUserEnteredWrongPin;
    /**
     * Kept as the raw string; no parsing into a date or time happens here.
     */
    @JsonFieldName(write = "zipLineUserTokenExpiration")
    private String zipLineUserTokenExpiration;


    public String getZipLineErrorCode() {
        return zipLineErrorCode;
    }

    public void setZipLineErrorCode(String zipLineErrorCode) {
        this.zipLineErrorCode = zipLineErrorCode;
    }

    public Integer getZipLineErrorId() {
        return zipLineErrorId;
    }

    public void setZipLineErrorId(Integer zipLineErrorId) {
        this.zipLineErrorId = zipLineErrorId;
    }

    public Boolean getZipLineUserHasToken() {
        return zipLineUserHasToken;
    }

    public void setZipLineUserHasToken(Boolean zipLineUserHasToken) {
        this.zipLineUserHasToken = zipLineUserHasToken;
    }

    public Boolean getZipLineUserAccountLocked() {
        return zipLineUserAccountLocked;
    }

    public void setZipLineUserAccountLocked(Boolean zipLineUserAccountLocked) {
        this.zipLineUserAccountLocked = zipLineUserAccountLocked;
    }

    public Boolean getZipLineUserEnteredWrongPin() {
        return zipLineUserEnteredWrongPin;
    }

    public void setZipLineUserEnteredWrongPin(Boolean zipLineUserEnteredWrongPin) {
        this.zipLineUserEnteredWrongPin = zipLineUserEnteredWrongPin;
    }

    public String getZipLineUserTokenExpiration() {
        return zipLineUserTokenExpiration;
    }

    public void setZipLineUserTokenExpiration(String zipLineUserTokenExpiration) {
        this.zipLineUserTokenExpiration = zipLineUserTokenExpiration;
    }

    /**
     * Each value is wrapped in single quotes, so a missing value prints as 'null'.
     */
    @Override
    public String toString() {
        return
                "ZiplinePinVerifySuccessResponse{" +
                        "zipLineErrorCode = '" + zipLineErrorCode + '\'' +
                        ",zipLineErrorId = '" + zipLineErrorId + '\'' +
                        ",zipLineUserHasToken = '" + zipLineUserHasToken + '\'' +
                        ",zipLineUserAccountLocked = '" + zipLineUserAccountLocked + '\'' +
                        ",zipLineUserEnteredWrongPin = '" + zipLineUserEnteredWrongPin + '\'' +
                        ",zipLineUserTokenExpiration = '" + zipLineUserTokenExpiration + '\'' +
                        "}";
    }
}
