/*
 * Wraps a status poll reply in the same envelope shape used for the other replies: a success flag,
 * a StatusPollSuccessResponse payload and a CommonError. All three are set independently, and
 * nothing enforces that only one of payload or error is present.
 */
package com.jalvivio.client.android.app.P97.model.transactions.statuspoll;

import com.jalvivio.client.android.app.P97.model.CommonError;

import java.io.Serializable;

import o.JsonField;

public class StatusPollResponse implements Serializable{

    @JsonField(write = "error")
    private CommonError error;

    /**
     * Primitive, so an object never given a value reads the same as one set to false.
     */
    @JsonField(write = "success")
    private boolean success;

    @JsonField(write = "response")
    private StatusPollSuccessResponse response;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setResponse(StatusPollSuccessResponse response) {
        this.response = response;
    }

    public StatusPollSuccessResponse getResponse() {
        return response;
    }

    public CommonError getError() {
        return error;
    }

    public void setError(CommonError error) {
        this.error = error;
    }
}
