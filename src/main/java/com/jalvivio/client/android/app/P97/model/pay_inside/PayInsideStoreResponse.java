/*
 * Result of a pay-inside call: a success flag, a PayInsideResponse body and a PayInsideError. They
 * sit in separate fields, and this class does not enforce that only one of body or error is set.
 */
package com.jalvivio.client.android.app.P97.model.pay_inside;

import java.io.Serializable;

import o.JsonFieldName;

public class PayInsideStoreResponse implements Serializable {

    /**
     * Primitive boolean, so it reads false until it is set.
     */
    @JsonFieldName(write = "success")
    private boolean success;

    @JsonFieldName(write = "response")
    private PayInsideResponse response;

    @JsonFieldName(write = "error")
    private PayInsideError error;


    public void setSuccess(boolean success){
        this.success = success;
    }
    public boolean isSuccess(){
        return success;
    }

    public void setResponse(PayInsideResponse response){
        this.response = response;
    }
    public PayInsideResponse getResponse(){
        return response;
    }

    public PayInsideError getError() {
        return error;
    }

    public void setError(PayInsideError error) {
        this.error = error;
    }
}
