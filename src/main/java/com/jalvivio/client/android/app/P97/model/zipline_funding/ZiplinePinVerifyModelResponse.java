/*
 * Holds the reply to a PIN verification in the zipline funding flow: a primitive success flag, a
 * ZiplinePinVerifySuccessResponse payload and a CommonError, with a toString that prints all
 * three.
 */
package com.jalvivio.client.android.app.P97.model.zipline_funding;

import com.jalvivio.client.android.app.P97.model.CommonError;

import o.JsonFieldName;

public class ZiplinePinVerifyModelResponse {

    /**
     * A primitive, so an instance whose flag is never set reads false rather than null.
     */
    @JsonFieldName(write = "success")
    private boolean success;
    @JsonFieldName(write = "response")
    private ZiplinePinVerifySuccessResponse response;
    @JsonFieldName(write = "error")
    private CommonError error;


    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;

    }

    public void setResponse(ZiplinePinVerifySuccessResponse response) {
        this.response = response;

    }


    public CommonError getError() {
        return error;
    }

    public void setError(CommonError error) {
        this.error = error;
    }

    public ZiplinePinVerifySuccessResponse getResponse() {
        return response;
    }


    /**
     * Null fields print as "null"; response and error appear through their own toString.
     */
    @Override
    public String toString() {
        return
                "ZiplinePinVerifySuccessResponse{" +
                        "success = '" + success + '\'' +
                        ",response = '" + response + '\'' +
                        ",error=" + error + '\'' +
                        "}";
    }
}
