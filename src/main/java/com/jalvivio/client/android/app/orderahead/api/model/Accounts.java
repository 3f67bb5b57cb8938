/*
 * A saved payment account with its card details and a nested Balance; both classes are
 * Serializable, so writing out an account also writes its balance object.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * An order-ahead model written from its callers: the fields the parsers set and the screens read.
 */
public class Accounts implements Serializable {

    /**
     * A primitive long, so an account the parser never filled reads as 0, not null.
     */
    public long accountId;
    public String cardType;
    public String cardSuffix;
    public String expiration;
    /**
     * Null until a parser sets it, so readers must check it before calling getBalance on it.
     */
    public Balance balance;

    public long getAccountId() {
        return accountId;
    }

    public void setAccountId(long accountId) {
        this.accountId = accountId;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardSuffix() {
        return cardSuffix;
    }

    public void setCardSuffix(String cardSuffix) {
        this.cardSuffix = cardSuffix;
    }

    public String getExpiration() {
        return expiration;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public Balance getBalance() {
        return balance;
    }

    public void setBalance(Balance balance) {
        this.balance = balance;
    }

    /** A stored-value account's balance. */
    public static class Balance implements Serializable {
        /**
         * A double, so decimal amounts such as 0.10 are held only approximately and equality
         * comparisons can miss.
         */
        public double balance;

        public double getBalance() {
            return balance;
        }

        public void setBalance(double balance) {
            this.balance = balance;
        }
    }
}
