/*
 * A favourite entry: its own long id, the vendor's string id and name, and a user-given name.
 */
package com.jalvivio.client.android.app.orderahead.api.model;

import java.io.Serializable;

/**
 * An order-ahead model written from its callers: the fields the parsers set and the screens read.
 */
public class Favorites implements Serializable {

    /**
     * A long, while vendorId is a String; the two ids are not interchangeable.
     */
    public long id;
    public String vendorId;
    /**
     * Stored beside vendorId and not derived from it, so the two can disagree if only one is
     * updated.
     */
    public String vendorName;
    /** The name the user gave a favourite order. */
    public String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
