/*
 * One option chosen on a basket product, with its own id, the option's id, a name, and a quantity
 * and cost both kept as strings.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * An order-ahead model written from its callers: the fields the parsers set and the screens read.
 */
public class Choice implements Serializable {

    public String id;
    public String optionId;
    public String name;
    /**
     * Text rather than a number, so comparing or summing quantities needs parsing, and a null or
     * non-numeric value fails there.
     */
    public String quantity;
    public String cost;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }
}
