/*
 * Pairs a total count with a list of TransactionSummariesItem entries for a receipts list reply.
 */
package com.jalvivio.client.android.app.P97.model.transactions.lists;

import java.io.Serializable;
import java.util.List;

import o.JsonField;

public class ReceiptsListResponse implements Serializable {

    /**
     * Kept apart from the list and never checked against transactionSummaries.size(), so a list of
     * 10 items can sit beside a total of 250.
     */
    @JsonField(write = "transactionTotal")
    private int transactionTotal;

    @JsonField(write = "transactionSummaries")
    private List<TransactionSummariesItem> transactionSummaries;

    public void setTransactionTotal(int transactionTotal) {
        this.transactionTotal = transactionTotal;
    }

    public int getTransactionTotal() {
        return transactionTotal;
    }

    /**
     * Stores the caller's list reference without copying, so later changes to that list show
     * through getTransactionSummaries.
     */
    public void setTransactionSummaries(List<TransactionSummariesItem> transactionSummaries) {
        this.transactionSummaries = transactionSummaries;
    }

    public List<TransactionSummariesItem> getTransactionSummaries() {
        return transactionSummaries;
    }
}
