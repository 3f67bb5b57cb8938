/*
 * Read-only poll answer filled from outside; it pairs the transaction id with its status.
 */
package com.jalvivio.client.android.app.P97.model.transactions.statuspoll;

import java.io.Serializable;

/**
 * Body of a P97 transaction status poll: the transaction and its current status.
 */
public class StatusPollSuccessResponse implements Serializable {
    private String transactionId;
    /**
     * Kept as free text; nothing here limits it to known values.
     */
    private String status;

    public String getTransactionId() {
        return transactionId;
    }

    public String getStatus() {
        return status;
    }
}
