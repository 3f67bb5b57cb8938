/*
 * One chosen value inside an option: its name, an int quantity, and doublingOption and pizzaSide
 * kept as free strings.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * An order-ahead model written from its callers: the fields the parsers set and the screens read.
 */
public class OdOrderValues implements Serializable {

    public String name;
    /**
     * An int defaulting to 0 when never set.
     */
    public int quantity;
    /**
     * Plain strings, so no fixed set of values is enforced here; null when not set.
     */
    public String doublingOption;
    public String pizzaSide;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getDoublingOption() {
        return doublingOption;
    }

    public void setDoublingOption(String doublingOption) {
        this.doublingOption = doublingOption;
    }

    public String getPizzaSide() {
        return pizzaSide;
    }

    public void setPizzaSide(String pizzaSide) {
        this.pizzaSide = pizzaSide;
    }
}
