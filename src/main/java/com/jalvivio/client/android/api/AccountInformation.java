/*
 * Serializable snapshot of one account: identity fields, the nested AccountFields and four kinds
 * of balance. Setters store references without copying or checking, and every object field may be
 * null until set.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;
import java.util.List;

/**
 * The account of the signed-in card: username, registration state, tier, account fields and the
 * balances (stored value, charge, rewards and points).
 */
public class AccountInformation implements Serializable {
    /**
     * Changing this value makes copies saved under the old value fail to load.
     */
    private static final long serialVersionUID = 1L;

    private String username;
    /**
     * A primitive, so it can never be unknown: an unset value reads as false.
     */
    private boolean registered;
    private String tierLabel;
    private AccountFields fields;
    /**
     * Stored value and charge are single balances, while rewards and points are lists with one
     * Balance per wallet.
     */
    private Balance storedValueBalance;
    private Balance chargeBalance;
    private List<Balance> rewardBalances;
    private List<Balance> pointBalances;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public boolean isRegistered() {
        return registered;
    }

    public void setRegistered(boolean registered) {
        this.registered = registered;
    }

    public String getTierLabel() {
        return tierLabel;
    }

    public void setTierLabel(String tierLabel) {
        this.tierLabel = tierLabel;
    }

    public AccountFields getFields() {
        return fields;
    }

    public void setFields(AccountFields fields) {
        this.fields = fields;
    }

    public Balance getStoredValueBalance() {
        return storedValueBalance;
    }

    public void setStoredValueBalance(Balance storedValueBalance) {
        this.storedValueBalance = storedValueBalance;
    }

    public Balance getChargeBalance() {
        return chargeBalance;
    }

    public void setChargeBalance(Balance chargeBalance) {
        this.chargeBalance = chargeBalance;
    }

    public List<Balance> getRewardBalances() {
        return rewardBalances;
    }

    public void setRewardBalances(List<Balance> rewardBalances) {
        this.rewardBalances = rewardBalances;
    }

    public List<Balance> getPointBalances() {
        return pointBalances;
    }

    public void setPointBalances(List<Balance> pointBalances) {
        this.pointBalances = pointBalances;
    }
}
