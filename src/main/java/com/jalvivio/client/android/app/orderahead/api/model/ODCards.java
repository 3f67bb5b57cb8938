/*
 * Built whole by its only constructor, which stores the six values unchecked; there are no
 * getters, so code reads the public fields.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/** A card tokenised for an Open Dining payment: its type, last four digits, expiry, postal code and token. */
public class ODCards implements Serializable {

    public String cardType;
    public String lastFourDigits;
    /**
     * Plain ints; a month outside 1 to 12 or a two-digit year is stored as given.
     */
    public int month;
    public int year;
    public String zip;
    public String token;

    public ODCards(String cardType, String lastFourDigits, int month, int year, String zip, String token) {
        this.cardType = cardType;
        this.lastFourDigits = lastFourDigits;
        this.month = month;
        this.year = year;
        this.zip = zip;
        this.token = token;
    }
}
