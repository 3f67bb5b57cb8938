/*
 * Gives the check's discount and service-charge lines their own type in this package; every field
 * and accessor is inherited from CheckLineItem.
 */
package com.jalvivio.client.android.api;

import o.CheckLineItem;

/**
 * A discount or service charge on a check (name, price and the other line fields). All members
 * come from the line model o.CheckLineItem.
 */
public class DiscountAndServiceChargeItem extends CheckLineItem {
    private static final long serialVersionUID = 1L;
}
