/*
 * One line of an outgoing order: the item id, size, count, free-text notes and the chosen options,
 * each an OdOrderOptions holding its own values.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * An order-ahead model written from its callers: the fields the parsers set and the screens read.
 */
public class AddOdOrderItems implements Serializable {

    public String id;
    public String size;
    /**
     * An int defaulting to 0, so a line never given a quantity carries 0.
     */
    public int quantity;
    public String notes;
    /**
     * Null until set; the setter stores the list as given, not a copy, so later changes to the
     * caller's list show here.
     */
    public List<OdOrderOptions> options;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public List<OdOrderOptions> getOptions() {
        return options;
    }

    public void setOptions(List<OdOrderOptions> options) {
        this.options = options;
    }
}
