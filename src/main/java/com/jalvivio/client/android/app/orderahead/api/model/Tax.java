/*
 * Holds one tax line as a name and an amount, both text. The amount is not parsed here, so callers
 * convert it before any sum and handle a null or non-numeric value.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * An order-ahead model written from its callers: the fields the parsers set and the screens read.
 */
public class Tax implements Serializable {

    public String name;
    public String amount;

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
