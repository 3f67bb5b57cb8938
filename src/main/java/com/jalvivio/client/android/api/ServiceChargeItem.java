/*
 * Wraps a single DiscountAndServiceChargeItem in a Serializable holder with one getter and setter.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;

/**
 * A check line that is a service charge.
 */
public class ServiceChargeItem implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null until set, so a reader must check it before reaching the line's fields.
     */
    private DiscountAndServiceChargeItem serviceChargeItem;

    public DiscountAndServiceChargeItem getServiceChargeItem() {
        return serviceChargeItem;
    }

    public void setServiceChargeItem(DiscountAndServiceChargeItem serviceChargeItem) {
        this.serviceChargeItem = serviceChargeItem;
    }
}
