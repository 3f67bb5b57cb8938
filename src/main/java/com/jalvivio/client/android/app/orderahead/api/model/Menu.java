/*
 * The root of a menu: an image path and the categories under it, each Category holding its
 * products.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * An order-ahead model written from its callers: the fields the parsers set and the screens read.
 */
public class Menu implements Serializable {

    public String imagePath;
    /**
     * Null until set, and the list passed to setCategories is kept itself rather than copied.
     */
    public List<Category> categories;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public List<Category> getCategories() {
        return categories;
    }

    public void setCategories(List<Category> categories) {
        this.categories = categories;
    }
}
