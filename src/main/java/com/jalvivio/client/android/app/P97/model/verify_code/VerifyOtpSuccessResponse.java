package com.jalvivio.client.android.app.P97.model.verify_code;

import java.io.Serializable;

import o.JsonFieldName;
import o.JsonExpose;

/**
 * Carries the verification code returned after a successful OTP check; the code is a String, so
 * leading zeros are kept.
 */
public class VerifyOtpSuccessResponse implements Serializable {
    /**
     * Requires for serialization
     */
    private static final long serialVersionUID = 2735779315576803391L;
    /**
     * Holds value of the variable named 'verificationCode'
     */
    @JsonExpose
    @JsonFieldName(write = "verificationCode")
    private String verificationCode;

    /**
     * Method returns the verificationCode
     *
     * @return
     */
    public String getVerificationCode() {
        return verificationCode;
    }

    /**
     * Method sets the verificationCode
     *
     * @param verificationCode
     */
    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }
}
