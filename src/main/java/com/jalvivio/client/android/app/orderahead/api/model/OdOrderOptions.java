/*
 * One option group in an order line: a category and key with the list of OdOrderValues chosen
 * under it.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * An order-ahead model written from its callers: the fields the parsers set and the screens read.
 */
public class OdOrderOptions implements Serializable {

    public String category;
    public String key;
    /**
     * A list, null until set, stored by reference rather than copied.
     */
    public List<OdOrderValues> value;

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public List<OdOrderValues> getValue() {
        return value;
    }

    public void setValue(List<OdOrderValues> value) {
        this.value = value;
    }
}
