/*
 * Carries what menu and combo lines share: a name, a price string, modifiers and item-level
 * discounts.
 */
package com.jalvivio.client.android.api;

import java.io.Serializable;
import java.util.List;

/**
 * The ordered item of a menu or combo line: its name and price (kept as text, as the server sends
 * them), its modifiers and the discounts applied to it.
 */
public class LineItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String name;
    /**
     * Because the price is a String, totals need a parse first, such as new BigDecimal(price),
     * which throws NumberFormatException for text that is not a number.
     */
    private String price;
    private List<Modifiers> itemModifiers;
    /**
     * Reuses the check-level discount type, so a discount on one item has the same fields as a
     * discount on the whole check.
     */
    private List<DiscountAndServiceChargeItem> discount;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public List<Modifiers> getItemModifiers() {
        return itemModifiers;
    }

    public void setItemModifiers(List<Modifiers> itemModifiers) {
        this.itemModifiers = itemModifiers;
    }

    public List<DiscountAndServiceChargeItem> getDiscount() {
        return discount;
    }

    public void setDiscount(List<DiscountAndServiceChargeItem> discount) {
        this.discount = discount;
    }
}
