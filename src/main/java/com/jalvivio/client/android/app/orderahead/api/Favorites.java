/*
 * Holds one favourite store entry in public fields with matching accessors and no logic. Both ids
 * are primitives that read 0 until set, while vendorName may be null.
 */
package com.jalvivio.client.android.app.orderahead.api;

import java.io.Serializable;

/** A favourite store as the store list reads it: the restaurant's numeric id (vendor id) and name. */
public class Favorites implements Serializable {

    public long id;
    public long vendorId;
    public String vendorName;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getVendorId() {
        return vendorId;
    }

    public void setVendorId(long vendorId) {
        this.vendorId = vendorId;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }
}
