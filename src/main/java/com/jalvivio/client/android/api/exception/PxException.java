/*
 * A checked exception that keeps a second string beside the message; response is final, fixed once
 * in the constructor and read through getResponse.
 */
package com.jalvivio.client.android.api.exception;

/**
 * A failed API call. The message says what went wrong; the response is the raw server reply (or
 * other detail text) when there is one, else null.
 */
public class PxException extends Exception {
    private static final long serialVersionUID = 1L;

    private final String response;

    public PxException(String message, String response) {
        super(message);
        this.response = response;
    }

    public String getResponse() {
        return response;
    }
}
