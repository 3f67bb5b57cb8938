/*
 * Wraps one DiscountAndServiceChargeItem so that Items can keep a discount line in its own slot,
 * apart from its other line kinds.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;

/**
 * A check line that is a discount on the whole check.
 */
public class DiscountItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private DiscountAndServiceChargeItem discountItem;

    public DiscountAndServiceChargeItem getDiscountItem() {
        return discountItem;
    }

    public void setDiscountItem(DiscountAndServiceChargeItem discountItem) {
        this.discountItem = discountItem;
    }
}
