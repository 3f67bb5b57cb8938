/*
 * One menu category: id, name, description, image and sort position, with the Product list it
 * holds; Menu holds a list of these.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * An order-ahead model written from its callers: the fields the parsers set and the screens read.
 */
public class Category implements Serializable {

    /**
     * A primitive long, 0 when never set.
     */
    public long id;
    public String name;
    public String description;
    public String imageUrl;
    /**
     * A boxed Integer so an absent position stays null; sorting that unboxes it throws
     * NullPointerException on such a category.
     */
    public Integer sequence;
    /**
     * Null until setProducts is called; the list is kept by reference.
     */
    public List<Product> products;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public Integer isSequence() {
        return sequence;
    }

    public void setSequence(Integer sequence) {
        this.sequence = sequence;
    }

    public List<Product> getProducts() {
        return products;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }
}
