/*
 * A checked exception with the same shape as PxException but unrelated to it, so a catch of
 * PxException does not catch this.
 */
package com.jalvivio.client.android.api.exception;

/**
 * The access token lacks the scope the call needs (HTTP 401 with error "insufficient_scope"). The
 * message is the server's error description, the response the body of the reply.
 */
public class PxInsufficientTokenScopeException extends Exception {
    private static final long serialVersionUID = 1L;

    /**
     * Final, set once in the constructor; it is null if the caller passes null.
     */
    private final String response;

    public PxInsufficientTokenScopeException(String message, String response) {
        super(message);
        this.response = response;
    }

    public String getResponse() {
        return response;
    }
}
