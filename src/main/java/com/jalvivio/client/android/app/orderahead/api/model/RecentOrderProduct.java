/*
 * A Product paired with a long productCount and a long timePlaced, both 0 until set.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * An order-ahead model written from its callers: the fields the parsers set and the screens read.
 */
public class RecentOrderProduct implements Serializable {

    /**
     * Null until set; the Product object is kept by reference, so changes to it elsewhere show
     * here.
     */
    public Product product;
    public long productCount;
    public long timePlaced;

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public long getProductCount() {
        return productCount;
    }

    public void setProductCount(long productCount) {
        this.productCount = productCount;
    }

    public long getTimePlaced() {
        return timePlaced;
    }

    public void setTimePlaced(long timePlaced) {
        this.timePlaced = timePlaced;
    }
}
