/*
 * Result of a pay-at-pump call: a success flag, a PayAtPumpSuccessResponse body and a
 * PayAtPumpError. They are stored independently, with no rule that only one of body or error is
 * present.
 */
package com.jalvivio.client.android.app.P97.model.pay_outside;

import java.io.Serializable;

import o.JsonFieldName;

public class PayAtPumpResponse implements Serializable {

    /**
     * Primitive boolean, so it reads false until set.
     */
    @JsonFieldName(write = "success")
    private boolean success;

    @JsonFieldName(write = "response")
    private PayAtPumpSuccessResponse response;

    @JsonFieldName(write = "error")
    private PayAtPumpError error;

    public void setSuccess(boolean success){
        this.success = success;
    }
    public boolean isSuccess(){
        return success;
    }

    public void setResponse(PayAtPumpSuccessResponse response){
        this.response = response;
    }
    public PayAtPumpSuccessResponse getResponse(){
        return response;
    }

    public PayAtPumpError getError() {
        return error;
    }

    public void setError(PayAtPumpError error) {
        this.error = error;
    }
}
