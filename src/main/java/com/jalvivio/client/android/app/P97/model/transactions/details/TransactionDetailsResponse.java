/*
 * Wraps a receipt detail result together with a success flag and an error object, each set and
 * read independently. Nothing ties them together, so success, response and error may all be set at
 * once, or left at false, null and null as a new instance holds them.
 */
package com.jalvivio.client.android.app.P97.model.transactions.details;

import com.jalvivio.client.android.app.P97.model.CommonError;

import java.io.Serializable;

import o.PropertyName;

public class TransactionDetailsResponse implements Serializable
{
    @PropertyName(write = "response")
    private ReceiptDetailResponse response;

    @PropertyName(write = "success")
    private boolean success;

    @PropertyName(write = "error")
    private CommonError error;

    public void setSuccess(boolean success)
    {
        this.success = success;
    }

    public boolean isSuccess()
    {
        return success;
    }

    public void setResponse(ReceiptDetailResponse response)
    {
        this.response = response;
    }

    public ReceiptDetailResponse getResponse()
    {
        return response;
    }

    public CommonError getError()
    {
        return error;
    }

    public void setError(CommonError error)
    {
        this.error = error;
    }
}
