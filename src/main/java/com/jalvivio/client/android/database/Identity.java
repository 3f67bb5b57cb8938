/*
 * Gives the identity table its own type while reusing UserSession's constructor and fields; it
 * adds no state of its own.
 */
package com.jalvivio.client.android.database;

import java.util.Date;

import o.UserSession;

/**
 * One row of the identity table: a saved card with its user name, registration state and OAuth
 * tokens. The public fields are those of UserSession, which holds the same session record.
 */
public class Identity extends UserSession {

    private static final long serialVersionUID = 1L;

    public Identity(final int id, final String username, final String cardNum, final boolean isRegistered,
        final String accessToken, final String refreshToken, final Date expirationTime) {
        // Passes every value straight to UserSession, in the same order as received.
        super(id, username, cardNum, isRegistered, accessToken, refreshToken, expirationTime);
    }
}
