/*
 * Plain holder for one checkin row: setters fill all six fields, but only the short code and the
 * closing time can be read back from this class.
 */
package com.jalvivio.client.android.database;

import java.util.Date;

/**
 * One row of the checkin table: the short code of a check-in at a store, kept until the store's
 * closing time. isPayByMobileActive is stored as 1 or 0.
 */
public class CheckinShortCardNumber {

    private String printedCardNumber;
    private String locationCode;
    private String shortCardNumber;
    private String storeName;
    private Date closingTime;
    private int isPayByMobileActive;

    public void setPrintedCardNumber(final String printedCardNumber) {
        this.printedCardNumber = printedCardNumber;
    }

    public void setLocationCode(final String locationCode) {
        this.locationCode = locationCode;
    }

    public String getShortCardNumber() {
        return shortCardNumber;
    }

    public void setShortCardNumber(final String shortCardNumber) {
        this.shortCardNumber = shortCardNumber;
    }

    public void setStoreName(final String storeName) {
        this.storeName = storeName;
    }

    /**
     * Returns the stored Date object itself, so a caller that changes it also changes this row.
     */
    public Date getClosingTime() {
        return closingTime;
    }

    public void setClosingTime(final Date closingTime) {
        this.closingTime = closingTime;
    }

    public void setIsPayByMobileActive(final int isPayByMobileActive) {
        this.isPayByMobileActive = isPayByMobileActive;
    }
}
