/*
 * Holds a short-code row in public fields that the constructor sets; the two getters return the
 * short code and the expiry for callers that use accessors.
 */
package com.jalvivio.client.android.database;

import java.util.Date;

/**
 * One row of the short_card_num table: the short check-in code issued for a card at a location,
 * valid until expirationTime.
 */
public class ShortCardNum {

    public int id;
    public String cardNum;
    public String locationCode;
    public String shortCardNum;
    public Date expirationTime;

    public ShortCardNum(final int id, final String cardNum, final String locationCode, final String shortCardNum,
        final Date expirationTime) {
        this.id = id;
        this.cardNum = cardNum;
        this.locationCode = locationCode;
        this.shortCardNum = shortCardNum;
        this.expirationTime = expirationTime;
    }

    public String getShortCardNum() {
        return shortCardNum;
    }

    /**
     * Returns the same Date object that was passed in, so changing the returned value changes this
     * row.
     */
    public Date getExpirationTime() {
        return expirationTime;
    }
}
