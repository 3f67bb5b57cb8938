/*
 * Names one modifier and its price; a LineItem keeps a list of these.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;

/**
 * A modifier of an ordered item, e.g. an extra topping, with its price kept as text.
 */
public class Modifiers implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    /**
     * This is text like LineItem's price, so adding a modifier to an item total needs the same
     * parse.
     */
    private String price;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
