/*
 * A checked exception that holds only its message; unlike PxException, it keeps no response body.
 */
package com.jalvivio.client.android.api.exception;

/**
 * The server rejected the access token (HTTP 401 with error "invalid_token"); the message is the
 * server's error description. Callers refresh the token and retry.
 */
public class PxInvalidTokenException extends Exception {
    private static final long serialVersionUID = 1L;

    public PxInvalidTokenException(String message) {
        super(message);
    }
}
