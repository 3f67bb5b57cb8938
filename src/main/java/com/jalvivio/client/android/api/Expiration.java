/*
 * Records one part of a balance together with the day it lapses, as a BigDecimal amount and a
 * java.sql.Date.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Date;

/**
 * An amount of a balance and the date on which it expires.
 */
public class Expiration implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * BigDecimal keeps the amount exact, so adding up several expirations does not drift the way
     * double would.
     */
    private BigDecimal amount;
    /**
     * java.sql.Date extends java.util.Date, so it can be passed wherever that type is expected.
     */
    private Date expirationDate;

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public Date getExpirationDate() {
        return expirationDate;
    }

    public void setExpirationDate(Date expirationDate) {
        this.expirationDate = expirationDate;
    }
}
