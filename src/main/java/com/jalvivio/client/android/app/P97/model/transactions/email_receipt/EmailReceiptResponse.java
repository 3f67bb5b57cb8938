/*
 * Holds the reply to an email receipt request as three independent values: a success flag, an
 * EmailReceiptSuccessResponse payload and a CommonError, each tagged with the JsonField key it
 * carries. Nothing links them, so callers use the flag to decide whether to read the payload or
 * the error.
 */
package com.jalvivio.client.android.app.P97.model.transactions.email_receipt;

import com.jalvivio.client.android.app.P97.model.CommonError;

import java.io.Serializable;

import o.EmailReceiptSuccessResponse;
import o.JsonField;

public class EmailReceiptResponse implements Serializable {

    /**
     * Stays null until setError is called; setting success to true does not clear it.
     */
    @JsonField(write = "error")
    private CommonError error;

    /**
     * Primitive, so a new instance reads false until setSuccess is called.
     */
    @JsonField(write = "success")
    private boolean success;

    @JsonField(write = "response")
    private EmailReceiptSuccessResponse response;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setResponse(EmailReceiptSuccessResponse response) {
        this.response = response;
    }

    public EmailReceiptSuccessResponse getResponse() {
        return response;
    }

    public CommonError getError() {
        return error;
    }

    public void setError(CommonError error) {
        this.error = error;
    }
}
