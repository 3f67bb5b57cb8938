/*
 * Envelope for an authentication reply: a success flag, a P97AuthSuccessResponse and a
 * P97AuthError, which the caller chooses between.
 */
package com.jalvivio.client.android.app.P97.model.user_auth;

import java.io.Serializable;

import o.JsonField;
import o.ModelMarker;

public class P97AuthResponse implements Serializable {

    private static final long serialVersionUID = -1315608581993103547L;
    /**
     * A boxed Boolean, unlike the primitive flags in the other envelopes, so it can be null.
     * Unboxing it directly in an if statement throws NullPointerException; test for null first or
     * use Boolean.TRUE.equals(getSuccess()).
     */
    @JsonField(write = "success")
    @ModelMarker
    private Boolean success;

    @JsonField(write = "response")
    @ModelMarker
    private P97AuthSuccessResponse response;

    @JsonField(write = "error")
    @ModelMarker
    private P97AuthError error;

    public Boolean getSuccess() {
        return success;
    }

    public void setSuccess(Boolean success) {
        this.success = success;
    }

    public P97AuthSuccessResponse getResponse() {
        return response;
    }

    public void setResponse(P97AuthSuccessResponse response) {
        this.response = response;
    }

    public P97AuthError getError() {
        return error;
    }

    public void setError(P97AuthError error) {
        this.error = error;
    }
}
