package com.jalvivio.client.android.app.P97.model.verify_code;

import com.jalvivio.client.android.app.P97.model.CommonError;

import java.io.Serializable;

import o.JsonFieldName;
import o.JsonExpose;

/**
 * Response wrapper for OTP verification; the serialVersionUID is fixed so serialized instances
 * stay readable while the field set is unchanged.
 */
public class VerifyOtpResponse implements Serializable {
    /**
     * Requires for serialization
     */
    private static final long serialVersionUID = 6098873505365222825L;
    /**
     * Holds value of the variable named 'success'
     */
    @JsonExpose
    @JsonFieldName(write = "success")
    private Boolean success;
    /**
     * Holds value of the variable named 'response'
     */
    @JsonExpose
    @JsonFieldName(write = "response")
    private VerifyOtpSuccessResponse response;
    /**
     * Holds value of the variable named 'error'
     */
    @JsonExpose
    @JsonFieldName(write = "error")
    private CommonError error;

    /**
     * Method returns the success
     *
     * @return
     */
    public Boolean getSuccess() {
        return success;
    }

    /**
     * Method sets the success
     *
     * @param success
     */
    public void setSuccess(Boolean success) {
        this.success = success;
    }

    /**
     * Method returns the response
     *
     * @return
     */
    public VerifyOtpSuccessResponse getResponse() {
        return response;
    }

    /**
     * Method sets the response
     *
     * @param response
     */
    public void setResponse(VerifyOtpSuccessResponse response) {
        this.response = response;
    }

    /**
     * Method returns the error
     *
     * @return
     */
    public CommonError getError() {
        return error;
    }

    /**
     * Method sets the error
     *
     * @param error
     */
    public void setError(CommonError error) {
        this.error = error;
    }
}
