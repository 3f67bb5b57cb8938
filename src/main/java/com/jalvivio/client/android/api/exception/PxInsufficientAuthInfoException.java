/*
 * A checked exception carrying the server's method list unchanged. The implicit no-argument super
 * call leaves the message null, so getMessage returns null and only the list describes the
 * failure.
 */
package com.jalvivio.client.android.api.exception;

import com.jalvivio.client.android.api.AuthenticationMethod;

import java.util.List;

/**
 * Sign-in needs more information ("insufficient_information_to_authenticate"); the server lists the
 * authentication methods the guest may try instead ("tryMethods"), possibly none.
 */
public class PxInsufficientAuthInfoException extends Exception {
    private static final long serialVersionUID = 1L;

    private final List<AuthenticationMethod> authenticationMethods;

    public PxInsufficientAuthInfoException(List<AuthenticationMethod> authenticationMethods) {
        // The list is stored as given, not copied, so later changes to it show through
        // getAuthenticationMethods.
        this.authenticationMethods = authenticationMethods;
    }

    public List<AuthenticationMethod> getAuthenticationMethods() {
        return authenticationMethods;
    }
}
