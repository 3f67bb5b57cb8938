/*
 * Holds the default identity row in three public fields that the constructor fills; callers read
 * and change them directly, and nothing is checked.
 */
package com.jalvivio.client.android.database;

/**
 * The row of the default_identity table: the card (and user name) shown by default.
 */
public class DefaultIdentity {

    public int id;
    public String username;
    public String cardNum;

    public DefaultIdentity(final int id, final String username, final String cardNum) {
        this.id = id;
        this.username = username;
        this.cardNum = cardNum;
    }
}
