package com.jalvivio.client.android.api;

import o.setLabels;

/**
 * A discount or service charge on a check (name, price and the other line fields). All members
 * come from the line model o.setLabels.
 */
public class DiscountAndServiceChargeItem extends setLabels {
    private static final long serialVersionUID = 1L;
}
