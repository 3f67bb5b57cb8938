/*
 * Holds the decoded reply of a user-input verification status call: a success flag, a nested
 * status payload and a CommonError, each read and written through plain getters and setters.
 */
package com.jalvivio.client.android.app.P97.model.userinput_verification_status;

import com.jalvivio.client.android.app.P97.model.CommonError;

import java.io.Serializable;

import o.JsonFieldName;
import o.JsonExpose;

public class UserInputVerificationstatusResponse implements Serializable {

    @JsonFieldName(write = "success")
    @JsonExpose
    private Boolean success;

    @JsonFieldName(write = "response")
    @JsonExpose
    private UserInputVerificationstatusSuccessResponse response;
    @JsonFieldName(write = "error")
    private CommonError error;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public UserInputVerificationstatusSuccessResponse getResponse() {
        return response;
    }

    public void setResponse(UserInputVerificationstatusSuccessResponse response) {
        this.response = response;
    }

    public CommonError getError() {
        return error;
    }

    public void setError(CommonError error) {
        this.error = error;
    }
}
