/*
 * Wraps a list of Transactions behind one getter and one setter.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;
import java.util.List;

/**
 * The guest's transaction history, one entry per transaction.
 */
public class TransactionHistory implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Read through getTransactions but written through setTransactionHistoryDetails, so the two
     * accessors for the same list have different names.
     */
    private List<Transactions> transactionHistoryDetails;

    public List<Transactions> getTransactions() {
        return transactionHistoryDetails;
    }

    public void setTransactionHistoryDetails(List<Transactions> transactionHistoryDetails) {
        this.transactionHistoryDetails = transactionHistoryDetails;
    }
}
