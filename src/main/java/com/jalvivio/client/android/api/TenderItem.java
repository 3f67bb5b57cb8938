/*
 * A name and amount pair for one payment on a check, both held as strings.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;

/**
 * A payment already made on a check, with its amount kept as text.
 */
public class TenderItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    /**
     * Text, not a number, so summing tenders needs a parse; for example "12.50" is kept exactly as
     * set.
     */
    private String amount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }
}
