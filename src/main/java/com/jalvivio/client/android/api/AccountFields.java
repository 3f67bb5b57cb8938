/*
 * Serializable holder of four nullable settings with plain getters and setters and no checks. The
 * setters keep the given lists by reference, so changing a returned list changes this object too.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;
import java.util.List;

/**
 * Account-level settings of a guest: customer number, favorite store, chosen perks and linked
 * external accounts (sent as "setAccountFields" when registering or editing, read as "fields" of the
 * account information).
 */
public class AccountFields implements Serializable {
    /**
     * Kept at 1 so that saved copies stay loadable while field types stay compatible. A renamed
     * field loads as null.
     */
    private static final long serialVersionUID = 1L;

    private String customerNumber;
    private String favoriteStore;
    /**
     * Serializing fails on a non-empty list unless Perk and ExternalAccount are serializable as
     * well.
     */
    private List<Perk> perks;
    private List<ExternalAccount> externalAccounts;

    public String getCustomerNumber() {
        return customerNumber;
    }

    public void setCustomerNumber(String customerNumber) {
        this.customerNumber = customerNumber;
    }

    public String getFavoriteStore() {
        return favoriteStore;
    }

    public void setFavoriteStore(String favoriteStore) {
        this.favoriteStore = favoriteStore;
    }

    public List<Perk> getPerks() {
        return perks;
    }

    public void setPerks(List<Perk> perks) {
        this.perks = perks;
    }

    public List<ExternalAccount> getExternalAccounts() {
        return externalAccounts;
    }

    public void setExternalAccounts(List<ExternalAccount> externalAccounts) {
        this.externalAccounts = externalAccounts;
    }
}
