/*
 * Serializable wallet record with a boxed wallet code, two names, a BigDecimal amount and a list
 * of expirations. Every field may be null.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * One wallet of an account: its code, names, balance and the amounts that expire.
 */
public class Balance implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * A boxed Long, so a missing code is null rather than 0. Unboxing it without a check throws
     * NullPointerException.
     */
    private Long walletCode;
    private String name;
    private String longName;
    /**
     * BigDecimal keeps exact decimal amounts, so 0.10 plus 0.20 gives 0.30 with no binary
     * rounding.
     */
    private BigDecimal balance;
    private List<Expiration> expirations;

    public Long getWalletCode() {
        return walletCode;
    }

    public void setWalletCode(Long walletCode) {
        this.walletCode = walletCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLongName() {
        return longName;
    }

    public void setLongName(String longName) {
        this.longName = longName;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public List<Expiration> getExpirations() {
        return expirations;
    }

    public void setExpirations(List<Expiration> expirations) {
        this.expirations = expirations;
    }
}
