/*
 * Holds the outcome of a PIN check: an error code string, a numeric error id, and three flags
 * saying whether the user has a token, is locked out or entered a wrong PIN. Every field is a
 * boxed type, so each may be null when it was never set. The fields are package-private, visible
 * to other classes in the pin_verify package. toString renders all five fields as one line of
 * text.
 */
package com.jalvivio.client.android.app.P97.model.pin_verify;

import java.io.Serializable;

import o.JsonFieldName;

public class Response  implements Serializable{

    @JsonFieldName(write = "zipLineErrorCode")
    String zipLineErrorCode;
    /**
     * Boxed Integer, so a missing id reads null rather than 0; auto-unboxing it into an int while
     * null throws NullPointerException.
     */
    @JsonFieldName(write = "zipLineErrorId")
    Integer zipLineErrorId;
    /**
     * Boxed Boolean gives three states: true, false and null. A test such as if
     * (getZipLineUserHasToken()) unboxes the value and throws NullPointerException when it is
     * null. The same holds for the two flags below.
     */
    @JsonFieldName(write = "zipLineUserHasToken")
    Boolean zipLineUserHasToken;
    @JsonFieldName(write = "zipLineUserAccountLocked")
    Boolean zipLineUserAccountLocked;
    @JsonFieldName(write = "zipLineUserEnteredWrongPin")
    Boolean zipLineUserEnteredWrongPin;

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

    public Boolean getZipLineUserAccountLocked() { return zipLineUserAccountLocked; }

    public void setZipLineUserAccountLocked(Boolean zipLineUserAccountLocked) {
        this.zipLineUserAccountLocked = zipLineUserAccountLocked;
    }

    public Boolean getZipLineUserEnteredWrongPin() {
        return zipLineUserEnteredWrongPin;
    }

    public void setZipLineUserEnteredWrongPin(Boolean zipLineUserEnteredWrongPin) {
        this.zipLineUserEnteredWrongPin = zipLineUserEnteredWrongPin;
    }

    /**
     * Builds the text by string concatenation, so a null field prints as the word null. For
     * example, with zipLineErrorCode set to E1, the text begins Response{zipLineErrorCode='E1',
     * and each of the other four fields follows its name after a comma.
     */
    @Override
    public String toString() {
        return "Response{" +
                "zipLineErrorCode='" + zipLineErrorCode + '\'' +
                ',' + "zipLineErrorId=" +   zipLineErrorId  + '\'' +
                ',' + "zipLineUserHasToken=" + zipLineUserHasToken + '\'' +
                ',' + "zipLineUserAccountLocked=" + zipLineUserAccountLocked + '\'' +
                ',' + "zipLineUserEnteredWrongPin=" + zipLineUserEnteredWrongPin + '\'' +
                '}';
    }
}
