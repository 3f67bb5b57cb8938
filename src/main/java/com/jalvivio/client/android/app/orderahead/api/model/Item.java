/*
 * A priced entry with a nullable id, a name, a cost as text, and three long counts: a minimum, a
 * maximum and a total.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * An order-ahead model written from its callers: the fields the parsers set and the screens read.
 */
public class Item implements Serializable {

    /**
     * A boxed Long, so an unset id is null and unboxing it throws NullPointerException.
     */
    public Long id;
    public String name;
    /**
     * Kept as text, not a number.
     */
    public String cost;
    /**
     * Plain longs defaulting to 0; nothing here keeps totalQuantity between minQuantity and
     * maxQuantity.
     */
    public long minQuantity;
    public long maxQuantity;
    public long totalQuantity;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCost() {
        return cost;
    }

    public void setCost(String cost) {
        this.cost = cost;
    }

    public long getMinQuantity() {
        return minQuantity;
    }

    public void setMinQuantity(long minQuantity) {
        this.minQuantity = minQuantity;
    }

    public long getMaxQuantity() {
        return maxQuantity;
    }

    public void setMaxQuantity(long maxQuantity) {
        this.maxQuantity = maxQuantity;
    }

    public long getTotalQuantity() {
        return totalQuantity;
    }

    public void setTotalQuantity(long totalQuantity) {
        this.totalQuantity = totalQuantity;
    }
}
