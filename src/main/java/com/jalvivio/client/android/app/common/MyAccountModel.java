/*
 * Mutable holder for one account row: name, balance and wallet code as strings, plus a list of
 * child expiration entries. Whoever builds the screen fills it through the setters.
 */
package com.jalvivio.client.android.app.common;

import java.util.ArrayList;
import java.util.List;

/**
 * One balance row of the design1 account screen with the expirations shown under it.
 */
public class MyAccountModel {
    public String name;
    public String balance;
    public String walletCode;
    /**
     * Starts as an empty list, so a row without expirations can be iterated without a null check;
     * setMyAccountChildModels replaces the list itself and can set it to null.
     */
    public List<MyAccountChildModel> myAccountChildModels = new ArrayList<>();

    /**
     * One expiration line, e.g. "5: Expire on 01-Jan-2030".
     */
    public static class MyAccountChildModel {
        public String expiration;

        public String getExpiration() {
            return expiration;
        }

        public void setExpiration(String expiration) {
            this.expiration = expiration;
        }
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getWalletCode() {
        return walletCode;
    }

    public void setWalletCode(String walletCode) {
        this.walletCode = walletCode;
    }

    /**
     * Returns the live list, so adding to it changes this model.
     */
    public List<MyAccountChildModel> getMyAccountChildModels() {
        return myAccountChildModels;
    }

    public void setMyAccountChildModels(List<MyAccountChildModel> myAccountChildModels) {
        this.myAccountChildModels = myAccountChildModels;
    }
}
