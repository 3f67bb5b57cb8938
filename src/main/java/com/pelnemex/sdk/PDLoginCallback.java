package com.pelnemex.sdk;

/**
 * Callback for PelneMex login results.
 */
public abstract class PDLoginCallback {

    /**
     * method will be called on successful PelneMex login.
     */
    public abstract void onPDLoginSuccess();

    /**
     * method will be called on canceled PelneMex login.
     */
    public abstract void onPDLoginCancel();

}
