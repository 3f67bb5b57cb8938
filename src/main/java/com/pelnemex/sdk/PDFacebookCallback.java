package com.pelnemex.sdk;

/**
 * Callback for Facebook results.
 */
public abstract class PDFacebookCallback {

    /**
     * method will be called on successful Facebook Response.
     */
    public abstract void success();

    /**
     * method will be called on fail Facebook Response.
     *
     * @param error The error that occurred
     */
    public abstract void failure(Exception error);
}
