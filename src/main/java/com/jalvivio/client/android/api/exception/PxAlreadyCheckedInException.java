/*
 * The subclass only forwards its three arguments to AlreadyCheckedInException's constructor, so
 * any of them may be null if the caller passes null.
 */
package com.jalvivio.client.android.api.exception;

import java.util.Date;

import o.AlreadyCheckedInException;

/**
 * The account is already checked in (server error code "checkin.already_checked_in"). Carries the
 * locally cached short card number and its expiration when one is still valid, else nulls; both
 * live in the class this extends (its obfuscated twin).
 */
public class PxAlreadyCheckedInException extends AlreadyCheckedInException {
    private static final long serialVersionUID = 1L;

    /**
     * Since it extends AlreadyCheckedInException, catching that type also catches this one.
     */
    public PxAlreadyCheckedInException(String message, String shortCardNumber, Date expiration) {
        super(message, shortCardNumber, expiration);
    }
}
