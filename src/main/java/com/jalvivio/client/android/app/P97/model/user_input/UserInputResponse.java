/*
 * Envelope for a user input schema reply: a success flag, a CommonError, and a list of
 * UserInputResponseItem fields in place of a single payload object.
 */
package com.jalvivio.client.android.app.P97.model.user_input;

import com.jalvivio.client.android.app.P97.model.CommonError;

import java.io.Serializable;
import java.util.List;

import o.JsonField;

public class UserInputResponse implements Serializable {

    @JsonField(write = "error")
    private CommonError error;

    @JsonField(write = "success")
    private boolean success;

    /**
     * Null until set. The list reference is stored and returned without copying, and its order is
     * whatever the caller supplied, because weight is not used for sorting here.
     */
    @JsonField(write = "response")
    private List<UserInputResponseItem> response;

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setResponse(List<UserInputResponseItem> response) {
        this.response = response;
    }

    public List<UserInputResponseItem> getResponse() {
        return response;
    }

    public CommonError getError() {
        return error;
    }

    public void setError(CommonError error) {
        this.error = error;
    }
}
